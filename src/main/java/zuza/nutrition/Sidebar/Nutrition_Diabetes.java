/*
 * Shows four fixed diabetes nutrition articles as rows of a ListView, with a banner ad at the top
 * and a full-screen ad that opens once it loads. onCreate fills an ArrayList of Post objects and
 * gives that same list object to the inner adapter. The adapter copies every post at construction,
 * so filter can empty and refill the shared list while still matching against the full set.
 * getView fills a recycled or newly inflated row from the Post at its position, using a holder
 * stored in the row's tag. Tapping the up arrow finishes the activity.
 */
package zuza.nutrition.Sidebar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import zuza.nutrition.Post;
import zuza.nutrition.R;

public class Nutrition_Diabetes extends AppCompatActivity {
    private ListView listView;
    private MyAppAdapter myAppAdapter;
    /**
     * Row source in display order; once passed to the adapter it is the same object as postList,
     * so a filter call changes its contents.
     */
    private ArrayList<Post> postArrayList;
    private AdView mAdView;
    /**
     * Package-private and set in onCreate; showInterstitial reads it later, from the ad's load
     * callback.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold top_ads and allsouth; a missing id would make findViewById return
        // null and the next call on that view throw.
        setContentView(R.layout.alllistview);

        // ads
        mAdView = findViewById(R.id.top_ads);
        // A request with no extra options; the banner loads in the background while onCreate keeps
        // running.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        // Enables the up arrow; its tap is handled in onOptionsItemSelected under
        // android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Wraps the existing title in a white span from 0 to its length; INCLUSIVE_INCLUSIVE means
        // text later inserted at either end also turns white.
        Spannable text = new SpannableString(actionBar.getTitle());
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);

        listView = findViewById(R.id.allsouth);
        postArrayList = new ArrayList<>();

        // Post takes the title first and the body second. Bodies embed \n line breaks, and "\n\n"
        // shows as a blank line between paragraphs in the row.
        postArrayList.add(new Post(
                "What's the best diet for diabetes?",
                "Whether you’re trying to prevent or control diabetes, your nutritional needs are virtually the same as everyone else, so no special foods are necessary. But you do need to pay " +
                        "attention to some of your food choices—most notably the carbohydrates you eat. While following a Mediterranean or other heart-healthy diet can help with this, the most " +
                        "important thing you can do is to lose a little weight.\n\n" +
                        "Losing just 5% to 10% of your total weight can help you lower your blood sugar, blood pressure, and cholesterol levels. " +
                        "Losing weight and eating healthier can also have a profound effect on your mood, energy, and sense of wellbeing. " +
                        "Even if you’ve already developed diabetes, it’s not too late to make a positive change. By eating healthier, being more physically active, " +
                        "and losing weight, you can reduce your symptoms or even reverse diabetes. The bottom line is that you have more control over your health than you may think."
                ));
        postArrayList.add(new Post(
                "The biggest risk for diabetes: belly fat",
                "Being overweight or obese is the biggest risk factor for type 2 diabetes. However, your risk is higher if you tend to carry your weight around your abdomen as " +
                        "opposed to your hips and thighs. A lot of belly fat surrounds the abdominal organs and liver and is closely linked to insulin resistance. " +
                        "You are at an increased risk of developing diabetes if you are:\n\n"+
                        "A woman with a waist circumference of 35 inches or more\n"+
                        "A man with a waist circumference of 40 inches or more"+
                        "\nCalories obtained from fructose (found in sugary beverages such as soda, energy and sports drinks, coffee drinks, and processed foods like doughnuts, muffins, " +
                        "cereal, candy and granola bars) are more likely to add weight around your abdomen. Cutting back on sugary foods can mean a slimmer waistline as well as a " +
                        "lower risk of diabetes."
                ));
        postArrayList.add(new Post(
                "Be smart about sweets",
                "Eating a diabetic diet doesn’t mean eliminating sugar altogether, but like most of us, chances are you consume more sugar than is healthy. " +
                        "If you have diabetes, you can still enjoy a small serving of your favorite dessert now and then. The key is moderation.\n\n"+
                        "Reduce your cravings for sweets by slowly reduce the sugar in your diet a little at a time to give your taste buds time to adjust.\n\n"+
                        "Hold the bread (or rice or pasta) if you want dessert. Eating sweets at a meal adds extra carbohydrates so cut back on the other carb-heavy foods at the same meal.\n\n"+
                        "Add some healthy fat to your dessert. Fat slows down the digestive process, meaning blood sugar levels don’t spike as quickly. " +
                        "That doesn’t mean you should reach for the donuts, though. Think healthy fats, such as peanut butter, ricotta cheese, yogurt, or nuts.\n\n"+
                        "Eat sweets with a meal, rather than as a stand-alone snack. When eaten on their own, sweets cause your blood sugar to spike. " +
                        "But if you eat them along with other healthy foods as part of your meal, your blood sugar won’t rise as rapidly.\n\n"+
                        "When you eat dessert, truly savor each bite. How many times have you mindlessly eaten your way through a bag of cookies or a huge piece of cake? " +
                        "Can you really say that you enjoyed each bite? Make your indulgence count by eating slowly and paying attention to the flavors and textures. " +
                        "You’ll enjoy it more, plus you’re less likely to overeat."
                ));
        postArrayList.add(new Post(
                "Tricks for cutting down on sugar",
                "Reduce soft drinks, soda and juice. For each 12 oz. serving of a sugar-sweetened beverage you drink a day, your risk for diabetes increases by about 15 percent. " +
                        "Try sparkling water with a twist of lemon or lime instead. Cut down on creamers and sweeteners you add to tea and coffee.\n\n"+
                        "Don’t replace saturated fat with sugar. Many of us replace saturated fat such as whole milk dairy with refined carbs, thinking we’re making a healthier choice. " +
                        "Low-fat doesn’t mean healthy when the fat has been replaced by added sugar.\n\n"+
                        "Sweeten foods yourself. Buy unsweetened iced tea, plain yogurt, or unflavored oatmeal, for example, and add sweetener (or fruit) yourself. You’ll likely add far less sugar " +
                        "than the manufacturer.\n\n"+
                        "Check labels and opt for low sugar products and use fresh or frozen ingredients instead of canned goods. Be especially aware of the sugar content of cereals and sugary drinks.\n\n"+
                        "Avoid processed or packaged foods like canned soups, frozen dinners, or low-fat meals that often contain hidden sugar. Prepare more meals at home.\n\n"+
                        "Reduce the amount of sugar in recipes by ¼ to ⅓. You can boost sweetness with mint, cinnamon, nutmeg, or vanilla extract instead of sugar."
                ));

        // Hands over postArrayList itself rather than a copy; because all four posts are added
        // first, the adapter's restore copy holds all four.
        myAppAdapter = new MyAppAdapter(postArrayList, Nutrition_Diabetes.this);
        listView.setAdapter(myAppAdapter);
        // interstial ads
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.app_fulladd));

        AdRequest adRequest1 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest1);
        // The listener opens the full-screen ad the moment its load completes, with no tap or
        // navigation needed.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });

    }

    /**
     * Runs from the load callback, which may come after the user has left; show() is called only
     * while the ad reports loaded and the activity is not finishing.
     */
    private void showInterstitial()
    {
        if (mInterstitialAd.isLoaded() && !isFinishing())
        {
            mInterstitialAd.show();
        }
    }
    /**
     * Two lists drive the adapter: postList is displayed and shrinks under filter, while arraylist
     * keeps every post for matching and restoring.
     */
    @SuppressLint("InflateParams")
    public class MyAppAdapter extends BaseAdapter {

        public List<Post> postList;
        public Context context;
        /**
         * Filled once in the constructor and only read afterwards, so it always holds all four
         * posts in their original order.
         */
        ArrayList<Post> arraylist;
        /**
         * Holds a row's title and body views so reuse skips the findViewById lookups.
         */
        public class ViewHolder {
            TextView txtTitle;
            TextView txtSubTitle;
        }
        private MyAppAdapter(List<Post> apps, Context context) {
            this.postList = apps;
            this.context = context;

            arraylist = new ArrayList<>();
            // Must be a separate list: filter clears postList before looping over this one, so
            // sharing the object would leave the loop nothing to match.
            arraylist.addAll(postList);
        }
        @Override
        public int getCount() {
            // Counts postList, so the number of rows shrinks and grows with filter.
            return postList.size();
        }
        @Override
        public Object getItem(int position) {
            // Gives back the position boxed as an Integer rather than the Post; look the Post up
            // in postList by position instead.
            return position;
        }
        @Override
        public long getItemId(int position) {
            return position;
        }
        @NonNull
        @Override
        public View getView(final int position, View convertView, @NonNull ViewGroup parent) {
            View rowView;
            rowView = convertView;
            ViewHolder viewHolder;
            // A null convertView means no row is available for reuse, so one is inflated and given
            // a fresh holder; otherwise the recycled row is used as is.
            if (rowView == null) {
                viewHolder = new ViewHolder();
                @SuppressLint("InflateParams") LayoutInflater inflater = getLayoutInflater();
                // No parent is passed, so root layout params from foralllistitem are dropped; the
                // InflateParams suppression is for this call.
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                // configure view holder
                viewHolder.txtTitle = rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = rowView.findViewById(R.id.subtitleeducation);
                // Storing the holder as the tag means every row returned here carries one, which
                // the getTag cast below relies on.
                rowView.setTag(viewHolder);
            }
            // fill data
            viewHolder = (ViewHolder) rowView.getTag();
            // Replaces whatever text the recycled row showed before; the "" concatenation turns a
            // null title or body into the word "null".
            viewHolder.txtTitle.setText("" + postList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());
            return rowView;
        }

        /**
         * Keeps posts whose title or body contains the query, ignoring case, in their original
         * order. A post matching both is added once. An empty query restores every post, and a
         * null query throws. Because postList is the activity's postArrayList, that list
         * changes too.
         */
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            // Emptying postList empties the activity's postArrayList as well; the screen catches
            // up only when notifyDataSetChanged is called at the end.
            postList.clear();
            if (charText.length() == 0) {
                postList.addAll(arraylist);
            }
            else
            {
                for (Post postDetail : arraylist)
                {
                    // Matches the title first and checks the body only if the title misses.
                    // Example: "sweets" keeps only post 3, through its title, while "Weight" keeps
                    // posts 1 and 2, both through their bodies.
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText))
                    {
                        postList.add(postDetail);
                    }
                    else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText))
                    {
                        postList.add(postDetail);
                    }
                }
            }
            // Tells the ListView its data changed, so it asks getCount for the new size and
            // redraws rows through getView.
            notifyDataSetChanged();
        }

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The up arrow enabled in onCreate arrives here; finish closes this screen and returns
            // to the one that opened it. Returning true consumes the event; any other item is left
            // to the superclass.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}

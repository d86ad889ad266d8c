/*
 * Lists four fixed articles on eating with diabetes as title-and-body rows in a ListView, with a
 * banner ad above them and an interstitial ad that is shown once it has loaded. onCreate fills
 * postArrayList and gives that same list to MyAppAdapter. The adapter renders rows from that list
 * through ViewHolder recycling, and its filter method rewrites the list in place. Filtering keeps
 * the posts whose title or body contains the query in any letter case, and it restores all four
 * from a snapshot taken at construction when the query is empty. Pressing the up arrow closes the
 * screen.
 */
package zuza.diabetes.Sidebar;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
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

import zuza.diabetes.Post;
import zuza.diabetes.R;

public class Nutrition_Diabetes extends AppCompatActivity {
   private ListView listView;
   /**
    * Its displayed list is postArrayList itself, so reading or changing either one affects the
    * other.
    */
   private MyAppAdapter myAppAdapter;
   private ArrayList<Post> postArrayList;
   /**
    * Package-private and assigned only in onCreate; showInterstitial reads it when the load
    * callback fires.
    */
   InterstitialAd mInterstitialAd;
   /**
    * The banner view from the alllistview layout, loaded once in onCreate.
    */
   private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alllistview);

        mAdView = findViewById(R.id.top_ads);
        final AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request is independent of the interstitial one, so each ad loads on its own.
        mAdView.loadAd(adRequest);

        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Wrapping the current title in a SpannableString allows the color span to be added
        // without changing the title's text.
        Spannable text = new SpannableString(actionBar.getTitle());
        // The span covers indices 0 to length, so every character of the title is white, including
        // text later inserted at either edge.
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);

        listView = findViewById(R.id.allsouth);
        postArrayList = new ArrayList<Post>();

        // Posts show in the order they are added, and filter() keeps that relative order among the
        // matches.
        postArrayList.add(new Post("What's the best diet for diabetes?", "Whether you’re trying to prevent or control diabetes, your nutritional needs are virtually the same as everyone else, so no special foods are necessary. But you do need to pay attention to some of your food choices—most notably the carbohydrates you eat. While following a Mediterranean or other heart-healthy diet can help with this, the most important thing you can do is to lose a little weight.\n" +
                "\n" +
                "Losing just 5% to 10% of your total weight can help you lower your blood sugar, blood pressure, and cholesterol levels. Losing weight and eating healthier can also have a profound effect on your mood, energy, and sense of wellbeing. Even if you’ve already developed diabetes, it’s not too late to make a positive change. By eating healthier, being more physically active, and losing weight, you can reduce your symptoms or even reverse diabetes. The bottom line is that you have more control over your health than you may think."));
        postArrayList.add(new Post("The biggest risk for diabetes: belly fat", "Being overweight or obese is the biggest risk factor for type 2 diabetes. However, your risk is higher if you tend to carry your weight around your abdomen as opposed to your hips and thighs. A lot of belly fat surrounds the abdominal organs and liver and is closely linked to insulin resistance. You are at an increased risk of developing diabetes if you are:\n" +
                "\n" +
                "A woman with a waist circumference of 35 inches or more\n" +
                "A man with a waist circumference of 40 inches or more\n" +
                "Calories obtained from fructose (found in sugary beverages such as soda, energy and sports drinks, coffee drinks, and processed foods like doughnuts, muffins, cereal, candy and granola bars) are more likely to add weight around your abdomen. Cutting back on sugary foods can mean a slimmer waistline as well as a lower risk of diabetes."));
        postArrayList.add(new Post("Be smart about sweets", "Eating a diabetic diet doesn’t mean eliminating sugar altogether, but like most of us, chances are you consume more sugar than is healthy. If you have diabetes, you can still enjoy a small serving of your favorite dessert now and then. The key is moderation.\n" +
                "\n" +
                "Reduce your cravings for sweets by slowly reduce the sugar in your diet a little at a time to give your taste buds time to adjust.\n" +
                "\n" +
                "Hold the bread (or rice or pasta) if you want dessert. Eating sweets at a meal adds extra carbohydrates so cut back on the other carb-heavy foods at the same meal.\n" +
                "\n" +
                "Add some healthy fat to your dessert. Fat slows down the digestive process, meaning blood sugar levels don’t spike as quickly. That doesn’t mean you should reach for the donuts, though. Think healthy fats, such as peanut butter, ricotta cheese, yogurt, or nuts.\n" +
                "\n" +
                "Eat sweets with a meal, rather than as a stand-alone snack. When eaten on their own, sweets cause your blood sugar to spike. But if you eat them along with other healthy foods as part of your meal, your blood sugar won’t rise as rapidly.\n" +
                "\n" +
                "When you eat dessert, truly savor each bite. How many times have you mindlessly eaten your way through a bag of cookies or a huge piece of cake? Can you really say that you enjoyed each bite? Make your indulgence count by eating slowly and paying attention to the flavors and textures. You’ll enjoy it more, plus you’re less likely to overeat."));
        // Of the four posts, only this one has a title containing "sugar"; the others can match
        // that word only through their bodies.
        postArrayList.add(new Post("Tricks for cutting down on sugar", "Reduce soft drinks, soda and juice. For each 12 oz. serving of a sugar-sweetened beverage you drink a day, your risk for diabetes increases by about 15 percent. Try sparkling water with a twist of lemon or lime instead. Cut down on creamers and sweeteners you add to tea and coffee.\n" +
                "\n" +
                "Don’t replace saturated fat with sugar. Many of us replace saturated fat such as whole milk dairy with refined carbs, thinking we’re making a healthier choice. Low-fat doesn’t mean healthy when the fat has been replaced by added sugar.\n" +
                "\n" +
                "Sweeten foods yourself. Buy unsweetened iced tea, plain yogurt, or unflavored oatmeal, for example, and add sweetener (or fruit) yourself. You’ll likely add far less sugar than the manufacturer.\n" +
                "\n" +
                "Check labels and opt for low sugar products and use fresh or frozen ingredients instead of canned goods. Be especially aware of the sugar content of cereals and sugary drinks.\n" +
                "\n" +
                "Avoid processed or packaged foods like canned soups, frozen dinners, or low-fat meals that often contain hidden sugar. Prepare more meals at home.\n" +
                "\n" +
                "Reduce the amount of sugar in recipes by ¼ to ⅓. You can boost sweetness with mint, cinnamon, nutmeg, or vanilla extract instead of sugar."));
        // The adapter copies the four posts into its snapshot now, so posts added to postArrayList
        // after this line are lost on the next filter.
        myAppAdapter = new MyAppAdapter(postArrayList, this);

        listView.setAdapter(myAppAdapter);

        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from the app_fulladd string resource.
        mInterstitialAd.setAdUnitId(getString(R.string.app_fulladd));
        // Request for Ads
        final AdRequest adRequests = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequests);

        // When the request above finishes, onAdLoaded hands off to showInterstitial, which checks
        // state before showing.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }

//===========================interstitial====================================
    private void showInterstitial() {
        // isLoaded guards against showing an ad that is not ready, and isFinishing stops a
        // full-screen ad from appearing while the activity is closing.
        if (mInterstitialAd.isLoaded() && !isFinishing()) {
            mInterstitialAd.show();
        }
    }

    /**
     * postList is the list being displayed. arraylist is a snapshot taken in the constructor
     * and is the source that filter() rebuilds from, so any later additions to the activity's list
     * are dropped on the next filter.
     */
    public class MyAppAdapter extends BaseAdapter {
        public List<Post> postList;
        public Context context;
        ArrayList<Post> arraylist;

        private MyAppAdapter(List<Post> apps, Context context) {
            // No copy is made here: postList aliases the activity's list, while arraylist below is
            // a separate copy.
            this.postList = apps;
            this.context = context;
            arraylist = new ArrayList<Post>();
            arraylist.addAll(postList);
        }

        @Override
        public int getCount() {
            // Reflects the latest filter result, since filter() edits this list in place.
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position, boxed as an Integer, not the Post. Read postList to get the
            // Post.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // Row positions serve as ids and are not stable across filtering, since positions
            // shift when the list shrinks.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View rowView = convertView;

            ViewHolder viewHolder = null;

                // A row is inflated only when the ListView has none to recycle; its TextView
                // lookups are cached in a ViewHolder attached with setTag.
                if (rowView == null) {

                    LayoutInflater inflater = getLayoutInflater();

                    // Inflating with a null root means the layout_ attributes on the row layout's
                    // root element are not applied.
                    rowView = inflater.inflate(R.layout.foralllistitem, null);
                    // configure view holder
                    viewHolder = new ViewHolder();
                    viewHolder.txtTitle = rowView.findViewById(R.id.titleeducation);
                    viewHolder.txtSubTitle = rowView.findViewById(R.id.subtitleeducation);

                    rowView.setTag(viewHolder);
                } else {
                    // A recycled row is reused as is; its tag holds the ViewHolder from its first
                    // inflation, so the cast matches.
                    viewHolder = (ViewHolder) convertView.getTag();
                }
                //set view items
                viewHolder.txtTitle.setText("" + postList.get(position).getPostTitle());
                viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());

            return rowView;
        }

        public class ViewHolder {
            TextView txtTitle, txtSubTitle;
        }
        // below search filter
        public void filter(String charText) {
            // The default locale lowercases both sides, so "FAT" and "fat" match alike; passing
            // null throws NullPointerException at this call.
            charText = charText.toLowerCase(Locale.getDefault());
            // Because postList is the same object as postArrayList, this clear empties the
            // activity's list, and only the matches below are put back.
            postList.clear();
            if (charText.length() == 0) {
                // An empty query puts back all four posts in their original order.
                postList.addAll(arraylist);
            } else {
                // Example: "FAT" becomes "fat"; post 2 matches on its title, posts 3 and 4 match
                // on their bodies ("healthy fat", "saturated fat"), and post 1 has no match, so
                // three rows remain.
                for (Post postDetail : arraylist) {
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    } else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    }
                }
            }
            // Without this the ListView would keep its old row count and could read past the end
            // of the shrunk list.
            notifyDataSetChanged();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate; finishing returns to the previous
        // screen, and true marks the press handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}

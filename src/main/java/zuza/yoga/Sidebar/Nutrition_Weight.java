/*
 * Shows a list of nine numbered weight-loss tips, each with a short or long explanation, under a
 * white action bar title, with a banner ad and a full-screen interstitial. onCreate adds the tips
 * in order to one list, which the inner adapter keeps as its visible postList and also copies into
 * a snapshot. getView fills recycled rows from postList by position, and filter refills postList
 * from the snapshot before telling the ListView to redraw. The interstitial's load callback calls
 * showInterstitial, and the up arrow ends the activity through onOptionsItemSelected.
 */
package zuza.yoga.Sidebar;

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

import zuza.yoga.Post;
import zuza.yoga.R;

public class Nutrition_Weight extends AppCompatActivity {
    /**
     * Holds the adapter after onCreate so that its filter can still be reached; filter acts only
     * on this instance's lists.
     */
    private MyAppAdapter myAppAdapter;
    /**
     * This list object becomes the adapter's postList, so filtering clears and refills it
     * directly.
     */
    private ArrayList<Post> postArrayList;
    /**
     * Package-private and shared between onCreate, which sets it up, and showInterstitial, which
     * reads isLoaded and calls show.
     */
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alllistview);
        // The banner view is looked up in alllistview and loaded with a plain default request.
        mAdView = findViewById(R.id.top_ads);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        ActionBar ab = getSupportActionBar();

        assert ab != null;
        // Enables the up arrow; its press arrives below as the android.R.id.home item.
        ab.setDisplayHomeAsUpEnabled(true);
        Spannable text = new SpannableString(ab.getTitle());
        // Wraps the current title in a SpannableString and colors every character white. The
        // inclusive flags also extend the color to text added at either end of the span.
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ab.setTitle(text);
        // Both this ListView and the banner come from the alllistview layout set just above.
        listView = findViewById(R.id.allsouth);
        postArrayList = new ArrayList<>();

        // Each Post's first argument goes to the title row and its second to the subtitle row. The
        // leading numbers are part of the title text, so they also take part in filter matching.
        Post p1= new Post("1. Don't skip breakfast","Skipping breakfast won't help you lose weight. You could miss out on essential nutrients and you may end up snacking more throughout the day because you feel hungry. ");

        postArrayList.add(p1);

         // Reassigning p1 leaves the previous tip in the list, because add stored that object
         // before the variable moved on.
         p1= new Post("2. Eat regular meals","Eating at regular times during the day helps burn calories at a faster rate. It also reduces the temptation to snack on foods high in fat and sugar. ");

        postArrayList.add(p1);

         p1= new Post("3. Eat plenty of fruit and veg","Fruit and veg are low in calories and fat, and high in fibre – 3 essential ingredients for successful weight loss. They also contain plenty of vitamins and minerals. ");
        postArrayList.add(p1);

         p1= new Post("4. Get more active","Being active is key to losing weight and keeping it off. As well as providing numerous health benefits, exercise can help burn off the excess calories you can't cut through diet alone");

        postArrayList.add(p1);

         p1= new Post("5. Drink plenty of water","People sometimes confuse thirst with hunger. You can end up consuming extra calories when a glass of water is really what you need.");

        postArrayList.add(p1);

         p1= new Post("6. Eat high-fibre foods","Foods containing lots of fibre can help keep you to feel full, which is perfect for losing weight.Fibre is only found in food from plants, such as fruit and veg, oats, wholegrain bread, brown rice and pasta, and beans, peas and lentils.");

        postArrayList.add(p1);

         // This body uses embedded newlines to lay out paragraphs and a list. The TextView shows
         // them as line breaks without any extra formatting.
         p1= new Post("7. Read food labels","Nutrition labels can help you choose between products and keep a check on the amount of foods you're eating that are high in fat, salt and added sugars.\n" +
                "\n" +
                "Most pre-packed foods have a nutrition label on the back or side of the packaging.\n" +
                "\n" +
                "These labels include information on energy in kilojoules (kJ) and kilocalories (kcal), usually referred to as calories.\n" +
                "\n" +
                "They also include information on fat, saturates (saturated fat), carbohydrate, sugars, protein and salt.\n" +
                "\n" +
                "All nutrition information is provided per 100 grams and sometimes per portion of the food.\n" +
                "\n" +
                "Supermarkets and food manufacturers now highlight the energy, fat, saturated fat, sugars and salt content on the front of the packaging, alongside the reference intake for each of these.\n" +
                "\n" +
                "You can use nutrition labels to help you choose a more balanced diet.\n" +
                "\n" +
                "For a balanced diet:\n" +
                "\n" +
                "eat at least 5 portions of a variety of fruit and vegetables every day \n" +
                "base meals on potatoes, bread, rice, pasta or other starchy carbohydrates – choose wholegrain or higher fibre where possible\n" +
                "have some dairy or dairy alternatives, such as soya drinks and yoghurts – choose lower-fat and lower-sugar options \n" +
                "eat some beans, pulses, fish, eggs, meat and other protein – aim for 2 portions of fish every week, 1 of which should be oily, such as salmon or mackerel\n" +
                "choose unsaturated oils and spreads, and eat them in small amounts\n" +
                "drink plenty of fluids – the government recommends 6 to 8 cups or glasses a day\n" +
                "If you're having foods and drinks that are high in fat, salt and sugar, have these less often and in small amounts.\n" +
                "\n" +
                "Try to choose a variety of different foods from the 4 main food groups.\n" +
                "\n" +
                "Most people in the UK eat and drink too many calories, too much fat, sugar and salt, and not enough fruit, vegetables, oily fish or fibre.");

        postArrayList.add(p1);

         p1= new Post("8. Use a smaller plate","Using smaller plates can help you eat smaller portions. By using smaller plates and bowls, you may be able to gradually get used to eating smaller portions without going hungry. It takes about 20 minutes for the stomach to tell the brain it's full, so eat slowly and stop eating before you feel full.");

        postArrayList.add(p1);

         // The title here is matched by filter like any other, but this body text does not mention
         // banning foods, so a search for ban finds the post only through its title.
         p1= new Post("9. Don't ban foods","promotes safe and sustainable weight loss\n" +
                "learn to make healthier food choices\n" +
                "get support from our online community\n" +
                "a weekly progress chart (view sample PDF, 545kb)\n" +
                "exercise plans to help you lose weight\n" +
                "learn skills to prevent weight regain\n" +
                "The plan is designed to help you lose weight at a safe rate of 0.5kg to 1kg (1lb to 2lb) each week by sticking to a daily calorie allowance.\n" +
                "\n" +
                "For most men, this means sticking to a calorie limit of no more than 1,900kcal a day, and 1,400kcal for most women.\n" +
                "\n" +
                "If you find it hard sticking to the calorie limit, use our BMI calculator to get your own personal weight loss calorie allowance.\n" +
                "\n" +
                "If you go over your limit one day, don't worry: it simply means you'll have to reduce your calorie intake on the following days.\n" +
                "\n" +
                "For example, if you're a woman and you have 1,700kcal on Tuesday, that's 300kcal more than your daily calorie allowance of 1,400kcal.\n" +
                "\n" +
                "To stay on track, you'd need to cut out an extra 300kcal from your remaining calorie intake over the rest of the week.\n" +
                "\n" +
                "The calorie allowance is based on NICE guidance, which states that to lose weight, the average person should reduce their daily calorie intake by 600kcal.");

         postArrayList.add(p1);

        // The snapshot inside the adapter is taken at this point, after all nine tips are added,
        // so an empty filter restores all nine.
        myAppAdapter = new MyAppAdapter(postArrayList, Nutrition_Weight.this);
        listView.setAdapter(myAppAdapter);

        // Created with this activity as context; the unit ID comes from the app_fulladd string
        // resource.
        mInterstitialAd = new InterstitialAd(this);
        // Insert the Ad Unit ID
        mInterstitialAd.setAdUnitId(getString(R.string.app_fulladd));
        AdRequest adRequest1 = new AdRequest.Builder().build();


        //Interstitial
        // Send the request to load the ad.
        mInterstitialAd.loadAd(adRequest1);

        // Prepare an Interstitial Ad Listener
        mInterstitialAd.setAdListener(new AdListener() {
            // Called once the request sent above has loaded. It defers to showInterstitial so the
            // finishing check applies.
            public void onAdLoaded() {
                // Show the ad as soon as it has loaded
                showInterstitial();

            }
        });

    }

    /**
     * Both checks are needed. isLoaded guards against showing an ad that is not ready, and
     * isFinishing skips showing over an activity that is already closing.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded() && !isFinishing()) {
            mInterstitialAd.show();
        }
    }

    /**
     * The up arrow ends this activity and consumes the event by returning true. Other menu items
     * get the superclass result.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        boolean isReturn;
        switch (id) {

            case android.R.id.home:
                // Pops this activity, so the screen below it in the task comes back.
                finish();
                isReturn = true;
                break;

            default:
                isReturn = super.onOptionsItemSelected(item);
                break;
        }

        return isReturn;
    }

    /**
     * Set in onCreate, which also attaches the adapter to it.
     */
    private ListView listView;
    /**
     * Adapter with two lists. postList is the visible, filterable list. arraylist is a full
     * snapshot taken at construction, used to rebuild the view after each filter.
     */
    public class MyAppAdapter extends BaseAdapter {

        public class ViewHolder {

            /**
             * Holds the two row TextViews found once per inflated row, so recycled rows skip the
             * findViewById lookups.
             */
            TextView txtTitle, txtSubTitle;
        }

        public List<Post> postList;
        /**
         * Saved at construction. Rows are inflated through the enclosing activity's
         * getLayoutInflater, not through this field.
         */
        public Context context;
        ArrayList<Post> arraylist;

        private MyAppAdapter(List<Post> apps, Context context) {
            this.postList = apps;
            this.context = context;
            // The snapshot holds the same Post objects but is a separate list, so clearing
            // postList does not empty it.
            arraylist = new ArrayList<Post>();
            arraylist.addAll(postList);
        }

        @Override
        public int getCount() {
            // Uses the visible list, so after filter("plenty") the count is three.
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            // This is the index, not the Post. Look up postList at the same position to get the
            // post itself.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // Ids follow position, so the same tip can have a different id before and after a
            // filter.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View rowView = convertView;

            ViewHolder viewHolder;

            // When the ListView offers no row to recycle, a new row is inflated and its holder is
            // tagged on. A recycled row already carries its holder in the tag.
            if (rowView == null) {
                LayoutInflater inflater = getLayoutInflater();
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                // configure view holder
                viewHolder = new ViewHolder();
                viewHolder.txtTitle = rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = rowView.findViewById(R.id.subtitleeducation);

                rowView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            //set content

            viewHolder.txtTitle.setText(postList.get(position).getPostTitle() + "");
            // The + "" converts the value to a String. A null body would display as the word null.
            viewHolder.txtSubTitle.setText(postList.get(position).getPostSubTitle() + "");
            return rowView;
        }

        // Filter posts by title or subtitle
        public void filter(String charText) {
            // Lowercasing with the default locale on both sides gives a case-insensitive match. A
            // null argument fails here with NullPointerException.
            charText = charText.toLowerCase(Locale.getDefault());
            // The visible list is emptied first, so it ends up holding only this call's matches,
            // in snapshot order.
            postList.clear();
            if (charText.length() == 0) {
                postList.addAll(arraylist);
            } else {
                // Walks all nine tips in the snapshot. For example, filter("plenty") keeps tips 3
                // and 5 through their titles and tip 7 through its body, leaving three rows in
                // their original order.
                for (Post postDetail : arraylist) {
                    // The title is tested first. For filter("water"), tip 5 matches on its title
                    // "5. Drink plenty of water", and its body is never checked.
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    } else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    }
                }
            }
            // Tells the ListView to read getCount and getView again, redrawing the list with the
            // filtered rows.
            notifyDataSetChanged();
        }
    }
    /**
     * Assigned in onCreate, right before its banner request is loaded.
     */
    private AdView mAdView;

}

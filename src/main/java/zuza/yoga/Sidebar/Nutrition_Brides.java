/*
 * Shows a scrollable list of five numbered nutrition tips, each a title and a longer body, under a
 * white-titled action bar with a banner ad on top and a full-screen ad that appears once it has
 * loaded. onCreate builds the tips as Post objects in postArrayList and hands that same list to
 * the inner MyAppAdapter, which draws one row per Post. The adapter keeps its own copy of the full
 * list, so its filter method can narrow the shown rows by a search string and later restore them.
 * The up arrow in the action bar closes the screen.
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

public class Nutrition_Brides extends AppCompatActivity {
    /**
     * Holds the tips in display order; the adapter receives this same list object as postList, so
     * filtering changes its contents too.
     */
    private ArrayList<Post> postArrayList;

    private ListView listView;
    private MyAppAdapter myAppAdapter;
    //banner and interstitial ads
    private AdView mAdView;
    /**
     * Created and loaded in onCreate; showInterstitial checks its loaded state before showing it.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alllistview);
        //banner ad
        mAdView= findViewById(R.id.top_ads);
        // A default request with no extra options; the banner starts loading as soon as loadAd is
        // called.
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        // Shows the up arrow, whose click reaches onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Wraps the current title so a white color span can cover all its characters, from index 0
        // to its length; the INCLUSIVE_INCLUSIVE flag makes the span also cover text inserted at
        // either end.
        Spannable text = new SpannableString(actionBar.getTitle());
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);

        listView = findViewById(R.id.allsouth);
        postArrayList = new ArrayList<>();

        // Each Post takes the row title first and the body second; getView shows them in that
        // order, and the list shows the posts in the order they are added here.
        postArrayList.add(new Post("1. Eat 5 to 6 small meals a day",

                "Eating smaller meals instead of three large meals should keep you full throughout the day, cut down on mindless snacking, increase metabolism and decrease stress eating or “empty calories.”\n" +
                        "\n" +
                        "You should eat a small portion of lean meat, whole grain carbohydrate and a fruit or vegetable every 3 to 4 hours. Also, consume dairy products regularly. As your stress level increases as the wedding nears, it is important to plan meals ahead of time. It is also a good idea to be cooking meals you can freeze and eat later and taking mini meals with you as you run errands and meet with vendors. As an anxious and busy bride, it is important that you do not skip a meal. Skipping meals lead to overeating and a decrease in energy."
        ));
        postArrayList.add(new Post("2. Drink plenty of water:",

                "Drinking water throughout the day will keep you hydrated which may also make you feel full. Did you know hunger pangs can actually be a sign that you are thirsty? How much should you drink daily? The minimum amount of water for a healthy person is eight to ten eight-ounce glasses a day. You may need more if you exercise regularly or if you are overweight. Drinking soda or even diet soda is not a good substitute. While soda contains water, it is actually dehydrating fluids that eliminate the water contained in them and cause you to lose further amounts of water your body has reserved."
        ));
        postArrayList.add(new Post("3. Snack smart to keep you energized",

                "Snack foods full of protein, iron, vitamins and whole grains are a great source of energy. You should get about 10 grams of protein and about 5 grams of fiber with each meal you eat. Healthy snack options include trail mix, peanut butter with wheat crackers, fruit and cheese, yogurt and avocados. It is a good idea to keep these types of snacks in a purse or bag to bring with you wherever you go."
        ));
        postArrayList.add(new Post("4. Begin a regular exercise program you enjoy:",

                "Exercise relieves stress, improves your stamina and gives you energy. With that long to-do list, every bride needs some “me” time and getting involved in a fitness program is the perfect opportunity. Just make sure your wedding workout is two things – something you enjoy doing and something you can fit into your schedule. No matter the intensity of your exercise – walking, yoga, zumba or running – it is heart-healthy to get your heart rate up 30 minutes a day. Your bridal fitness routine is also a great way to get in shape with your bridesmaids and enjoy some bonding before the wedding festivities!"
        ));
        postArrayList.add(new Post("5. Avoid foods that cause bloating",

                "Bloating is caused by sugary foods such as desserts, candy, juices, cokes and refined sugar found in white breads, rice and pasta. You have heard the horror stories of brides not fitting into the dress on their wedding day; make sure that bride is not you! Restrain from eating large quantities of these foods at least a week before your wedding. Instead, opt for foods that have natural sweeteners – like honey. Water, soup and fruit can also help to decrease bloating.\n" +
                        "\n" +
                        "A healthy diet, proper exercise and plenty of sleep will eliminate stress and help you stay calm and relaxed before the wedding. No need to take extreme measures – just incorporate long-term, steady changes into your current routine!"
        ));

        // The adapter stores this list as postList and copies its five posts into arraylist, so
        // every post must be added before this call.
        myAppAdapter = new MyAppAdapter(postArrayList, Nutrition_Brides.this);
        listView.setAdapter(myAppAdapter);
        //interstitial ad code
        mInterstitialAd = new InterstitialAd(Nutrition_Brides.this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId(getString(R.string.app_fulladd));
        AdRequest ad_Request=new AdRequest.Builder().build();
        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(ad_Request);
        // show the interstitial as soon as it has loaded
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                // Runs when the ad finishes loading, so the ad appears without any user action.
                showInterstitial();
            }
        });
    }

    private void showInterstitial() {
        // isLoaded keeps show from running before the load completes, and isFinishing skips the ad
        // if the activity is already closing, such as after the up arrow was pressed.
        if (mInterstitialAd.isLoaded() && !isFinishing()) {
            mInterstitialAd.show();
        }
    }


    /**
     * An inner (non-static) class, so it uses the activity's getLayoutInflater; getCount follows
     * postList, so filtering changes how many rows the ListView asks for.
     */
    public class MyAppAdapter extends BaseAdapter {
        public List<Post> postList;
        public Context context;
        /**
         * Full snapshot of the posts taken in the constructor; filter reads from it to refill
         * postList.
         */
        ArrayList<Post> arraylist;

        private MyAppAdapter(List<Post> apps, Context context) {
            this.postList = apps;
            this.context = context;
            arraylist = new ArrayList<Post>();
            arraylist.addAll(postList);
        }

        @Override
        public int getCount() {
            // Counts the filtered list, so after filter("water") it returns 2 instead of 5.
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View rowView = convertView;
            final ViewHolder viewHolder;
            // A null convertView means no recycled row is available, so a row is inflated and its
            // two TextViews are cached in a ViewHolder stored as the view's tag. A recycled row
            // already carries such a tag, so the findViewById lookups are skipped.
            if (rowView == null) {
                LayoutInflater inflater = getLayoutInflater();
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                viewHolder = new ViewHolder();
                viewHolder.txtTitle = rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = rowView.findViewById(R.id.subtitleeducation);
                rowView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Concatenating with "" turns the value into a String; a null title would display as
            // the text "null".
            viewHolder.txtTitle.setText("" + postList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());

            return rowView;
        }

        public class ViewHolder {
            TextView txtTitle;
            TextView txtSubTitle;


        }

        /**
         * Matching is a case-insensitive substring test against the title first, then the body, so
         * a post matching both is added once and the original order is kept. For example, "Water"
         * becomes "water", which keeps post 2 by its title and post 5 by its body ("Water, soup
         * and fruit"). An empty string restores all posts.
         */
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            // postList is the same object as postArrayList, so this also empties the activity's
            // list. After this point the full set survives only in arraylist.
            postList.clear();
            if (charText.length() == 0) {
                postList.addAll(arraylist);
            } else {
                for (Post postDetail : arraylist) {
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    } else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    }
                }
            }
            // Without this call the ListView is not told that postList changed and keeps
            // showing the old rows.
            notifyDataSetChanged();
        }

    }

    /**
     * The home id is the up arrow enabled in onCreate; finish closes this screen and returning
     * true marks the click as handled, while other items go to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}

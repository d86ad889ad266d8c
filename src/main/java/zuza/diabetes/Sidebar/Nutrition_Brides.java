/*
 * Shows five fixed nutrition tips for brides as title-and-body rows in a ListView, with a banner
 * ad at the top and a full-screen interstitial ad that is shown as soon as it finishes loading.
 * onCreate builds the Post list and hands that same list to MyAppAdapter, which draws each row
 * through a recycled ViewHolder. MyAppAdapter.filter narrows the shared list in place by
 * case-insensitive substring match, and restores it from the adapter's snapshot when the query is
 * empty. The up arrow in the action bar finishes the activity.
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

public class Nutrition_Brides extends AppCompatActivity {
   /**
    * Filled from the alllistview layout; it gets myAppAdapter once the posts are built.
    */
   private ListView listView;
   private MyAppAdapter myAppAdapter;
   /**
    * Passed to the adapter by reference, so it is the very list the adapter displays and that
    * filter() clears and refills.
    */
   private ArrayList<Post> postArrayList;
   /**
    * Its listener shows the ad as soon as loading completes.
    */
   InterstitialAd mInterstitialAd;
   private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alllistview);

        // The banner gets its own request, separate from the interstitial request made later.
        mAdView = findViewById(R.id.top_ads);
        final AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        // Shows the up arrow; a press on it reaches onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
        Spannable text = new SpannableString(actionBar.getTitle());
        // The span covers index 0 to the full length, so the whole title is drawn white;
        // INCLUSIVE_INCLUSIVE also colors text inserted at either end of the span.
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);

        listView = findViewById(R.id.allsouth);
        postArrayList = new ArrayList<Post>();

        // Each Post takes a title and then a body; the order they are added here is both the
        // display order and the order filter() keeps.
        postArrayList.add(new Post("1. Eat 5 to 6 small meals a day",
                "Eating smaller meals instead of three large meals should keep you full throughout the day, cut down on mindless snacking, increase metabolism and decrease stress eating or “empty calories.”\n" +
                        "\n" +
                        "You should eat a small portion of lean meat, whole grain carbohydrate and a fruit or vegetable every 3 to 4 hours. Also, consume dairy products regularly. As your stress level increases as the wedding nears, it is important to plan meals ahead of time. It is also a good idea to be cooking meals you can freeze and eat later and taking mini meals with you as you run errands and meet with vendors. As an anxious and busy bride, it is important that you do not skip a meal. Skipping meals lead to overeating and a decrease in energy."));
        postArrayList.add(new Post("2. Drink plenty of water:",
                "Drinking water throughout the day will keep you hydrated which may also make you feel full. Did you know hunger pangs can actually be a sign that you are thirsty? How much should you drink daily? The minimum amount of water for a healthy person is eight to ten eight-ounce glasses a day. You may need more if you exercise regularly or if you are overweight. Drinking soda or even diet soda is not a good substitute. While soda contains water, it is actually dehydrating fluids that eliminate the water contained in them and cause you to lose further amounts of water your body has reserved."));
        postArrayList.add(new Post("3. Snack smart to keep you energized",
                "Snack foods full of protein, iron, vitamins and whole grains are a great source of energy. You should get about 10 grams of protein and about 5 grams of fiber with each meal you eat. Healthy snack options include trail mix, peanut butter with wheat crackers, fruit and cheese, yogurt and avocados. It is a good idea to keep these types of snacks in a purse or bag to bring with you wherever you go."));
        postArrayList.add(new Post("4. Begin a regular exercise program you enjoy:",
                "Exercise relieves stress, improves your stamina and gives you energy. With that long to-do list, every bride needs some “me” time and getting involved in a fitness program is the perfect opportunity. Just make sure your wedding workout is two things – something you enjoy doing and something you can fit into your schedule. No matter the intensity of your exercise – walking, yoga, zumba or running – it is heart-healthy to get your heart rate up 30 minutes a day. Your bridal fitness routine is also a great way to get in shape with your bridesmaids and enjoy some bonding before the wedding festivities!"));
        postArrayList.add(new Post("5. Avoid foods that cause bloating",
                "Bloating is caused by sugary foods such as desserts, candy, juices, cokes and refined sugar found in white breads, rice and pasta. You have heard the horror stories of brides not fitting into the dress on their wedding day; make sure that bride is not you! Restrain from eating large quantities of these foods at least a week before your wedding. Instead, opt for foods that have natural sweeteners – like honey. Water, soup and fruit can also help to decrease bloating.\n" +
                        "\n" +
                        "A healthy diet, proper exercise and plenty of sleep will eliminate stress and help you stay calm and relaxed before the wedding. No need to take extreme measures – just incorporate long-term, steady changes into your current routine!"));
        // The adapter takes postArrayList itself, not a copy, as its displayed list, and snapshots
        // these five posts for filtering.
        myAppAdapter = new MyAppAdapter(postArrayList, this);

        listView.setAdapter(myAppAdapter);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.app_fulladd));
        // Request for Ads
        final AdRequest adRequests = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequests);

        // onAdLoaded passes control to showInterstitial rather than calling show directly, so the
        // visibility checks there apply.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }

//===========================interstitial====================================
    private void showInterstitial() {
        // The ad is shown only when it reports loaded and the activity is not finishing, so it
        // does not open over an activity that is closing.
        if (mInterstitialAd.isLoaded() && !isFinishing()) {
            mInterstitialAd.show();
        }
    }

    /**
     * postList is what the ListView displays. arraylist is a copy taken at construction, and
     * filter() rebuilds from it, so posts added to the activity's list afterwards disappear on the
     * next filter.
     */
    public class MyAppAdapter extends BaseAdapter {
        public List<Post> postList;
        public Context context;
        ArrayList<Post> arraylist;

        /**
         * Keeps the caller's list by reference and copies its current contents into arraylist, so
         * later changes to the caller's list reach postList but not arraylist.
         */
        private MyAppAdapter(List<Post> apps, Context context) {
            this.postList = apps;
            this.context = context;
            arraylist = new ArrayList<Post>();
            arraylist.addAll(postList);
        }

        @Override
        public int getCount() {
            // Counts the current, possibly filtered, list, so after filter() the ListView asks
            // only for matching rows.
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position boxed as an Integer, not the Post; read postList to get the
            // Post.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // The id is just the row position, so once filter() shrinks the list the same id can
            // name a different post.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View rowView = convertView;

            ViewHolder viewHolder = null;

                // A null convertView means no row can be recycled, so one is inflated and its two
                // TextViews are looked up once and kept in a ViewHolder stored as the view's tag.
                if (rowView == null) {

                    LayoutInflater inflater = getLayoutInflater();

                    rowView = inflater.inflate(R.layout.foralllistitem, null);
                    // configure view holder
                    viewHolder = new ViewHolder();
                    viewHolder.txtTitle = rowView.findViewById(R.id.titleeducation);
                    viewHolder.txtSubTitle = rowView.findViewById(R.id.subtitleeducation);

                    rowView.setTag(viewHolder);
                } else {
                    // A recycled row carries the ViewHolder set when it was first inflated, so the
                    // findViewById lookups are not repeated.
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
            // Lowercasing the query and each field with the default locale makes the match
            // case-insensitive; a null query throws NullPointerException here.
            charText = charText.toLowerCase(Locale.getDefault());
            // Because postList is the activity's postArrayList, clearing it empties that list as
            // well before the matches are added back.
            postList.clear();
            if (charText.length() == 0) {
                // An empty query restores every post from the snapshot, in the original order.
                postList.addAll(arraylist);
            } else {
                // Example: "Water" becomes "water"; post 2 matches on its title and post 5 only on
                // its body ("Water, soup"), so the list shows those two in that order.
                for (Post postDetail : arraylist) {
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    } else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    }
                }
            }
            // Makes the ListView call getCount and getView again for the new contents.
            notifyDataSetChanged();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the activity and returns true to mark the event handled; every
        // other item falls through to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}

/*
 * Shows a fixed list of five wedding-preparation nutrition tips in a ListView, with a banner ad at
 * the top and a full-screen ad that opens as soon as it finishes loading. onCreate builds the Post
 * list and hands that same list object to the inner adapter. The adapter also keeps its own copy
 * of every post, so its filter can narrow the shared list and later restore it. Each row shows the
 * title and body of the Post at its position, and rows are recycled through a view holder. The
 * action-bar up arrow closes the activity.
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

public class Nutrition_Brides extends AppCompatActivity {
    private ListView listView;
    private MyAppAdapter myAppAdapter;
    /**
     * Holds the posts in row order; after the adapter is built it is also the adapter's postList,
     * so filtering changes this list.
     */
    private ArrayList<Post> postArrayList;
    private AdView mAdView;
    /**
     * Package-private, unlike the other fields; created in onCreate and read again by
     * showInterstitial when the load callback fires.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // alllistview must provide top_ads and allsouth; if either were missing, findViewById
        // would return null and the calls on it below would throw.
        setContentView(R.layout.alllistview);

        // ads
        mAdView = findViewById(R.id.top_ads);
        // A plain request with no options; loadAd fetches in the background, so onCreate goes on
        // without waiting for the banner.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        // Shows the up arrow, whose tap reaches onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Recolors the current title by spanning white over its whole length, 0 to length;
        // INCLUSIVE_INCLUSIVE also colors text later inserted at either end.
        Spannable text = new SpannableString(actionBar.getTitle());
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);

        listView = findViewById(R.id.allsouth);
        postArrayList = new ArrayList<>();

        // Each Post takes a title, then a body; the order of these adds is the order of the rows
        // and matches the numbers written in the titles.
        postArrayList.add(new Post(
                "1. Eat 5 to 6 small meals a day",
                "Eating smaller meals instead of three large meals should keep you full throughout the day, cut down on mindless snacking, increase metabolism and decrease stress eating or “empty calories.”\n\n"+
                        "You should eat a small portion of lean meat, whole grain carbohydrate and a fruit or vegetable every 3 to 4 hours. Also, consume dairy products regularly. As your stress level increases as the wedding nears, it is important to plan meals ahead of time. It is also a good idea to be cooking meals you can freeze and eat later and taking mini meals with you as you run errands and meet with vendors. As an anxious and busy bride, it is important that you do not skip a meal. Skipping meals lead to overeating and a decrease in energy."
                ));
        postArrayList.add(new Post(
                "2. Drink plenty of water:",
                "Drinking water throughout the day will keep you hydrated which may also make you feel full. Did you know hunger pangs can actually be a sign that you are thirsty? How much should you drink daily? The minimum amount of water for a healthy person is eight to ten eight-ounce glasses a day. You may need more if you exercise regularly or if you are overweight. Drinking soda or even diet soda is not a good substitute. While soda contains water, it is actually dehydrating fluids that eliminate the water contained in them and cause you to lose further amounts of water your body has reserved."
                ));
        postArrayList.add(new Post(
                "3. Snack smart to keep you energized",
                "Snack foods full of protein, iron, vitamins and whole grains are a great source of energy. You should get about 10 grams of protein and about 5 grams of fiber with each meal you eat. Healthy snack options include trail mix, peanut butter with wheat crackers, fruit and cheese, yogurt and avocados. It is a good idea to keep these types of snacks in a purse or bag to bring with you wherever you go."
                ));
        postArrayList.add(new Post(
                "4. Begin a regular exercise program you enjoy:",
                "Exercise relieves stress, improves your stamina and gives you energy. With that long to-do list, every bride needs some “me” time and getting involved in a fitness program is the perfect opportunity. Just make sure your wedding workout is two things – something you enjoy doing and something you can fit into your schedule. No matter the intensity of your exercise – walking, yoga, zumba or running – it is heart-healthy to get your heart rate up 30 minutes a day. Your bridal fitness routine is also a great way to get in shape with your bridesmaids and enjoy some bonding before the wedding festivities!"
                ));
        postArrayList.add(new Post(
                "5. Avoid foods that cause bloating",
                "Bloating is caused by sugary foods such as desserts, candy, juices, cokes and refined sugar found in white breads, rice and pasta. You have heard the horror stories of brides not fitting into the dress on their wedding day; make sure that bride is not you! Restrain from eating large quantities of these foods at least a week before your wedding. Instead, opt for foods that have natural sweeteners – like honey. Water, soup and fruit can also help to decrease bloating.\n\n"+
                        "A healthy diet, proper exercise and plenty of sleep will eliminate stress and help you stay calm and relaxed before the wedding. No need to take extreme measures – just incorporate long-term, steady changes into your current routine!"
                ));
        // Passes postArrayList itself, so the activity and adapter share one list; building the
        // adapter after all five adds gives its restore copy every post.
        myAppAdapter = new MyAppAdapter(postArrayList, Nutrition_Brides.this);
        listView.setAdapter(myAppAdapter);

        // interstial ads
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.app_fulladd));

        AdRequest adRequest1 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest1);
        // Opens the full-screen ad as soon as it loads, without waiting for any user action.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });

    }

    /**
     * The load callback can arrive after the user has left; the isFinishing check keeps the ad
     * from opening over a closing screen, and isLoaded guards show().
     */
    private void showInterstitial()
    {
        if (mInterstitialAd.isLoaded() && !isFinishing())
        {
            mInterstitialAd.show();
        }
    }

    /**
     * postList is what the ListView displays and arraylist is the full set that filter matches
     * against and restores from.
     */
    @SuppressLint("InflateParams")
    public class MyAppAdapter extends BaseAdapter {

        public List<Post> postList;
        public Context context;
        /**
         * Copy of every post taken at construction; filter reads it but never changes it.
         */
        ArrayList<Post> arraylist;
        /**
         * Caches a row's two TextViews so a recycled row is refilled without calling findViewById
         * again.
         */
        public class ViewHolder {
            TextView txtTitle;
            TextView txtSubTitle;
        }
        private MyAppAdapter(List<Post> apps, Context context) {
            this.postList = apps;
            this.context = context;
            arraylist = new ArrayList<>();
            // Copying instead of aliasing matters: filter clears postList, and if this were the
            // same list the loop in filter would find nothing to read.
            arraylist.addAll(postList);
        }
        @Override
        public int getCount() {
            // Counts postList, so the number of rows shrinks and grows with filter.
            return postList.size();
        }
        @Override
        public Object getItem(int position) {
            // Returns the position boxed as an Integer, not the Post; code needing the Post must
            // index postList.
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
            // convertView is null only when the ListView has no spare row to reuse; then a row is
            // inflated and given a new holder.
            if (rowView == null) {
                viewHolder = new ViewHolder();
                @SuppressLint("InflateParams") LayoutInflater inflater = getLayoutInflater();
                // Inflated with a null parent, so layout params on the root of foralllistitem are
                // not applied; that is what the InflateParams suppression covers.
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                // configure view holder
                viewHolder.txtTitle = rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = rowView.findViewById(R.id.subtitleeducation);
                // Both new and recycled rows carry a holder in their tag, so the getTag cast below
                // finds one in either case.
                rowView.setTag(viewHolder);
            }
            // fill data
            viewHolder = (ViewHolder) rowView.getTag();
            // Overwrites any text left from the row's earlier position; concatenating with ""
            // shows a null title or body as the text "null".
            viewHolder.txtTitle.setText("" + postList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());
            return rowView;
        }

        /**
         * Keeps posts whose title or body contains the query, ignoring case, in their original
         * order. A post matching both is added once. An empty query restores every post, and a
         * null query throws. Example: "Water" keeps posts 2 and 5. Because postList is the
         * activity's postArrayList, that list changes too.
         */
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            // Clearing also empties the activity's postArrayList; the visible rows stay stale
            // until notifyDataSetChanged runs below.
            postList.clear();
            if (charText.length() == 0) {
                postList.addAll(arraylist);
            }
            else
            {
                for (Post postDetail : arraylist)
                {
                    // The title is tested first and the body only on a title miss. Example:
                    // "snack" keeps post 1 through its body ("snacking") and post 3 through its
                    // title.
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
            // Makes the ListView call getCount and getView again, so the rows match the filtered
            // postList.
            notifyDataSetChanged();
        }

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // Home is the up arrow enabled in onCreate; finish returns to whatever started this
            // screen, and true marks the item as handled, while other items go to the superclass.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}

/*
 * Shows seven fixed hair-nutrition tips in a ListView, with a banner ad at the top and full-screen
 * ads when the screen opens and when back is pressed. onCreate builds the Post list, hands that
 * list to the inner adapter, and starts loading an interstitial that shows itself as soon as it
 * loads. The adapter inflates each row once and reuses it through a ViewHolder tag. Its filter()
 * narrows the shared list with a case-insensitive substring match. Back ties closing the screen to
 * a second interstitial, while the up arrow closes it at once.
 */
package zuza.workout.Sidebar;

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

import zuza.workout.Post;
import zuza.workout.R;

public class Nutrition_hair extends AppCompatActivity {

    /**
     * Bound to the allsouth view of the alllistview layout in onCreate and given the adapter
     * there.
     */
    private ListView listView;
    private MyAppAdapter myAppAdapter;
    /**
     * Filled once in onCreate. It is then owned jointly with the adapter, whose filter() rewrites
     * its contents.
     */
    private ArrayList<Post> postArrayList;
    private AdView mAdView;
    /**
     * Package-private rather than private. It is read from the anonymous listener through
     * showInterstitial.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both views looked up below must exist in this layout, or findViewById returns null and
        // the next call on that view throws.
        setContentView(R.layout.alllistview);

        mAdView = findViewById(R.id.top_ads);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        ActionBar actionBar = getSupportActionBar();
        // The theme must supply an action bar, since getSupportActionBar returns null otherwise
        // and the setup below would throw.
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        Spannable wordtoSpan = new SpannableString(actionBar.getTitle());
        // The span covers the whole title, from 0 to its length, so every character is drawn
        // white; for a 12-character title it spans 0 to 12.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.WHITE), 0, wordtoSpan.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(wordtoSpan);
        listView = findViewById(R.id.allsouth);
        postArrayList = new ArrayList<>();
        // Insertion order is row order. Titles carry their own numbers 1 to 7, so adding a post in
        // the middle means renumbering the titles by hand.
        postArrayList.add(new Post("1. Eggs", "You hair is made up of protein, therefore it is important to ensure that you have enough protein in your diet. Protein is the building block of hair and eggs are one of the richest natural sources of protein."));
        postArrayList.add(new Post("2. Spinach and Other Dark Leafy Greens Provide Iron", "Iron is an essential mineral that your hair cells require. In fact, a deficiency of iron in the body may cause hair loss. When your body is running low on iron, oxygen and nutrients are not getting transported to the hair roots and follicles adequately which can inhibit growth and make your strands weak"));
        postArrayList.add(new Post("3. Citrus Fruits to Get Your Dose of Vitamin C", "Your body requires Vitamin C for iron absorption therefore; you need to add citrus fruits to your diet. Nutritionists recommend that one lime per day is enough to get your daily dose of Vitamin C. Just make yourself a chilled glass of nimbu paani (with honey or a healthy alternative to refined sugar) and you’re sorted. You could also opt for oranges. Vitamin C is also required for the production of collagen that make capillaries that connect to the hair shafts strong thus, ensuring regular supply of nutrients and quick hair growth"));
        postArrayList.add(new Post("4. Nuts and Seeds for Omega-3 Fatty Acids", "Omega-3 fatty acids nourish the hair and support thickening. Since your body cannot produce these healthy fats, you need to derive them from your diet. Almonds and walnuts are really high in Omega-3 fatty acids. Similarly, flaxseeds can serve as mid-meal healthy snack while also supplying the essential fats to your hair.\n"));
        postArrayList.add(new Post("5. Whole Grains to Obtain Biotin", "Whole grains are rich in biotin along with iron, zinc and B vitamins. Biotin is required for cell proliferation and plays an important part in producing amino acids (protein) which are required for your hair to grow."));
        postArrayList.add(new Post("6. Carrots are Rich in Vitamin A", "Drink carrot juice every day for quick hair growth. The hair contains the fastest growing tissues in the body and vitamin A is required for the growth of every cell. It also helps the scalp in producing the natural sebum oil which keeps it and the roots healthy to boost hair growth."));
        postArrayList.add(new Post("7. Avocado Offers Vitamin E", "Vitamin E improves the blood circulation and helps the follicles work more efficiently to promote hair growth. It also maintains the oil and PH levels balance which if exceeds can clog the hair follicles and stop hair growth. Avocado is great source of Vitamin E and it is also rich in the heart healthy monounsaturated fats. You can add it to your breakfast sald or blend it into a green smoothie."));

        // The adapter keeps this same list object as postList, so filtering clears and refills
        // postArrayList itself.
        myAppAdapter = new MyAppAdapter(postArrayList, this);
        listView.setAdapter(myAppAdapter);


        // This interstitial is shown from onAdLoaded, so it appears on its own whenever loading
        // completes, with no user action.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.app_fulladd));
        AdRequest adRequest3 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest3);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }

    private void showInterstitial() {
        // isFinishing stops a late-loading ad from appearing after up or back has already closed
        // the screen.
        if (mInterstitialAd.isLoaded() && !isFinishing()) {
            mInterstitialAd.show();
        }
    }

    /**
     * super.onBackPressed is never called, so the finish calls in this listener are the only way
     * back closes the screen. Each press starts another load with its own listener.
     */
    @Override
    public void onBackPressed() {
        // The activity stays open while the second interstitial loads, and finishes once it is
        // closed, or at once if none loads.
        // Declared final because the anonymous listener below reads it.
        final InterstitialAd interstitialAd;
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(this.getString(R.string.app_fulladd));
        AdRequest ad = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(ad);
        interstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Every errorCode has the same outcome: the screen closes without an ad.
                Nutrition_hair.this.finish();
            }

            public void onAdClosed() {
                super.onAdClosed();
                // Closing the ad finishes this activity.
                Nutrition_hair.this.finish();
            }
        });
    }

    /**
     * Serves rows from postList and keeps arraylist as a fixed copy that filter() rebuilds
     * from.
     */
    public class MyAppAdapter extends BaseAdapter {

        /**
         * getCount and getView read this list, and filter() overwrites its contents in place.
         */
        public List<Post> postList;
        public Context context;
        /**
         * A snapshot that filter() only reads, so every query starts again from all seven posts.
         */
        ArrayList<Post> arraylist;

        private MyAppAdapter(List<Post> apps, Context context) {
            this.postList = apps;
            this.context = context;
            arraylist = new ArrayList<>();
            // The copy must be taken before any filter call clears postList. Because both lists
            // start with the same elements, an empty query restores the full list.
            arraylist.addAll(postList);


        }

        @Override
        public int getCount() {
            // Follows the current filter result: 7 with no query, or 3 after a query matching
            // three posts.
            return postList.size();
        }

        /**
         * Returns the position as an Integer, not the Post, so callers must read postList
         * themselves.
         */
        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so the same post gets a different id once filtering
            // moves it.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View rowView = convertView;

            ViewHolder viewHolder;

            // convertView is null when there is no row to recycle. In that case a row is inflated
            // and its two TextViews are cached in a ViewHolder stored as the tag.
            if (rowView == null) {

                LayoutInflater inflater = getLayoutInflater();
                rowView = inflater.inflate(R.layout.foralllistitem, null);

                viewHolder = new ViewHolder();
                viewHolder.txtTitle = rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = rowView.findViewById(R.id.subtitleeducation);

                rowView.setTag(viewHolder);
            } else {
                // Recycled rows came from the branch above, so the tag cast finds a ViewHolder.
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Concatenating with an empty string turns a null title into the text "null" rather
            // than passing null to setText.
            viewHolder.txtTitle.setText("" + postList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());
            return rowView;
        }

        /**
         * charText must not be null, or toLowerCase throws. Matching lower-cases both sides in the
         * device locale. For example, "iron" matches the title of post 2 and the subtitles of
         * posts 3 and 5, leaving three rows.
         */
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            postList.clear();
            if (charText.length() == 0) {
                postList.addAll(arraylist);

            } else {
                // Using else-if means a post matching both title and subtitle is added only once.
                // Kept posts stay in their original order.
                for (Post postDetail : arraylist) {
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    } else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    }
                }
            }
            // Without this call, the ListView keeps showing the old rows and count after postList
            // changes.
            notifyDataSetChanged();

        }

        /**
         * One instance per inflated row, attached as that row's tag so later getView calls skip
         * findViewById.
         */
        public class ViewHolder {
            TextView txtTitle, txtSubTitle;

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow enabled in onCreate closes the screen directly, with none of the
                // back-press ad handling.
                finish();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

}

/*
 * Shows five time-of-day entries on when to train, each a title with a short body, in the same
 * list layout and adapter pattern as ChestTips. onCreate loads a banner, builds the Post list,
 * binds it to the ListView, then loads an interstitial that is shown as soon as it loads, unless
 * the screen is finishing. The back button loads another interstitial and finishes once it closes
 * or fails, while the up arrow finishes at once. The adapter filters the shown list in place
 * against a one-time copy.
 */
package zuza.gymtutor.Sidebar;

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

import zuza.gymtutor.Post;
import zuza.gymtutor.R;

public class GYMTime extends AppCompatActivity {
    private AdView mAdView;
    private ListView listView;
    private MyAppAdapter myAppAdapter;
    private ArrayList<Post> postArrayList;
    /**
     * Holds the entry interstitial created in onCreate; showInterstitial reads it when its load
     * completes.
     */
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alllistview);
        mAdView = findViewById(R.id.top_ads);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The activity label is recolored white across its full length, as in ChestTips.
        Spannable text = new SpannableString(actionBar.getTitle());
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);
        listView = findViewById(R.id.allsouth);
        // Rows appear in the order of these add calls: Morning, Afternoon, Evening, Night, then
        // the summary entry.
        postArrayList = new ArrayList<>();
        postArrayList.add(new Post("Morning", "Testosterone is at its daily peak.4\n" +
                "\n" +
                "Mental alertness peaks late morning.4\n" +
                "\n" +
                "Memory works best.5\n" +
                "\n" +
                "Body temperature is still low."));
        postArrayList.add(new Post("Afternoon", "Pain tolerance is highest.3\n" +
                "\n" +
                "Possible point of low energy around noon.\n" +
                "\n" +
                "Late afternoon, adrenalin and body temperature has a rising trend.4\n" +
                "\n" +
                "Late afternoon, there is an optimum period of mental/physical function balance.4"));
        postArrayList.add(new Post("Evening", "Coordination, stamina, body temperature at a peak.4\n" +
                "\n" +
                "Lung performance is best.6\n" +
                "\n" +
                "Flexibility and strength at their greatest.7\n" +
                "\n" +
                "Mental focus is waning."));
        postArrayList.add(new Post("Night", "Starting around 9pm, the body produces additional melatonin, preparing for sleep.4\n" +
                "\n" +
                "Bodily processes should be slowing down in preparation for sleep."));
        postArrayList.add(new Post("Best Time:", "What is the best time of day to weight train? Why?\n" +
                "\n" +
                "From the given information on circadian rhythm, here are some suggestions based on unique goals:\n" +
                "\n" +
                "-> Morning - Best potential for building muscle because testosterone is critical in protein synthesis and for rebuilding muscle fiber damaged in weight training. There is also greater mental focus, which may allow for greater mind-muscle connection and greater efficiency of muscle work done.\n" +
                "\n" +
                "-> Afternoon - Best potential for breaking plateaus by employing muscle shocking techniques because pain threshold is highest and the limits of the body might be able to be pushed further than usual.\n" +
                "\n" +
                "-> Evening - Best potential for strongest performance. This is the time of day when the body is in peak condition for physical activity."));
        // The adapter receives postArrayList itself, so filter's changes to postList also change
        // this list.
        myAppAdapter = new MyAppAdapter(postArrayList, GYMTime.this);
        listView.setAdapter(myAppAdapter);
        // Loaded after the list is bound, so the entries are already on screen while this ad
        // loads.
        mInterstitialAd = new InterstitialAd(GYMTime.this);
        mInterstitialAd.setAdUnitId(getString(R.string.app_fulladd));
        AdRequest adRequest2 = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest2);
        // Only onAdLoaded is overridden, so a failed load leaves the screen as it is with nothing
        // shown.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(){
                showInterstitial();
            }
        });
    }

    private void showInterstitial() {
        // isFinishing() keeps the ad from appearing over a screen that is already closing, for
        // example when a back-press ad finished it before this one loaded.
        if (mInterstitialAd.isLoaded() && !isFinishing()) {
            mInterstitialAd.show();
        }
    }

    @Override
    public void onBackPressed() {
        // As in ChestTips, the screen stays open while the exit ad loads; if none loads, it
        // finishes at once.
        final InterstitialAd interstitialAd;
        // A separate object from mInterstitialAd, so the entry ad and this exit ad load and report
        // independently.
        interstitialAd = new InterstitialAd(GYMTime.this);
        interstitialAd.setAdUnitId(getString(R.string.app_fulladd));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Any load failure ends the screen without showing an ad.
                finish();
            }
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // The screen closes only after the exit ad is dismissed.
                finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow finishes directly, skipping the back button's interstitial.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Same adapter as in ChestTips. postList is the activity's list itself, and arraylist is a
     * one-time copy used to restore it.
     */
    public class MyAppAdapter extends BaseAdapter {
        public Context context;
        public List<Post> postList;
        ArrayList<Post> arraylist;

        /**
         * The copy is taken once, here; posts added to postList later are not in it, and the next
         * filter call drops them.
         */
        private MyAppAdapter(List<Post> apps, Context context) {
            this.postList = apps;
            this.context = context;
            arraylist = new ArrayList<Post>();
            arraylist.addAll(postList);
        }

        @Override
        public int getCount() {
            // Follows the current, possibly filtered, size of postList.
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the boxed row index rather than the Post at that row.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View rowView = convertView;
            ViewHolder viewHolder;
            // Inflates only when no recycled view is given, and keeps the TextView lookups in the
            // tag for reuse.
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
            // "" + turns a null title or subtitle into the text "null".
            viewHolder.txtTitle.setText("" + postList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());
            return rowView;
        }

        public void filter(String charText) {
            // Lowercasing with the default locale on both sides makes matching ignore case;
            // "MORNING" matches the Morning title and the summary body's "-> Morning".
            charText = charText.toLowerCase(Locale.getDefault());
            postList.clear();
            // An empty query restores all five entries in their original order.
            if (charText.length() == 0) {
                postList.addAll(arraylist);
            } else {
                // Iterates the copy because postList was just cleared.
                for (Post postDetail : arraylist) {
                    // Title is checked first and the body only when the title misses, so each post
                    // is added at most once.
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    } else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    }
                }
            }
            // Tells the ListView to re-read the count and rebuild its visible rows.
            notifyDataSetChanged();
        }

        public class ViewHolder {
            TextView txtTitle;
            TextView txtSubTitle;

        }
    }
}

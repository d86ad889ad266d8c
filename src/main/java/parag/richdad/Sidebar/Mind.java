/*
 * Presents four posts on using the subconscious mind in a ListView, with a banner ad above and an
 * interstitial ad that is shown the moment it loads. onCreate fills the list and gives that same
 * list to the inner adapter, which binds each post's title and subtitle to a recycled row. The
 * adapter keeps a separate snapshot of the posts, which lets filter narrow the shared list and
 * later restore it. The action bar's home button finishes the activity.
 */
package parag.richdad.Sidebar;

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

import parag.richdad.Post;
import parag.richdad.R;

public class Mind extends AppCompatActivity {

    /**
     * Top banner view; one request is loaded into it in onCreate.
     */
    private AdView mAdView;

    /**
     * List shown on screen, shared by reference with the adapter's postList.
     */
    private ArrayList<Post> postArrayList;
    private ListView listView;
    private MyAppAdapter myAppAdapter;
    /**
     * Interstitial created in onCreate; its listener calls showInterstitial once an ad is ready.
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
        // Precondition: the theme must provide an action bar, because the calls below use it
        // directly.
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Makes the whole title white by spanning a color from 0 to text.length().
        Spannable text = new SpannableString(actionBar.getTitle());
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);


        listView = findViewById(R.id.allsouth);
        postArrayList = new ArrayList<>();

        // The order of adds is the row order: the introduction at position 0, then the three
        // numbered steps at positions 1 to 3.
        postArrayList.add(new Post("How to Use your Subconscious Mind to Achieve Success: 3 Easy, Powerful Steps",
                "The subconscious mind is like a powerful animal, but without control, much of its power can be wasted; worse, much of its power can even damage you. A common example of this is when you’re overly anxious about something going wrong—maybe you’re performing on stage tonight and you’re worrying that you might botch up the performance—is essentially tantamount to programming your subconscious to actually get it wrong. By focusing on the bad outcome that you’re most afraid of, you’re actually (although unwittingly) sabotaging yourself and your own abilities—you are actually commanding your subconscious to self-destruct.\n" +
                        "\n" +
                        "Now here is an easy way to finally turn the tables, so to speak. In the same way you unwittingly program your subconscious to make a turn for the worse, the following three steps on how to use your subconscious mind let you achieve anything you want in life—be it success, more self-confidence, or charm."
        ));
        postArrayList.add(new Post("1. First, of course, find a quiet, safe and comfortable spot.",
                "In most people, this would be the bedroom. Sit on a tatami mat or on the bed, it doesn’t matter as long as you are comfortable and will not be disturbed. Turn off the light. Close your eyes and spend a minute mentally making a request to your subconscious. And by “request,” we mean, you say in your head what you really want in a declarative sense. For example, you say “I am completing this project efficiently and quickly.” Don’t say anything complicated; just keep the requests simple. Also, the request must be directly related to something realistic—telling yourself you want to learn to fly would get you nowhere. Make the request as if you would say so to another person, but only with utmost conviction, with the feeling as if it has already been done."
        ));
        postArrayList.add(new Post("2. Then on to the second most important part: visualization. ",
                "This is where you will imagine your request as it happens. For example, if you want to complete an important work-related project, visualize yourself doing the project with ease, efficiency and supreme confidence. Imagine it as vividly and detailed as you can using your mental pictures. Maybe you can imagine performing your job in a flourish, with a smile on your face and eagerness in your heart. Visualize how awesomely you interact with your colleagues, and how they love you and how glad they are to work with you. Visualization should take about two minutes."
        ));
        postArrayList.add(new Post("3. Finally",
                "spend the last two minutes imagining the strong positive feelings you will have upon completing your project or achieving your desire. How do you feel when you not only complete that project, but also complete it ahead of the deadline, to great critical acclaim of your bosses? Imagine the sheer happiness and that powerful sense of achievement and pride. Imagine the admiration of everyone around you—then own these feelings as if these things have already happened. Swim in these positive feelings for two minutes, revel in them, feel them in every fiber of your being. Then stop, go to sleep, and let it go. You have already programmed your desires to your subconscious—it can only work as you sleep.\n" +
                        "\n" +
                        "The above-detailed three steps on how to use your subconscious mind to achieve success in life essentially are what make up the process of meditation. By regularly meditating to achieve whatever you want—be it increased self-confidence or greater financial success—you slowly but inexorably proceed toward its attainment. Meditation has been proven to work because of the uncanny way it can influence your brain—the results of countless studies suggest that regular meditation can actually increase the efficiency of your brain—it increases the amounts of both the gray and white matter of the brain, which are responsible for processing information and the development of “interconnected wiring” within the brain. So by meditating, you’re not only making a positive influence on your subconscious mind, you’re also empowering yourself in a more general sense."
        ));




        // The adapter gets this same list object, not a copy.
        myAppAdapter = new Mind.MyAppAdapter(postArrayList, Mind.this);
        listView.setAdapter(myAppAdapter);
        // The ad unit id comes from a string resource and is set before the ad is loaded.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.app_fulladd));
        // A separate request object is built for the interstitial.
        adRequest = new AdRequest.Builder().build();
        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest);
        // onAdLoaded displays the ad right away, over the list, without waiting for any user
        // action.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                showInterstitial();
            }
        });

    }

    /**
     * Shows the ad only if it is loaded and the activity is not finishing, so a load that
     * completes while the user is leaving shows nothing.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded() && !isFinishing()) {
            mInterstitialAd.show();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home button: finishes the activity and returns true; other items go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Adapter over the shared postList, with arraylist as the snapshot taken at construction;
     * filter rebuilds postList from that snapshot.
     */
    public class MyAppAdapter extends BaseAdapter {

        public List<Post> postList;
        public Context context;
        /**
         * Holds four posts after construction, and nothing changes it later.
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
            // Counts postList, so the result drops below 4 after a filter that narrows the list.
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position as an Integer, not the Post. Index postList for the post.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids shift with filtering.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Uses the recycled row when the ListView offers one, and inflates and tags a new row
            // only when convertView is null.
            View rowView = convertView;
            ViewHolder viewHolder = null;
            if (rowView == null)
            {
                LayoutInflater inflater = getLayoutInflater();
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                // configure view holder
                viewHolder = new ViewHolder();
                viewHolder.txtTitle = rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = rowView.findViewById(R.id.subtitleeducation);
                rowView.setTag(viewHolder);
            }
            else
            {
                // Recycled rows came from the branch above, so the tag is a ViewHolder.
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // String concatenation makes a null title show as "null" rather than failing.
            viewHolder.txtTitle.setText("" + postList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());
            return rowView;
        }

        /**
         * Requires a non-null query. Both the query and the post texts are lowercased with the
         * default locale, so matching ignores case. A post is kept when its title contains the
         * query, else when its subtitle does, so it appears once even if both match. An empty
         * query restores all four posts. Example: "Visualization" becomes "visualization", which
         * matches the step 2 title, so postList holds only that post and getCount returns 1.
         */
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            // Clearing also empties the activity's postArrayList, because it is the same list.
            postList.clear();
            if (charText.length() == 0) {
                postList.addAll(arraylist);
            } else {
                for (Post postDetail : arraylist)
                {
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
            // Asks the ListView to rebuild its rows from the updated list.
            notifyDataSetChanged();
        }

        /**
         * Keeps the row's two TextViews, so rebinding a recycled row needs no lookups.
         */
        public class ViewHolder {
            TextView txtTitle;
            TextView txtSubTitle;
        }
    }

}

/*
 * Shows four fixed text entries in a ListView, with a banner ad at the top and a full-screen
 * interstitial that is shown once it has loaded. onCreate fills postArrayList and passes that same
 * list to MyAppAdapter, which renders each Post as a title row with a body text beneath. The
 * adapter keeps its own copy of the entries, so filter() can narrow the shown rows by a search
 * string and later restore the full set. The action bar's up arrow closes the screen.
 */
package zuza.richdadpoordad.Sidebar;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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

import zuza.richdadpoordad.Post;
import zuza.richdadpoordad.R;

public class Mind extends AppCompatActivity {
    /**
     * The same object becomes the adapter's postList, so filtering changes this list too.
     */
    private ArrayList<Post> postArrayList;
    private MyAppAdapter myAppAdapter;
    private ListView listView;
    private AdView mAdView;
    /**
     * Package-private; created in onCreate and used by showInterstitial() after the load callback.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before the banner and the list are looked up in it below.
        setContentView(R.layout.alllistview);


        mAdView = findViewById(R.id.top_ads);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        ActionBar actionBar = getSupportActionBar();
        // The code below uses the action bar with no null check; the assert records that it must
        // exist.
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Keeps the title's text and colors every character white, from 0 to its full length.
        Spannable text = new SpannableString(actionBar.getTitle());
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);

        listView = findViewById(R.id.allsouth);


        postArrayList = new ArrayList<>();

        // The first argument is the row title and the second the body text; several bodies are
        // joined from literals with +.
        postArrayList.add(new Post("How to Use your Subconscious Mind to Achieve Success: 3 Easy, Powerful Steps", "The subconscious mind is like a powerful animal, but without control, much of its power can be wasted; worse, much of its power can even damage you. A common example of this is when you’re overly anxious about something going wrong—maybe you’re performing on stage tonight and you’re worrying that you might botch up the performance—is essentially tantamount to programming your subconscious to actually get it wrong. By focusing on the bad outcome that you’re most afraid of, you’re actually (although unwittingly) sabotaging yourself and your own abilities—you are actually commanding your subconscious to self-destruct.\n" +
                "\n" +
                "Now here is an easy way to finally turn the tables, so to speak. In the same way you unwittingly program your subconscious to make a turn for the worse, the following three steps on how to use your subconscious mind let you achieve anything you want in life—be it success, more self-confidence, or charm."));

        postArrayList.add(new Post("1. First, of course, find a quiet, safe and comfortable spot.", "In most people, this would be the bedroom. Sit on a tatami mat or on the bed, it doesn’t matter as long as you are comfortable and will not be disturbed. Turn off the light. Close your eyes and spend a minute mentally making a request to your subconscious. And by “request,” we mean, you say in your head what you really want in a declarative sense. For example, you say “I am completing this project efficiently and quickly.” Don’t say anything complicated; just keep the requests simple. Also, the request must be directly related to something realistic—telling yourself you want to learn to fly would get you nowhere. Make the request as if you would say so to another person, but only with utmost conviction, with the feeling as if it has already been done."));

        postArrayList.add(new Post("2. Then on to the second most important part: visualization. ", "This is where you will imagine your request as it happens. For example, if you want to complete an important work-related project, visualize yourself doing the project with ease, efficiency and supreme confidence. Imagine it as vividly and detailed as you can using your mental pictures. Maybe you can imagine performing your job in a flourish, with a smile on your face and eagerness in your heart. Visualize how awesomely you interact with your colleagues, and how they love you and how glad they are to work with you. Visualization should take about two minutes."));


        postArrayList.add(new Post("3. Finally", "spend the last two minutes imagining the strong positive feelings you will have upon completing your project or achieving your desire. How do you feel when you not only complete that project, but also complete it ahead of the deadline, to great critical acclaim of your bosses? Imagine the sheer happiness and that powerful sense of achievement and pride. Imagine the admiration of everyone around you—then own these feelings as if these things have already happened. Swim in these positive feelings for two minutes, revel in them, feel them in every fiber of your being. Then stop, go to sleep, and let it go. You have already programmed your desires to your subconscious—it can only work as you sleep.\n" +
                "\n" +
                "The above-detailed three steps on how to use your subconscious mind to achieve success in life essentially are what make up the process of meditation. By regularly meditating to achieve whatever you want—be it increased self-confidence or greater financial success—you slowly but inexorably proceed toward its attainment. Meditation has been proven to work because of the uncanny way it can influence your brain—the results of countless studies suggest that regular meditation can actually increase the efficiency of your brain—it increases the amounts of both the gray and white matter of the brain, which are responsible for processing information and the development of “interconnected wiring” within the brain. So by meditating, you’re not only making a positive influence on your subconscious mind, you’re also empowering yourself in a more general sense."));


        // The adapter copies the entries now, so filter() can only find entries added before this
        // line.
        myAppAdapter = new MyAppAdapter(postArrayList, this);

        listView.setAdapter(myAppAdapter);

        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId(getString(R.string.app_fulladd));

        adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);

        // The listener is attached after loadAd; when onAdLoaded fires, showInterstitial decides
        // whether to show the ad.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });

    }

    /**
     * Shows the ad only if it has loaded and the activity is not finishing, so an ad that loads
     * after the screen starts closing is not shown.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded() && !isFinishing()) {
            mInterstitialAd.show();
        }
    }


    /**
     * postList is the live, displayed list. arraylist is a copy frozen at construction and used
     * to rebuild postList in filter().
     */
    public class MyAppAdapter extends BaseAdapter {
        /**
         * The same list object as postArrayList; filter() clears and refills it, and getCount and
         * getView read it.
         */
        public List<Post> postList;
        public Context context;
        /**
         * Filled once in the constructor and only read by filter(), so each search starts from all
         * four entries.
         */
        ArrayList<Post> arraylist;

        /**
         * Keeps apps by reference and copies its contents into arraylist; both start with four
         * items.
         */
        private MyAppAdapter(List<Post> apps, Context context) {
            this.postList = apps;
            this.context = context;
            arraylist = new ArrayList<>();
            arraylist.addAll(postList);

        }

        @Override
        public int getCount() {
            // Returns 4 before any filtering and the match count afterwards.
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            // The boxed position is returned, not the Post; callers must read postList themselves.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so it shifts when filter() changes the list.
            return position;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final View rowView;
            final ViewHolder viewHolder;

            // A null convertView means there is no recycled row, so a new one is inflated and its
            // TextViews are cached in a ViewHolder set as the tag.
            if (convertView == null) {
                rowView = getLayoutInflater().inflate(R.layout.foralllistitem, null);

                // configure view holder
                viewHolder = new ViewHolder();
                viewHolder.txtTitle = rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = rowView.findViewById(R.id.subtitleeducation);
                rowView.setTag(viewHolder);
            } else {
                // A recycled row already has a ViewHolder tag from the branch above.
                rowView = convertView;
                viewHolder = (ViewHolder) convertView.getTag();
            }


            // Both texts are set on every call, so recycled rows never show stale text. The ""
            // prefix makes a null title show as "null".
            viewHolder.txtTitle.setText("" + postList.get(position).getPostTitle());

            viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());

            return rowView;
        }

        /**
         * Caches a row's two TextViews so that reused rows skip findViewById.
         */
        public class ViewHolder {
            TextView txtTitle;
            TextView txtSubTitle;

        }

        /**
         * Lowercases the query with the default locale, then rebuilds postList from arraylist,
         * keeping entries whose title contains it or, failing that, whose body does. For example,
         * "Meditation" becomes "meditation". No title contains it, but the body of "3. Finally"
         * does, so only that entry stays, through the else-if branch. charText must not be null.
         */
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            postList.clear();
            // An empty query puts all four entries back in their original order.
            if (charText.length() == 0) {
                postList.addAll(arraylist);
            } else {
                // Reads the frozen copy because postList was just cleared. The else-if ensures an
                // entry is added at most once.
                for (Post postDetail : arraylist) {
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault())
                            .contains(charText)) {
                        postList.add(postDetail);
                    } else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault())
                            .contains(charText)) {
                        postList.add(postDetail);
                    }
                }
            }
            // Makes the ListView re-read getCount and getView, so the rows match the new list.
            notifyDataSetChanged();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the up arrow enabled in onCreate; it finishes this activity. Any other
        // item gets the default handling.
        switch(item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


}

/*
 * Shows seven numbered success sayings, each with a commentary, as a scrolling list under a banner
 * ad, and shows a full-screen interstitial ad once one loads. onCreate builds the Post list, hands
 * it to the inner adapter, and starts both ad requests. The adapter's getView draws each Post's
 * heading and body into a recycled row. The adapter keeps the activity's own list object plus a
 * full copy, so filter can narrow the visible rows and restore them in place. The up arrow in the
 * action bar closes the screen through onOptionsItemSelected.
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

import zuza.richdadpoordad.Post;
import zuza.richdadpoordad.R;

public class SuccessKey extends AppCompatActivity {

    /**
     * The list the adapter displays. The adapter holds this same object as postList, so filter
     * clears and refills it.
     */
    private ArrayList<Post> postArrayList;
    private MyAppAdapter myAppAdapter;
    /**
     * Banner ad found in the layout as top_ads and loaded once in onCreate.
     */
    private AdView mAdView;
    /**
     * Full-screen ad requested in onCreate. The load listener and showInterstitial both read it.
     */
    InterstitialAd mInterstitialAd;

    private ListView listView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must provide the top_ads and allsouth views looked up below, because the
        // calls made on them right after each lookup throw if either is missing.
        setContentView(R.layout.alllistview);

        mAdView = findViewById(R.id.top_ads);
        // A default request built with no extra options.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        // Turns on the up arrow. A press on it reaches onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);

        // white action bar title
        Spannable text = new SpannableString(actionBar.getTitle());
        // SPAN_INCLUSIVE_INCLUSIVE from 0 to length colors every character white. The text is read
        // from the action bar, so the title keeps its current wording and only changes color.
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);


        listView = findViewById(R.id.allsouth);

        postArrayList = new ArrayList<Post>();

        // Each Post takes the heading first and the body second. The adapter shows the first as
        // the row title and the second as the subtitle, and filter searches both. The order of
        // these adds is the order of the rows.
        postArrayList.add(new Post(
                "1. Do and Dare",
                "The person who gets the farthest is generally the one who is willing to do and dare. The ‘sure-thing’ boat never gets far from shore.”\n–Dale Carnegie\n" +
                        "\n" +
                        " \n" +
                        "\n" +
                        "Are you daring to do the impossible?  There should never be a time in your life when you’re not attempting something impossible.  It is the impossible that stretches you and shows you what you can become.\n" +
                        "\n" +
                        "Do and dare, get out of your comfort zone and stretch yourself.  Stretch the amount of work you do, stretch your expectations, and stretch your imagination."));
        postArrayList.add(new Post(
                "2. Double Your Failure Rate",
                "“Would you like me to give you a formula for success? It’s quite simple, really. Double your rate of failure. You are thinking of failure as the enemy of success. But it isn’t at all. You can be discouraged by failure or you can learn from it, So go ahead and make mistakes. Make all you can. Because remember that’s where you will find success.”\n" +
                        "–Thomas J. Watson\n" +
                        "\n" +
                        " \n" +
                        "\n" +
                        "If you want to succeed, you need to fail.  No one succeeds with just a handful of failures.  You won’t be the first person to succeed, after only failing three times.  You need to fail, and fail, and fail; failure is the path to success.  You stumble until you walk.  It is through stumbling that you learn how to succeed.  Your stumbles prepare you for success."));
        postArrayList.add(new Post(
                "3. Use Your Will",
                "“The difference between a successful person and others is not a lack of strength, not a lack of knowledge, but rather in a lack of will.”\n" +
                        "\n" +
                        "–Vincent T. Lombardi\n" +
                        "\n" +
                        " \n" +
                        "\n" +
                        "Another word for “will” would be “desire.”  To succeed you must desire to succeed more than you desire anything else.  Successful people aren’t stronger than others, and they aren’t necessarily anymore intelligent than others, but they have more desire than others.  They have a burning desire to see their goal realized.  Do you have that same burning desire?  Without desire, you won’t have the motivation to accomplish the goal."));
        postArrayList.add(new Post(
                "4. You need Determination and Commitment",
                "esire is the key to motivation, but it’s the determination and commitment to an unrelenting pursuit of your goal – a commitment to excellence – that will enable you to attain the success you seek.”\n" +
                        "\n" +
                        "–Mario Andretti\n" +
                        "\n" +
                        " \n" +
                        "\n" +
                        "Are you determined, one person determined will accomplish more than a thousand people who are just interested.  You have to have the determination of a bull dog.  You have to latch on, and refuse to let go.  Desire, determination and commitment will strategically position you to succeed."));
        postArrayList.add(new Post(
                "5. Excellence is Required",
                "“No one ever attains very eminent success by simply doing what is required of him; it is the amount and excellence of what is over and above the required that determines the greatness of ultimate distinction.”\n" +
                        "\n" +
                        "–Charles Kendall Adams\n" +
                        "\n" +
                        "Are you providing excellent service?  To be the best, you must provide the best service.  You must give your customers what they can’t get from anywhere else.\n" +
                        "\n" +
                        "How good is your service?  Can it be duplicated?  Is it excellent?"));
        postArrayList.add(new Post(
                "6. Vision is Necessary",
                "“The vision that you glorify in your mind, the ideal that you enthrone in your heart – this you will build your life by, and this you will become.”\n" +
                        "–James Allen\n" +
                        "\n" +
                        " \n" +
                        "\n" +
                        "To succeed, you must ponder success.  Only through pondering success will you create the desire to make success a reality.  You must have a clear vision of what you are about to achieve.  This desire must consume you.  If the desire consumes you, it will one day be realized."));
        postArrayList.add(new Post(
                "7. Go To Success",
                "“Success doesn’t come to you, you go to it.”\n" +
                        "\n" +
                        "–Marva Collins\n" +
                        "\n" +
                        " \n" +
                        "\n" +
                        "Success won’t fall in your lap; you have to go after it.  You have to chase it down.  You have to want it more than anything else.  A lazy person won’t succeed, only those who are willing to work; those who are willing to “go to it.”\n" +
                        "\n" +
                        "Are you willing to go to success?  Do you have a clear vision, do you have a burning desire, are you willing to fail, if you are, you are well on your way to success.\n" +
                        "\n" +
                        "Thank you for reading and be sure to pass this article along!"));


        // The constructor copies the list as it stands here, so a post must be added before this
        // line for filter to be able to restore it.
        myAppAdapter = new MyAppAdapter(postArrayList, SuccessKey.this);
        listView.setAdapter(myAppAdapter);


        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from the app_fulladd string resource and is set before loadAd is
        // called.
        mInterstitialAd.setAdUnitId(getString(R.string.app_fulladd));
        AdRequest adRequest1 = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest1);
        // When loading finishes, onAdLoaded shows the ad at once. No failure callback is
        // overridden, so a failed load just leaves the list on screen.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                showInterstitial();
            }
        });


    }


    /**
     * isLoaded stops show from running before an ad is ready. isFinishing skips the ad when the
     * load completes after the user has already left this screen.
     */
    private void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd.isLoaded() && !isFinishing()) {
            mInterstitialAd.show();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled here. finish closes the screen, and any other item falls
        // through to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);

    }

    /**
     * A non-static inner class that calls the enclosing activity's getLayoutInflater, so it can
     * only be created from inside a SuccessKey instance.
     */
    public class MyAppAdapter extends BaseAdapter {
        public List<Post> postList;
        public Context context;
        /**
         * Full snapshot of the posts taken at construction. filter only reads it.
         */
        ArrayList<Post> arraylist;

        /**
         * postList is the caller's list itself, not a copy, so filter() also clears and refills
         * the activity's postArrayList. arraylist is a separate copy taken here and is the full
         * set every filter starts from. Posts added to the caller's list after construction are
         * not in it.
         */
        private MyAppAdapter(List<Post> apps, Context context) {
            this.postList = apps;
            this.context = context;
            arraylist = new ArrayList<Post>();
            arraylist.addAll(postList);
        }

        @Override
        public int getCount() {
            // Counts the current, possibly filtered, postList. After a filter with no matches this
            // is 0 and the list shows no rows.
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself rather than the Post; getView reads rows from
            // postList by index instead.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // Ids are row positions, so after filter narrows the list the same id can name a
            // different post.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {


            View rowView = convertView;
            ViewHolder viewHolder;
            // convertView is a row the ListView hands back for reuse. A new row is inflated only
            // when none is offered, and the ViewHolder tag saves the findViewById lookups on
            // reused rows.
            if (rowView == null) {

                LayoutInflater inflater = getLayoutInflater();
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                // configure view holder
                viewHolder = new ViewHolder();
                viewHolder.txtTitle = rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = rowView.findViewById(R.id.subtitleeducation);
                rowView.setTag(viewHolder);
            } else {
                // A reused row was built by this method, so its tag is the ViewHolder set above.
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Both texts are set on every call because a reused row still shows the previous
            // post's text. The "" + turns the argument into a String.
            viewHolder.txtTitle.setText("" + postList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());

            return rowView;
        }

        /**
         * Rebuilds postList from the arraylist snapshot, so each filter starts from the full
         * set and never narrows a list that was already filtered. Matching is a case-insensitive
         * substring test on the title, then the subtitle. The else-if adds each post at most once.
         * Example: "FAIL" becomes "fail"; it keeps "2. Double Your Failure Rate" by its title and
         * post 7 by its text "willing to fail". An empty string restores all seven posts, and null
         * throws at toLowerCase.
         */
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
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
            // Makes the ListView call getCount and getView again for the new contents.
            notifyDataSetChanged();
        }

        /**
         * Holds a row's two TextViews and is stored as that row's tag.
         */
        public class ViewHolder {
            TextView txtTitle;
            TextView txtSubTitle;
        }
    }


}

/*
 * Shows a fixed list of seven business tips in a ListView, with a banner ad at the top and a
 * full-screen interstitial ad that appears as soon as it finishes loading. onCreate builds the
 * list of Post objects and hands that same list to the inner adapter, which renders each post as a
 * row with a title and a subtitle. The adapter also keeps its own copy of the posts, so filter can
 * rebuild the visible list from it. The home button in the action bar closes the activity.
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

public class Ideas extends AppCompatActivity {

    /**
     * Banner ad view from the layout; it is loaded once in onCreate.
     */
    private AdView mAdView;

    /**
     * Backing list for the screen. The adapter stores this same object as postList, so filtering
     * changes its contents.
     */
    private ArrayList<Post> postArrayList;
    private ListView listView;
    private MyAppAdapter myAppAdapter;
    /**
     * Full-screen ad, created and loaded in onCreate and shown by showInterstitial once loading
     * completes.
     */
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must contain both the top_ads banner and the allsouth list, because the
        // lookups below use those ids.
        setContentView(R.layout.alllistview);
        mAdView = findViewById(R.id.top_ads);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        ActionBar actionBar = getSupportActionBar();
        // Precondition: the activity theme must supply an action bar, because the following lines
        // call methods on it directly.
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Wraps the current title in a span that colors it white from index 0 to text.length(),
        // then sets it back as the title.
        Spannable text = new SpannableString(actionBar.getTitle());
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);

        listView = findViewById(R.id.allsouth);
        postArrayList = new ArrayList<>();

        // Posts are appended in display order, so the first one added is at position 0 and the
        // last, the credit tip, is at position 6.
        postArrayList.add(new Post("6 Keys to Start a Successful Business",
                "Maria Contreras-Sweet often hears friends and acquaintances eager to quit their job say they want to start their own companies. But the successful entrepreneur and bank owner counsels them to wait. \"Do some things in the evenings, on weekends and holidays to push that business forward so you're not burning through your own capital,\" she recommends. \"I began to do research while I still had my corporate job because I didn't want to be on my nickel any longer than I had to be.\"\n" +
                        "\n" +
                        "Contreras-Sweet is a former corporate executive and one-time government official. She was Westinghouse's government affairs officer for 15 years. She started her own public affairs agency and served as secretary of business, housing and transportation in California Gov. Gray Davis' administration. In November 2006, she started Promerica Bank (short for Promise of America), the first Hispanic-owned bank in Los Angeles in 35 years."
        ));
        postArrayList.add(new Post("Is your concept unique?",
                "ntrepreneurs start as small fish in a big pond. If you're planning to start a business, Contreras-Sweet recommends you ask yourself these questions: \"What's my niche? How do I distinguish myself in the field? What's the innovation here? What am I fixing that isn't fixed today?\n" +
                        "\n" +
                        "\"People want innovation,\" she says. \"They're looking for a distinction, something new, something cutting-edge.\" Otherwise, you blend in with everybody else."
        ));
        postArrayList.add(new Post("Do you have barriers to entry?",
                "Consider whether someone can easily copy your idea. \"What if someone comes along with more marketing resources and takes your work and makes it larger?\" Contreras-Sweet asks. \"Make sure you've trademarked it [and] registered it. What can you do to make yours special that somebody else can't do?\""
        ));
        postArrayList.add(new Post("Choose an emerging market",
                "In the tumultuous economy, \"You want to be in a place that is growing. You want to be in a place where it has potential to have a long-term viability,\" she says"
        ));
        postArrayList.add(new Post("You need a good network",
                "Contreras-Sweet says your network should include your personal confidential network, like a good lawyer, accountant and marketer, along with friends and people who'll give you a discounted rate until you grow your business. Also network with what Contreras-Sweet calls \"disciples of change\"--people who're talking about and promoting your product and thus spreading the word about your company.\n" +
                        "\n" +
                        "You can create your network while still in your job, getting involved in organizations that include your target customers. If you're a government affairs consultant, for example, you might want to hang around legislators. If you're selling dolls, she recommends connecting with children's organizations."
        ));
        postArrayList.add(new Post("You have to have passion.",
                "\"I call it passion, but it really is endless energy,\" Contreras-Sweet says. \"You have to get up early, work late. It takes a lot of passion, a lot of energy; it takes a lot of yourself. I always say to women that we have to take care of ourselves first, so that we're refreshed--that we have the energy.\"\n" +
                        "\n" +
                        "\"I find too many of us as women are so giving to our spouses, to our children, to our extended families, to our parents that we forget to take care of ourselves. So how could we possibly bring passion to the workplace when we're exhausted?\" she asks. Instead, avoid draining yourself, and make sure you take care of yourself before taking care of everything else."
        ));
        postArrayList.add(new Post("Have good credit.",
                "In this downturn, people aren't managing their credit. You need to call creditors and rework your payment schedule or ask them to work with you on the interest rate.\n" +
                        "\"You've got to maintain a good relationship with your creditors so that they don't mess up your FICO score. When I see businesses coming in here and, based on their FICO score, one person will have a credit card that's giving him a 7 percent or 8 percent rate and somebody else has a 22 percent interest rate on his credit card--because one person's not been paying on time and the other one has. That spread makes the difference as to whether that company makes it or not,\" she says.\n" +
                        "\n" +
                        "Good credit is also fundamental to getting loans."
        ));



        // The adapter receives postArrayList itself rather than a copy, so both fields refer to
        // the same list from here on.
        myAppAdapter = new MyAppAdapter(postArrayList, Ideas.this);
        listView.setAdapter(myAppAdapter);
        // Sets the ad unit id from a string resource before the load request is made.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.app_fulladd));
        // Builds a new request for the interstitial instead of reusing the banner's request
        // object.
        adRequest = new AdRequest.Builder().build();
        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest);
        // When the interstitial finishes loading, the listener shows it at once, so it appears
        // over the list without any user action.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                showInterstitial();
            }
        });


    }

    /**
     * Shows the ad only when it reports loaded and the activity is not finishing. This way, a load
     * that completes after the user has left does not show an ad over a closing screen.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded() && !isFinishing()) {
          mInterstitialAd.show();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
      // Only the action bar's home button is handled here. It ends this activity and returns true
      // to mark the event as consumed; every other item falls through to the superclass.
      switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * List adapter over postList, which is the activity's own list, plus arraylist, a snapshot
     * taken at construction that filter uses as the full set of posts.
     */
    public class MyAppAdapter extends BaseAdapter {

        public List<Post> postList;
        public Context context;
        /**
         * Unfiltered copy of the posts. It is filled once in the constructor and not changed
         * afterwards, so it keeps every post that was passed in.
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
            // Reflects the current, possibly filtered, contents of postList: seven before any
            // filter call.
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position as an Integer, not the Post. Callers that need the post must
            // index postList.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // Ids are row positions, so after filtering the same post can get a different id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Recycles convertView when the ListView supplies one. A new row is inflated and given
            // its ViewHolder as a tag only when none is available.
            View rowView = convertView;
            ViewHolder viewHolder = null;
            if (rowView == null)
            {
                // Inflation uses the enclosing activity's inflater, and the row is inflated with a
                // null root.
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
                // A recycled row carries the ViewHolder that was set when this method first
                // inflated it, so the cast holds for those rows.
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Concatenating with an empty string turns a null title into the text "null" instead
            // of throwing.
            viewHolder.txtTitle.setText("" + postList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());
            return rowView;
        }

        /**
         * charText must not be null. The query and each post's title and subtitle are lowercased
         * with the default locale, so matching ignores case. A post is kept when its title
         * contains the query, otherwise when its subtitle does, so a post matching both is added
         * only once. An empty query restores every post. Example: "CREDIT" becomes "credit", which
         * only "Have good credit." contains, so postList ends with that one post and getCount
         * returns 1.
         */
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            // Clearing postList also empties the activity's postArrayList, since they are the same
            // list.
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
            // Tells the ListView to query getCount and getView again, so the rows match the new
            // contents.
            notifyDataSetChanged();
        }

        /**
         * Caches the two TextViews of a row, so recycled rows skip the findViewById lookups.
         */
        public class ViewHolder {
            TextView txtTitle;
            TextView txtSubTitle;
        }
    }

}

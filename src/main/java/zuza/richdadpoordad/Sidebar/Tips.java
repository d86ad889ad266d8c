/*
 * Shows a single long post of ten numbered tips as a one-row list under a banner ad, and puts an
 * interstitial ad in front of leaving by the back button. onCreate builds the list, the adapter
 * and the banner. onBackPressed loads a new interstitial and closes the activity only from the
 * ad's close or failure callback. The inner adapter holds the activity's list plus a full copy, so
 * filter can narrow the row and restore it. The up arrow closes the screen at once with no ad.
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

public class Tips extends AppCompatActivity {

    /**
     * The list the adapter displays. The adapter holds this same object, so filter clears and
     * refills it.
     */
    private ArrayList<Post> postArrayList;
    private MyAppAdapter myAppAdapter;
    /**
     * Banner ad from the layout's top_ads view, loaded once in onCreate.
     */
    private AdView mAdView;
    InterstitialAd mInterstitialAd;

    private ListView listView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must provide the top_ads and allsouth views used below, because the calls
        // made on them right after each lookup throw if either is missing.
        setContentView(R.layout.alllistview);

        mAdView = findViewById(R.id.top_ads);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        // Turns on the up arrow, which reaches onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);

        // white action bar title
        Spannable text = new SpannableString(actionBar.getTitle());
        // Spanning 0 to length with SPAN_INCLUSIVE_INCLUSIVE colors the whole title white and
        // keeps its wording.
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);


        listView = findViewById(R.id.allsouth);

        postArrayList = new ArrayList<Post>();

        // The whole article is one Post, so the list has a single row whose subtitle holds all ten
        // tips. A filter therefore either keeps this one row or empties the list.
        postArrayList.add(new Post(
                "10 Tips to Achieve Anything You Want in Life",
                "1. Focus on commitment, not motivation.\n" +
                        "Just how committed are you to your goal? How important is it for you, and what are you willing to sacrifice in order to achieve it? If you find yourself fully committed, motivation will follow.\n" +
                        "\n" +
                        "Here’s how to focus on commitment.\n" +
                        "2. Seek knowledge, not results.\n" +
                        "If you focus on the excitement of discovery, improving, exploring and experimenting, your motivation will always be fueled. If you focus only on results, your motivation will be like weather—it will die the minute you hit a storm. So the key is to focus on the journey, not the destination. Keep thinking about what you are learning along the way and what you can improve.\n" +
                        "\n" +
                        "Here’s how to seek knowledge.\n" +
                        "\n" +
                        "3. Make the journey fun.\n" +
                        "It’s an awesome game! The minute you make it serious, there’s a big chance it will start carrying a heavy emotional weight and you will lose perspective and become stuck again.\n" +
                        "\n" +
                        "Here’s how to make the journey fun.  \n" +
                        "\n" +
                        "4. Get rid of stagnating thoughts.\n" +
                        "Thoughts influence feelings and feelings determine how you view your work. You have a lot of thoughts in your head, and you always have a choice of which ones to focus on: the ones that will make you emotionally stuck (fears, doubts) or the ones that will move you forward (excitement, experimenting, trying new things, stepping out of your comfort zone).\n" +
                        "\n" +
                        "Here’s how to get rid of stagnating thoughts.  \n" +
                        "\n" +
                        "5. Use your imagination.\n" +
                        "Next step after getting rid of negative thoughts is to use your imagination. When things go well, you are full of positive energy, and when you are experiencing difficulties, you need to be even more energetic. So rename your situation. If you keep repeating I hate my work, guess which feelings those words will evoke? It’s a matter of imagination! You can always find something to learn even from the worst boss in the world at the most boring job. I have a great exercise for you: Just for three days, think and say positive things only. See what happens.\n" +
                        "\n" +
                        "Here’s how to use your imagination.  \n" +
                        "\n" +
                        "6. Stop being nice to yourself.\n" +
                        "Motivation means action and action brings results. Sometimes your actions fail to bring the results you want. So you prefer to be nice to yourself and not put yourself in a difficult situation. You wait for the perfect timing, for an opportunity, while you drive yourself into stagnation and sometimes even into depression. Get out there, challenge yourself, do something that you want to do even if you are afraid.\n" +
                        "\n" +
                        "Here’s how to stop being nice to yourself.\n" +
                        "\n" +
                        "7. Get rid of distractions.\n" +
                        "Meaningless things and distractions will always be in your way, especially those easy, usual things you would rather do instead of focusing on new challenging and meaningful projects. Learn to focus on what is the most important. Write a list of time-wasters and hold yourself accountable to not do them.\n" +
                        "\n" +
                        "Here’s how to get rid of distractions.  \n" +
                        "\n" +
                        "8. Don’t rely on others.\n" +
                        "You should never expect others to do it for you, not even your partner, friend or boss. They are all busy with their own needs. No one will make you happy or achieve your goals for you. It’s all on you.\n" +
                        "\n" +
                        "Here’s how to not rely on others.   \n" +
                        "\n" +
                        "9. Plan.\n" +
                        "Know your three steps forward. You do not need more. Fill out your weekly calendar, noting when you will do what and how. When-what-how is important to schedule. Review how each day went by what you learned and revise what you could improve.\n" +
                        "\n" +
                        "Here’s how to plan.   \n" +
                        "\n" +
                        "10. Protect yourself from burnout.\n" +
                        "It’s easy to burn out when you are very motivated. Observe yourself to recognize any signs of tiredness and take time to rest. Your body and mind rest when you schedule relaxation and fun time into your weekly calendar. Do diverse tasks, keep switching between something creative and logical, something physical and still, working alone and with a team. Switch locations. Meditate, or just take deep breaths, close your eyes, or focus on one thing for five minutes.\n" +
                        "\n" +
                        "Here’s how to protect yourself from burnout.\n" +
                        "\n" +
                        "You lack motivation not because you are lazy or don’t have a goal. Even the biggest stars, richest businesspeople or the most accomplished athletes get lost sometimes. What makes them motivated is the curiosity about how much better or faster they can get. So above all, be curious, and this will lead you to your goals and success."));


        // The adapter copies the list as it stands here, so the post must already be added for
        // filter to restore it.
        myAppAdapter = new MyAppAdapter(postArrayList, Tips.this);
        listView.setAdapter(myAppAdapter);



    }

    @Override
    public void onBackPressed() {
        // The activity stays open while the ad loads and finishes once it is closed. If no ad
        // loads, it finishes at once.
        // load an interstitial on leaving and show it as soon as it is ready
        final InterstitialAd interstitialAd = new InterstitialAd(this);
        // super.onBackPressed is never called. The only ways this method closes the screen are the
        // two finish calls in the listener below, and each back press builds and loads a new ad
        // object.
        interstitialAd.setAdUnitId(getString(R.string.app_fulladd));
        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // errorCode is not read, so every failure reason ends the same way.
                finish();
            }

            @Override
            public void onAdClosed() {
                // finish runs after the ad is dismissed, so the user sees the ad first and then
                // returns to the previous screen.
                super.onAdClosed();
                finish();
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes directly and skips the interstitial that a back press loads. Other
        // items fall through to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);

    }

    /**
     * A non-static inner class that uses the enclosing activity's getLayoutInflater, so it exists
     * only inside a Tips instance.
     */
    public class MyAppAdapter extends BaseAdapter {
        public List<Post> postList;
        public Context context;
        /**
         * Full snapshot taken at construction. filter only reads it.
         */
        ArrayList<Post> arraylist;

        /**
         * postList aliases the activity's postArrayList, so filtering rewrites that list too.
         * arraylist is the copy taken now and is the full set every filter restores from.
         */
        private MyAppAdapter(List<Post> apps, Context context) {
            this.postList = apps;
            this.context = context;
            arraylist = new ArrayList<Post>();
            arraylist.addAll(postList);
        }

        @Override
        public int getCount() {
            // With the single post this is 1, or 0 after a filter that matches nothing.
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position rather than the Post; rows are read from postList by index.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // Ids are row positions, not post identities.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {


            View rowView = convertView;
            ViewHolder viewHolder;
            // A new row is inflated only when the ListView offers none for reuse. The ViewHolder
            // tag spares the findViewById lookups on reused rows.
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

            // Both texts are set on every call because a reused row still shows the previous text.
            // The "" + makes the argument a String.
            viewHolder.txtTitle.setText("" + postList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());

            return rowView;
        }

        /**
         * Rebuilds postList from the arraylist snapshot using a case-insensitive substring match,
         * first on the title, else on the subtitle, lowercased with the default locale. Example:
         * "Plan" becomes "plan". The title "10 Tips to Achieve Anything You Want in Life" lacks
         * it, but the subtitle contains "9. Plan.", so the else-if branch adds the single post.
         * "xyz" matches neither and leaves the list empty. An empty string restores the post, and
         * null throws at toLowerCase.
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
            // Makes the ListView call getCount and getView again, so the row appears or
            // disappears.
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

/*
 * Shows a scrollable screen of chest-training tips under a banner ad, and plays a full-screen ad
 * before it closes on Back. onCreate loads the banner, turns the action bar title white, fills a
 * list of Post title/body pairs in display order and hands that same list object to the inner
 * adapter. The adapter binds each post to a recycled row, and its filter method rewrites that
 * shared list in place from a copy taken at construction. Back only starts an ad load and leaves
 * closing to the ad callbacks, while the Up arrow closes the screen at once.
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

/**
 * Single screen that owns its content; every tip is hard-coded here rather than read from
 * resources or storage.
 */
public class ChestTips extends AppCompatActivity {

    private ListView listView;
    /**
     * Holds the posts the screen shows; the adapter keeps a reference to this same list, so a
     * filter call empties and refills it.
     */
    private ArrayList<Post> postArrayList;
    private MyAppAdapter myAppAdapter;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold views with ids top_ads and allsouth, or the lookups below return
        // null and the calls on them throw.
        setContentView(R.layout.alllistview);

        // Configure ad for BannerAd view.
        mAdView = findViewById(R.id.top_ads);
        // Default request with no extra targeting; the banner fills in asynchronously, and the
        // list is usable before it arrives.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        //Action Bar
        //Title
        ActionBar actionBar = getSupportActionBar();
        // The activity's theme must supply an action bar; if it does not, getSupportActionBar
        // returns null and the call below throws.
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Wraps the title the action bar already has, so only its colour changes, not its wording.
        Spannable text = new SpannableString(actionBar.getTitle());
        // The span runs from 0 to the full length, so the whole title is white; the inclusive
        // flags extend the colour to text later inserted at either end.
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);

        listView = findViewById(R.id.allsouth);
        postArrayList = new ArrayList<>();

        // Each Post takes the row title first and the body second; the number prefixes are plain
        // text, so reordering these adds does not renumber them.
        postArrayList.add(new Post(
                "1. Retract Your Shoulders, Open Your Chest",
                "Benching is a pretty simple motion: Lower the bar to your chest, and push it back up. While that seems pretty straightforward, there's actually a lot you can improve, like the position of your shoulder blades.\n\nAs you lower a barbell going into the stretch phase of a bench press, consciously retract your shoulder blades to swell out your chest like a big rooster. Try watching yourself in the mirror on a seated chest-press machine, or better yet, observe an experienced powerlifter; he'll have a big stretch, a slight overexaggeration in the thoracic spine, and a chest that puffs out.\n\n\"[When you don't squeeze] your shoulder blades, your shoulders will be in front of your chest, placing a heavier load on the front delts,\" says Bodybuilding.com science editor Dana Merrow, PhD, CSCS. \"With the scapula retracted [as you lower the bar], the sternum elevates, ultimately shortening the path the bar travels. This helps to recruit the lats and creates a stronger, safer press.\"\n\nMerrow notes that the shortened bar path isn't a bad thing or a \"cheat.\" In fact, it increases the work for your chest by putting more of the load on your pecs while taking it off the delts.\n\nBottom Line: Dig your shoulder blades into the bench when you press. You'll be better able to generate force through your pecs—and protect your shoulders—when you're safely stabilized on the bench."
        ));

        postArrayList.add(new Post(
                "2. Use Multiple Bench Angles",
                "The main benefit of doing incline presses in additional to flat bench presses is that you can target the upper pecs more thoroughly. Likewise, you can add declines for the lower pecs.\n\nBut which of the training gods decreed there were only three bench angles? Intermediate bench angles—say, halfway between a flat and incline press—also present opportunities for muscle growth that are just different enough from the staples you're already using.\n\nTo try this out, set your adjustable bench to a flat position, and then move it up one notch. Have you ever trained at this slightly inclined angle? What if you take it up another notch, or even slightly higher than your normal incline position?\n\nThe steeper you set your bench, the higher up on your chest the point of maximal stimulation becomes—at the expense, of course, of also dialing up delt recruitment."
        ));

        postArrayList.add(new Post(
                "Building Strength At The Bottom",
                "If you have trouble at the lower end of the ROM, bouncing the bar off your chest won't help, because you're just making the movement easier at that point. Instead, consider a method called paused bench presses (sometimes called dead benches), where you allow the bar to settle on the safeties in a power rack just off your chest for a 2-second count before powering out of the hole. \n\nNormally, you reverse direction all in one motion, which enables built-up elastic energy to assist. But if you stop by allowing the bar to settle on the safeties in a power rack, that built-up energy disperses. You've now made the movement harder, and your short-term training strategy is to build up your strength over this arc of the ROM.\n\n\"The bar must settle on the safeties between each rep,\" says strength coach Tom Ferrel, MS, CSCS. \"You won't be able to lift as much weight this way because of the absence of elastic energy ... [but] you'll develop tremendous starting strength at the bottom of each rep.\""
        ));


        postArrayList.add(new Post(
                "4. Goose Your Triceps Training",
                "You're probably aware of the role your triceps play in chest-pressing motions, especially toward the lockout phase, when your arms fully straighten. If your triceps are weak, they may end up fatiguing before your chest and becoming a weak link in your chest training overall, limiting your development.\n\nDedicated triceps work should be aimed at strengthening your arms rather than just pumping them up. This requires a more aggressive approach to arm work, including a reliance on multijoint exercises like weighted dips, machine dips, weighted bench dips, and close-grip bench presses; doing some sets for a slightly lower rep range better suited for strength gains; and including advanced techniques like the lockout exercises described above with a movement like close-grip benches. If you take a pedestrian 3-sets-of-10 approach and expect triceps push-downs to do the trick, you're going to fall short.\n\nRemember to follow a training split in which your triceps are well rested by chest day. Avoid a split in which you train triceps (or delts, for that matter) immediately before your chest session.\n\nBottom Line: Focus on movements and techniques that can help you strengthen your triceps, which will also be an asset on chest-training days. A nice side pay-off is that you'll be able to handle more weight on triceps exercises, meaning you're boosting potential for some serious arm growth."
        ));
        postArrayList.add(new Post(
                "5. Follow A Dedicated Bench Program\n",
                "Too many bodybuilders follow a somewhat random training approach: Even though they stick to a split, their chest day might consist of simply training as hard as possible on each and every exercise so long as they train in a muscle-building rep range, usually 8-12. That works for a while, but eventually trails off. Training even harder isn't the answer; training smarter is.\n\nThe solution here, again, is to rely on a system powerlifters and even Olympic weightlifters use: planned phases of progression that correspond with time, such as 10-12 weeks.\n\n\"Periodization, or planned variation in training volume and intensity, is extremely important for continued gains in strength,\" says Merrow. \"By altering training conditions, you change muscle-fiber recruitment patterns to produce continued strength and hypertrophy.\"\n\nBy following a smart, pre-planned program on chest day, you can add as much as 20 percent more weight to your maximum bench press. Such a periodized approach often includes twice-a-week chest workouts, variations of wide- and close-grip benches in addition to regular ones, systematic alterations in the weight-and-rep schemes, and scheduled back-off periods for recovery. Most of all, you don't simply hit the bench and train as hard as you can every chest workout."
        ));

        // Passing postArrayList rather than a copy is what lets the adapter's filter change what
        // the activity's list holds.
        myAppAdapter = new MyAppAdapter(postArrayList, ChestTips.this);
        listView.setAdapter(myAppAdapter);
    }

    InterstitialAd mInterstitialAd;

    /**
     * super.onBackPressed is never called, so a press alone does not close the screen; every press
     * builds a new ad object and starts its own load.
     */
    @Override
    public void onBackPressed() {
        // The screen stays open until the ad closes, or finishes at once if no ad loads.
        // Create the InterstitialAd and set the adUnitId.
        InterstitialAd interstitialAd = new InterstitialAd(this);
        // Defined in res/values/strings.xml
        interstitialAd.setAdUnitId(getString(R.string.app_fulladd));

        // A fresh request is built on each press; nothing from an earlier press is reused.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        interstitialAd.loadAd(adRequest);
        // This listener is the only place that finishes the activity after Back, so each outcome
        // it handles ends in finish or in showing the ad.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Checks readiness again before show, so show is only called on an ad reported as
                // loaded.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Any error code takes this path, so the user leaves without seeing an ad.
                ChestTips.this.finish();
            }

            @Override
            public void onAdClosed() {
                // Runs after the user dismisses the full-screen ad; finishing here returns them to
                // the previous screen.
                super.onAdClosed();
                ChestTips.this.finish();

            }

        });
    }

    /**
     * Handles the Up arrow turned on in onCreate by finishing directly, with no ad; every other
     * item id goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Lists Post rows and supports a text filter. postList is what is shown, and arraylist is
     * the full set the filter starts from.
     */
    public class MyAppAdapter extends BaseAdapter {
        /**
         * Visible rows; getCount and getView read from this list, so its contents decide what the
         * ListView draws.
         */
        public List<Post> postList;
        public Context context;
        /**
         * Unfiltered snapshot; filter always starts from this and never changes it.
         */
        ArrayList<Post> arraylist;


        /**
         * The copy into arraylist must come before any filter call, because filter clears
         * postList, and without the copy the posts would be lost.
         */
        private MyAppAdapter(List<Post> apps, Context context) {
            this.postList = apps;
            this.context = context;
            arraylist = new ArrayList<>();
            arraylist.addAll(postList);
        }


        @Override
        public int getCount() {
            // Follows the filtered list, so the count drops as a filter narrows it and returns to
            // five when the filter is emptied.
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself. The Post at that position is postList.get(position).
            return position;
        }

        @Override
        public long getItemId(int position) {
            // The id is only the current position, so the same post can get a different id after a
            // filter.
            return position;
        }

        /**
         * Reuses the row the ListView offers when there is one, and keeps the two text views in a
         * ViewHolder tag so findViewById runs only when a row is first inflated.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            View rowView = convertView;

            final ViewHolder viewHolder;
            if (rowView == null) {
                LayoutInflater inflater = getLayoutInflater();
                // Inflating with a null parent means the root's layout_ parameters in the item
                // layout are not applied.
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                // configure view holder
                viewHolder = new ViewHolder();

                viewHolder.txtTitle = rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = rowView.findViewById(R.id.subtitleeducation);
                rowView.setTag(viewHolder);
            } else {
                // Relies on every recycled row having been made by this method, so its tag is
                // always a ViewHolder.
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The empty-string concatenation turns a null title into the text "null" instead of
            // failing in setText.
            viewHolder.txtTitle.setText("" + postList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());

            return rowView;
        }

        /**
         * Lower-cases the query and keeps the posts whose title or body contains it, in their
         * original order. For example, "Triceps" becomes "triceps" and matches only "4. Goose Your
         * Triceps Training", by its title. An empty query restores all posts, and a null query
         * throws at toLowerCase.
         */
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            postList.clear();
            if (charText.length() == 0)
                postList.addAll(arraylist);
            else {
                // The else-if adds a post at most once, even when both its title and its body
                // match.
                for (Post postDetail : arraylist) {
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText))
                        postList.add(postDetail);
                    else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText))
                        postList.add(postDetail);
                }
            }
            // Tells the ListView to query getCount and getView again so the rows match the new
            // postList.
            notifyDataSetChanged();
        }

        /**
         * Caches a row's two text views; it is attached to the row with setTag and read back with
         * getTag.
         */
        public class ViewHolder {
            TextView txtTitle, txtSubTitle;
        }
    }
}

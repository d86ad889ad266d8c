/*
 * Shows a fixed list of five chest-training tips as title-and-body rows, with a banner ad at the
 * top and a white action bar title with an up arrow. onCreate builds the Post list, hands that
 * same list object to MyAppAdapter and binds the adapter to the ListView. The adapter keeps a
 * one-time copy, so filter can clear the shown list and refill it in place with the posts whose
 * title or body contains the query, ignoring case. Leaving by the back button goes through a
 * freshly loaded interstitial and finishes once that ad closes or fails to load, while the up
 * arrow finishes at once.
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

public class ChestTips extends AppCompatActivity {
    /**
     * Banner view from the layout; it is only used in onCreate to start its load.
     */
    private AdView mAdView;
    private ListView listView;
    private MyAppAdapter myAppAdapter;
    private ArrayList<Post> postArrayList;
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide both the top_ads banner and the allsouth ListView, because both
        // are looked up by id below.
        setContentView(R.layout.alllistview);
        mAdView = findViewById(R.id.top_ads);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading runs asynchronously, so the list below is built and shown without waiting for
        // the banner.
        mAdView.loadAd(adRequest);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme supplies no action bar, and the calls
        // below would then throw.
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The current title, the activity label, is wrapped so a white span can cover it from 0 to
        // its full length. INCLUSIVE_INCLUSIVE also extends the color to text inserted at either
        // end.
        Spannable text = new SpannableString(actionBar.getTitle());
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);
        listView = findViewById(R.id.allsouth);
        // Rows appear in the order of these add calls.
        postArrayList = new ArrayList<>();
        // Each Post takes a title and then a body. The "\n" + "\n" pairs put a blank line between
        // paragraphs when the body is shown in the subtitle TextView.
        postArrayList.add(new Post("1. Retract Your Shoulders, Open Your Chest", "Benching is a pretty simple motion: Lower the bar to your chest, and push it back up. While that seems pretty straightforward, there's actually a lot you can improve, like the position of your shoulder blades.\n" +

                "\n" +

                "As you lower a barbell going into the stretch phase of a bench press, consciously retract your shoulder blades to swell out your chest like a big rooster. Try watching yourself in the mirror on a seated chest-press machine, or better yet, observe an experienced powerlifter; he'll have a big stretch, a slight overexaggeration in the thoracic spine, and a chest that puffs out.\n" +

                "\n" +

                "\"[When you don't squeeze] your shoulder blades, your shoulders will be in front of your chest, placing a heavier load on the front delts,\" says Bodybuilding.com science editor Krissy Kendall, PhD, CSCS. \"With the scapula retracted [as you lower the bar], the sternum elevates, ultimately shortening the path the bar travels. This helps to recruit the lats and creates a stronger, safer press.\"\n" +

                "\n" +

                "Kendall notes that the shortened bar path isn't a bad thing or a \"cheat.\" In fact, it increases the work for your chest by putting more of the load on your pecs while taking it off the delts.\n" +

                "\n" +

                "Bottom Line: Dig your shoulder blades into the bench when you press. You'll be better able to generate force through your pecs—and protect your shoulders—when you're safely stabilized on the bench."));

        postArrayList.add(new Post("2. Use Multiple Bench Angles", "The main benefit of doing incline presses in additional to flat bench presses is that you can target the upper pecs more thoroughly. Likewise, you can add declines for the lower pecs.\n" +

                "\n" +

                "But which of the training gods decreed there were only three bench angles? Intermediate bench angles—say, halfway between a flat and incline press—also present opportunities for muscle growth that are just different enough from the staples you're already using.\n" +

                "\n" +

                "To try this out, set your adjustable bench to a flat position, and then move it up one notch. Have you ever trained at this slightly inclined angle? What if you take it up another notch, or even slightly higher than your normal incline position?\n" +

                "\n" +

                "The steeper you set your bench, the higher up on your chest the point of maximal stimulation becomes—at the expense, of course, of also dialing up delt recruitment."));

        postArrayList.add(new Post("Building Strength At The Bottom", "If you have trouble at the lower end of the ROM, bouncing the bar off your chest won't help, because you're just making the movement easier at that point. Instead, consider a method called paused bench presses (sometimes called dead benches), where you allow the bar to settle on the safeties in a power rack just off your chest for a 2-second count before powering out of the hole. \n" +

                "\n" +

                "Normally, you reverse direction all in one motion, which enables built-up elastic energy to assist. But if you stop by allowing the bar to settle on the safeties in a power rack, that built-up energy disperses. You've now made the movement harder, and your short-term training strategy is to build up your strength over this arc of the ROM.\n" +

                "\n" +

                "\"The bar must settle on the safeties between each rep,\" says strength coach Josh Bryant, MS, CSCS. \"You won't be able to lift as much weight this way because of the absence of elastic energy ... [but] you'll develop tremendous starting strength at the bottom of each rep.\""));

        postArrayList.add(new Post("4. Goose Your Triceps Training", "You're probably aware of the role your triceps play in chest-pressing motions, especially toward the lockout phase, when your arms fully straighten. If your triceps are weak, they may end up fatiguing before your chest and becoming a weak link in your chest training overall, limiting your development.\n" +

                "\n" +

                "Dedicated triceps work should be aimed at strengthening your arms rather than just pumping them up. This requires a more aggressive approach to arm work, including a reliance on multijoint exercises like weighted dips, machine dips, weighted bench dips, and close-grip bench presses; doing some sets for a slightly lower rep range better suited for strength gains; and including advanced techniques like the lockout exercises described above with a movement like close-grip benches. If you take a pedestrian 3-sets-of-10 approach and expect triceps push-downs to do the trick, you're going to fall short.\n" +

                "\n" +

                "Remember to follow a training split in which your triceps are well rested by chest day. Avoid a split in which you train triceps (or delts, for that matter) immediately before your chest session.\n" +

                "\n" +

                "Bottom Line: Focus on movements and techniques that can help you strengthen your triceps, which will also be an asset on chest-training days. A nice side pay-off is that you'll be able to handle more weight on triceps exercises, meaning you're boosting potential for some serious arm growth."));

        postArrayList.add(new Post("5. Follow A Dedicated Bench Program\n", "Too many bodybuilders follow a somewhat random training approach: Even though they stick to a split, their chest day might consist of simply training as hard as possible on each and every exercise so long as they train in a muscle-building rep range, usually 8-12. That works for a while, but eventually trails off. Training even harder isn't the answer; training smarter is.\n" +

                "\n" +

                "The solution here, again, is to rely on a system powerlifters and even Olympic weightlifters use: planned phases of progression that correspond with time, such as 10-12 weeks.\n" +

                "\n" +

                "\"Periodization, or planned variation in training volume and intensity, is extremely important for continued gains in strength,\" says Kendall. \"By altering training conditions, you change muscle-fiber recruitment patterns to produce continued strength and hypertrophy.\"\n" +

                "\n" +

                "By following a smart, pre-planned program on chest day, you can add as much as 20 percent more weight to your maximum bench press. Such a periodized approach often includes twice-a-week chest workouts, variations of wide- and close-grip benches in addition to regular ones, systematic alterations in the weight-and-rep schemes, and scheduled back-off periods for recovery. Most of all, you don't simply hit the bench and train as hard as you can every chest workout."));
        // The adapter receives postArrayList itself, not a copy, so filter's clear and add calls
        // also change postArrayList.
        myAppAdapter = new MyAppAdapter(postArrayList, ChestTips.this);
        listView.setAdapter(myAppAdapter);

    }

    /**
     * The back button requests a fresh interstitial tied to this activity, and the screen finishes
     * when it is closed.
     */
    @Override
    public void onBackPressed() {
        // The screen stays open while the exit ad loads, and finishes once the ad is closed.
        final InterstitialAd interstitialAd;
        // A new ad object is made on each back press. super.onBackPressed() is not called, so the
        // screen closes only through one of the finish() calls in the listener below.
        interstitialAd = new InterstitialAd(ChestTips.this);
        // The ad unit id comes from the app_fulladd string resource, the same one GYMTime uses.
        interstitialAd.setAdUnitId(getString(R.string.app_fulladd));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // Shows the ad only after loading has completed. If loading fails, nothing is shown and
        // the screen finishes at once.
        interstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                // Checked again before show(), so show() only runs on a loaded ad.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The error code is not examined; any load failure leads straight to finish().
                finish();
            }
            @Override
            public void onAdClosed() {
                // The superclass call runs before finish(), keeping the base listener's handling.
                super.onAdClosed();
                // Closing the ad finishes this activity.
                finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow was enabled in onCreate. It finishes directly, without the interstitial
            // that the back button loads.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * This is an inner class so getView can use the activity's getLayoutInflater(). postList is
     * what the list shows. arraylist is the full set that filter() restores from.
     */
    public class MyAppAdapter extends BaseAdapter {
        /**
         * Stored from the constructor; getView inflates through the outer activity's
         * getLayoutInflater() instead of this context.
         */
        public Context context;
        public List<Post> postList;
        ArrayList<Post> arraylist;

        /**
         * Private, but still callable from ChestTips because the adapter is an inner class of it.
         */
        private MyAppAdapter(List<Post> apps, Context context) {
            this.postList = apps;
            this.context = context;
            // A shallow copy taken once. The Post objects are shared, but clearing postList
            // leaves this copy intact.
            arraylist = new ArrayList<Post>();
            arraylist.addAll(postList);
        }

        @Override
        public int getCount() {
            // Follows the current contents of postList, so after a filter the ListView shows only
            // the matching rows.
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the boxed position, not the Post, so a caller of getItem gets the row index
            // back.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // Ids are plain positions, so the same Post can get a different id after filter
            // changes the list.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View rowView = convertView;
            ViewHolder viewHolder;
            // New rows are inflated only when the ListView has no view to recycle. The ViewHolder
            // is stored as the view's tag so a recycled row skips the two findViewById lookups.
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
            // Concatenating with "" turns a null title or subtitle into the text "null" instead of
            // throwing.
            viewHolder.txtTitle.setText("" + postList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());
            return rowView;
        }

        public void filter(String charText) {
            // The query and each title and body are lowercased with the same default locale, so
            // matching ignores case. For example "TRICEPS" becomes "triceps" and matches only "4.
            // Goose Your Triceps Training" among these posts.
            charText = charText.toLowerCase(Locale.getDefault());
            // Clearing first means each call starts from an empty list, so repeated calls do not
            // stack matches from earlier queries.
            postList.clear();
            if (charText.length() == 0) {
                // An empty query restores every post from the copy, in its original order.
                postList.addAll(arraylist);
            } else {
                // The else-if adds a post at most once even when both title and body match.
                // Example: "bench" keeps post 2 by its title and post 1 by the "Benching" in its
                // body.
                for (Post postDetail : arraylist) {
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    } else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    }
                }
            }
            // The ListView re-reads getCount and getView only after this notification.
            notifyDataSetChanged();
        }

        /**
         * Caches the title and subtitle TextViews of one inflated row; getView stores it in the
         * row's tag.
         */
        public class ViewHolder {
            TextView txtTitle;
            TextView txtSubTitle;

        }
    }

}

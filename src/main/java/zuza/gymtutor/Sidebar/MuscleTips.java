/*
 * Shows a fixed list of muscle-building tips as title and body rows, with a banner ad at the top
 * and a full-screen ad when the user leaves. onCreate loads the banner, turns the action bar title
 * white, fills postArrayList and hands it to the inner adapter. The adapter displays that same
 * list object and keeps its own copy for filter to rebuild from. A back press goes through an
 * interstitial request whose listener ends the activity, while the home arrow ends it at once.
 * Each row view is inflated once and then reused through a ViewHolder stored as its tag.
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

public class MuscleTips extends AppCompatActivity {
InterstitialAd mInterstitialAd;
private MyAppAdapter myAppAdapter;
private ListView listView;
/**
 * Holds the posts in display order, and each post's index is the row position the adapter reads in
 * getView.
 */
private ArrayList<Post> postArrayList;
    private AdView mAdView;

  @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.alllistview);


        // The banner view comes from the alllistview layout, so this lookup must run after
        // setContentView.
        mAdView = findViewById(R.id.top_ads);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        ActionBar actionBar = getSupportActionBar();
        // An action bar supplied by the activity theme is a precondition, because the calls below
        // use it directly.
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Wraps the current title so that one white ForegroundColorSpan can cover it from index 0
        // to its length; INCLUSIVE_INCLUSIVE also stretches the span over text inserted at either
        // end.
        Spannable text = new SpannableString(actionBar.getTitle());
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);


        listView = findViewById(R.id.allsouth);
        postArrayList = new ArrayList<Post>();


        // Posts are added in the order they are shown, and the titles carry their own numbers, so
        // this order must match that numbering.
        postArrayList.add(new Post("1. Maximize muscle building","The more protein your body stores—in a process called protein synthesis—the larger your muscles grow. But your body is constantly draining its protein reserves for other uses—making hormones, for instance.\n\nThe result is less protein available for muscle building. To counteract that, you need to “build and store new proteins faster than your body breaks down old proteins,” says Michael Houston, Ph.D., a professor of nutrition at Virginia Tech University."));
        postArrayList.add(new Post("2. Eat meat.", "Shoot for about 1 gram of protein per pound of body weight, which is roughly the maximum amount your body can use in a day, according to a landmark study in the Journal of Applied Physiology.\n\nFor example, a 160-pound man should consume 160 grams of protein a day—the amount he’d get from an 8-ounce chicken breast, 1 cup of cottage cheese, a roast-beef sandwich, two eggs, a glass of milk, and 2 ounces of peanuts."));
        postArrayList.add(new Post("3. Eat more", "In addition to adequate protein, you need more calories. Use the following formula to calculate the number you need to take in daily to gain 1 pound a week. (Give yourself 2 weeks for results to show up on the bathroom scale. If you haven’t gained by then, increase your calories by 500 a day.)\n\nA. Your weight in pounds: _____\n\nB. Multiply A by 12 to get your basic calorie needs: _____\n\nC. Multiply B by 1.6 to estimate your resting metabolic rate (calorie burn without factoring in exercise): _____\n\nD. Strength training: Multiply the number of minutes you lift weights per week by 5: _____\n\nE. Aerobic training: Multiply the number of minutes per week that you run, cycle, and play sports by 8: _____\n\nF. Add D and E, and divide by 7: _____\n\nG. Add C and F to get your daily calorie needs: _____\n\nH. Add 500 to G: _____. This is your estimated daily calorie needs to gain 1 pound a week."));
        postArrayList.add(new Post("4. Work your biggest muscles", "If you’re a beginner, just about any workout will be intense enough to increase protein synthesis. But if you’ve been lifting for a while, you’ll build the most muscle quickest if you focus on the large muscle groups, like the chest, back, and legs.\n\nAdd squats, deadlifts, pullups, bent-over rows, bench presses, dips, and military presses to your workout. Do two or three sets of eight to 12 repetitions, with about 60 seconds’ rest between sets."));
        postArrayList.add(new Post("5. But first, have a stiff drink", "A 2001 study at the University of Texas found that lifters who drank a shake containing amino acids and carbohydrates before working out increased their protein synthesis more than lifters who drank the same shake after exercising.\n\nThe shake contained 6 grams of essential amino acids—the muscle-building blocks of protein—and 35 grams of carbohydrates.\n\n“Since exercise increases bloodflow to your working tissues, drinking a carbohydrate-protein mixture before your workout may lead to greater uptake of the amino acids in your muscles,” says Kevin Tipton, Ph.D., an exercise and nutrition researcher at the University of Texas in Galveston.\n\nFor your shake, you’ll need about 10 to 20 grams of protein—usually about one scoop of a whey-protein powder.  Can’t stomach protein drinks? You can get the same nutrients from a sandwich made with 4 ounces of deli turkey and a slice of American cheese on whole wheat bread. But a drink is better."));

        // Tips six to ten share one body under a plain title, so they show and filter as a single
        // row.
        postArrayList.add(new Post("More...","6. Lift every other day. Do a full-body workout followed by a day of rest. Studies show that a challenging weight workout increases protein synthesis for up to 48 hours immediately after your exercise session.\n\n“Your muscles grow when you’re resting, not when you're working out,” says Michael Mejia, C.S.C.S., Men’s Health exercise advisor and a former skinny guy who packed on 40 pounds of muscle using this very program.\n\n7. Down the carbs after your workout. Research shows that you'll rebuild muscle faster on your rest days if you feed your body carbohydrates.\n\n“Post-workout meals with carbs increase your insulin levels,” which, in turn, slows the rate of protein breakdown, says Kalman. Have a banana, a sports drink, a peanut-butter sandwich.\n\n8. Eat something every 3 hours. “If you don’t eat often enough, you can limit the rate at which your body builds new proteins,” says Houston.\n\nTake the number of calories you need in a day and divide by six. That’s roughly the number you should eat at each meal. Make sure you consume some protein—around 20 grams—every 3 hours.\n\nRelated: Are 500 Calories At Noon the Same As 500 Calories At Midnight?\n\n9. Make one snack ice cream. Have a bowl of ice cream (any kind) 2 hours after your workout.\n\nAccording to a study in the American Journal of Clinical Nutrition , this snack triggers a surge of insulin better than most foods do. And that’ll put a damper on post-workout protein breakdown.\n\n10. Have some milk before bed. Eat a combination of carbohydrates and protein 30 minutes before you go to bed. The calories are more likely to stick with you during sleep and reduce protein breakdown in your muscles, says Kalman.\n\nTry a cup of raisin bran with a cup of skim milk or a cup of cottage cheese and a small bowl of fruit. Eat again as soon as you wake up.\n\n“The more diligent you are, the better results you’ll get,” says Kalman."));


        // The adapter receives this very list, not a copy, and copies it only once, here; a post
        // added to postArrayList later would show but would be dropped by the next filter.
        myAppAdapter= new MyAppAdapter(postArrayList,this);
        listView.setAdapter(myAppAdapter);
    }

    @Override
    public void onBackPressed() {
        // The screen ends after the ad closes, or at once if no ad loads.
        // A fresh interstitial is created and requested on every back press, and only the listener
        // keeps a reference to it.
        final InterstitialAd interstitialAd = new InterstitialAd(this);

        // The ad unit id comes from a string resource, and Nutrition_Brides uses the same one.
        interstitialAd.setAdUnitId(getString(R.string.app_fulladd));

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Showing is guarded by isLoaded, so show only runs when the ad reports it is
                // ready.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // With no ad there is nothing to close, so the activity ends here instead of in
                // onAdClosed.
                MuscleTips.this.finish();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Finishing only after the ad closes means the ad is dismissed before the screen
                // goes away.
                MuscleTips.this.finish();
            }
        });
    }



    /**
     * The up arrow ends the screen at once with no ad. Any other item goes to the superclass, and
     * its result is returned.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts as true, so the home case reports the item as consumed.
        boolean retVal=true;
        switch(item.getItemId())
        {
            case android.R.id.home:
                finish();
                break;
            default:
                retVal = super.onOptionsItemSelected(item);

        }

        return retVal;
    }

    /* ---------------------------- Adapter------------------------------ */

    public class MyAppAdapter extends BaseAdapter {

        /**
         * postList is the shown list and is the same object the activity passed in. arraylist
         * is a separate copy that filter always rebuilds from, so filtering never loses posts.
         */
        public  List<Post> postList;
        /**
         * Stored, but getView inflates rows through the enclosing activity's getLayoutInflater
         * instead.
         */
        public  Context context;
        ArrayList<Post> arraylist;

        private MyAppAdapter(List<Post> apps, Context context) {
            this.postList = apps;
            this.context = context;
            arraylist = new ArrayList<Post>();
            arraylist.addAll(postList);
        }

        @Override
        public int getCount() {
            // Counts the shown list, so after a filter the ListView sees only the matching rows
            // once notifyDataSetChanged runs.
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the boxed position, not the Post, so callers must index postList with it.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // Ids are row slots, not identities, so a post's id changes when filtering shifts the
            // rows.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View rowView = convertView;

            ViewHolder viewHolder;
            // A null convertView means no row is free for reuse, so one is inflated, and its two
            // TextViews are looked up once and cached in the tag.
            if (rowView == null) {
                LayoutInflater inflater = getLayoutInflater();
                // Inflated without a parent, so the layout_ parameters on the item's root element
                // are not applied.
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                // configure view holder
                viewHolder = new ViewHolder();
                viewHolder.txtTitle =  rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = rowView.findViewById(R.id.subtitleeducation);

                rowView.setTag(viewHolder);
            }

            // fill data
            viewHolder = (ViewHolder) rowView.getTag();
            // Prefixing an empty string makes a null title show as the text "null" instead of
            // passing null to setText.
            viewHolder.txtTitle.setText("" + postList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());


            return rowView;
        }

        public class ViewHolder {

            /**
             * Cached per row so that a reused row skips findViewById.
             */
            TextView txtTitle,txtSubTitle;
        }


        /**
         * Matching is a case-insensitive substring test in the default locale, first on the title
         * and then on the body, and the else-if adds a post at most once even when both match.
         * Example: "EAT" becomes "eat", so "2. Eat meat." is kept on its title alone. An empty
         * query restores every post, and a null query throws at toLowerCase.
         */
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            // Clearing postList also empties the activity's postArrayList, since they are one
            // object.
            postList.clear();
            if (charText.length() == 0) {
                postList.addAll(arraylist);
            } else {
                for (Post postDetail: arraylist) {
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault())
                            .contains(charText)) {
                        postList.add(postDetail);
                    }

                    else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault())
                            .contains(charText)) {
                        postList.add(postDetail);
                    }
                }
            }
            // Makes the ListView read getCount and getView again after the list contents have been
            // replaced.
            notifyDataSetChanged();
        }
    }
}

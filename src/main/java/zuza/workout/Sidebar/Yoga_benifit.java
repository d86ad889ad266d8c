/*
 * Shows a single long post listing ten yoga benefits in a ListView, with a banner ad at the top
 * and a full-screen ad that appears as soon as it loads. onCreate adds the one Post, hands the
 * list to the inner adapter, and requests both ads. The adapter serves rows from that list,
 * reusing inflated rows through a ViewHolder tag. filter() can shrink the list to zero rows or
 * restore the one post. Back keeps the default behaviour, and the up arrow closes the screen.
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

public class Yoga_benifit extends AppCompatActivity {

    /**
     * Bound to the allsouth view in onCreate and given the adapter there.
     */
    private ListView listView;
    private MyAppAdapter myAppAdapter;
    /**
     * Holds exactly one Post after onCreate. The adapter's filter() rewrites its contents in
     * place.
     */
    private ArrayList<Post> postArrayList;
    private AdView mAdView;
    /**
     * Package-private. The load listener reaches it through showInterstitial.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // top_ads and allsouth must be present in this layout, or the calls right after their
        // lookups throw on null.
        setContentView(R.layout.alllistview);

        mAdView=findViewById(R.id.top_ads);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        ActionBar actionBar = getSupportActionBar();
        // The theme must provide an action bar, since getSupportActionBar returns null without one
        // and the title setup would throw.
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        Spannable wordtoSpan = new SpannableString(actionBar.getTitle() );
        // The span runs from 0 to the title's length, so the whole title turns white; for a
        // 12-character title it covers 0 to 12.
        wordtoSpan.setSpan(new ForegroundColorSpan( Color.WHITE ), 0, wordtoSpan.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE );
        actionBar.setTitle( wordtoSpan );

        listView = findViewById(R.id.allsouth);

        postArrayList = new ArrayList<>();
        // All ten benefits sit in one subtitle string, separated by newlines, so the list always
        // shows at most one row.
        postArrayList.add(new Post("Top Health Benefits of Yoga", "1. Improves Flexibility \nMoving and stretching in new ways will help you become more flexible, bringing greater range of motion to tight areas. Over time, you can expect to gain flexibility in your hamstrings, back, shoulders, and hips. As we age, our flexibility usually decreases, especially if you spend a lot of time sitting, which leads to pain and immobility. Yoga can help reverse this process.\n\n2. Builds Strength\nMany yoga poses require you to bear your body weight in new ways, including balancing on one leg (as in tree pose) or supporting yourself with your arms (as in downward facing dog). Holding these poses over the course of several breaths helps build muscular strength.\n\n3. Increases Muscle Tone and Definition\nAs a by-product of getting stronger, you can expect to see increased muscle tone. Yoga helps shape long, lean muscles in your legs, arms, back, and abdomen.\n\n4. Improves Balance\nImproved balance is one of the most important benefits of yoga as you get older. Poses where you stand on one leg and, for more advanced students, inversions, are great ways to build the core strength that keeps you upright.\n\n\n5. Supports Joint Health\nThe movements necessary for yoga are low impact, allowing you to use your joints without injuring them. Yoga also helps strengthen the muscles around the joints, lessening their load. People with arthritis often see marked improvement in their pain and mobility with regular gentle yoga practice.\n\n\n6. Prevents Back Pain\nIncreased flexibility and strength can help prevent the causes of some types of back pain. Many people who have back pain spend a lot of time sitting at a computer or driving a car, which causes tightness throughout the body and spinal compression. Yoga counteracts these conditions.\n\n7. Teaches Better Breathing\nMost of us take shallow breaths and don't give much thought to how we breathe. Yoga breathing exercises, called pranayama, focus our attention on breathing and teach us how to take deeper breaths, which benefits the entire body. Certain types of breath can also help clear the nasal passages (helpful for people with allergies) and even calm the nervous system, which has physical and mental benefits on and off the mat.\n\n8. Fosters Mental Calmness\nYoga asana practice is intensely physical. Concentrating so intently on what your body is doing has the effect of bringing a calmness to your mind. Yoga also introduces you to meditation techniques, such as how to focus on your breath and disengage from your thoughts. These skills can prove to be very valuable in intense situations off the mat, like childbirth, a bout of insomnia, or when having an anxiety attack.\n\n9. Reduces Stress\nPhysical activity is good for relieving stress, and this is particularly true of yoga. Because of the concentration required, your daily troubles, both large and small, seem to melt away during the time you are on the mat. This provides a much-needed break from your stressors, as well as helping to put your problems into perspective. The emphasis yoga places on being in the present moment can also help as you learn not to dwell on past events or anticipate the future. You will leave a yoga class feeling less stressed than when you started.\n\n10. Increases Self Confidence\nDoing yoga improves your mind-body connection, giving you a better awareness of your own body. During yoga, you learn to make small, subtle movements to improve your alignment, putting you in better touch with your physical being. You also learn to accept your body as it is without judgment. Over time, this leads to feeling more comfortable in your own body, boosting your self-confidence."));
                // The adapter keeps this same list object as postList and copies it once, so
                // the post must be added before this line.
                myAppAdapter = new MyAppAdapter(postArrayList, this);
                listView.setAdapter(myAppAdapter);

        // Requested on every onCreate, and shown from onAdLoaded without any user action.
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
        // If the activity is already finishing when the load completes, the ad is skipped.
        if (mInterstitialAd.isLoaded() && !isFinishing()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Serves rows from postList and keeps arraylist as a fixed copy that filter() rebuilds
     * from.
     */
    public class MyAppAdapter extends BaseAdapter {

        /**
         * getCount and getView read this list. It is the activity's list object, so filter()
         * changes both.
         */
        public List<Post> postList;
        public Context context;
        /**
         * Copied in the constructor and only read afterwards, so it keeps the single post for
         * every later query.
         */
        ArrayList<Post> arraylist;

        private MyAppAdapter(List<Post> apps, Context context) {
            this.postList = apps;
            this.context = context;
            arraylist = new ArrayList<Post>();
            // An empty query later restores postList from this copy, giving back the one post.
            arraylist.addAll(postList);


        }

        @Override
        public int getCount() {
            // Returns 1 with no query or a matching query, and 0 when the query matches nothing.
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
            // The id equals the position, so the only id ever used is 0.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View rowView = convertView;

            ViewHolder viewHolder;

            // A null convertView means nothing is recycled. A row is inflated and its TextViews
            // are cached in the tag.
            if (rowView == null) {

                LayoutInflater inflater = getLayoutInflater();
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                // configure view holder
                viewHolder = new ViewHolder();
                viewHolder.txtTitle = rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = rowView.findViewById(R.id.subtitleeducation);


                rowView.setTag(viewHolder);
            } else {
                // Recycled rows come from the branch above, so the tag holds a ViewHolder.
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The empty-string prefix turns a null title into the text "null" before setText.
            viewHolder.txtTitle.setText("" + postList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());
            return rowView;
        }

        /**
         * charText must not be null. Both sides are lower-cased in the device locale. For example,
         * "STRESS" becomes "stress", which the subtitle contains, so one row remains; "zumba"
         * leaves zero rows.
         */
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            postList.clear();
            if (charText.length() == 0) {
                postList.addAll(arraylist);

            } else {
                // else-if adds the post once even when both title and subtitle match.
                for (Post postDetail : arraylist) {
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    } else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    }
                }
            }
            // Tells the ListView to recount and redraw after postList changes.
            notifyDataSetChanged();

        }

        /**
         * Created once per inflated row and kept as its tag.
         */
        public class ViewHolder {
            TextView txtTitle, txtSubTitle;

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up closes the screen directly; back is not overridden here, so it uses the
                // default.
                finish();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

}

/*
 * Shows a single list row that lists ten health benefits of yoga, under a banner ad, with a white
 * action-bar title and an up arrow. onCreate builds a one-entry list of Post objects, hands it to
 * the inner adapter for drawing, and then requests a full-screen ad that is shown as soon as it
 * loads. showInterstitial is the only place the ad is displayed, and it skips the ad once the
 * screen is closing. The up arrow closes the screen, and the back key keeps its default behaviour
 * because onBackPressed is not overridden here. The adapter can filter its shared list by
 * lowercase text and restore it from a copy.
 */
package zuza.yoga.Sidebar;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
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

import zuza.yoga.Post;
import zuza.yoga.R;

public class Yoga_benifit extends AppCompatActivity {
    private MyAppAdapter myAppAdapter;
    private ArrayList<Post> postArrayList;
    private ListView listView;
    private AdView mAdView;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alllistview);

        // Each creation sends a fresh banner request; the ad fills in after the list is already on
        // screen.
        mAdView =findViewById(R.id.top_ads);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // white action bar title
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        // The theme must provide an action bar, because the next lines use it directly.
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The title is wrapped in a SpannableString so a white colour span can cover it from index
        // 0 to its full length.
        Spannable actionBarColour = new SpannableString(actionBar.getTitle());

        actionBarColour.setSpan(new android.text.style.ForegroundColorSpan(Color.WHITE),
                0,actionBarColour.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(actionBarColour);



        // This lookup only finds the list after setContentView has inflated alllistview.
        listView = findViewById(R.id.allsouth);

        postArrayList = new ArrayList<>();

        // There is one Post: the heading is its title, and the body holds ten numbered sections.
        // Each "\n" puts a section heading on its own line, and "\n\n" leaves a blank line between
        // sections. Because all of it is one row, a filter word that appears anywhere in the body
        // keeps the single row. For example, "stress" keeps it and "eggs" leaves the list empty.
        postArrayList.add(new Post("Top Health Benefits of Yoga", "1. Improves Flexibility" +
                " \nMoving and stretching in new ways will help you become more flexible, bringing " +
                "greater range of motion to tight areas. Over time, you can expect to gain flexibility " +
                "in your hamstrings, back, shoulders, and hips. As we age, our flexibility usually " +
                "decreases, especially if you spend a lot of time sitting, which leads to pain and " +
                "immobility. Yoga can help reverse this process.\n" +
                "\n" +
                "2. Builds Strength" +
                "\nMany yoga poses require you to bear your body weight in new ways, including balancing on one leg" +
                " (as in tree pose) or supporting yourself with your arms (as in downward facing dog). " +
                "Holding these poses over the course of several breaths helps build muscular strength.\n" +
                "\n" +
                "3. Increases Muscle Tone and Definition" +
                "\nAs a by-product of getting stronger, you can expect to see increased muscle tone. " +
                "Yoga helps shape long, lean muscles in your legs, arms, back, and abdomen.\n" +
                "\n" +
                "4. Improves Balance" +
                "\nImproved balance is one of the most important benefits of yoga as you get older" +
                ". Poses where you stand on one leg and, for more advanced students, inversions, are " +
                "great ways to build the core strength that keeps you upright.\n" +
                "\n" +
                "\n" +
                "5. Supports Joint Health" +
                "\nThe movements necessary for yoga are low impact, allowing you to use your joints without " +
                "injuring them. Yoga also helps strengthen the muscles around the joints, lessening " +
                "their load. People with arthritis often see marked improvement in their pain and " +
                "mobility with regular gentle yoga practice.\n" +
                "\n" +
                "\n" +
                "6. Prevents Back Pain" +
                "\nIncreased flexibility and strength can help prevent the causes of some types of back pain. " +
                "Many people who have back pain spend a lot of time sitting at a computer or driving a car, " +
                "which causes tightness throughout the body and spinal compression. Yoga counteracts these conditions.\n" +
                "\n" +
                "7. Teaches Better Breathing" +
                "\nMost of us take shallow breaths and don't give much thought to how we breathe. " +
                "Yoga breathing exercises, called pranayama, focus our attention on breathing and teach " +
                "us how to take deeper breaths, which benefits the entire body. Certain types of breath " +
                "can also help clear the nasal passages (helpful for people with allergies) " +
                "and even calm the nervous system, which has physical and mental benefits on and off the mat.\n" +
                "\n" +
                "8. Fosters Mental Calmness" +
                "\nYoga asana practice is intensely physical. Concentrating so intently on what your body " +
                "is doing has the effect of bringing a calmness to your mind. Yoga also introduces " +
                "you to meditation techniques, such as how to focus on your breath and disengage from your thoughts. " +
                "These skills can prove to be very valuable in intense situations off the mat, like " +
                "childbirth, a bout of insomnia, or when having an anxiety attack.\n" +
                "\n" +
                "9. Reduces Stress" +
                "\nPhysical activity is good for relieving stress, and this is particularly true of yoga. " +
                "Because of the concentration required, your daily troubles, both large and small, seem " +
                "to melt away during the time you are on the mat. This provides a much-needed break from " +
                "your stressors, as well as helping to put your problems into perspective. The " +
                "emphasis yoga places on being in the present moment can also help as you " +
                "learn not to dwell on past events or anticipate the future. You will leave a " +
                "yoga class feeling less stressed than when you started.\n" +
                "\n" +
                "10. Increases Self Confidence" +
                "\nDoing yoga improves your mind-body connection, giving you a better awareness of your own body. During yoga, " +
                "you learn to make small, subtle movements to improve your alignment, putting " +
                "you in better touch with your physical being. You also learn to accept " +
                "your body as it is without judgment. Over time, this leads to feeling more " +
                "comfortable in your own body, boosting your self-confidence."));

        // The adapter shows postArrayList directly and copies it, so a later filter() edits this
        // same list.
        myAppAdapter = new MyAppAdapter(postArrayList, Yoga_benifit.this);
        listView.setAdapter(myAppAdapter);

        //Interstitial Ads
        mInterstitialAd = new InterstitialAd(Yoga_benifit.this);
        // The same app_fulladd ad unit is used here as on the nutrition screen.
        mInterstitialAd.setAdUnitId(getString(R.string.app_fulladd));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // The ad is requested on every creation, so it can appear each time the screen is opened,
        // with no action from the user.
        mInterstitialAd.loadAd(adRequest1);

        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {

                // The load callback can fire at any time while the screen is open, so the ad may
                // cover the text partway through reading.
                showInterstitial();
            }
        });
    }

    private void showInterstitial(){

        // isFinishing() stops the ad from appearing after the user has already left with back or
        // the up arrow while it was still loading. isLoaded() makes sure show() is only called on
        // a ready ad.
        if (mInterstitialAd.isLoaded() && !isFinishing()){
            mInterstitialAd.show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int item_id = item.getItemId()  ;
        boolean returnvalue;
        switch (item_id) {
            // The up arrow enabled in onCreate arrives as android.R.id.home and closes the screen.
            case android.R.id.home:
                finish();
                returnvalue = true;
                break;

            default:
                // Other items get the default handling, and whether they were consumed is
                // returned.
                returnvalue = super.onOptionsItemSelected(item);
        }
        return returnvalue;


    }

    /**
     * postList is the displayed list, shared with the activity. arraylist is a copy taken at
     * construction, and filter() restores from it.
     */
    public class MyAppAdapter extends BaseAdapter {

        public List<Post> postList;
        public Context context;
        ArrayList<Post> arraylist;

        /**
         * Only the enclosing activity creates this adapter; it stores the caller's list for
         * display and copies it into arraylist.
         */
        private MyAppAdapter(List<Post> apps, Context context) {
            this.postList = apps;
            this.context = context;
            arraylist = new ArrayList<>();
            arraylist.addAll(postList);
        }

        @Override
        public int getCount() {
            // The count comes from the displayed list, so it drops to 0 when a filter matches
            // nothing.
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            // The item is the position as an Integer, not the Post at that position.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View rowView = convertView;

            // reuse views
            ViewHolder viewHolder;
            // Without a recycled row, a new one is inflated and its two text views are stored in a
            // holder tag, so later reuse skips the lookups.
            if (rowView == null) {

                rowView = getLayoutInflater().inflate(R.layout.foralllistitem, null);
                // configure view holder
                viewHolder = new ViewHolder();
                viewHolder.txtTitle = rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = rowView.findViewById(R.id.subtitleeducation);
                rowView.setTag(viewHolder);
            } else {
                // Any reused row came from the branch above, so the cast to ViewHolder holds.
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // fill data
            viewHolder.txtTitle.setText("" + postList.get(position).getPostTitle());
            // Prefixing "" turns a null subtitle, or a null title just above, into the text "null"
            // instead of passing null to setText.
            viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());

            return rowView;
        }

        public class ViewHolder {
            TextView txtTitle;
            TextView txtSubTitle;
        }

        public void filter(String charText) {
            // The query is lowercased with the default locale, and the title and body are
            // lowercased the same way before contains() runs, so case does not matter.
            charText = charText.toLowerCase(Locale.getDefault());
            // postList is the activity's list, so clearing it here empties the data the ListView
            // shows.
            postList.clear();
            if (charText.length() == 0) {
                // With an empty query the full copy is restored, here the single benefits entry.
                postList.addAll(arraylist);
            } else {
                for (Post postDetail : arraylist) {
                    // The title is tested before the body, so an entry that matches in both places
                    // is still added only once.
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    } else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    }
                }
            }
            // Notifying the ListView makes it redraw with the new count and rows.
            notifyDataSetChanged();
        }
    }
}

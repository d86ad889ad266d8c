/*
 * Shows a fixed set of five nutrition tips as a scrolling list, with a banner ad above it and a
 * full-screen interstitial ad shown as soon as one loads. onCreate builds the Post list and hands
 * it to the inner adapter, which renders each post's title and subtitle into recycled rows through
 * a ViewHolder tag. The adapter shares the activity's list by reference and keeps its own
 * snapshot. filter can therefore empty the shared list, refill it from the snapshot, and then tell
 * the ListView to redraw. The Up button closes the activity.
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

public class Nutrition_Brides extends AppCompatActivity {
    private ListView listView;
    private AdView mAdView;
    /**
     * Package-private and assigned only in onCreate. showInterstitial reads it without a null
     * check, so it must not run before onCreate has created the ad.
     */
    InterstitialAd  mInterstitialAd;

    private MyAppAdapter myAppAdapter;

    /**
     * Becomes the very list the adapter holds as postList, so every filter call rewrites this list
     * too.
     */
    private ArrayList<Post> postArrayList;



    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must define both top_ads and allsouth. If either id is missing, findViewById
        // returns null and the next call on it throws a NullPointerException.
        setContentView(R.layout.alllistview);
        mAdView = findViewById(R.id.top_ads);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        final ActionBar actionBar = getSupportActionBar();
        // Enable the Up button
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Rebuilds the current title as a SpannableString with a white ForegroundColorSpan over
        // its whole length and sets it back, so only the title's colour changes.
        Spannable text = new SpannableString(actionBar.getTitle());
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);
        listView = findViewById(R.id.allsouth);
        postArrayList = new ArrayList<>();

        // Each Post gets a heading and a body text. The order of these add calls is the display
        // order, and filter keeps it because it walks the snapshot front to back.
        postArrayList.add(new Post("1. Eat 5 to 6 small meals a day",

                "Eating smaller meals instead of three large meals should keep you full throughout the day, cut down on mindless snacking, increase metabolism and decrease stress eating or “empty calories.”\n" +"\n"+
                "You should eat a small portion of lean meat, whole grain carbohydrate and a fruit or vegetable every 3 to 4 hours. Also, consume dairy products regularly. As your stress level increases as the wedding nears, it is important to plan meals ahead of time. It is also a good idea to be cooking meals you can freeze and eat later and taking mini meals with you as you run errands and meet with vendors. As an anxious and busy bride, it is important that you do not skip a meal. Skipping meals lead to overeating and a decrease in energy."));
        postArrayList.add(new Post("2. Drink plenty of water:",
                "Drinking water throughout the day will keep you hydrated which may also make you feel full. Did you know hunger pangs can actually be a sign that you are thirsty? How much should you drink daily? The minimum amount of water for a healthy person is eight to ten eight-ounce glasses a day. You may need more if you exercise regularly or if you are overweight. Drinking soda or even diet soda is not a good substitute. While soda contains water, it is actually dehydrating fluids that eliminate the water contained in them and cause you to lose further amounts of water your body has reserved."));

        postArrayList.add(new Post("3. Snack smart to keep you energized",
                "Snack foods full of protein, iron, vitamins and whole grains are a great source of energy. You should get about 10 grams of protein and about 5 grams of fiber with each meal you eat. Healthy snack options include trail mix, peanut butter with wheat crackers, fruit and cheese, yogurt and avocados. It is a good idea to keep these types of snacks in a purse or bag to bring with you wherever you go."));
        postArrayList.add(new Post("4. Begin a regular exercise program you enjoy:",
                "Exercise relieves stress, improves your stamina and gives you energy. With that long to-do list, every bride needs some “me” time and getting involved in a fitness program is the perfect opportunity. Just make sure your wedding workout is two things – something you enjoy doing and something you can fit into your schedule. No matter the intensity of your exercise – walking, yoga, zumba or running – it is heart-healthy to get your heart rate up 30 minutes a day. Your bridal fitness routine is also a great way to get in shape with your bridesmaids and enjoy some bonding before the wedding festivities!"));
        postArrayList.add(new Post("5. Avoid foods that cause bloating",
                "Bloating is caused by sugary foods such as desserts, candy, juices, cokes and refined sugar found in white breads, rice and pasta. You have heard the horror stories of brides not fitting into the dress on their wedding day; make sure that bride is not you! Restrain from eating large quantities of these foods at least a week before your wedding. Instead, opt for foods that have natural sweeteners – like honey. Water, soup and fruit can also help to decrease bloating.\n"+"\n"+
        "A healthy diet, proper exercise and plenty of sleep will eliminate stress and help you stay calm and relaxed before the wedding. No need to take extreme measures – just incorporate long-term, steady changes into your current routine!"));

        // The adapter must be built after every post is added, because its constructor snapshots
        // the list. A post added later would show until the first filter call and then vanish for
        // good.
        myAppAdapter = new MyAppAdapter(postArrayList, Nutrition_Brides.this);

        listView.setAdapter(myAppAdapter);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.app_fulladd));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest1);

        // The listener shows the ad the moment onAdLoaded fires, so the interstitial covers the
        // list whenever loading completes, with no user action.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                showInterstitial();
            }
        });

    }
    private void showInterstitial() {
        // isLoaded stops show() on an ad that is not ready. isFinishing stops it once the activity
        // has begun closing, for instance when Up was pressed before the load finished.
        if (mInterstitialAd.isLoaded() && !isFinishing()) {
            mInterstitialAd.show();
        }
    }
    /**
     * Only the Up arrow is handled here: it calls finish() and returns true to mark the event
     * consumed. Every other item falls through to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();

        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }
    /**
     * Serves rows from postList, the live and possibly filtered list, and keeps arraylist as the
     * full set that filter restores from.
     */
    public class MyAppAdapter extends BaseAdapter
    {

        public List<Post> postList;
        public Context context;
        ArrayList<Post> arraylist;

        private MyAppAdapter(List<Post> apps, Context context) {
            this.postList = apps;
            this.context = context;
            arraylist = new ArrayList<Post>();
            arraylist.addAll(postList);
        }

        @Override
        public int getCount()
        {
            // Counts the current filtered contents, so after a filter with no match this is 0 and
            // the ListView shows no rows.
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the row index boxed as an Integer, not the Post, so callers must look the
            // post up in postList themselves.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // The id is only the row position, so after filtering the same id can refer to a
            // different post.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View rowView = convertView;

            // reuse views
            if (rowView == null) {
                LayoutInflater inflater = getLayoutInflater();
                // The inflater comes from the enclosing activity. The adapter's context field is
                // not read here.
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                // configure view holder

                final ViewHolder viewHolder = new ViewHolder();
                viewHolder.txtTitle = rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = rowView.findViewById(R.id.subtitleeducation);

                // Storing the holder as the tag lets recycled rows skip the findViewById lookups.
                // Any convertView passed back is expected to carry a tag set by this branch.
                rowView.setTag(viewHolder);
            }

            // fill data
            ViewHolder holder = (ViewHolder) rowView.getTag();
            // Concatenating with an empty string turns a null title into the literal text null
            // instead of throwing.
            holder.txtTitle.setText("" + postList.get(position).getPostTitle());
            holder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());

            return rowView;
        }

        public class ViewHolder {
            public TextView txtTitle,txtSubTitle;

        }

        // Keeps only the posts whose title or subtitle contains the text
        public void filter(String charText) {
            // The query and each post's texts are both lowercased with the default locale, so
            // matching ignores case: a query of Water matches text containing water.
            charText = charText.toLowerCase(Locale.getDefault());
            // postList is the very list the activity built and passed in, so clearing it also
            // empties postArrayList. arraylist, copied in the constructor, is the only full set
            // left to rebuild from.
            postList.clear();
            // An empty query restores every post from the snapshot in its original order.
            if (charText.length() == 0) {
                postList.addAll(arraylist);

            } else {
                for (Post postDetail : arraylist) {
                    // The else-if adds a post at most once, even when both its title and its
                    // subtitle contain the query. The repeated length check is always true inside
                    // this branch.
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    } else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    }
                }
            }
            // Without this call the ListView would keep drawing the old rows while getCount
            // already reports the new size.
            notifyDataSetChanged();
        }

    }
}

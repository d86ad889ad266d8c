/*
 * Shows a fixed list of five pre-wedding nutrition and fitness tips as title and body rows, with a
 * top banner ad and a full-screen ad requested during onCreate. onCreate loads the banner, turns
 * the action bar title white, fills postArrayList, hands it to the inner adapter and then requests
 * the interstitial. Its listener shows the ad through showInterstitial once it has loaded. The
 * adapter displays the same list object it was given and keeps a separate copy for filter to
 * rebuild from. The home arrow finishes the activity.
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

public class Nutrition_Brides extends AppCompatActivity {
private ListView listView;
private MyAppAdapter myAppAdapter;
private ArrayList<Post> postArrayList;
/**
 * Created in onCreate and read from the load callback through showInterstitial.
 */
InterstitialAd mInterstitialAd;
    private AdView mAdView;

   @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.alllistview);


       mAdView = findViewById(R.id.top_ads);

       // This request goes to the banner, and the variable is reassigned below for the
       // interstitial.
       AdRequest adRequest = new AdRequest.Builder().build();
       mAdView.loadAd(adRequest);

        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The title is copied into a SpannableString, so the white span can cover every character
        // before it is set back on the bar.
        Spannable text = new SpannableString(actionBar.getTitle());
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);


        listView = findViewById(R.id.allsouth);
        postArrayList = new ArrayList<Post>();


        // Posts appear in the order they are added, which matches the numbers at the start of the
        // titles.
        postArrayList.add(new Post("1. Eat 5 to 6 small meals a day","Eating smaller meals instead of three large meals should keep you full throughout the day, cut down on mindless snacking, increase metabolism and decrease stress eating or “empty calories.”\n\nYou should eat a small portion of lean meat, whole grain carbohydrate and a fruit or vegetable every 3 to 4 hours. Also, consume dairy products regularly. As your stress level increases as the wedding nears, it is important to plan meals ahead of time. It is also a good idea to be cooking meals you can freeze and eat later and taking mini meals with you as you run errands and meet with vendors. As an anxious and busy bride, it is important that you do not skip a meal. Skipping meals lead to overeating and a decrease in energy."));
        postArrayList.add(new Post("2. Drink plenty of water:", "Drinking water throughout the day will keep you hydrated which may also make you feel full. Did you know hunger pangs can actually be a sign that you are thirsty? How much should you drink daily? The minimum amount of water for a healthy person is eight to ten eight-ounce glasses a day. You may need more if you exercise regularly or if you are overweight. Drinking soda or even diet soda is not a good substitute. While soda contains water, it is actually dehydrating fluids that eliminate the water contained in them and cause you to lose further amounts of water your body has reserved."));
        postArrayList.add(new Post("3. Snack smart to keep you energized", "Snack foods full of protein, iron, vitamins and whole grains are a great source of energy. You should get about 10 grams of protein and about 5 grams of fiber with each meal you eat. Healthy snack options include trail mix, peanut butter with wheat crackers, fruit and cheese, yogurt and avocados. It is a good idea to keep these types of snacks in a purse or bag to bring with you wherever you go."));
        postArrayList.add(new Post("4. Begin a regular exercise program you enjoy:", "Exercise relieves stress, improves your stamina and gives you energy. With that long to-do list, every bride needs some “me” time and getting involved in a fitness program is the perfect opportunity. Just make sure your wedding workout is two things – something you enjoy doing and something you can fit into your schedule. No matter the intensity of your exercise – walking, yoga, zumba or running – it is heart-healthy to get your heart rate up 30 minutes a day. Your bridal fitness routine is also a great way to get in shape with your bridesmaids and enjoy some bonding before the wedding festivities!"));
        postArrayList.add(new Post("5. Avoid foods that cause bloating", "Bloating is caused by sugary foods such as desserts, candy, juices, cokes and refined sugar found in white breads, rice and pasta. You have heard the horror stories of brides not fitting into the dress on their wedding day; make sure that bride is not you! Restrain from eating large quantities of these foods at least a week before your wedding. Instead, opt for foods that have natural sweeteners – like honey. Water, soup and fruit can also help to decrease bloating.\n\nA healthy diet, proper exercise and plenty of sleep will eliminate stress and help you stay calm and relaxed before the wedding. No need to take extreme measures – just incorporate long-term, steady changes into your current routine!"));

        // The list is passed by reference, and the adapter copies it here as its filter source, so
        // all five posts must be added before this line.
        myAppAdapter= new MyAppAdapter(postArrayList,this);
        listView.setAdapter(myAppAdapter);


        // full-screen ad is shown as soon as it has loaded
        mInterstitialAd = new InterstitialAd(this);
        // Uses the same ad unit string resource as the back-press ad in MuscleTips.
        mInterstitialAd.setAdUnitId(getString(R.string.app_fulladd));

        adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad can only be shown from this callback, because it is ready only after the
                // load completes.
                showInterstitial();
            }
        });
    }

    private void showInterstitial() {
        // isFinishing stops the ad from opening over a screen that is already closing, for example
        // when the load completes after the user has pressed the up arrow.
        if (mInterstitialAd.isLoaded() && !isFinishing()) {
            mInterstitialAd.show();
        }
    }

    /**
     * The up arrow finishes without any ad. Other items fall through to AppCompatActivity, and its
     * result is returned.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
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
         * postList is the shown list and the same object the activity passed in. arraylist is
         * the copy that filter rebuilds from.
         */
        public  List<Post> postList;
        public  Context context;
        ArrayList<Post> arraylist;

        private MyAppAdapter(List<Post> apps, Context context) {
            this.postList = apps;
            this.context = context;
            arraylist = new ArrayList<Post>();
            // Every post is copied into arraylist at construction, so later clears of postList
            // leave this source intact.
            arraylist.addAll(postList);
        }

        @Override
        public int getCount() {
            // The size of the shown list, which shrinks after a non-empty filter.
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself rather than the Post, so callers look up postList by
            // index.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // The id is the row slot, so a post's id changes when filtering shifts the rows.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View rowView = convertView;

            ViewHolder viewHolder;
            // Only a fresh row is inflated and tagged with a ViewHolder, because a recycled
            // convertView already carries one.
            if (rowView == null) {
                LayoutInflater inflater = getLayoutInflater();
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                // configure view holder
                viewHolder = new ViewHolder();
                viewHolder.txtTitle =  rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = rowView.findViewById(R.id.subtitleeducation);

                rowView.setTag(viewHolder);
            }

            // fill data
            viewHolder = (ViewHolder) rowView.getTag();
            // The empty-string prefix makes a null title show as the text "null".
            viewHolder.txtTitle.setText("" + postList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());


            return rowView;
        }

        public class ViewHolder {

            TextView txtTitle,txtSubTitle;
        }


        /**
         * Lower-cases in the default locale, so matching ignores case. An empty query refills
         * every post; otherwise each post is kept if its title or body contains the query, and it
         * is added once even when both do.
         */
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            // Clearing also empties the activity's postArrayList, since the two names refer to one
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
            // Without this call the ListView would keep showing rows from the old contents.
            notifyDataSetChanged();
        }
    }
}

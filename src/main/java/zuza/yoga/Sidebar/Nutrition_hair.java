/*
 * Shows seven fixed tips on food for hair, each a title and a body text, in a scrolling list under
 * a banner ad, with a white action-bar title and an up arrow. onCreate builds the list of Post
 * entries and hands it to the inner adapter, which draws each entry into a recycled row with two
 * text views. The back key loads a full-screen ad and closes the screen from the ad's callbacks,
 * while the up arrow closes it at once. The adapter also offers a case-insensitive text filter
 * that rewrites the list it shares with the activity and refreshes the rows.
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

public class Nutrition_hair extends AppCompatActivity {
    private MyAppAdapter myAppAdapter;
    private ArrayList<Post> postArrayList;
    private ListView listView;
    private AdView mAdView;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alllistview);

        // The banner gets a new request each time the screen is created; loading runs in the
        // background, so the list shows before the ad does.
        mAdView =findViewById(R.id.top_ads);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // white action bar title
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        // Precondition: the activity theme must supply an action bar, because the calls below use
        // it directly.
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The current title is copied into a Spannable so a colour span can be attached; the span
        // runs from 0 to length, so the whole title turns white.
        Spannable actionBarColour = new SpannableString(actionBar.getTitle());

        actionBarColour.setSpan(new android.text.style.ForegroundColorSpan(Color.WHITE),
                0,actionBarColour.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(actionBarColour);


        // This lookup must come after setContentView, because the list view only exists once the
        // layout is inflated.
        listView = findViewById(R.id.allsouth);

        // Entries show in the order they are added; the "1." to "7." numbers are part of each
        // title string, so reordering means editing the titles.
        postArrayList = new ArrayList<>();

        postArrayList.add(new Post("1. Eggs", "You hair is made up of protein, therefore it is " +
                "important to " +
                "ensure that you have enough protein in your diet. Protein is the " +
                "building block of hair and eggs are one of the richest natural sources of protein."));

        postArrayList.add(new Post("2. Spinach and Other Dark Leafy Greens Provide Iron", "Iron is " +
                "an " +
                "essential mineral that your hair cells require. In fact, a " +
                "deficiency of iron in the body " +
                "may cause hair loss. When your body is running low on iron, oxygen " +
                "and nutrients are not getting transported to the hair roots " +
                "and follicles adequately which can inhibit growth and make your " +
                "strands weak"));

        postArrayList.add(new Post("3. Citrus Fruits to Get Your Dose of Vitamin C",
                "Your body requires Vitamin C for " +
                "iron " +
                "absorption therefore; you need to add citrus fruits to your diet. " +
                "Nutritionists recommend that one lime per day is enough to get your daily " +
                "dose of Vitamin C. Just make yourself a chilled glass of nimbu paani " +
                "(with honey or a healthy alternative to refined sugar) and you’re sorted. " +
                "You could also opt for oranges. Vitamin C is also required for " +
                "the production of collagen that make capillaries that connect " +
                "to the hair shafts strong thus, " +
                "ensuring regular supply of nutrients and quick hair growth"));

        postArrayList.add(new Post("4. Nuts and Seeds for Omega-3 Fatty Acids",
                "Omega-3 fatty acids nourish the hair " +
                "and support thickening. Since your body cannot produce these healthy fats, " +
                "you need to derive them from your diet. Almonds and walnuts are really high " +
                "in Omega-3 fatty acids. Similarly, flaxseeds can serve as mid-meal healthy snack " +
                "while also supplying the essential fats to your hair.\n"));

        postArrayList.add(new Post("5. Whole Grains to Obtain Biotin",
                "Whole grains are rich in biotin along " +
                        "with iron, zinc and B vitamins. Biotin is required for cell proliferation " +
                        "and plays an important part in producing amino acids (protein) which are " +
                        "required for your hair to grow."));

        postArrayList.add(new Post("6. Carrots are Rich in Vitamin A",
                "Drink carrot juice every day for quick hair growth. The hair contains the " +
                        "fastest growing tissues in the body and vitamin A is required for the growth " +
                        "of every cell. It also helps the scalp in producing the natural sebum oil " +
                        "which keeps it and the roots healthy to boost hair growth."));

        postArrayList.add(new Post("7. Avocado Offers Vitamin E",
                "Vitamin E improves the blood " +
                        "circulation and helps the follicles work more efficiently to promote " +
                        "hair growth. It also maintains the oil and PH levels balance which if exceeds " +
                        "can clog the hair follicles and stop hair growth. " +
                        "Avocado is great source " +
                        "of Vitamin E and it is also rich in the heart healthy monounsaturated fats. " +
                        "You can add it to your breakfast sald or blend it into a green smoothie."));

        // The adapter keeps postArrayList itself as its displayed list and takes its own copy for
        // filtering, so filter() also changes postArrayList.
        myAppAdapter = new MyAppAdapter(postArrayList, Nutrition_hair.this);
        listView.setAdapter(myAppAdapter);
    }

    @Override
    public void onBackPressed() {
        // The screen stays open while the interstitial loads; it finishes once the ad is closed,
        // or at once if none loads.

        final InterstitialAd interstitialAd = new InterstitialAd(this);
        // The full-screen ad unit comes from the app_fulladd string resource, which Yoga_benifit
        // also uses.
        interstitialAd.setAdUnitId(getString(R.string.app_fulladd));

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // A new ad object and listener are made on every back press, so the screen closes only
        // through one of the callbacks below.
        interstitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdLoaded() {
                // show() is called only when the ad reports that it is ready.
                if (interstitialAd.isLoaded()){
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // When no ad can be loaded, for example with no network, the screen closes at
                // once, so back still works.
                finish();
            }

            @Override
            public void onAdClosed() {

                super.onAdClosed();
                // finish() runs only after the user dismisses the ad, so the ad is seen first and
                // the screen closes second.
                finish();
            }



        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int item_id = item.getItemId()  ;
        boolean returnvalue;
        switch (item_id) {
            // The home id is the up arrow enabled in onCreate; it closes the screen directly and
            // skips the ad shown on the back key.
            case android.R.id.home:
                finish();
                returnvalue = true;
                break;

            default:
                // Any other menu item falls through to the default handling, and its result is
                // returned.
                returnvalue = super.onOptionsItemSelected(item);
        }
        return returnvalue;


    }

    /**
     * postList is the list being displayed, and it is the caller's list. arraylist is a
     * snapshot copy that filter() rebuilds from.
     */
    public class MyAppAdapter extends BaseAdapter {

        public List<Post> postList;
        public Context context;
        ArrayList<Post> arraylist;

        /**
         * The constructor is private but the enclosing activity can still call it, because the
         * adapter is nested inside it.
         */
        private MyAppAdapter(List<Post> apps, Context context) {
            this.postList = apps;
            this.context = context;
            arraylist = new ArrayList<>();
            arraylist.addAll(postList);
        }

        @Override
        public int getCount() {
            // The row count follows postList, so after filter() shrinks the list, fewer rows are
            // drawn.
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            // The position itself is returned as the item, so callers receive an Integer and not a
            // Post.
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
            // A null convertView means there is no recycled row, so a new one is inflated and its
            // text views are looked up once and kept in a holder.
            if (rowView == null) {

                rowView = getLayoutInflater().inflate(R.layout.foralllistitem, null);
                // configure view holder
                viewHolder = new ViewHolder();
                viewHolder.txtTitle = rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = rowView.findViewById(R.id.subtitleeducation);
                rowView.setTag(viewHolder);
            } else {
                // Recycled rows were all built by the branch above, so their tag is a ViewHolder.
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // fill data
            viewHolder.txtTitle.setText("" + postList.get(position).getPostTitle());
            // Joining with an empty string turns a null title or subtitle into the text "null"
            // rather than passing null to setText.
            viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());

            return rowView;
        }

        public class ViewHolder {
            TextView txtTitle;
            TextView txtSubTitle;
        }

        public void filter(String charText) {
            // The query and each field are lowercased with the same default locale, which makes
            // the match case-insensitive; "EGGS" becomes "eggs" and matches "1. Eggs".
            charText = charText.toLowerCase(Locale.getDefault());
            // Clearing postList empties the activity's own list, since both refer to the same
            // object.
            postList.clear();
            if (charText.length() == 0) {
                // An empty query puts back every entry from the copy in its original order.
                postList.addAll(arraylist);
            } else {
                for (Post postDetail : arraylist) {
                    // The title is checked first and the body only in the else branch, so a post
                    // that matches in both is added once. With "iron", tip 2 matches on its title
                    // and tip 3 matches on its body.
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    } else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    }
                }
            }
            // notifyDataSetChanged makes the ListView ask getCount and getView again, so the
            // filtered rows appear.
            notifyDataSetChanged();
        }
    }
}

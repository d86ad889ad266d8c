/*
 * Shows two healthy-eating articles, each a title over body text, in a ListView driven by the
 * inner MyAppAdapter, with a banner ad above the list and a full-screen interstitial ad. onCreate
 * does every step in a fixed order: inflate the layout, request the banner, set up the action bar,
 * build the post list, attach the adapter, then load the interstitial, which the load callback
 * shows at once. The adapter holds the activity's own post list plus a private snapshot, and
 * filter rebuilds that shared list from the snapshot. The action bar's Up button closes the
 * activity.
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

public class Nutrition_Healthy extends AppCompatActivity {
    private AdView mAdView;
    private ListView listView;
    private MyAppAdapter myAppAdapter;
    /**
     * The adapter stores this same list object as postList, so calling filter also clears and
     * refills this field.
     */
    private ArrayList<Post> postArrayList;
    /**
     * Package-private, and read again by showInterstitial when the anonymous load listener fires.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alllistview);
        mAdView = findViewById(R.id.top_ads);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request carries no extra parameters; the same local variable is later
        // overwritten with a fresh request for the interstitial.
        mAdView.loadAd(adRequest);
        ActionBar actionBar = getSupportActionBar();
        // An assert only runs when assertions are enabled; otherwise a missing action bar fails at
        // the next line with a NullPointerException.
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        Spannable text = new SpannableString(actionBar.getTitle());
        // Wraps the current title (the activity label) in a white color span from index 0 to its
        // full length, so the whole title is recolored without changing its words.
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);

        listView= findViewById(R.id.allsouth);
        postArrayList = new ArrayList<>();
        // Each Post pairs a title with its body text; the list shows posts in the order they are
        // added here.
        postArrayList.add(new Post("Path to improved health",
                "It can be hard to change your eating habits. It helps if you focus on small changes. Making changes to your diet may also be beneficial if you have diseases that can be made worse by things you are eating or drinking. Symptoms from conditions such as kidney disease, lactose intolerance, and celiac disease can all benefit from changes in diet. Below are suggestions to improve your health. Be sure to stay in touch with your doctor so they know how you are doing.\n" + "\n" +
                        "\n" + "\n" + "Find the strong and weak points in your current diet. Do you eat 4-5 cups of fruits and vegetables every day? Do you get enough calcium? Do you eat whole grain, high-fiber foods? If so, you’re on the right track! Keep it up. If not, add more of these foods to your daily diet.\n" +
                        "\n" + "Keep track of your food intake by writing down what you eat and drink every day. This record will help you assess your diet. You’ll see if you need to eat more or less from certain food groups.\n" +
                        "\n" + "Think about asking for help from a dietitian. They can help you follow a special diet, especially if you have a health issue.\n" +
                        "\n" + "Almost everyone can benefit from cutting back on unhealthy fat. If you currently eat a lot of fat, commit to cutting back and changing your habits. Unhealthy fats include things such as: dark chicken meat; poultry skin; fatty cuts of pork, beef, and lamb; and high-fat dairy foods (whole milk, butter, cheeses). Ways to cut back on unhealthy fats include:\n" +
                        "\n" + "\n" + "\n" + "Rather than frying meat, bake, grill, or broil it. Take off the skin before cooking chicken or turkey. Try eating fish at least once a week.\n" +
                        "\n" + "Reduce any extra fat. This includes butter on bread, sour cream on baked potatoes, and salad dressings. Use low-fat or nonfat versions of these foods.\n" +
                        "\n" + "Eat plenty of fruits and vegetables with your meals and as snacks.\n" +
                        "\n" + "Read the nutrition labels on foods before you buy them. If you need help with the labels, ask your doctor or dietitian.\n" +
                        "\n" + "When you eat out, be aware of hidden fats and larger portion sizes.\n" +
                        "\n" + "Staying hydrated is important for good health. Drink zero- or low-calorie beverages, such as water or tea. Sweetened drinks add lots of sugar and calories to your diet. This includes fruit juice, soda, sports and energy drinks, sweetened or flavored milk, and sweetened iced tea."));

        postArrayList.add(new Post("Things to consider",
                "Balanced nutrition and regular exercise are good for your health. These habits can help you lose or maintain weight. Try to set realistic goals. They could be making some of the small diet changes listed above or walking daily.\n" + "\n" +
                        "\n" + "\n" + "Doctors and dietitians suggest making healthy eating habits a part of daily life rather than following fad diets. Nutrition tips and diets from different sources can be misleading. Keep in mind the advice below, and always check with your doctor first.\n" +
                        "\n" + "\n" + "\n" + "Secret diets aren’t the answer. Fad or short-term diets may promise to help you lose weight fast. However, they are hard to keep up with and could be unhealthy.\n" +
                        "\n" + "Good nutrition doesn’t come in a pill. Try eating a variety of foods instead. Your body benefits most from healthy whole foods. Only take vitamins that your doctor prescribes.\n" +
                        "\n" + "Diet programs or products can confuse you with their claims. Most people in these ads get paid for their endorsements. They don’t talk about side effects, problems, or regained weight."));

        // Built only after both posts are added, so the adapter's snapshot, and with it what
        // filter can restore, holds both of them.
        myAppAdapter=new Nutrition_Healthy.MyAppAdapter(postArrayList,this);
        listView.setAdapter(myAppAdapter);


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.app_fulladd));

        adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // Loading runs asynchronously, so a listener set right after loadAd still receives
        // onAdLoaded, which shows the ad as soon as it is ready.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }

    private void showInterstitial()
    {
        // The isFinishing check keeps the ad from opening over an activity that is already
        // closing, for example when the user pressed Up before loading ended.
        if (mInterstitialAd.isLoaded() && !isFinishing())

        {
            mInterstitialAd.show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuitem)
    {
        menuitem.getItemId();
        switch (menuitem.getItemId())
        {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Closing this activity hands the screen back to whichever activity started it;
                // returning true marks the click as handled.
                finish();
                return true;
        }
        // Any other menu item goes to the default handling.
        return super.onOptionsItemSelected(menuitem);
    }


    /**
     * A non-static inner class, so getView can call the activity's getLayoutInflater directly.
     */
    public class MyAppAdapter extends BaseAdapter
    {
        public class ViewHolder
        {
            TextView txtTitle, txtSubTitle;
        }

        /**
         * Snapshot of every post at construction; filter reads from it and never changes it.
         */
        ArrayList<Post> arraylist;

        public List<Post> postList;
        public Context context;

        /**
         * postList is the caller's list itself. arraylist is a copy taken now and is the full
         * set filter rebuilds from, so posts added to the original list later are never restored
         * by filter.
         */
        private MyAppAdapter(List<Post> apps, Context context)
        {
            postList = apps;
            this.context = context;
            arraylist = new ArrayList<>();
            arraylist.addAll(postList);
        }

        @Override
        public int getCount()
        {
            // Counts postList rather than the snapshot, so after a filter the ListView only shows
            // the matching rows.
            return postList.size();
        }

        @Override
        public Object getItem(int position)
        {
            // Returns the position as an Integer, not the Post; look rows up in postList.
            return position;
        }

        @Override
        public long getItemId(int position)
        {
            // The id is just the current row index, so the same Post gets a different id once
            // filter removes rows above it.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            View rowView = convertView;

            Nutrition_Healthy.MyAppAdapter.ViewHolder viewHolder;

            // A null convertView means there is no recycled row yet: inflate one and cache its two
            // TextViews in a ViewHolder stored as the view's tag.
            if ( rowView == null ) {
                LayoutInflater inflater = getLayoutInflater();
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                // configure view holder
                viewHolder = new Nutrition_Healthy.MyAppAdapter.ViewHolder();
                viewHolder.txtTitle = rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = rowView.findViewById(R.id.subtitleeducation);
                rowView.setTag(viewHolder);
            } else {
                // A recycled row already carries the ViewHolder set when it was first inflated,
                // which avoids calling findViewById on every bind.
                viewHolder = (Nutrition_Healthy.MyAppAdapter.ViewHolder) convertView.getTag();
            }


            // The empty-string concatenation turns a null title or body into the literal text null
            // instead of throwing.
            viewHolder.txtTitle.setText(""+postList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText(""+postList.get(position).getPostSubTitle());

            return rowView;
        }

        /**
         * Lowercases the query with the default locale and rebuilds postList from the snapshot: an
         * empty query restores every post, and otherwise it keeps only posts whose title or body
         * contains the query. A null query throws a NullPointerException at the first line.
         */
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            // Clearing first is required: the matches are appended to the same list, so without it
            // the old rows would stay.
            postList.clear();
            if (charText.length() == 0) {
                postList.addAll(arraylist);
            } else {
                for (Post postDetail : arraylist) {
                    // The else-if adds a post at most once even when both the title and the body
                    // match; for example filter("DIET") becomes "diet", which appears in both
                    // bodies, so both posts stay.
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    } else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    }
                }
            }
            notifyDataSetChanged();
        }
    }


}

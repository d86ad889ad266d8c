/*
 * Lists two general healthy-eating articles as title-and-body rows under a banner ad, and shows a
 * full-screen ad as soon as one loads. onCreate fills a Post list, passes it to the inner adapter,
 * and attaches the adapter to the ListView; the adapter renders rows from that list, and its
 * filter method narrows it by text search against a full copy made when the adapter was built.
 * Because the adapter shares the activity's list object, filtering rewrites postArrayList as well.
 * The up arrow in the action bar ends the activity.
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

public class Nutrition_Healthy extends AppCompatActivity {

    private ListView listView;
    private ArrayList<Post> postArrayList;
    private MyAppAdapter myAppAdapter;

    /**
     * Assigned in onCreate and read by showInterstitial through the load listener.
     */
    InterstitialAd mInterstitialAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alllistview);

        mAdView = findViewById(R.id.top_ads);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner loads on its own request here; the full-screen ad below gets a separate
        // request.
        mAdView.loadAd(adRequest);

        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Recolors the current action bar title white by rebuilding it as a span over its whole
        // length.
        Spannable text = new SpannableString(actionBar.getTitle());
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);

        listView = findViewById(R.id.allsouth);
        postArrayList = new ArrayList<Post>();

        // Each body keeps its paragraphs apart with "\n\n"; the extra "\n\n" lines add further
        // blank space before the following paragraph.
        postArrayList.add(new Post("Path to improved health",
                "It can be hard to change your eating habits. It helps if you focus on small changes. Making changes to your diet may also be beneficial if you have diseases that can be made worse by things you are eating or drinking. Symptoms from conditions such as kidney disease, lactose intolerance, and celiac disease can all benefit from changes in diet. Below are suggestions to improve your health. Be sure to stay in touch with your doctor so they know how you are doing.\n\n" +
                "\n\n" +
                "Find the strong and weak points in your current diet. Do you eat 4-5 cups of fruits and vegetables every day? Do you get enough calcium? Do you eat whole grain, high-fiber foods? If so, you’re on the right track! Keep it up. If not, add more of these foods to your daily diet.\n\n" +
                "Keep track of your food intake by writing down what you eat and drink every day. This record will help you assess your diet. You’ll see if you need to eat more or less from certain food groups.\n\n" +
                "Think about asking for help from a dietitian. They can help you follow a special diet, especially if you have a health issue.\n\n" +
                "Almost everyone can benefit from cutting back on unhealthy fat. If you currently eat a lot of fat, commit to cutting back and changing your habits. Unhealthy fats include things such as: dark chicken meat; poultry skin; fatty cuts of pork, beef, and lamb; and high-fat dairy foods (whole milk, butter, cheeses). Ways to cut back on unhealthy fats include:\n\n" +
                "\n\n" +
                "Rather than frying meat, bake, grill, or broil it. Take off the skin before cooking chicken or turkey. Try eating fish at least once a week.\n\n" +
                "Reduce any extra fat. This includes butter on bread, sour cream on baked potatoes, and salad dressings. Use low-fat or nonfat versions of these foods.\n\n" +
                "Eat plenty of fruits and vegetables with your meals and as snacks.\n\n" +
                "Read the nutrition labels on foods before you buy them. If you need help with the labels, ask your doctor or dietitian.\n\n" +
                "When you eat out, be aware of hidden fats and larger portion sizes.\n\n" +
                "Staying hydrated is important for good health. Drink zero- or low-calorie beverages, such as water or tea. Sweetened drinks add lots of sugar and calories to your diet. This includes fruit juice, soda, sports and energy drinks, sweetened or flavored milk, and sweetened iced tea."));

        postArrayList.add(new Post("Things to consider",
                "Balanced nutrition and regular exercise are good for your health. These habits can help you lose or maintain weight. Try to set realistic goals. They could be making some of the small diet changes listed above or walking daily.\n\n" +
                "\n\n" +
                "Doctors and dietitians suggest making healthy eating habits a part of daily life rather than following fad diets. Nutrition tips and diets from different sources can be misleading. Keep in mind the advice below, and always check with your doctor first.\n\n" +
                "\n\n" +
                "Secret diets aren’t the answer. Fad or short-term diets may promise to help you lose weight fast. However, they are hard to keep up with and could be unhealthy.\n\n" +
                "Good nutrition doesn’t come in a pill. Try eating a variety of foods instead. Your body benefits most from healthy whole foods. Only take vitamins that your doctor prescribes.\n\n" +
                "Diet programs or products can confuse you with their claims. Most people in these ads get paid for their endorsements. They don’t talk about side effects, problems, or regained weight."));

        // Built after both posts are added because the constructor snapshots the list; the
        // snapshot is all that filter can restore from.
        myAppAdapter = new MyAppAdapter(postArrayList, Nutrition_Healthy.this);
        listView.setAdapter(myAppAdapter);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.app_fulladd));
        adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // onAdLoaded calls showInterstitial, so display depends only on the load finishing.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                showInterstitial();
            }
        });

    }

    private void showInterstitial() {
        // isFinishing keeps the ad from showing if the load completes after the activity has begun
        // to close.
        if (mInterstitialAd.isLoaded() && !isFinishing()) {
            mInterstitialAd.show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retVal = true;

        // The up arrow finishes the activity and returns true; any other menu item is left to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                retVal = true;
                break;
            default:
                retVal = super.onOptionsItemSelected(item);
                break;
        }
        return retVal;
    }

    public class MyAppAdapter extends BaseAdapter {
        public class ViewHolder {
            TextView txtTitle, txtSubTitle;
        }

        public List<Post> postList;
        public Context context;
        /**
         * Complete copy of the posts; postList shrinks under filter but this stays intact.
         */
        ArrayList<Post> arraylist;

        /**
         * Keeps the given list by reference as postList and copies its current contents into
         * arraylist, so every post must already be in the list at this point.
         */
        private MyAppAdapter(List<Post> apps, Context context) {
            this.postList = apps;
            this.context = context;
            arraylist = new ArrayList<Post>();
            arraylist.addAll(postList);
        }

        @Override
        public int getCount() {
            // Counts only what filter left in postList, so a narrowed list shows fewer rows.
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            // Hands back the position itself rather than the Post at it; the Post is in postList.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            View rowView = convertView;
            ViewHolder viewHolder = null;
            // A null convertView means there is no row to reuse, so a new one is inflated and
            // given a holder in its tag; otherwise the recycled row's holder is read back.
            if (rowView == null) {
                LayoutInflater inflater = getLayoutInflater();
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                // configure view holder
                viewHolder = new ViewHolder();
                viewHolder.txtTitle = rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = rowView.findViewById(R.id.subtitleeducation);
                rowView.setTag(viewHolder);
            }

            // fill data
            else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Binding happens on both paths, since a recycled row still shows the text of the post
            // it held before.
            viewHolder.txtTitle.setText("" + postList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());
            return rowView;
        }

        /**
         * Lower-cases the query in the default locale and refills postList with posts from the
         * full copy whose title or body contains it, then notifies the ListView. For example,
         * "Things" becomes "things": the first post's body contains it ("made worse by things you
         * are eating") and the second's title contains it, so both stay and getCount is 2. An
         * empty query restores the full list.
         */
        public void filter(String charText) {

            charText = charText.toLowerCase(Locale.getDefault());

            postList.clear();
            if (charText.length() == 0) {
                postList.addAll(arraylist);
            } else {
                for (Post postDetail : arraylist) {

                    // The title is tested first; the else-if skips the body check once a post is
                    // added, so no post appears twice.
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

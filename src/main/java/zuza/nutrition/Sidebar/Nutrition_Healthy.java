/*
 * Shows two fixed general-health articles as rows of a ListView, with a banner ad loaded above
 * them. onCreate builds the Post list and passes that same list object to the inner adapter. The
 * adapter keeps a separate copy of every post, so filter can clear and refill the shared list and
 * later restore it in full. Rows are inflated once and then reused, with their TextViews cached in
 * a holder kept in each row's tag. The action-bar up arrow finishes the activity.
 */
package zuza.nutrition.Sidebar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import zuza.nutrition.Post;
import zuza.nutrition.R;

public class Nutrition_Healthy extends AppCompatActivity {
    private ListView listView;
    private MyAppAdapter myAppAdapter;
    /**
     * The displayed posts in order; it is the same object the adapter calls postList, so filtering
     * rewrites it.
     */
    private ArrayList<Post> postArrayList;
    private AdView mAdView;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // alllistview has to contain top_ads and allsouth; without them findViewById returns null
        // and the calls below throw.
        setContentView(R.layout.alllistview);

        // ads
        mAdView = findViewById(R.id.top_ads);
        // A request with no options; the banner loads in the background, so setup below continues
        // right away.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        // Turns on the up arrow, delivered to onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Makes the title white by spanning its whole length, 0 to length; INCLUSIVE_INCLUSIVE
        // extends the color to text later added at either end.
        Spannable text = new SpannableString(actionBar.getTitle());
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);

        listView = findViewById(R.id.allsouth);
        postArrayList = new ArrayList<>();

        // Post takes title then body; the "\n\n\n\n" runs in the body show as two blank lines in
        // the row's subtitle.
        postArrayList.add(new Post(
                "Path to improved health",
                "It can be hard to change your eating habits. It helps if you focus on small changes. Making changes to your diet may also be beneficial if you have diseases that can be made worse by things you are eating or drinking. Symptoms from conditions such as kidney disease, lactose intolerance, and celiac disease can all benefit from changes in diet. Below are suggestions to improve your health. Be sure to stay in touch with your doctor so they know how you are doing.\n\n\n\n" +
                        "Find the strong and weak points in your current diet. Do you eat 4-5 cups of fruits and vegetables every day? Do you get enough calcium? Do you eat whole grain, high-fiber foods? If so, you’re on the right track! Keep it up. If not, add more of these foods to your daily diet.\n\n" +
                        "Keep track of your food intake by writing down what you eat and drink every day. This record will help you assess your diet. You’ll see if you need to eat more or less from certain food groups.\n\n" +
                        "Think about asking for help from a dietitian. They can help you follow a special diet, especially if you have a health issue.\n\n" +
                        "Almost everyone can benefit from cutting back on unhealthy fat. If you currently eat a lot of fat, commit to cutting back and changing your habits. Unhealthy fats include things such as: dark chicken meat; poultry skin; fatty cuts of pork, beef, and lamb; and high-fat dairy foods (whole milk, butter, cheeses). Ways to cut back on unhealthy fats include:\n\n\n\n" +
                        "Rather than frying meat, bake, grill, or broil it. Take off the skin before cooking chicken or turkey. Try eating fish at least once a week.\n\n" +
                        "Reduce any extra fat. This includes butter on bread, sour cream on baked potatoes, and salad dressings. Use low-fat or nonfat versions of these foods.\n\n" +
                        "Eat plenty of fruits and vegetables with your meals and as snacks.\n\n" +
                        "Read the nutrition labels on foods before you buy them. If you need help with the labels, ask your doctor or dietitian.\n\n" +
                        "When you eat out, be aware of hidden fats and larger portion sizes.\n\n" +
                        "Staying hydrated is important for good health. Drink zero- or low-calorie beverages, such as water or tea. Sweetened drinks add lots of sugar and calories to your diet. This includes fruit juice, soda, sports and energy drinks, sweetened or flavored milk, and sweetened iced tea."
        ));
        postArrayList.add(new Post(
                "Things to consider",
                "Balanced nutrition and regular exercise are good for your health. These habits can help you lose or maintain weight. Try to set realistic goals. They could be making some of the small diet changes listed above or walking daily.\n\n\n\n" +
                        "Doctors and dietitians suggest making healthy eating habits a part of daily life rather than following fad diets. Nutrition tips and diets from different sources can be misleading. Keep in mind the advice below, and always check with your doctor first.\n\n\n\n" +
                        "Secret diets aren’t the answer. Fad or short-term diets may promise to help you lose weight fast. However, they are hard to keep up with and could be unhealthy.\n\n" +
                        "Good nutrition doesn’t come in a pill. Try eating a variety of foods instead. Your body benefits most from healthy whole foods. Only take vitamins that your doctor prescribes.\n\n" +
                        "Diet programs or products can confuse you with their claims. Most people in these ads get paid for their endorsements. They don’t talk about side effects, problems, or regained weight."
        ));

        // The list object itself goes to the adapter; both posts are already in it, so the
        // adapter's restore copy holds both.
        myAppAdapter = new MyAppAdapter(postArrayList, Nutrition_Healthy.this);
        listView.setAdapter(myAppAdapter);
    }

    /**
     * postList is the shown list that filter narrows; arraylist is the unchanging full set used
     * for matching and for restoring.
     */
    @SuppressLint("InflateParams")
    public class MyAppAdapter extends BaseAdapter {

        public List<Post> postList;
        public Context context;
        /**
         * Built once in the constructor and never modified later.
         */
        ArrayList<Post> arraylist;
        /**
         * Keeps a row's two TextViews so a reused row is refilled without new findViewById calls.
         */
        public class ViewHolder {
            TextView txtTitle;
            TextView txtSubTitle;
        }
        private MyAppAdapter(List<Post> apps, Context context) {
            this.postList = apps;
            this.context = context;

            arraylist = new ArrayList<>();
            // This has to be a separate list, because filter clears postList first and then loops
            // over this one.
            arraylist.addAll(postList);
        }
        @Override
        public int getCount() {
            // Counts postList, so the number of rows shrinks and grows with filter.
            return postList.size();
        }
        @Override
        public Object getItem(int position) {
            // The position itself, boxed, is returned instead of the Post; get the Post from
            // postList.
            return position;
        }
        @Override
        public long getItemId(int position) {
            return position;
        }
        @NonNull
        @Override
        public View getView(final int position, View convertView, @NonNull ViewGroup parent) {
            View rowView;
            rowView = convertView;
            ViewHolder viewHolder;
            // convertView is null when there is no row to reuse; only then is a row inflated and
            // its views looked up.
            if (rowView == null) {
                viewHolder = new ViewHolder();
                @SuppressLint("InflateParams") LayoutInflater inflater = getLayoutInflater();
                // Inflating without a parent skips the root layout params of foralllistitem, which
                // is the case the InflateParams suppression covers.
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                // configure view holder
                viewHolder.txtTitle = rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = rowView.findViewById(R.id.subtitleeducation);
                // The holder goes into the tag so the getTag cast below works for new and reused
                // rows alike.
                rowView.setTag(viewHolder);
            }
            // fill data
            viewHolder = (ViewHolder) rowView.getTag();
            // Overwrites text from the row's earlier position; "" + turns a null title or body
            // into "null" instead of throwing.
            viewHolder.txtTitle.setText("" + postList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());
            return rowView;
        }

        /**
         * Keeps posts whose title or body contains the query, ignoring case, in their original
         * order. A post matching both is added once. An empty query restores every post, and a
         * null query throws. Example: "fat" keeps only the first post. Because postList is the
         * activity's postArrayList, that list changes too.
         */
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            // Also clears the activity's postArrayList; the rows on screen stay as they were until
            // notifyDataSetChanged below.
            postList.clear();
            if (charText.length() == 0) {
                postList.addAll(arraylist);
            }
            else
            {
                for (Post postDetail : arraylist)
                {
                    // Title first, body only on a miss. Example: "things" keeps both posts, post 1
                    // through its body ("by things you are eating") and post 2 through its title.
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText))
                    {
                        postList.add(postDetail);
                    }
                    else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText))
                    {
                        postList.add(postDetail);
                    }
                }
            }
            // Makes the ListView ask getCount and getView again, so the rows reflect the filtered
            // list.
            notifyDataSetChanged();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // This is the up arrow enabled in onCreate; finish leaves this screen, and returning
            // true marks the tap handled, while other items go to the superclass.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}

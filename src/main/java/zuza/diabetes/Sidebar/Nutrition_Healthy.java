/*
 * Displays two fixed general healthy-eating articles as title-and-body rows in a ListView under a
 * banner ad. onCreate loads the banner, whitens the action-bar title, builds the Post list and
 * gives that same list to MyAppAdapter. The adapter draws rows with ViewHolder recycling and
 * offers filter, which replaces the shared list's contents with the posts whose title or body
 * contains the query, ignoring letter case. An empty query brings back both posts from the
 * snapshot the adapter takes when it is built. The up arrow finishes the activity.
 */
package zuza.diabetes.Sidebar;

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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import zuza.diabetes.Post;
import zuza.diabetes.R;

public class Nutrition_Healthy extends AppCompatActivity {
   /**
    * Receives myAppAdapter at the end of onCreate.
    */
   private ListView listView;
   private MyAppAdapter myAppAdapter;
   /**
    * Owned by the activity but shared by reference with the adapter, which displays and filters
    * this exact list.
    */
   private ArrayList<Post> postArrayList;
   InterstitialAd mInterstitialAd;
   /**
    * Bound to the top_ads view in the alllistview layout.
    */
   private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alllistview);

        mAdView = findViewById(R.id.top_ads);
        final AdRequest adRequest = new AdRequest.Builder().build();
        // Loads a single banner request when the screen is created.
        mAdView.loadAd(adRequest);

        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        // Enables the up arrow, which onOptionsItemSelected handles as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
        Spannable text = new SpannableString(actionBar.getTitle());
        // The span runs over the full title, from 0 to its length, turning all of it white.
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);

        listView = findViewById(R.id.allsouth);
        postArrayList = new ArrayList<Post>();

        // Each body is one string with embedded line breaks, so a row shows it as several
        // paragraphs.
        postArrayList.add(new Post("Path to improved health", "It can be hard to change your eating habits. It helps if you focus on small changes. Making changes to your diet may also be beneficial if you have diseases that can be made worse by things you are eating or drinking. Symptoms from conditions such as kidney disease, lactose intolerance, and celiac disease can all benefit from changes in diet. Below are suggestions to improve your health. Be sure to stay in touch with your doctor so they know how you are doing.\n" +
                "\n" +
                "\n" +
                "\n" +
                "Find the strong and weak points in your current diet. Do you eat 4-5 cups of fruits and vegetables every day? Do you get enough calcium? Do you eat whole grain, high-fiber foods? If so, you’re on the right track! Keep it up. If not, add more of these foods to your daily diet.\n" +
                "\n" +
                "Keep track of your food intake by writing down what you eat and drink every day. This record will help you assess your diet. You’ll see if you need to eat more or less from certain food groups.\n" +
                "\n" +
                "Think about asking for help from a dietitian. They can help you follow a special diet, especially if you have a health issue.\n" +
                "\n" +
                "Almost everyone can benefit from cutting back on unhealthy fat. If you currently eat a lot of fat, commit to cutting back and changing your habits. Unhealthy fats include things such as: dark chicken meat; poultry skin; fatty cuts of pork, beef, and lamb; and high-fat dairy foods (whole milk, butter, cheeses). Ways to cut back on unhealthy fats include:\n" +
                "\n" +
                "\n" +
                "\n" +
                "Rather than frying meat, bake, grill, or broil it. Take off the skin before cooking chicken or turkey. Try eating fish at least once a week.\n" +
                "\n" +
                "Reduce any extra fat. This includes butter on bread, sour cream on baked potatoes, and salad dressings. Use low-fat or nonfat versions of these foods.\n" +
                "\n" +
                "Eat plenty of fruits and vegetables with your meals and as snacks.\n" +
                "\n" +
                "Read the nutrition labels on foods before you buy them. If you need help with the labels, ask your doctor or dietitian.\n" +
                "\n" +
                "When you eat out, be aware of hidden fats and larger portion sizes.\n" +
                "\n" +
                "Staying hydrated is important for good health. Drink zero- or low-calorie beverages, such as water or tea. Sweetened drinks add lots of sugar and calories to your diet. This includes fruit juice, soda, sports and energy drinks, sweetened or flavored milk, and sweetened iced tea."));
        postArrayList.add(new Post("Things to consider", "Balanced nutrition and regular exercise are good for your health. These habits can help you lose or maintain weight. Try to set realistic goals. They could be making some of the small diet changes listed above or walking daily.\n" +
                "\n" +
                "\n" +
                "\n" +
                "Doctors and dietitians suggest making healthy eating habits a part of daily life rather than following fad diets. Nutrition tips and diets from different sources can be misleading. Keep in mind the advice below, and always check with your doctor first.\n" +
                "\n" +
                "\n" +
                "\n" +
                "Secret diets aren’t the answer. Fad or short-term diets may promise to help you lose weight fast. However, they are hard to keep up with and could be unhealthy.\n" +
                "\n" +
                "Good nutrition doesn’t come in a pill. Try eating a variety of foods instead. Your body benefits most from healthy whole foods. Only take vitamins that your doctor prescribes.\n" +
                "\n" +
                "Diet programs or products can confuse you with their claims. Most people in these ads get paid for their endorsements. They don’t talk about side effects, problems, or regained weight."));
        // From here on, the adapter's postList and postArrayList are one object, and its snapshot
        // holds these two posts.
        myAppAdapter = new MyAppAdapter(postArrayList, this);

        listView.setAdapter(myAppAdapter);
    }

    /**
     * postList is what the list shows. arraylist is a copy made in the constructor that
     * filter() restores from, so posts added to the activity's list later are dropped on the next
     * filter.
     */
    public class MyAppAdapter extends BaseAdapter {
        public List<Post> postList;
        public Context context;
        ArrayList<Post> arraylist;

        /**
         * The two lists start with equal contents but only postList is the caller's object;
         * arraylist stays fixed unless this class changes it.
         */
        private MyAppAdapter(List<Post> apps, Context context) {
            this.postList = apps;
            this.context = context;
            arraylist = new ArrayList<Post>();
            arraylist.addAll(postList);
        }

        @Override
        public int getCount() {
            // The current, possibly filtered, list decides how many rows the ListView requests.
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the boxed position, not the Post; the Post must be read from postList.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // Uses the row position as the id, which changes meaning after filter() removes rows.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View rowView = convertView;

            ViewHolder viewHolder = null;

                // A new row is inflated only when none is recycled; its two TextViews are found
                // once and cached in the tagged ViewHolder.
                if (rowView == null) {

                    LayoutInflater inflater = getLayoutInflater();

                    rowView = inflater.inflate(R.layout.foralllistitem, null);
                    // configure view holder
                    viewHolder = new ViewHolder();
                    viewHolder.txtTitle = rowView.findViewById(R.id.titleeducation);
                    viewHolder.txtSubTitle = rowView.findViewById(R.id.subtitleeducation);

                    rowView.setTag(viewHolder);
                } else {
                    // The tag holds the ViewHolder attached when this row was first inflated.
                    viewHolder = (ViewHolder) convertView.getTag();
                }
                //set view items
                viewHolder.txtTitle.setText("" + postList.get(position).getPostTitle());
                viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());

            return rowView;
        }

        public class ViewHolder {
            TextView txtTitle, txtSubTitle;
        }
        // below search filter
        public void filter(String charText) {
            // The query and each field are lowercased with the same default locale, so the match
            // ignores case; a null query throws NullPointerException.
            charText = charText.toLowerCase(Locale.getDefault());
            // Empties the shared list, so postArrayList in the activity also holds only the
            // matches afterwards.
            postList.clear();
            if (charText.length() == 0) {
                // An empty query restores both posts from the snapshot.
                postList.addAll(arraylist);
            } else {
                // Example: "Fruit" becomes "fruit"; post 1 matches on its body ("fruits and
                // vegetables") and post 2 matches in neither field, so one row remains.
                for (Post postDetail : arraylist) {
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    } else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    }
                }
            }
            // Notifies the ListView to rebuild its rows from the changed list.
            notifyDataSetChanged();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the activity and returns true; every other item goes to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}

/*
 * Shows a scrolling list of two long healthy-eating posts, with a banner ad at the top and a
 * full-screen interstitial that is shown once it has loaded. onCreate builds both posts into one
 * list and hands that same list object to the inner adapter, which binds each post's title and
 * body to a recycled row. The adapter's filter clears that shared list and refills it from its
 * snapshot, then notifies the ListView, so the activity's postArrayList changes with every filter
 * call. Pressing the up arrow closes the activity.
 */
package zuza.yoga.Sidebar;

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

import zuza.yoga.Post;
import zuza.yoga.R;

public class Nutrition_Healthy extends AppCompatActivity {
    /**
     * Kept as a field so the adapter, and its filter method, stay reachable after onCreate
     * returns.
     */
    private MyAppAdapter myAppAdapter;
    /**
     * This is the same list object the adapter stores as postList, so any filter call edits it in
     * place.
     */
    private ArrayList<Post> postArrayList;
    /**
     * Shared by onCreate, which creates and loads it, and showInterstitial, which shows it. It is
     * null until onCreate reaches that step.
     */
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alllistview);
        // The banner gets an AdRequest built with no options, which asks for a default ad.
        mAdView = findViewById(R.id.top_ads);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        ActionBar ab = getSupportActionBar();

        assert ab != null;
        // Turns on the up arrow, whose press reaches onOptionsItemSelected as android.R.id.home.
        ab.setDisplayHomeAsUpEnabled(true);
        Spannable text = new SpannableString(ab.getTitle());
        // The span covers the title from index 0 to its full length, so the whole title turns
        // white. Because it is inclusive at both ends, text inserted at either end would also be
        // white.
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ab.setTitle(text);
// Assigned here, before setAdapter is called on it further down. The field itself is declared next
// to the adapter class.
listView = findViewById(R.id.allsouth);
        postArrayList = new ArrayList<>();

        // A Post takes a title and then a body. The adapter puts the first in the title row and
        // the second in the subtitle row. The embedded newlines show as line breaks in the
        // TextView.
        Post p1= new Post("Path to improved health","It can be hard to change your eating habits. It helps if you focus on small changes. Making changes to your diet may also be beneficial if you have diseases that can be made worse by things you are eating or drinking. Symptoms from conditions such as kidney disease, lactose intolerance, and celiac disease can all benefit from changes in diet. Below are suggestions to improve your health. Be sure to stay in touch with your doctor so they know how you are doing.\n" +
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
                "Staying hydrated is important for good health. Drink zero- or low-calorie beverages, such as water or tea. Sweetened drinks add lots of sugar and calories to your diet. This includes fruit juice, soda, sports and energy drinks, sweetened or flavored milk, and sweetened iced tea.");

        postArrayList.add(p1);

         // This reuses the p1 variable. The first Post is already in the list, so the reassignment
         // does not replace that entry.
         p1= new Post("Things to consider","Balanced nutrition and regular exercise are good for your health. These habits can help you lose or maintain weight. Try to set realistic goals. They could be making some of the small diet changes listed above or walking daily.\n" +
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
                "Diet programs or products can confuse you with their claims. Most people in these ads get paid for their endorsements. They don’t talk about side effects, problems, or regained weight.");

        postArrayList.add(p1);

        // The adapter takes its snapshot here, so a post must be in the list before this call for
        // filter to be able to restore it.
        myAppAdapter = new MyAppAdapter(postArrayList, Nutrition_Healthy.this);
        listView.setAdapter(myAppAdapter);

        // The interstitial uses the activity as its context and takes its unit ID from the
        // app_fulladd string resource.
        mInterstitialAd = new InterstitialAd(this);
        // Insert the Ad Unit ID
        mInterstitialAd.setAdUnitId(getString(R.string.app_fulladd));
        AdRequest adRequest1 = new AdRequest.Builder().build();


        //Interstitial
        // Send the request to load the ad.
        mInterstitialAd.loadAd(adRequest1);

        // Prepare an Interstitial Ad Listener
        mInterstitialAd.setAdListener(new AdListener() {
            // Runs when the load requested above completes and hands off to showInterstitial,
            // which checks state again before showing.
            public void onAdLoaded() {
                // Show the ad as soon as it has loaded
                showInterstitial();

            }
        });

    }

    /**
     * Shows the ad only if it reports loaded and the activity is not finishing. For example, if
     * the user pressed up before loading completed, the ad is not shown over a closing screen.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded() && !isFinishing()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Returning true after the up press marks the event as handled here. Any other item gets
     * whatever the superclass returns.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        boolean isReturn;
        switch (id) {

            case android.R.id.home:
                // Closes this screen and returns to the activity below it in the task.
                finish();
                isReturn = true;
                break;

            default:
                isReturn = super.onOptionsItemSelected(item);
                break;
        }

        return isReturn;
    }

    private ListView listView;
    /**
     * The adapter works over two lists. postList is what the ListView shows and shrinks under a
     * filter. arraylist is the full set used to rebuild it.
     */
    public class MyAppAdapter extends BaseAdapter {

        public class ViewHolder {

            /**
             * Cached once per inflated row, so getView can skip the findViewById lookups when a
             * row is recycled.
             */
            TextView txtTitle,txtSubTitle;
        }

        public List<Post> postList;
        /**
         * Stored at construction. getView inflates through the activity's getLayoutInflater, not
         * through this context.
         */
        public Context context;
        ArrayList<Post> arraylist;

        private MyAppAdapter(List<Post> apps, Context context) {
            this.postList = apps;
            this.context = context;
            // This copy is taken once, at construction. Every later filter rebuilds from it, so a
            // post added to postList afterwards would drop out on the next filter.
            arraylist = new ArrayList<Post>();
            arraylist.addAll(postList);
        }

        @Override
        public int getCount() {
            // Counts the shown list, so the number of rows shrinks or grows with each filter.
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position, not the Post. A caller that needs the Post must read
            // postList at that index.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // The row id equals the position, so ids shift whenever a filter changes which posts
            // are shown.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View rowView = convertView;

            ViewHolder viewHolder;

            // A null convertView means there is no row to reuse, so the layout is inflated and a
            // new holder is attached as its tag. Otherwise the holder stored on the recycled row
            // is read back.
            if (rowView == null) {
                LayoutInflater inflater = getLayoutInflater();
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                // configure view holder
                viewHolder = new ViewHolder();
                viewHolder.txtTitle = rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = rowView.findViewById(R.id.subtitleeducation);

                rowView.setTag(viewHolder);
            }
            else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            //set content

            viewHolder.txtTitle.setText(postList.get(position).getPostTitle() + "");
// Appending "" turns the value into a String. A null title or body would show as the text null.
viewHolder.txtSubTitle.setText(postList.get(position).getPostSubTitle() + "");
            return rowView;
        }

        // Filter posts by title or subtitle
        public void filter(String charText) {
            // Both sides are lowercased with the default locale, so the match ignores case. A null
            // argument throws NullPointerException here.
            charText = charText.toLowerCase(Locale.getDefault());
            // Clearing first means the list holds only the results of this call, never leftovers
            // from an earlier filter.
            postList.clear();
            if (charText.length() == 0) {
                postList.addAll(arraylist);
            } else {
                // Scans the full snapshot, not the shown list, so a search that follows a narrower
                // one still finds every match. For example, filter("fat") keeps only the first
                // post, matched through its body because its title has no "fat".
                for (Post postDetail : arraylist) {
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    } else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    }
                }
            }
            // Makes the ListView call getCount and getView again for the new contents.
            notifyDataSetChanged();
        }
    }
    /**
     * Assigned in onCreate before loadAd is called on it.
     */
    private AdView mAdView;

}

/*
 * Shows nine numbered weight-loss tips, each a title over body text, in a ListView backed by the
 * inner MyAppAdapter, topped by a banner ad and followed by a full-screen interstitial ad.
 * onCreate runs the setup in sequence: layout, banner request, action-bar styling with an Up
 * arrow, building the tip list, attaching the adapter, and finally loading the interstitial, whose
 * load callback displays it straight away. The adapter shares the activity's list and keeps a
 * snapshot copy; filter narrows the shared list to posts whose text contains a query and restores
 * it from the snapshot. Pressing Up finishes the activity.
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

public class Nutrition_Weight extends AppCompatActivity {
    private AdView mAdView;
    private ListView listView;
    /**
     * Kept as a field so the same adapter instance, and with it the filter snapshot, lives as long
     * as the activity.
     */
    private MyAppAdapter myAppAdapter;
    /**
     * The adapter's postList refers to this very object, so filtering empties and refills this
     * field in place.
     */
    private ArrayList<Post> postArrayList;
    /**
     * Package-private, and read by showInterstitial from inside the anonymous AdListener.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alllistview);
        // The banner view comes from the shared alllistview layout, and the request at the next
        // line sets no options.
        mAdView = findViewById(R.id.top_ads);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        ActionBar actionBar = getSupportActionBar();
        // Only checked when assertions are enabled; otherwise a null action bar surfaces as a
        // NullPointerException on the next call.
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        Spannable text = new SpannableString(actionBar.getTitle());
        // Colors the entire existing title white, from character 0 through its length; the
        // inclusive flags also cover text inserted at either end of the span.
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);

        // The ListView with id allsouth in alllistview receives the tips.
        listView= findViewById(R.id.allsouth);
        postArrayList = new ArrayList<>();
        // The numbers belong to the title text; rows appear in insertion order, not because of the
        // digits.
        postArrayList.add(new Post("1. Don't skip breakfast",
                "Skipping breakfast won't help you lose weight. You could miss out on essential nutrients and you may end up snacking more throughout the day because you feel hungry. "));

        postArrayList.add(new Post("2. Eat regular meals",
                "Eating at regular times during the day helps burn calories at a faster rate. It also reduces the temptation to snack on foods high in fat and sugar. "));

        postArrayList.add(new Post("3. Eat plenty of fruit and veg",
                "Fruit and veg are low in calories and fat, and high in fibre – 3 essential ingredients for successful weight loss. They also contain plenty of vitamins and minerals. "));

        postArrayList.add(new Post("4. Get more active",
                "Being active is key to losing weight and keeping it off. As well as providing numerous health benefits, exercise can help burn off the excess calories you can't cut through diet alone"));
        postArrayList.add(new Post("5. Drink plenty of water",
                "People sometimes confuse thirst with hunger. You can end up consuming extra calories when a glass of water is really what you need."));

        postArrayList.add(new Post("6. Eat high-fibre foods",
                "Foods containing lots of fibre can help keep you to feel full, which is perfect for losing weight.Fibre is only found in food from plants, such as fruit and veg, oats, wholegrain bread, brown rice and pasta, and beans, peas and lentils."));

        // Longer bodies are joined from many literals with embedded newlines, so line breaks show
        // up inside the row's subtitle view.
        postArrayList.add(new Post("7. Read food labels",
                "Nutrition labels can help you choose between products and keep a check on the amount of foods you're eating that are high in fat, salt and added sugars.\n" + "\n" +
                        "Most pre-packed foods have a nutrition label on the back or side of the packaging.\n" + "\n" +
                        "These labels include information on energy in kilojoules (kJ) and kilocalories (kcal), usually referred to as calories.\n" + "\n" +
                        "They also include information on fat, saturates (saturated fat), carbohydrate, sugars, protein and salt.\n" + "\n" +
                        "All nutrition information is provided per 100 grams and sometimes per portion of the food.\n" + "\n" +
                        "Supermarkets and food manufacturers now highlight the energy, fat, saturated fat, sugars and salt content on the front of the packaging, alongside the reference intake for each of these.\n" + "\n" +
                        "You can use nutrition labels to help you choose a more balanced diet.\n" + "\n" +
                        "For a balanced diet:\n" + "\n"
                + "eat at least 5 portions of a variety of fruit and vegetables every day \n"
                + "base meals on potatoes, bread, rice, pasta or other starchy carbohydrates – choose wholegrain or higher fibre where possible\n"
                + "have some dairy or dairy alternatives, such as soya drinks and yoghurts – choose lower-fat and lower-sugar options \n"
                + "eat some beans, pulses, fish, eggs, meat and other protein – aim for 2 portions of fish every week, 1 of which should be oily, such as salmon or mackerel\n"
                + "choose unsaturated oils and spreads, and eat them in small amounts\n"
                + "drink plenty of fluids – the government recommends 6 to 8 cups or glasses a day\n"
                + "If you're having foods and drinks that are high in fat, salt and sugar, have these less often and in small amounts.\n" + "\n" +
                "Try to choose a variety of different foods from the 4 main food groups.\n" + "\n" +
                "Most people in the UK eat and drink too many calories, too much fat, sugar and salt, and not enough fruit, vegetables, oily fish or fibre."));

        postArrayList.add(new Post("8. Use a smaller plate",
                "Using smaller plates can help you eat smaller portions. By using smaller plates and bowls, you may be able to gradually get used to eating smaller portions without going hungry. It takes about 20 minutes for the stomach to tell the brain it's full, so eat slowly and stop eating before you feel full."));


        postArrayList.add(new Post("9. Don't ban foods",
                "promotes safe and sustainable weight loss\n" +
                        "learn to make healthier food choices\n" +
                        "get support from our online community\n" +
                        "a weekly progress chart (view sample PDF, 545kb)\n" +
                        "exercise plans to help you lose weight\n" +
                        "learn skills to prevent weight regain\n" +
                        "The plan is designed to help you lose weight at a safe rate of 0.5kg to 1kg (1lb to 2lb) each week by sticking to a daily calorie allowance.\n" + "\n" +
                        "For most men, this means sticking to a calorie limit of no more than 1,900kcal a day, and 1,400kcal for most women.\n" + "\n" +
                        "If you find it hard sticking to the calorie limit, use our BMI calculator to get your own personal weight loss calorie allowance.\n" + "\n" +
                        "If you go over your limit one day, don't worry: it simply means you'll have to reduce your calorie intake on the following days.\n" + "\n" +
                        "For example, if you're a woman and you have 1,700kcal on Tuesday, that's 300kcal more than your daily calorie allowance of 1,400kcal.\n" + "\n" +
                        "To stay on track, you'd need to cut out an extra 300kcal from your remaining calorie intake over the rest of the week.\n" + "\n" +
                        "The calorie allowance is based on NICE guidance, which states that to lose weight, the average person should reduce their daily calorie intake by 600kcal."));

        // Created after all nine add calls, so its snapshot covers all nine tips and filter can
        // restore every one of them.
        myAppAdapter=new Nutrition_Weight.MyAppAdapter(postArrayList,this);
        listView.setAdapter(myAppAdapter);


        // A new interstitial is created and loaded each time onCreate runs, including when the
        // activity is recreated.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.app_fulladd));

        adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // The listener is attached after loadAd, which still works because loading finishes
        // asynchronously and onAdLoaded then calls showInterstitial.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }

    private void showInterstitial()
    {
        // Shows the ad only if it reports loaded and the activity is not closing, so an ad
        // finishing its load after the user has left does not pop up.
        if (mInterstitialAd.isLoaded() && !isFinishing())

        {
            mInterstitialAd.show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuitem)
    {
        menuitem.getItemId();
        // Up on the action bar arrives as android.R.id.home.
        switch (menuitem.getItemId())
        {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Finishing the activity returns to the screen underneath, and true tells the
                // framework the item was consumed.
                finish();
                return true;
        }
        // Unhandled items fall through to the superclass.
        return super.onOptionsItemSelected(menuitem);
    }


    /**
     * Inner, not static, so its getView uses the enclosing activity's getLayoutInflater; the
     * private constructor is still reachable from onCreate.
     */
    public class MyAppAdapter extends BaseAdapter
    {
        public class ViewHolder
        {
            /**
             * Cached references to the row's two TextViews, saved as the row's tag so recycled
             * rows skip the findViewById lookups.
             */
            TextView txtTitle, txtSubTitle;
        }

        /**
         * The reference set for filter, copied in the constructor and never changed afterward.
         */
        ArrayList<Post> arraylist;

        public List<Post> postList;
        /**
         * Stored, but getView takes its inflater from the activity, not from this context.
         */
        public Context context;

        /**
         * postList aliases the caller's list. arraylist is a snapshot taken here and is the
         * only source filter refills from.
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
            // Follows postList, so the visible row count drops to the number of matches after
            // filter and returns to nine after an empty query.
            return postList.size();
        }

        @Override
        public Object getItem(int position)
        {
            // Gives back the position, not the Post. Callers index postList themselves.
            return position;
        }

        @Override
        public long getItemId(int position)
        {
            // The row index doubles as the id, so ids change meaning after filtering.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            View rowView = convertView;

            MyAppAdapter.ViewHolder viewHolder;

            // First use of a row slot: inflate foralllistitem and build a ViewHolder for it.
            if ( rowView == null ) {
                LayoutInflater inflater = getLayoutInflater();
                // With no parent passed, the inflated row is not attached here; the ListView adds
                // it when getView returns.
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                // configure view holder
                viewHolder = new MyAppAdapter.ViewHolder();
                viewHolder.txtTitle = rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = rowView.findViewById(R.id.subtitleeducation);
                rowView.setTag(viewHolder);
            } else {
                // Recycled rows always carry the ViewHolder set when they were inflated, so the
                // cast gets the cached TextViews back.
                viewHolder = (MyAppAdapter.ViewHolder) convertView.getTag();
            }


            // Both texts are looked up by position in postList, which after filter holds only the
            // matches; concatenating with the empty string shows a null value as the word null.
            viewHolder.txtTitle.setText(""+postList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText(""+postList.get(position).getPostSubTitle());

            return rowView;
        }

        /**
         * Rebuilds postList from the snapshot: an empty query copies all posts back, any other
         * query keeps posts whose lowercased title or body contains the lowercased query. A null
         * query throws a NullPointerException on the first line.
         */
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            // Must come before the refill, since the matches are appended to this same list.
            postList.clear();
            if (charText.length() == 0) {
                postList.addAll(arraylist);
            } else {
                // Walks the snapshot in order, so the matches keep their original order.
                for (Post postDetail : arraylist) {
                    // Title is tested first and the body only when the title misses, so each post
                    // is added once. For example, filter("Plate") lowercases to "plate"; only tip
                    // 8 has it in its title or body, leaving a single row.
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    } else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    }
                }
            }
            // Tells the ListView to re-read the count and rebind rows after postList changed.
            notifyDataSetChanged();
        }
    }


}

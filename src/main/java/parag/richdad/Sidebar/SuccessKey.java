/*
 * Shows a screen of seven titled success quotes, each with a commentary, with a banner ad at the
 * top and a full-screen ad that appears as soon as it finishes loading. onCreate builds the posts
 * in display order and hands the list to the inner adapter. The adapter keeps that list as the
 * displayed rows and a copy of it as the full set. filter() rebuilds the displayed rows from the
 * copy by case-insensitive substring match and asks the ListView to redraw. The full-screen ad is
 * shown only if it has loaded and the activity is not finishing, and the up arrow closes the
 * screen.
 */
package parag.richdad.Sidebar;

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

import parag.richdad.Post;
import parag.richdad.R;

public class SuccessKey extends AppCompatActivity {

    private ListView listView;
    /**
     * The adapter uses this same list object as its displayed rows, so a filter() call clears and
     * refills it.
     */
    private ArrayList<Post> postArrayList;
    private MyAppAdapter myAppAdapter;
    private AdView mAdView;
    /**
     * Package-private and read by showInterstitial when the ad listener fires.
     */
    InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before any findViewById call below, which would otherwise return null; the
        // layout supplies the top_ads banner and the allsouth list.
        setContentView(R.layout.alllistview);


        // The banner requests a new ad each time the activity is created, including after a
        // configuration change that recreates it.
        mAdView=findViewById(R.id.top_ads);
        AdRequest adRequest1=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest1);


        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme supplies no action bar, and every call
        // below relies on one being present.
        assert actionBar != null;
        // The up arrow this shows arrives in onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The title comes from the activity label and is wrapped so the white color can span its
        // whole length; INCLUSIVE_INCLUSIVE also colors text inserted at either end.
        Spannable text = new SpannableString(actionBar.getTitle());
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);


        listView=findViewById(R.id.allsouth);



        // Rows appear in insertion order; the numbers at the start of each title are plain text
        // and play no part in sorting.
        postArrayList = new ArrayList<>();

        // Each Post takes a title and then a body: the quote, a dash-prefixed attribution line,
        // blank-line spacing, and the commentary.
        postArrayList.add(new Post("1. Do and Dare", "The person who gets the farthest is generally the one who is willing to do and dare. The ‘sure-thing’ boat never gets far from shore.”\n" +
                "–Dale Carnegie\n\n \n\nAre you daring to do the impossible?  There should never be a time in your life when you’re not attempting something impossible.  It is the impossible that stretches you and shows you what you can become.\n\nDo and dare, get out of your comfort zone and stretch yourself.  Stretch the amount of work you do, stretch your expectations, and stretch your imagination."));

        postArrayList.add(new Post("2. Double Your Failure Rate", "“Would you like me to give you a formula for success? It’s quite simple, really. Double your rate of failure. You are thinking of failure as the enemy of success. But it isn’t at all. You can be discouraged by failure or you can learn from it, So go ahead and make mistakes. Make all you can. Because remember that’s where you will find success.”\n" +
                "–Thomas J. Watson\n\n \n\nIf you want to succeed, you need to fail.  No one succeeds with just a handful of failures.  You won’t be the first person to succeed, after only failing three times.  You need to fail, and fail, and fail; failure is the path to success.  You stumble until you walk.  It is through stumbling that you learn how to succeed.  Your stumbles prepare you for success."));

        postArrayList.add(new Post("3. Use Your Will", "“The difference between a successful person and others is not a lack of strength, not a lack of knowledge, but rather in a lack of will.”\n" +
                "\n" +
                "–Vincent T. Lombardi\n\n \n\n" +
                "Another word for “will” would be “desire.”  To succeed you must desire to succeed more than you desire anything else.  Successful people aren’t stronger than others, and they aren’t necessarily anymore intelligent than others, but they have more desire than others.  They have a burning desire to see their goal realized.  Do you have that same burning desire?  Without desire, you won’t have the motivation to accomplish the goal."));

        postArrayList.add(new Post("4. You need Determination and Commitment", "esire is the key to motivation, but it’s the determination and commitment to an unrelenting pursuit of your goal – a commitment to excellence – that will enable you to attain the success you seek.”\n" +
                "\n" +
                "–Mario Andretti\n\n \n\nAre you determined, one person determined will accomplish more than a thousand people who are just interested.  You have to have the determination of a bull dog.  You have to latch on, and refuse to let go.  Desire, determination and commitment will strategically position you to succeed."));

        postArrayList.add(new Post("5. Excellence is Required", "“No one ever attains very eminent success by simply doing what is required of him; it is the amount and excellence of what is over and above the required that determines the greatness of ultimate distinction.”\n" +
                "\n" +
                "–Charles Kendall Adams\n" +
                "\n" +
                "Are you providing excellent service?  To be the best, you must provide the best service.  You must give your customers what they can’t get from anywhere else.\n" +
                "\n" +
                "How good is your service?  Can it be duplicated?  Is it excellent?"));

        postArrayList.add(new Post("6. Vision is Necessary", "“The vision that you glorify in your mind, the ideal that you enthrone in your heart – this you will build your life by, and this you will become.”\n" +
                "–James Allen\n\n \n\nTo succeed, you must ponder success.  Only through pondering success will you create the desire to make success a reality.  You must have a clear vision of what you are about to achieve.  This desire must consume you.  If the desire consumes you, it will one day be realized."));

        postArrayList.add(new Post("7. Go To Success", "“Success doesn’t come to you, you go to it.”\n" +
                "\n" +
                "–Marva Collins\n\n \n\nSuccess won’t fall in your lap; you have to go after it.  You have to chase it down.  You have to want it more than anything else.  A lazy person won’t succeed, only those who are willing to work; those who are willing to “go to it.”\n" +
                "\n" +
                "Are you willing to go to success?  Do you have a clear vision, do you have a burning desire, are you willing to fail, if you are, you are well on your way to success.\n"+
                "\n" +
                "Thank you for reading and be sure to pass this article along!"));


        // The adapter copies postArrayList into its full set here, so every post must be added
        // first. A post added later would be shown but then dropped by the first filter() call,
        // because the copy would not hold it.
        myAppAdapter = new MyAppAdapter(postArrayList,this);
        listView.setAdapter(myAppAdapter);


        mInterstitialAd=new InterstitialAd(this);
        // The ad unit id comes from a string resource, so it can be changed without touching code.
        mInterstitialAd.setAdUnitId(getString(R.string.app_fulladd));


        AdRequest adRequest=new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // The listener is what shows the ad; loading alone puts nothing on screen.
        mInterstitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdLoaded() {
                // The ad is shown the moment it arrives, which can be while the user is already
                // reading the list.
                showInterstitial();
            }
        });



    }

    private void showInterstitial() {
        // If the user left through the up arrow before the ad loaded, isFinishing() is true and
        // nothing is shown over the closing screen.
        if (mInterstitialAd.isLoaded() && !isFinishing()){
            mInterstitialAd.show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // finish() pops this activity, so the user returns to whatever activity sits below
                // it in the back stack.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }


    }
    /**
     * List adapter with search. postList is what is displayed, and arraylist is a full snapshot
     * that filter() rebuilds from.
     */
    public class MyAppAdapter extends BaseAdapter {

        public List<Post> postList;
        public Context context;
        ArrayList<Post> arraylist;

        /**
         * The constructor is private, but the enclosing activity can still call it because this is
         * an inner class.
         */
        private MyAppAdapter(List<Post> apps, Context context) {
            this.postList = apps;
            this.context = context;
            arraylist = new ArrayList<Post>();
            arraylist.addAll(postList);

        }

        @Override
        public int getCount() {
            // The count is read from the displayed list, so filtering directly changes how many
            // rows the ListView asks for.
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            // This returns the boxed position and not the Post; row data is read straight from
            // postList in getView.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // Ids equal positions, so a given post's id changes when a filter moves it.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View rowView = convertView;

            ViewHolder viewHolder;
            // A null convertView means there is no recycled row, so a new one is inflated;
            // otherwise the old row and its holder are reused.
            if (rowView == null) {

                LayoutInflater inflater = getLayoutInflater();

                // With a null root, the layout_* attributes on the row's root element are not
                // applied.
                rowView = inflater.inflate(R.layout.foralllistitem, null);
                // configure view holder
                viewHolder = new ViewHolder();
                viewHolder.txtTitle = rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = rowView.findViewById(R.id.subtitleeducation);
                // The holder is stored in the tag so recycled rows skip the findViewById lookups.
                rowView.setTag(viewHolder);
            }


            // fill data
            viewHolder = (ViewHolder) rowView.getTag();
            // Concatenating with "" yields a String, and a null title would display as the text
            // "null".
            viewHolder.txtTitle.setText("" + postList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());

            return rowView;

        }

        /*    Filter    */
        public void filter(String charText) {

            // Lowercasing with the default locale keeps the matching case-insensitive on both
            // sides. A null argument throws NullPointerException here.
            charText = charText.toLowerCase(Locale.getDefault());
            // Clearing also empties the activity's postArrayList, because it is the same object;
            // the full set survives only in arraylist.
            postList.clear();

            // An empty query restores all seven posts in their original order.
            if (charText.length() == 0) {

                postList.addAll(arraylist);

            } else {
                // Walking the copy keeps matches in their original relative order.
                for (Post postDetail : arraylist) {

                    // The title is checked first. For the query "fail", post 2 matches on its
                    // title "Double Your Failure Rate", and post 7 matches on its body's "willing
                    // to fail".
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    } else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        postList.add(postDetail);
                    }

                }

            }
            // Without this call, the ListView keeps showing rows for the old contents of
            // postList.
            notifyDataSetChanged();

        }


        /*    View Holder    */
        public class ViewHolder {

            TextView txtTitle;
            TextView txtSubTitle;

        }

    }
}

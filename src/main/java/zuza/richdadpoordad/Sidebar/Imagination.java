/*
 * Shows a single long text entry in a ListView, with a banner ad loaded at the top. onCreate puts
 * the entry into postArrayList and passes that same list to MyAppAdapter. The adapter renders each
 * Post as a row with a title and a body text. It also keeps a private copy of the entries, so
 * filter() can narrow the shown rows by a search string and later restore them. The up arrow in
 * the action bar closes the screen.
 */
package zuza.richdadpoordad.Sidebar;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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

import zuza.richdadpoordad.Post;
import zuza.richdadpoordad.R;

public class Imagination extends AppCompatActivity {
    /**
     * The adapter holds this same object as postList, so filter() changes its contents too.
     */
    private ArrayList<Post> postArrayList;
    private MyAppAdapter myAppAdapter;
    private ListView listView;
    private AdView mAdView;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // This sets the layout that the later findViewById calls for the banner and the list
        // search in.
        setContentView(R.layout.alllistview);


        mAdView = findViewById(R.id.top_ads);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        ActionBar actionBar = getSupportActionBar();
        // The code below uses the action bar without a null check; the assert records that
        // precondition.
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Recolors the current title without changing its text; the span covers every character,
        // from 0 to length.
        Spannable text = new SpannableString(actionBar.getTitle());
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);

        listView = findViewById(R.id.allsouth);


        postArrayList = new ArrayList<>();

        // The body is built by joining string literals with +, so the list holds one Post whose
        // body contains blank-line paragraph breaks.
        postArrayList.add(new Post("IMAGINATION IS THE KEY TO SUCCESS", "\nThe power of our imagination cannot be overemphasized when it comes to getting the results that we want in life. Most of us never learned about the Law of Attraction until the DVD movie “The Secret” brought it to our attention. Although the “law” is in action at all times, bringing to us whatever conditions are in harmony with our thought vibrations, we tend to think of using the law of attraction to get something specific, like a car or job or relationship. When we turn our attention to a greater understanding of the mental laws, however, we can readily see that the law of attraction is like the law of gravity: it’s “on” 24/7, not just when we focus on it or call on it to work for us.\n" +
                "\n" +
                " \n" +
                "\n" +
                "The imagination is our key to getting the laws to work in our favor. You don’t have to be a quantum physicist to recognize the ease with which we can bring to mind a vision of what we desire, and keep imagining it long enough and strong enough that our thought image calls forth the physical image for us to experience. \n" +
                "\n" +
                " \n" +
                "\n" +
                "In the popular book by Maxwell Maltz called Psycho-Cybernetics: A New Way to Get More Living Out of Life, he explains the power of the imagination:\n" +
                "\n" +
                " \n" +
                "\n" +
                "“Creative imagination” is not something reserved for the poets, the philosophers, the inventors.  It enters into our every act. For  imagination  sets  the  goal  “picture” which our  automatic  mechanism  works  on.  We act, or fail to act, not because of “will,” as is so commonly believed, but because of imagination.\n" +
                "\n" +
                " \n" +
                "\n" +
                "A human being always acts and feels and performs in accordance with what he imagines to be true about himself and his environment.\n" +
                "\n" +
                " \n" +
                "\n" +
                "This is a basic and fundamental law of mind.  It is the way we are built.\n" +
                "\n" +
                " \n" +
                "\n" +
                "When we see this law of mind graphically and dramatically demonstrated in a hypnotized subject, we are prone to think that there is something occult or supra-normal at work. Actually, what we are witnessing is the normal operating processes of the human brain and nervous system.\n" +
                "\n" +
                " \n" +
                "\n" +
                "For example, if a good hypnotic subject is told that he is at the North Pole he will not only shiver and appear to be cold, his body will react just as if he were cold and goose pimples will develop. The same phenomenon has been demonstrated on wide awake college students by asking them to imagine that one hand is immersed in ice water. Thermometer readings show that the temperature does drop in the “treated” hand. Tell a hypnotized subject that your finger is a red hot poker and he will not only grimace with pain at your touch, but his cardiovascular and lymphatic systems will react just as if your finger were a red hot poker and produce inflammation and perhaps a blister on the skin. When college students, wide awake, have been told to imagine that a spot on their foreheads was hot, temperature readings have shown an actual increase in skin temperature.\n" +
                "\n" +
                " \n" +
                "\n" +
                "Your nervous system cannot tell the difference between an imagined experience and a “real” experience. In either case, it reacts automatically to information which you give to it from your forebrain.\n" +
                "\n" +
                " \n" +
                "\n" +
                "Your nervous system reacts appropriately to what “you” think or imagine to be true."));


        // The constructor copies the list at this point, so filter() can only find entries added
        // before this line.
        myAppAdapter = new MyAppAdapter(postArrayList, this);

        listView.setAdapter(myAppAdapter);


    }


    /**
     * Adapter over a live list, postList, and a frozen copy, arraylist, that is the source for
     * filter().
     */
    public class MyAppAdapter extends BaseAdapter {
        /**
         * The same list object as the activity's postArrayList; filter() clears and refills it in
         * place, and getCount and getView read it.
         */
        public List<Post> postList;
        public Context context;
        /**
         * Filled once by the constructor and only read by filter(), so each search starts from the
         * complete entry set.
         */
        ArrayList<Post> arraylist;

        /**
         * Stores apps by reference and copies its entries into arraylist; here both start with one
         * item.
         */
        private MyAppAdapter(List<Post> apps, Context context) {
            this.postList = apps;
            this.context = context;
            arraylist = new ArrayList<>();
            arraylist.addAll(postList);

        }

        @Override
        public int getCount() {
            // Returns 1 until a filter with no match empties postList, then 0.
            return postList.size();
        }

        @Override
        public Object getItem(int position) {
            // The boxed position is returned, not the Post; the entry must be read from postList.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // The id equals the position, so it follows the filtered list, not a fixed entry.
            return position;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final View rowView;
            final ViewHolder viewHolder;

            // Only when the ListView has no recycled row is a new one inflated and its TextViews
            // looked up and stored as the tag.
            if (convertView == null) {
                rowView = getLayoutInflater().inflate(R.layout.foralllistitem, null);

                // configure view holder
                viewHolder = new ViewHolder();
                viewHolder.txtTitle = rowView.findViewById(R.id.titleeducation);
                viewHolder.txtSubTitle = rowView.findViewById(R.id.subtitleeducation);
                rowView.setTag(viewHolder);
            } else {
                rowView = convertView;
                // A reused row carries the ViewHolder set when it was first inflated.
                viewHolder = (ViewHolder) convertView.getTag();
            }


            // Both fields are set on every call, so recycled rows show the current entry.
            // Prefixing "" turns a null title into "null".
            viewHolder.txtTitle.setText("" + postList.get(position).getPostTitle());

            viewHolder.txtSubTitle.setText("" + postList.get(position).getPostSubTitle());

            return rowView;
        }

        /**
         * Holds a row's two TextViews so that recycled rows skip findViewById.
         */
        public class ViewHolder {
            TextView txtTitle;
            TextView txtSubTitle;

        }

        /**
         * Lowercases the query with the default locale and rebuilds postList from arraylist,
         * keeping entries whose title, or else body, contains it. For example, "IMAGINATION"
         * becomes "imagination" and matches the one title, so that row stays. "xyz" matches
         * nothing and leaves the list empty. charText must not be null.
         */
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            postList.clear();
            // An empty string restores every entry.
            if (charText.length() == 0) {
                postList.addAll(arraylist);
            } else {
                // Loops over the frozen copy because postList was cleared above. The else-if adds
                // an entry only once, even when both of its texts match.
                for (Post postDetail : arraylist) {
                    if (charText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault())
                            .contains(charText)) {
                        postList.add(postDetail);
                    } else if (charText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault())
                            .contains(charText)) {
                        postList.add(postDetail);
                    }
                }
            }
            // Makes the ListView redraw from the rebuilt postList.
            notifyDataSetChanged();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the up arrow enabled in onCreate; it finishes this activity. Other items
        // fall through to the default handling.
        switch(item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


}

/*
 * Checks the search that GYMTime's adapter runs over its five posts: it applies a query through
 * filter(), then reads the title of every row the ListView reports. The screen is started afresh
 * before each test, so a filter from one test does not carry into the next.
 */
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zuza.gymtutor.R;
import zuza.gymtutor.Sidebar.GYMTime;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** MyAppAdapter.filter, the list's search, on GYMTime's posts as the ListView shows them. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private ListView list;
    private GYMTime.MyAppAdapter adapter;

    @Before
    public void startScreen() {
        GYMTime screen = Robolectric.buildActivity(GYMTime.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        list = screen.findViewById(R.id.allsouth);
        adapter = (GYMTime.MyAppAdapter) list.getAdapter();
    }

    /**
     * filter() changes what list.getCount() reports. Each row is built with a null convertView, so
     * every title comes from the adapter's current data for that position and not from a reused
     * view.
     */
    private List<String> titlesFor(String query) {
        adapter.filter(query);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            titles.add(((TextView) row.findViewById(R.id.titleeducation)).getText().toString());
        }
        return titles;
    }

    @Test
    public void wordInATitleKeepsThatPostWhateverItsCase() {
        assertEquals(Arrays.asList("Night"), titlesFor("NIGHT"));
    }

    @Test
    public void wordOnlyInABodyKeepsThatPost() {
        assertEquals(Arrays.asList("Night"), titlesFor("Melatonin"));
    }

    @Test
    public void postMatchingInTitleAndBodyAppearsOnce() {
        // "morning" matches the Morning title without regard to case and matches text in the Best
        // Time: post. Morning matches in both its title and its body but must be listed only once,
        // and the original order is kept.
        assertEquals(Arrays.asList("Morning", "Best Time:"), titlesFor("morning"));
    }

    @Test
    public void emptyQueryBringsBackEveryPostAndWordInNoneEmptiesTheList() {
        // After "zzz" has emptied the list, the empty query must bring back all five posts in
        // their first order. This shows that each filter starts from the full set of posts, not
        // from the previous result.
        assertEquals(0, titlesFor("zzz").size());
        assertEquals(Arrays.asList("Morning", "Afternoon", "Evening", "Night", "Best Time:"), titlesFor(""));
    }
}

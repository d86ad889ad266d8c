/*
 * Runs seven checks against each activity class listed in screens(), where every row gives the
 * expected number of posts, the first post's title and the start of its body, and whether a
 * full-screen ad dialog appears on opening and after back is pressed. Each test builds a fresh
 * activity through start(), which also runs the work queued on the main looper, so any ad load
 * started during creation has finished before the asserts. Ad windows are observed through
 * ShadowDialog's record of shown dialogs, and a lost network through the ConnectivityManager
 * shadow.
 */
import android.app.Dialog;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.support.v7.app.AppCompatActivity;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collection;

import zuza.gymtutor.R;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each of the 36 screens, started through Robolectric as Android starts it. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensTest {
    /**
     * The "{0}" name labels each run with the activity class, so a failure names the screen. The
     * column order of every row must match the constructor's parameter order, because the runner
     * passes the values by position.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        // screen, posts, first title, start of first body, full-screen ad on opening, after back
        return Arrays.asList(new Object[][]{
                {parag.richdad.Sidebar.Ideas.class, 7, "6 Keys to Start a Successful Business", "Maria Contreras-Swee", true, false},
                {parag.richdad.Sidebar.Imagination.class, 1, "IMAGINATION IS THE KEY TO SUCCESS", "The power of our ima", false, false},
                {parag.richdad.Sidebar.Mind.class, 4, "How to Use your Subconscious Mind to Achieve Success: 3 Easy, Powerful Steps", "The subconscious min", true, false},
                {parag.richdad.Sidebar.SuccessKey.class, 7, "1. Do and Dare", "The person who gets", true, false},
                {parag.richdad.Sidebar.Tips.class, 1, "10 Tips to Achieve Anything You Want in Life", "1. Focus on commitme", false, true},
                {zuza.diabetes.Sidebar.Nutrition_Brides.class, 5, "1. Eat 5 to 6 small meals a day", "Eating smaller meals", true, false},
                {zuza.diabetes.Sidebar.Nutrition_Diabetes.class, 4, "What's the best diet for diabetes?", "Whether you’re tryin", true, false},
                {zuza.diabetes.Sidebar.Nutrition_Healthy.class, 2, "Path to improved health", "It can be hard to ch", false, false},
                {zuza.gymtutor.Sidebar.ChestTips.class, 5, "1. Retract Your Shoulders, Open Your Chest", "Benching is a pretty", false, true},
                {zuza.gymtutor.Sidebar.GYMTime.class, 5, "Morning", "Testosterone is at i", true, true},
                {zuza.gymtutor.Sidebar.MuscleTips.class, 6, "1. Maximize muscle building", "The more protein you", false, true},
                {zuza.gymtutor.Sidebar.Nutrition_Brides.class, 5, "1. Eat 5 to 6 small meals a day", "Eating smaller meals", true, false},
                {zuza.gymtutor.Sidebar.Nutrition_Diabetes.class, 4, "What's the best diet for diabetes?", "Whether you’re tryin", true, false},
                {zuza.gymtutor.Sidebar.Nutrition_Healthy.class, 2, "Path to improved health", "It can be hard to ch", true, false},
                {zuza.nutrition.Sidebar.Nutrition_Brides.class, 5, "1. Eat 5 to 6 small meals a day", "Eating smaller meals", true, false},
                {zuza.nutrition.Sidebar.Nutrition_Diabetes.class, 4, "What's the best diet for diabetes?", "Whether you’re tryin", true, false},
                {zuza.nutrition.Sidebar.Nutrition_Healthy.class, 2, "Path to improved health", "It can be hard to ch", false, false},
                {zuza.richdadpoordad.Sidebar.Ideas.class, 7, "6 Keys to Start a Successful Business", "Maria Contreras-Swee", true, false},
                {zuza.richdadpoordad.Sidebar.Imagination.class, 1, "IMAGINATION IS THE KEY TO SUCCESS", "The power of our ima", false, false},
                {zuza.richdadpoordad.Sidebar.Mind.class, 4, "How to Use your Subconscious Mind to Achieve Success: 3 Easy, Powerful Steps", "The subconscious min", true, false},
                {zuza.richdadpoordad.Sidebar.SuccessKey.class, 7, "1. Do and Dare", "The person who gets", true, false},
                {zuza.richdadpoordad.Sidebar.Tips.class, 1, "10 Tips to Achieve Anything You Want in Life", "1. Focus on commitme", false, true},
                {zuza.workout.Sidebar.ChestTips.class, 5, "1. Retract Your Shoulders, Open Your Chest", "Benching is a pretty", false, true},
                {zuza.workout.Sidebar.MuscleTips.class, 6, "1. Maximize muscle building", "The more protein you", false, true},
                {zuza.workout.Sidebar.Nutrition_Brides.class, 5, "1. Eat 5 to 6 small meals a day", "Eating smaller meals", true, false},
                {zuza.workout.Sidebar.Nutrition_Diabetes.class, 4, "What's the best diet for diabetes?", "Whether you’re tryin", true, false},
                {zuza.workout.Sidebar.Nutrition_Healthy.class, 2, "Path to improved health", "It can be hard to ch", true, false},
                {zuza.workout.Sidebar.Nutrition_Weight.class, 9, "1. Don't skip breakfast", "Skipping breakfast w", true, false},
                {zuza.workout.Sidebar.Nutrition_hair.class, 7, "1. Eggs", "You hair is made up", true, true},
                {zuza.workout.Sidebar.Yoga_benifit.class, 1, "Top Health Benefits of Yoga", "1. Improves Flexibil", true, false},
                {zuza.yoga.Sidebar.Nutrition_Brides.class, 5, "1. Eat 5 to 6 small meals a day", "Eating smaller meals", true, false},
                {zuza.yoga.Sidebar.Nutrition_Diabetes.class, 4, "What's the best diet for diabetes?", "Whether you’re tryin", true, false},
                {zuza.yoga.Sidebar.Nutrition_Healthy.class, 2, "Path to improved health", "It can be hard to ch", true, false},
                {zuza.yoga.Sidebar.Nutrition_Weight.class, 9, "1. Don't skip breakfast", "Skipping breakfast w", true, false},
                {zuza.yoga.Sidebar.Nutrition_hair.class, 7, "1. Eggs", "You hair is made up", false, true},
                {zuza.yoga.Sidebar.Yoga_benifit.class, 1, "Top Health Benefits of Yoga", "1. Improves Flexibil", true, false},
        });
    }

    private final Class<? extends AppCompatActivity> screen;
    private final int posts;
    private final String firstTitle;
    /**
     * Only the first 20 characters of the body are held, and they are compared as a prefix after
     * trimming.
     */
    private final String firstBody;
    /**
     * True when exactly one dialog is shown by the time start() returns; false when none is.
     */
    private final boolean adOnOpening;
    /**
     * True when back opens a new ad dialog and leaves the screen open until that dialog closes;
     * false when back finishes the screen at once.
     */
    private final boolean adAfterBack;

    public ScreensTest(Class<? extends AppCompatActivity> screen, int posts, String firstTitle,
                       String firstBody, boolean adOnOpening, boolean adAfterBack) {
        this.screen = screen;
        this.posts = posts;
        this.firstTitle = firstTitle;
        this.firstBody = firstBody;
        this.adOnOpening = adOnOpening;
        this.adAfterBack = adAfterBack;
    }

    /**
     * setup() drives the activity through create, start, resume and visible. The following idle()
     * runs Runnables posted to the main looper, such as the one InterstitialAd.loadAd posts, so
     * onAdLoaded or onAdFailedToLoad has been delivered before any test inspects dialogs.
     */
    private AppCompatActivity start() {
        AppCompatActivity activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * The cast fails the test if the view under that id is not a TextView, and a missing id gives
     * a NullPointerException.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsItsPostsUnderAWhiteTitle() {
        AppCompatActivity activity = start();
        ListView list = activity.findViewById(R.id.allsouth);
        assertEquals(posts, list.getCount());
        // Reading child 0 relies on the list having laid out its first row during start(); before
        // layout it would be null.
        View first = list.getChildAt(0);
        assertEquals(firstTitle, text(first, R.id.titleeducation));
        // The body is trimmed first so that leading whitespace or a newline in the text does not
        // break the prefix match.
        assertTrue(text(first, R.id.subtitleeducation).trim().startsWith(firstBody));

        // The cast requires the title to be styled text rather than a plain String; a plain String
        // would throw ClassCastException and fail the test.
        Spanned title = (Spanned) activity.getSupportActionBar().getTitle();
        assertEquals(activity.getString(R.string.app_name), title.toString());
        ForegroundColorSpan[] spans = title.getSpans(0, title.length(), ForegroundColorSpan.class);
        // Exactly one foreground span is allowed. It must be white and run from 0 to the title's
        // full length, so no part of the title is left in another colour.
        assertEquals(1, spans.length);
        assertEquals(Color.WHITE, spans[0].getForegroundColor());
        assertEquals(0, title.getSpanStart(spans[0]));
        assertEquals(title.length(), title.getSpanEnd(spans[0]));
    }

    @Test
    public void bannerIsAskedToLoad() {
        // AdView.loadAd sets the view's text to "Ad", so reading "Ad" here shows that loadAd was
        // called on the banner with id top_ads.
        AdView banner = start().findViewById(R.id.top_ads);
        assertEquals("Ad", banner.getText().toString());
    }

    @Test
    public void upArrowClosesTheScreenAndOtherItemsAreLeftToTheDefault() {
        AppCompatActivity activity = start();
        // R.id.allsouth is used only as an id that is not home: the activity must return false and
        // stay open. The home id must return true and finish the activity.
        assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(R.id.allsouth)));
        assertFalse(activity.isFinishing());
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fullScreenAdOnOpeningLeavesTheScreenOpenWhenClosed() {
        AppCompatActivity activity = start();
        // getShownDialogs counts the dialogs shown in this test's run, so it is 1 when the opening
        // ad appeared and 0 when it did not.
        assertEquals(adOnOpening ? 1 : 0, ShadowDialog.getShownDialogs().size());
        if (adOnOpening) {
            // Dismissing the dialog fires the dismiss listener that InterstitialAd.show attaches,
            // which calls onAdClosed; the idle() that follows runs anything that callback posts.
            ShadowDialog.getLatestDialog().dismiss();
            shadowOf(getMainLooper()).idle();
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void backEndsTheScreenOnceItsAdIsClosed() {
        AppCompatActivity activity = start();
        // The dialog count is taken before back is pressed so that an ad shown on opening is not
        // counted as the back ad. For example, GYMTime shows an ad both on opening and after back,
        // so before is 1 and the expected count afterwards is 2.
        int before = ShadowDialog.getShownDialogs().size();
        activity.onBackPressed();
        // With no ad expected after back, the screen must already be finishing right after
        // onBackPressed, before the looper is idled.
        assertEquals(!adAfterBack, activity.isFinishing());
        shadowOf(getMainLooper()).idle();
        assertEquals(adAfterBack ? before + 1 : before, ShadowDialog.getShownDialogs().size());
        if (adAfterBack) {
            Dialog ad = ShadowDialog.getLatestDialog();
            assertTrue(ad.isShowing());
            assertFalse(activity.isFinishing());
            // Closing the ad reports onAdClosed, and only after that is the screen expected to
            // finish.
            ad.dismiss();
            shadowOf(getMainLooper()).idle();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void backEndsTheScreenAtOnceWhenNoAdLoads() {
        AppCompatActivity activity = start();
        int before = ShadowDialog.getShownDialogs().size();
        // Clearing the active network makes every InterstitialAd load that runs after this point
        // report onAdFailedToLoad with code 2 instead of loading. The ad from opening has already
        // been handled by start().
        ConnectivityManager network = activity.getSystemService(ConnectivityManager.class);
        shadowOf(network).setActiveNetworkInfo(null);
        activity.onBackPressed();
        shadowOf(getMainLooper()).idle();
        // With the load failed, back must finish the screen and show no new dialog.
        assertTrue(activity.isFinishing());
        assertEquals(before, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void recycledRowShowsTheNewPositionsPost() {
        ListView list = start().findViewById(R.id.allsouth);
        ListAdapter adapter = list.getAdapter();
        // A row is built for the last post and then passed back as the convertView for position 0.
        // The adapter must reuse that same view and rebind it to the first post's text. On a
        // screen with one post, posts - 1 is 0, so the row is rebound to the same position.
        View row = adapter.getView(posts - 1, null, list);
        assertSame(row, adapter.getView(0, row, list));
        assertEquals(firstTitle, text(row, R.id.titleeducation));
        assertTrue(text(row, R.id.subtitleeducation).trim().startsWith(firstBody));
    }
}

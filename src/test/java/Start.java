/*
 * Starts the activity class named by the "screen" system property, or ChestTips when it is not
 * set, and runs the main looper. It then prints the action bar title, one line per post, and
 * whether a full-screen ad dialog is showing. Finally it draws the window into a bitmap and saves
 * it as a PNG under target/. NATIVE graphics mode is what lets draw() produce real pixels for the
 * saved image.
 */
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.OutputStream;

import zuza.gymtutor.R;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts one screen as Android would (created, started, resumed, visible, main looper run) and
 * prints what it shows: mvn -q test -Dtest=Start -Dscreen=zuza.gymtutor.Sidebar.ChestTips
 * A PNG of its window is written to target/&lt;Screen&gt;.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        String screen = System.getProperty("screen", "zuza.gymtutor.Sidebar.ChestTips");
        // Class.forName throws if the name is unknown, and asSubclass throws ClassCastException if
        // the class is not an Activity. The cast on the next line also requires an
        // AppCompatActivity.
        Class<? extends Activity> type = Class.forName(screen).asSubclass(Activity.class);
        AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println(screen);
        System.out.println("Title: " + activity.getSupportActionBar().getTitle());
        ListView list = activity.findViewById(R.id.allsouth);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            String title = ((TextView) row.findViewById(R.id.titleeducation)).getText().toString();
            String body = ((TextView) row.findViewById(R.id.subtitleeducation)).getText().toString();
            // Newlines are flattened so that each post prints on one line. A body longer than 70
            // characters is cut to its first 70 and followed by "...": a 100-character body prints
            // 70 characters plus the three dots.
            body = body.replace('\n', ' ');
            System.out.println("  " + title.trim() + " | "
                    + (body.length() > 70 ? body.substring(0, 70) + "..." : body));
        }
        // getLatestDialog is null when no dialog has been shown, and a dismissed dialog reports
        // false, so both cases print false.
        Dialog ad = ShadowDialog.getLatestDialog();
        System.out.println("Full-screen ad open: " + (ad != null && ad.isShowing()));

        View window = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a width or height of zero, so the decor view must have been
        // laid out by setup() and idle().
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        String file = "target/" + type.getSimpleName() + ".png";
        // The target directory must already exist, or FileOutputStream throws. The
        // try-with-resources block closes the stream even if compress fails, and PNG is lossless,
        // so the quality value of 100 has no effect.
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window: " + file);
    }
}

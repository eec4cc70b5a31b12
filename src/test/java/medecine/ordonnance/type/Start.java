/*
 * Drives the app's launch path without a screen and prints what the user would see. It prints the
 * action bar title, then the view tree indented two spaces per level with one line per view, then
 * every activity intent the launched screen queued.
 */
package medecine.ordonnance.type;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's start: does what the host does when a person opens the app (resolve the
 * manifest's launcher activity, start it with the launcher intent) and prints the screen. Not a
 * test, it asserts nothing: run it with mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Launching needs a launcher activity declared in the manifest. Without one, launcher is
        // null and this line throws NullPointerException. asSubclass throws ClassCastException if
        // the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The cast expects an AppCompatActivity that has a support action bar. Otherwise this
        // throws ClassCastException or NullPointerException.
        System.out.println("== " + ((AppCompatActivity) activity).getSupportActionBar().getTitle());
        print(activity.findViewById(android.R.id.content), "");
        // The loop drains the queue. In a fresh environment nothing marks the intro as shown, so
        // the FirstLaunch intent is expected here.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            System.out.println("started: " + started);
        }
    }

    /**
     * Pre-order, depth-first walk: a parent's line is printed before those of its children, in
     * child order.
     */
    private static void print(View view, String indent) {
        String line = indent + view.getClass().getSimpleName();
        // Views without an id are skipped because looking up the entry name of NO_ID throws
        // Resources.NotFoundException.
        if (view.getId() != View.NO_ID) {
            line += " " + view.getResources().getResourceEntryName(view.getId());
        }
        // Buttons and edit fields are TextViews too, so they print their text. Only other views
        // fall back to their content description.
        if (view instanceof TextView) {
            line += ": " + ((TextView) view).getText();
        } else if (view.getContentDescription() != null) {
            line += " [" + view.getContentDescription() + "]";
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}

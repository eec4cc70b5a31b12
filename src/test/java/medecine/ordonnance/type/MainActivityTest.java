/*
 * Robolectric tests of the home screen, as seen by a user. They cover the text counting the
 * pathologies, the five-country spinner with flags, and the intro shown only on first start. They
 * also check that the spinner preselects the country last opened in Listes, and the intents behind
 * the list, mail, rate and share buttons. home() and clickAndGetStarted are shared with ListesTest
 * and ordoTest. Each test gets a fresh application from Robolectric, so the preference written by
 * home() does not carry over from one test to the next.
 */
package medecine.ordonnance.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the home screen as a returning user: the intro for version "1" was already shown. */
    static MainActivity home() {
        // commit() writes synchronously, so the flag is stored before the activity reads it in
        // setup(). With "1" set to false, no FirstLaunch intent is queued.
        RuntimeEnvironment.getApplication().getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE)
                .edit().putBoolean("1", false).commit();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    static Intent clickAndGetStarted(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity() removes and returns the oldest queued intent, or null if the
        // click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeShowsCountAndTheFiveCountriesWithFlags() {
        MainActivity home = home();
        // The 4 matches the four titles in core's titre.
        assertEquals("Version 1, actuellement 4 pathologies",
                ((TextView) home.findViewById(R.id.salina)).getText().toString());
        Spinner spinner = home.findViewById(R.id.spinner);
        assertEquals(5, spinner.getAdapter().getCount());
        // Index 3 is Côte-d’Ivoire, the same position as its text row core[5] (3 plus 2).
        View row = spinner.getAdapter().getView(3, null, spinner);
        assertEquals("Côte-d’Ivoire", ((TextView) row.findViewById(R.id.textView)).getText().toString());
        assertEquals(R.drawable.ivoir, shadowOf(((ImageView) row.findViewById(R.id.imageView)).getDrawable())
                .getCreatedFromResId());
    }

    @Test
    public void introOpensOnFirstStartOnlyAndItsButtonClosesIt() {
        // This test does not call home(), so no flag is stored and the first start is expected to
        // queue the intro.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intro = shadowOf(first).getNextStartedActivity();
        assertEquals(FirstLaunch.class.getName(), intro.getComponent().getClassName());
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The second start queues nothing, which shows that the first start stored the flag in the
        // shared preferences of this test's application.
        assertNull(shadowOf(again).getNextStartedActivity());

        // The intro is built from the very intent the first start queued.
        FirstLaunch screen = Robolectric.buildActivity(FirstLaunch.class, intro).setup().get();
        TextView text = screen.findViewById(R.id.textViewxxx);
        assertTrue(text.getText().toString().startsWith("Bienvenue"));
        assertTrue(text.getMovementMethod() instanceof ScrollingMovementMethod);
        screen.findViewById(R.id.commence).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void spinnerPreselectsFranceThenTheCountryLastOpenedInTheList() {
        assertEquals(0, ((Spinner) home().findViewById(R.id.spinner)).getSelectedItemPosition());
        // This must run between the two home() calls. Opening Listes with "Maroc" is expected to
        // record the country, so the next home screen selects index 1.
        Robolectric.buildActivity(Listes.class, new Intent().putExtra("drapeau", "Maroc")).setup();
        assertEquals(1, ((Spinner) home().findViewById(R.id.spinner)).getSelectedItemPosition());
    }

    @Test
    public void listButtonOpensListesForTheChosenCountry() {
        MainActivity home = home();
        ((Spinner) home.findViewById(R.id.spinner)).setSelection(2);
        // Idling delivers the selection to the spinner's listener before the button reads it.
        // Index 2 is Algérie.
        shadowOf(Looper.getMainLooper()).idle();
        Intent list = clickAndGetStarted(home, R.id.boutonf);
        assertEquals(Listes.class.getName(), list.getComponent().getClassName());
        assertEquals("Algérie", list.getStringExtra("drapeau"));
    }

    @Test
    public void mailRateAndShareButtons() {
        MainActivity home = home();
        Intent mail = clickAndGetStarted(home, R.id.mainpro);
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        Intent mailto = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", mailto.getData().getScheme());

        Intent rate = clickAndGetStarted(home, R.id.mainev);
        // Rating is a direct ACTION_VIEW, unlike mail and share, which arrive wrapped in a
        // chooser.
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=medecine.ordonnance.type", rate.getDataString());

        Intent share = clickAndGetStarted(home, R.id.mainpart);
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=medecine.ordonnance.type",
                send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("une application gratuite pour les ordonnances", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}

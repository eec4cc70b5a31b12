/*
 * Robolectric tests of the list screen, which is opened with a country in the "drapeau" extra.
 * They check the flag shown, the ascending order of the titles, narrowing the list through the
 * search field, and that tapping a title starts ordo with the country and the pathology. They also
 * check the mail and back buttons. ordoTest reuses list to reach ordo through a real tap.
 */
package medecine.ordonnance.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ListesTest {

    /**
     * setup() drives the activity through create, start and resume. Idling the main looper then
     * runs the tasks posted meanwhile, so the list is filled before the caller asserts anything.
     */
    static Listes list(String country) {
        Listes list = Robolectric.buildActivity(Listes.class, new Intent().putExtra("drapeau", country)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /** Types into the search field and waits for ArrayAdapter's filter, which runs on its own thread. */
    static ListView search(Listes list, String query) throws InterruptedException {
        ListView titles = list.findViewById(R.id.listView1);
        // The count is read before setQuery so the loop below can tell when the filter result has
        // arrived.
        int before = titles.getCount();
        ((SearchView) list.findViewById(R.id.searchView1)).setQuery(query, false);
        // The loop polls at most 100 times at 20 ms, about two seconds. A query that leaves the
        // count unchanged, such as one matching all four titles, waits the full time and then
        // returns the list as it is, without failing.
        for (int i = 0; i < 100 && titles.getCount() == before; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return titles;
    }

    @Test
    public void listShowsTheCountryFlagAndTheSortedTitles() {
        Listes list = list("Maroc");
        assertEquals(R.drawable.maroc, shadowOf(((ImageView) list.findViewById(R.id.drd)).getDrawable())
                .getCreatedFromResId());
        ListView titles = list.findViewById(R.id.listView1);
        assertEquals(4, titles.getCount());
        // Each adjacent pair is compared, three pairs for four titles. The strict < 0 makes a
        // duplicate title fail as well as a title out of order.
        for (int i = 1; i < titles.getCount(); i++) {
            assertTrue(titles.getItemAtPosition(i - 1).toString().compareTo(titles.getItemAtPosition(i).toString()) < 0);
        }
        assertTrue(list.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void searchNarrowsTheList() throws InterruptedException {
        // "Cyst" matches only one of the four titles, so the count drops from 4 to 1.
        ListView titles = search(list("France"), "Cyst");
        assertEquals(1, titles.getCount());
        assertEquals("Cystite simple", titles.getItemAtPosition(0));
    }

    @Test
    public void tapOpensThePrescriptionAndLogsThatNoInterstitialLoaded() throws InterruptedException {
        Listes list = list("Algérie");
        ListView titles = search(list, "Otite");
        // After filtering on "Otite", position 0 is "Otite moyenne aiguë", which the full sorted
        // list would show at position 3.
        titles.performItemClick(null, 0, 0);
        Intent ordo = shadowOf(list).getNextStartedActivity();
        assertEquals(ordo.class.getName(), ordo.getComponent().getClassName());
        assertEquals("Algérie", ordo.getStringExtra("pays"));
        assertEquals("Otite moyenne aiguë", ordo.getStringExtra("pathologie"));
        // No interstitial loads in this environment, so the test expects the tap to log this
        // message under the tag "TAG" instead of showing an ad.
        assertTrue(ShadowLog.getLogsForTag("TAG").stream()
                .anyMatch(log -> log.msg.equals("The interstitial wasn't loaded yet.")));
    }

    @Test
    public void backClosesTheListAndMailOpensAChooser() {
        Listes list = list("International");
        // The chooser wraps the mailto intent, so the scheme is read from the EXTRA_INTENT inside
        // it.
        Intent mail = MainActivityTest.clickAndGetStarted(list, R.id.papapa);
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        assertEquals("mailto", ((Intent) mail.getParcelableExtra(Intent.EXTRA_INTENT)).getData().getScheme());
        list.findViewById(R.id.chchch).performClick();
        // isFinishing() becomes true once finish() has been called, so the back button is expected
        // to finish Listes.
        assertTrue(list.isFinishing());
    }
}

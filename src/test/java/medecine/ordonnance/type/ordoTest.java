/*
 * Tests of the prescription screen. It is reached once through a real tap in Listes for each
 * country, and once built directly with the "pays" and "pathologie" extras. The tests check that
 * the text matches both country and title, and that the mail subject names the pathology.
 */
package medecine.ordonnance.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ordoTest {

    static ordo open(Intent intent) {
        return Robolectric.buildActivity(ordo.class, intent).setup().get();
    }

    static String text(ordo screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void eachCountryShowsItsOwnTextForTheTitleTappedInTheSortedList() {
        String[] countries = {"France", "Maroc", "Algérie", "Côte-d’Ivoire", "International"};
        // These are aligned by index with countries and with core's rows 2 to 6. Each entry is a
        // phrase found only in that country's "Bronchite aiguë" text.
        String[] bronchite = {"Pas d’antibiotique", "Sirop antitussif", "Inhalations", "Miel", "Traitement symptomatique"};
        for (int i = 0; i < countries.length; i++) {
            Listes list = ListesTest.list(countries[i]);
            ListView titles = list.findViewById(R.id.listView1);
            // In the sorted list (Angine, Bronchite aiguë, Cystite simple, Otite moyenne aiguë),
            // position 1 is "Bronchite aiguë". In core that title is column 3, so the assertions
            // check that a sorted position leads to the right column for every country.
            titles.performItemClick(null, 1, 1);
            ordo screen = open(shadowOf(list).getNextStartedActivity());
            assertEquals("Bronchite aiguë", text(screen, R.id.lmerde));
            // The full text is the failure message, so a mismatch shows what was displayed.
            assertTrue(text(screen, R.id.ordonnance), text(screen, R.id.ordonnance).contains(bronchite[i]));
        }
    }

    @Test
    public void rateAndMailButtonsTheMailSubjectCarryingThePathology() {
        ordo screen = open(new Intent().putExtra("pays", "France").putExtra("pathologie", "Angine"));
        Intent rate = MainActivityTest.clickAndGetStarted(screen, R.id.azerty);
        assertEquals("market://details?id=medecine.ordonnance.type", rate.getDataString());
        Intent mail = MainActivityTest.clickAndGetStarted(screen, R.id.ytreza);
        Intent mailto = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        // The trailing & requires the subject to be followed by another parameter of the mailto
        // URI.
        assertTrue(mailto.getDataString(), mailto.getDataString().contains("subject=Ordonnances medicales ; Angine&"));
    }
}

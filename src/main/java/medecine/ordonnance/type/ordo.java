/*
 * Shows the prescription text for one pathology in one country. The "pathologie" extra is looked
 * up in core's titre array to get a column index. The "pays" label picks the row of the core
 * table: France 2, Maroc 3, Algérie 4, Côte-d’Ivoire 5, International 6. Two buttons open the
 * store page or an email chooser whose subject names the pathology.
 */
package medecine.ordonnance.type;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;

public class ordo extends AppCompatActivity {

    String texte;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ordo);

        Intent intent = getIntent();
        String leDrapeau =intent.getStringExtra("pays");
        String pathologie = intent.getStringExtra("pathologie");

        TextView pat = findViewById(R.id.lmerde);
        TextView ord = findViewById(R.id.ordonnance);
        pat.setText(pathologie);

        core cr = new core();
        // If pathologie is the third entry of this titre array, pos is 2, and France reads
        // cr.core[2][2].
        int pos=Arrays.asList(cr.titre).indexOf(pathologie);

        if (leDrapeau.equals("France")) {
            texte=cr.core[2][pos] ;
        } else if (leDrapeau.equals("Maroc")) {
            texte=cr.core[3][pos] ;
        } else if (leDrapeau.equals("Algérie")) {
            texte=cr.core[4][pos] ;
        } else if (leDrapeau.equals("Côte-d’Ivoire")) {
            texte=cr.core[5][pos] ;
        }else if (leDrapeau.equals("International")) {
            texte=cr.core[6][pos] ;
        }
        // For a label outside the five, texte keeps its field default of null.
        ord.setText(texte);
        ImageButton noter = findViewById(R.id.azerty);
        noter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=medecine.ordonnance.type")));
            }
        });


        final ImageButton contact = findViewById(R.id.ytreza);
        contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read from the intent again so that the subject carries the same pathology title
                // as the heading.
                String sujet = "Ordonnances medicales" + " ; " + getIntent().getStringExtra("pathologie");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("mailto:?subject=" +sujet+ "&body=&to=contact@mail.example"));
                startActivity(Intent.createChooser(intent, "Send mail..."));
            }
        });


    }
}

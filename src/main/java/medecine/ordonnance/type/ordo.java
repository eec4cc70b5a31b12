package medecine.ordonnance.type;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;
import java.util.List;

/**
 * Shows the prescription text for one pathology and country, both received as extras from Listes.
 */
public class ordo extends AppCompatActivity {

    String enfin;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ordo);

        Intent intent = getIntent();
        String leDrapeau =intent.getStringExtra("pays");
        String pathologie = intent.getStringExtra("pathologie");

        TextView pat = (TextView) findViewById(R.id.lmerde);
        TextView ord = (TextView) findViewById(R.id.ordonnance);
        pat.setText(pathologie);

        core cr = new core();
        final String[] bbb = cr.titre;
        List<String> list2 = Arrays.asList(bbb);
        // The title's index in cr.titre selects the column within each cr.core row, so the title
        // must match an entry exactly.
        int pos=list2.indexOf(pathologie);

        // Rows 2 to 6 of cr.core hold the text for each country, in the same order as
        // MainActivity's labels. Rows 0 and 1 are not read here.
        if (leDrapeau.equals("France")) {
            enfin=cr.core[2][pos] ;
        } else if (leDrapeau.equals("Maroc")) {
            enfin=cr.core[3][pos] ;
        } else if (leDrapeau.equals("Algérie")) {
            enfin=cr.core[4][pos] ;
        } else if (leDrapeau.equals("Côte-d’Ivoire")) {
            enfin=cr.core[5][pos] ;
        }else if (leDrapeau.equals("International")) {
            enfin=cr.core[6][pos] ;
        }
        ord.setText(enfin);
        ImageButton lokio = (ImageButton) findViewById(R.id.azerty);
        lokio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=medecine.ordonnance.type")));
            }
        });


        final ImageButton lokiu = (ImageButton) findViewById(R.id.ytreza);
        lokiu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = getIntent();
                // For example, "Ordonnances medicales ; " followed by the pathology title becomes
                // the mail subject.
                String vfff = "Ordonnances medicales" + " ; " + intent.getStringExtra("pathologie");
                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                intent2.setData(Uri.parse("mailto:?subject=" +vfff+ "&body=&to=contact@mail.example"));
                startActivity(Intent.createChooser(intent2, "Send mail..."));
            }
        });


    }
}

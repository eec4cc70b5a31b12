/*
 * Home screen that picks a country from a flag spinner and opens Listes for it. On launch it
 * checks a per-version flag in the "PREFERENCE" preferences to start FirstLaunch, then sets that
 * flag to false. It also shows the pathology count from core and preselects the country that
 * Listes last stored under "taoufik". The spinner listener keeps the selected label in choix,
 * which is sent as the "drapeau" extra. Other buttons open the store page, an email chooser, or a
 * share sheet carrying the store link.
 */
package medecine.ordonnance.type;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;

public class MainActivity extends AppCompatActivity {
    ImageButton mainev,mainpart;
    Spinner spinner;
    Button boutonListe;
    TextView salina;
    /**
     * pays and images are parallel: the label and flag at the same index belong together. The
     * labels are compared literally in Listes and ordo.
     */
    String[] pays = new String[]{"France", "Maroc", "Algérie", "Côte-d’Ivoire","International"};
    int [] images ={R.drawable.france,R.drawable.maroc,R.drawable.algerie,R.drawable.ivoir,R.drawable.inter};
    String choix;
    /**
     * Used as the preference key for the first-run flag. A new value is a key that has never been
     * written, so it reads as true and shows FirstLaunch again.
     */
    String version="1";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        SharedPreferences sharedPreferences = getSharedPreferences("PREFERENCE",
                MainActivity.MODE_PRIVATE);
        // A missing key defaults to true, so FirstLaunch starts only while this version's key is
        // unwritten.
        if (sharedPreferences.getBoolean(version,true)) {
            startActivity(new Intent(MainActivity.this,FirstLaunch.class));
        }
        SharedPreferences.Editor editor = getSharedPreferences("PREFERENCE",
                MainActivity.MODE_PRIVATE).edit();
        // commit() writes synchronously, so the flag is already false when the next onCreate reads
        // it.
        editor.putBoolean(version,false).commit();
        core cr = new core();
        salina=findViewById(R.id.salina);
        // With version "1" and 120 rows, the label reads "Version 1, actuellement 120
        // pathologies".
        salina.setText("Version "+version+", "+"actuellement "+cr.rows+" "+"pathologies");

        spinner=findViewById(R.id.spinner);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes pays directly because the CustomAdapter is built from pays and
                // images in the same order.
                choix=pays[position];
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        CustomAdapter customAdapter=new CustomAdapter(getApplicationContext(),images,pays);
        spinner.setAdapter(customAdapter);
        SharedPreferences prefs = getSharedPreferences("boubga", MODE_PRIVATE);
        // Last country saved by Listes, defaulting to "France". It is mapped back to a spinner
        // index through the pays array.
        String dernierPays = prefs.getString("taoufik", "France");
        // A stored "Maroc" gives index 1. choix is set only when the spinner listener reports the
        // selection, not by this call.
        int pos=Arrays.asList(pays).indexOf(dernierPays);
        spinner.setSelection(pos);
        boutonListe=findViewById(R.id.boutonf);
        boutonListe.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View a) {
                        Intent intent = new Intent(MainActivity.this, Listes.class);
                        // choix is one of the pays strings, which Listes and ordo compare
                        // literally.
                        intent.putExtra("drapeau", choix);

                        MainActivity.this.startActivity(intent);
                    }
                }
        );
        mainev=findViewById(R.id.mainev);
        mainev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market scheme opens this package's page in a store app.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=medecine.ordonnance.type")));
            }
        });
        ImageButton contact=findViewById(R.id.mainpro);
            contact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("mailto:?subject=Ordonnances medicales&body=&to=contact@mail.example"));
                    startActivity(Intent.createChooser(intent, "Send mail..."));
                }
            });


        mainpart=findViewById(R.id.mainpart);
        mainpart.setOnClickListener(
                new View.OnClickListener(){
                    public void onClick(View a){
                        // Shares plain text: the subject goes in EXTRA_SUBJECT and the store link
                        // in EXTRA_TEXT.
                        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        String app_url = "https://play.google.com/store/apps/details?id=medecine.ordonnance.type";
                        String shareSubject = "une application gratuite pour les ordonnances";
                        shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSubject);
                        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,app_url);
                        startActivity(Intent.createChooser(shareIntent, "Share With"));
                    }
                });











    }
}

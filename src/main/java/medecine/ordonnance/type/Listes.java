/*
 * Lists the pathology titles from core for the country chosen in MainActivity, and opens ordo for
 * the tapped title. onCreate reads the "drapeau" extra and saves it under "taoufik" in the
 * "boubga" preferences, where MainActivity reads it back to preselect its spinner. It then shows
 * the matching flag and fills a filterable ListView with the sorted titles. Typing in the
 * SearchView narrows the list, and a tap passes the country as "pays" and the title as
 * "pathologie" to ordo. A banner ad and an interstitial ad are loaded alongside.
 */
package medecine.ordonnance.type;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;

public class Listes extends AppCompatActivity {
    ListView lv;
    SearchView sv;
    ArrayAdapter<String> adapter;
    ImageView drapeau;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listes);
        // The completion callback is empty, and the ad requests below are issued without waiting
        // for it.
        MobileAds.initialize(Listes.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
       mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The interstitial is requested once per onCreate. onAdLoaded shows it when the load
        // finishes, and the item-click handler shows it only if isLoaded reports true.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded()
            {
                // The load is asynchronous: the interstitial can be shown only once it has loaded.
                mInterstitialAd.show();
            }
            @Override
            public void onAdClosed()
            {
            }
        });
        Intent intent = getIntent();
        String leDrapeau=intent.getStringExtra("drapeau");
        lv=findViewById(R.id.listView1);
        sv=findViewById(R.id.searchView1);
        drapeau=findViewById(R.id.drd);
        // apply() writes in the background. The stored label is what MainActivity maps back to a
        // spinner index on its next onCreate.
        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("boubga",MODE_PRIVATE).edit();
        editor.putString("taoufik", leDrapeau);
        editor.apply();
        core cr=new core();
        String[] titres=cr.titre;
        // titres is the same array object as cr.titre, so this sorts that core instance's array in
        // place. String order is by character code: uppercase letters sort before lowercase ones,
        // and accented letters sort after z.
        Arrays.sort(titres);
        adapter=new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,titres);
        lv.setAdapter(adapter);
        // The label must equal one of MainActivity's pays entries character for character. Any
        // other value leaves the ImageView as the layout set it.
        if (leDrapeau.equals("France")) {
            drapeau.setImageResource(R.drawable.france);
        } else if (leDrapeau.equals("Maroc")) {
            drapeau.setImageResource(R.drawable.maroc);
        } else if (leDrapeau.equals("Algérie")) {
            drapeau.setImageResource(R.drawable.algerie);
        } else if (leDrapeau.equals("Côte-d’Ivoire")) {
            drapeau.setImageResource(R.drawable.ivoir);
        }else if (leDrapeau.equals("International")) {
            drapeau.setImageResource(R.drawable.inter);
        }

        ImageButton retour =findViewById(R.id.chchch);
        retour.setOnClickListener(
                new View.OnClickListener(){
                    public void onClick(View a){

                    // Returns to the activity below this one on the back stack, which is
                    // MainActivity in the normal flow.
                    Listes.this.finish();
                }}        );

        ImageButton contact =findViewById(R.id.papapa);
        contact.setOnClickListener(
                new View.OnClickListener(){
                    public void onClick(View a){
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("mailto:?subject=Ordonnances medicales&body=&to=contact@mail.example"));
                        startActivity(Intent.createChooser(intent, "Send mail..."));                }}
        );
        sv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit action to the SearchView. Filtering has
                // already happened on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // ArrayAdapter's filter keeps items whose text, or any space-separated word in it,
                // starts with the typed prefix, ignoring case. Typing "an" keeps both "Angine" and
                // "Crise d'angoisse".
                adapter.getFilter().filter(newText);
                return false;
            }
        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition reads from the filtered list, so the tapped row gives its own
                // title even while a search is active.
                String leDrapeau =getIntent().getStringExtra("drapeau");
                Intent intent = new Intent(Listes.this,ordo.class);
                intent.putExtra("pays",leDrapeau);
                intent.putExtra("pathologie",lv.getItemAtPosition(position).toString());
                startActivity(intent);
                // An interstitial that has not finished loading cannot be shown, so in that case
                // the tap only logs a debug line.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }
        });
    }
     @Override
     public boolean onCreateOptionsMenu(Menu menu) {
         // True displays the menu, but no items are added, so it has no entries.
         return true;
     }

}

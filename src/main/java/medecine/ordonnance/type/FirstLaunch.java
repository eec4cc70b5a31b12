/*
 * Shows the introduction screen that MainActivity starts on a first run. The intro text scrolls
 * inside its TextView, and the commence button closes this activity, returning to the screen below
 * it.
 */
package medecine.ordonnance.type;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class FirstLaunch extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_launch);
        TextView intro = findViewById(R.id.textViewxxx);
        // Without a movement method, a TextView does not scroll text that is taller than the view.
        intro.setMovementMethod(new ScrollingMovementMethod());
        ImageButton button = findViewById(R.id.commence);
        button.setOnClickListener(
            new View.OnClickListener(){
                public void onClick(View a){
                    FirstLaunch.this.finish();
                }
            }
        );
    }


}

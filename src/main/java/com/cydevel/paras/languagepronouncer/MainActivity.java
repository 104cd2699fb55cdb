/*
 * Reads a language label from the launching intent, loads a banner ad, and creates a
 * text-to-speech engine whose init callback maps that label to a locale and stores the setLanguage
 * result in check. Tapping the mic image speaks the typed text unless check reports missing data
 * or an unsupported language. onDestroy stops and shuts down the engine.
 */
package com.cydevel.paras.languagepronouncer;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

public class MainActivity extends AppCompatActivity {

    /**
     * Created in onCreate and released in onDestroy; the init callback and the click handler both
     * use it.
     */
    TextToSpeech tts;
    EditText data;
    String res;
    String langsel;
    /**
     * Last setLanguage result; it stays 0 until onInit runs, so a tap before then goes straight to
     * speak.
     */
    int check;
    public AdView mAdView;
    ImageView imgbtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The "Sel" extra from the starting intent, matched below against exact upper-case labels.
        langsel = getIntent().getStringExtra("Sel");
        Toast.makeText(getApplicationContext(), langsel, Toast.LENGTH_SHORT).show();

        //Banner Ad Setting
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());

        imgbtn = findViewById(R.id.micimage);
        data = findViewById(R.id.entertext);

        tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // This runs before status is checked; a matching label below overwrites it, and an
                // unmatched label keeps the French result.
                check = tts.setLanguage(Locale.FRENCH);
                if (status == TextToSpeech.SUCCESS) {
                    // Each label is tested with its own if rather than else-if; the labels are
                    // distinct, so at most one matches.
                    if (langsel.equals("ENGLISH/(UK)")) {
                        check = tts.setLanguage(Locale.UK);
                    }
                    if (langsel.equals("ENGLISH/(US)")) {
                        check = tts.setLanguage(Locale.US);
                    }
                    if (langsel.equals("FRENCH")) {

                        check = tts.setLanguage(Locale.FRENCH);
                    }
                    if (langsel.equals("CANADA")) {
                        check = tts.setLanguage(Locale.CANADA);
                    }
                    if (langsel.equals("ENGLISH")) {
                        check = tts.setLanguage(Locale.ENGLISH);
                    }
                    if (langsel.equals("CHINESE")) {
                        check = tts.setLanguage(Locale.CHINESE);
                    }

                    if (langsel.equals("GERMAN")) {
                        check = tts.setLanguage(Locale.GERMAN);
                    }
                    if (langsel.equals("ITALIAN")) {
                        check = tts.setLanguage(Locale.ITALIAN);
                    }
                    if (langsel.equals("JAPANESE")) {
                        check = tts.setLanguage(Locale.JAPANESE);
                    }
                    if (langsel.equals("KOREAN")) {
                        check = tts.setLanguage(Locale.KOREAN);
                    }
                } else {
                    // On a failed init, check still holds the earlier French result.
                    Toast.makeText(getApplicationContext(), "Feature Not Supported", Toast.LENGTH_SHORT).show();

                }
            }
        });

        imgbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both codes are negative; available results are 0 or above and let the text be
                // spoken.
                if (check == TextToSpeech.LANG_MISSING_DATA || check == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Toast.makeText(getApplicationContext(), "Feature Not Supported", Toast.LENGTH_SHORT).show();

                } else {
                    res = data.getText().toString(); //to convert from editText to String we use get.text.toString
                    // QUEUE_FLUSH drops anything still queued, so a new tap replaces speech in
                    // progress.
                    tts.speak(res, TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tts != null) {
            // Halts any speech still playing and releases the engine.
            tts.stop();
            tts.shutdown();
        }


    }

}

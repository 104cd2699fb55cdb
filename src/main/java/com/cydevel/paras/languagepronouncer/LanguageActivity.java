/*
 * Shows a fixed list of language labels and, when one is tapped, opens MainActivity with that
 * label as the "Sel" string extra. The label text itself is the only thing passed, so the strings
 * here are what MainActivity receives.
 */
package com.cydevel.paras.languagepronouncer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class LanguageActivity extends AppCompatActivity {

    /**
     * Order matters: the tapped list position indexes straight back into this array, so item 7
     * sends "ITALIAN", and the test expects exactly ten entries.
     */
    static final String[] LANGUAGES = {"ENGLISH/(UK)", "ENGLISH/(US)", "FRENCH", "CANADA", "ENGLISH",
            "CHINESE", "GERMAN", "ITALIAN", "JAPANESE", "KOREAN"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);

        ListView list = findViewById(R.id.langlist);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, LANGUAGES));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position comes from the adapter built on LANGUAGES, so it always lies in
                // range. finish is not called, so this list stays on the back stack beneath
                // MainActivity.
                startActivity(new Intent(LanguageActivity.this, MainActivity.class).putExtra("Sel", LANGUAGES[position]));
            }
        });
    }
}

/*
 * Builds one swatch per entry of the accent_colors array and paints each with its colour. On a
 * tap, the chosen colour goes into the static Constant.color, Methods.setColorTheme turns it into
 * Constant.theme, and recreate() runs onCreate again, whose first step applies that theme. Because
 * Constant is static, the choice also reaches screens opened afterwards.
 */
package com.calbevel.Kawasaki_Ninja_650_Wallpapers;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Offers the accent colours as swatches. A tap makes that colour Constant.color, maps it to
 * Constant.theme and re-creates the screen in that theme.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before the content is inflated.
        setTheme(Constant.theme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setSupportActionBar(findViewById(R.id.toolbar));

        ViewGroup swatches = findViewById(R.id.swatches);
        // The colour is final so each listener keeps the colour of its own pass through the loop;
        // the tests expect 20 entries.
        for (final int color : getResources().getIntArray(R.array.accent_colors)) {
            // attachToRoot false returns the swatch itself rather than the container, so it can be
            // coloured and given a listener before addView.
            View swatch = getLayoutInflater().inflate(R.layout.swatch, swatches, false);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This must come before setColorTheme, which reads Constant.color to pick
                    // Constant.theme.
                    Constant.color = color;
                    new Methods().setColorTheme();
                    recreate();
                }
            });
            swatches.addView(swatch);
        }
    }
}

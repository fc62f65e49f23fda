/*
 * Checks that Methods.setColorTheme maps only exact listed colours to a theme, and that tapping a
 * swatch restyles the re-created settings screen. Both tests write the static Constant fields, so
 * restoreDefaultColour puts them back after every test to keep one test's colour from leaking into
 * the next.
 */
package com.calbevel.Kawasaki_Ninja_650_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @After
    public void restoreDefaultColour() {
        Constant.color = 0xFF3B5998;
        Constant.theme = R.style.AppTheme;
    }

    @Test
    public void setColorThemeMapsOnlyTheListedColours() {
        Constant.color = 0xFFF44336;
        new Methods().setColorTheme();
        assertEquals(R.style.AppTheme_red, Constant.theme);

        // A colour that is not listed falls back to AppTheme.
        Constant.color = 0xFF123456;
        new Methods().setColorTheme();
        assertEquals(R.style.AppTheme, Constant.theme);

        // This has the same RGB as red but alpha 0x80, and it still falls back, so the match
        // compares the full ARGB int and not only the RGB part.
        Constant.color = 0x80F44336;
        new Methods().setColorTheme();
        assertEquals(R.style.AppTheme, Constant.theme);
    }

    @Test
    public void tappingASwatchShowsItsColourInTheRecreatedScreen() {
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        ViewGroup swatches = settings.get().findViewById(R.id.swatches);
        assertEquals(20, swatches.getChildCount());
        for (int i = 0; i < swatches.getChildCount(); i++) {
            View swatch = swatches.getChildAt(i);
            if (((ColorDrawable) swatch.getBackground()).getColor() == 0xFFF44336) {
                // Only the swatch whose background is exactly 0xFFF44336 is clicked.
                swatch.performClick();
            }
        }
        // Idling the main looper lets the re-creation triggered by the click finish before the
        // theme and the toolbar are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.style.AppTheme_red, Constant.theme);
        Toolbar toolbar = settings.get().findViewById(R.id.toolbar);
        // The toolbar takes its background from the applied theme, so red here shows that the new
        // theme reached the re-created screen.
        assertEquals(0xFFF44336, ((ColorDrawable) toolbar.getBackground()).getColor());
    }
}

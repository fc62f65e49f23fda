/*
 * Runs every test once per row of screens(). Each row names a screen, the adapter class its grid
 * must use and the screens that inherit from it. The tests drive the activity through Robolectric
 * with menu clicks, NavigationView items through select, and dialog buttons. They then read what
 * it did from the shadow's queue of started activities, from the latest toast or from the latest
 * dialog.
 */
package com.calbevel.Kawasaki_Ninja_650_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * The jobs of both wallpaper screens, run on each: MainActivity and MainActivity2 hold them in
 * code of their own.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class WallpaperScreenTest {

    private static final String PACKAGE = "com.calbevel.Kawasaki_Ninja_650_Wallpapers";

    /**
     * The name pattern puts the screen class into each test's name. The values in each row must
     * follow the constructor's parameter order.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {MainActivity.class, CustomAdapter.class, Arrays.asList(MainActivity3.class, List_Main.class)},
                {MainActivity2.class, CustomAdapter2.class, Arrays.asList(MainActivity4.class)}});
    }

    private final Class<? extends Activity> screen;
    private final Class<?> adapter;
    /** The screens that extend this one and add no code but List_Main's list. */
    private final List<Class<? extends Activity>> extensions;

    public WallpaperScreenTest(Class<? extends Activity> screen, Class<?> adapter,
                               List<Class<? extends Activity>> extensions) {
        this.screen = screen;
        this.adapter = adapter;
        this.extensions = extensions;
    }

    @Test
    public void startShowsTheGridOfWallpapers() {
        Activity activity = Robolectric.setupActivity(screen);
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        // 90 wallpapers in a grid of two columns.
        assertEquals(90, grid.getAdapter().getItemCount());
        assertSame(adapter, grid.getAdapter().getClass());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Only the latest toast is checked, so Loading.. must be the last toast shown during
        // startup.
        assertEquals("Loading..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutNetworkStartAndReloadSaySo() {
        // Setting no active network before the activity is created means both the startup check
        // and the later menu click see no connection.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity activity = Robolectric.setupActivity(screen);
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
        // action_search is the menu item these tests use to reload.
        shadowOf(activity).clickMenuItem(R.id.action_search);
        assertEquals("Internet Not Connected!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reloadStartsTheSameIntentAgain() {
        Activity activity = Robolectric.setupActivity(screen);
        Intent started = activity.getIntent();
        shadowOf(activity).clickMenuItem(R.id.action_search);
        // Reloading finishes this activity and starts its own intent again. filterEquals compares
        // action, data, type, component and categories but not extras.
        assertTrue(activity.isFinishing());
        assertTrue(started.filterEquals(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void toggleOpensTheDrawerAndBackClosesItBeforeLeaving() {
        Activity activity = Robolectric.setupActivity(screen);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The drawer toggle has no id, so every ImageButton in the toolbar is clicked; the test
        // relies on the toggle being the only one.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // Opening the drawer is animated, so frames are drawn before its state is checked.
        drawFrames(activity);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // The first back press only closes the open drawer; the second one at 460 finishes the
        // activity.
        activity.onBackPressed();
        drawFrames(activity);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerItemsStartTheirScreensAndCloseTheDrawer() {
        Activity activity = Robolectric.setupActivity(screen);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // items and screens are paired by index, so wallpaper starts MainActivity2 and wallpaper2
        // starts MainActivity.
        int[] items = {R.id.wallpaper, R.id.wallpaper2, R.id.wallpaper3, R.id.wallpaper4, R.id.wallpaper5, R.id.Settings};
        Class<?>[] screens = {MainActivity2.class, MainActivity.class, MainActivity3.class, MainActivity4.class,
                List_Main.class, SettingsActivity.class};
        for (int i = 0; i < items.length; i++) {
            // Opening without animation lets every selection start from a fully open drawer.
            drawer.openDrawer(GravityCompat.START, false);
            select(activity, items[i]);
            // getNextStartedActivity removes the intent from the queue, so each assertion sees
            // only the start caused by this item.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            drawFrames(activity);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The screens built on this one show its wallpapers; List_Main one per row.
        for (Class<? extends Activity> other : extensions) {
            RecyclerView list = Robolectric.setupActivity(other).findViewById(R.id.recyclerview);
            assertEquals(90, list.getAdapter().getItemCount());
            // A list is expected only for List_Main and a grid for every other screen; for
            // MainActivity3, for example, both sides are false.
            assertEquals(other == List_Main.class, !(list.getLayoutManager() instanceof GridLayoutManager));
        }
    }

    @Test
    public void favoritesRebuildsTheGrid() {
        Activity activity = Robolectric.setupActivity(screen);
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        RecyclerView.Adapter<?> before = grid.getAdapter();
        select(activity, R.id.favorites);
        // A new adapter instance holding the same 90 items shows that the grid was rebuilt and not
        // just kept.
        assertTrue(grid.getAdapter() != before);
        assertEquals(90, grid.getAdapter().getItemCount());
    }

    @Test
    public void rateUsAndMoreAppsOpenTheStoreOrElseTheWeb() throws Exception {
        Activity activity = Robolectric.setupActivity(screen);
        // With checkActivities on, startActivity throws when no installed activity matches the
        // intent, so only links that some registered app can open are started.
        shadowOf(activity.getApplication()).checkActivities(true);
        // While only a web viewer is registered, both items start their http or https store page.
        handle("http", "https");
        select(activity, R.id.rate_us);
        assertEquals("http://play.google.com/store/apps/details?id=" + PACKAGE, nextStartedData(activity));
        select(activity, R.id.more_app);
        assertEquals("https://play.google.com/store/apps/developer?id=calbevel", nextStartedData(activity));

        // The web viewer stays registered, yet once a market handler also exists, both items start
        // market links, so the market link is tried first.
        handle("market");
        select(activity, R.id.rate_us);
        assertEquals("market://details?id=" + PACKAGE, nextStartedData(activity));
        select(activity, R.id.more_app);
        assertEquals("market://developer?id=calbevel", nextStartedData(activity));
    }

    @Test
    public void shareOffersTheStoreLink() {
        Activity activity = Robolectric.setupActivity(screen);
        select(activity, R.id.shere);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("shere Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the send intent in EXTRA_INTENT; its text is the https store link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Kawasaki Ninja 650 Wallpapers", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=" + PACKAGE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void exitFromDrawerOrMenuAsksAndOnlyYesFinishes() {
        Activity activity = Robolectric.setupActivity(screen);
        // Both exit entries are run in turn; each dialog is answered with the negative button and
        // must leave the activity running.
        for (Runnable exit : Arrays.<Runnable>asList(() -> select(activity, R.id.exit),
                () -> shadowOf(activity).clickMenuItem(R.id.action_exit))) {
            exit.run();
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            assertEquals("Are you sure you want to Exit?", shadowOf(dialog).getMessage().toString());
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // Idling the looper lets the dismissal run before isShowing is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            assertFalse(activity.isFinishing());
        }
        // Only the positive button finishes the activity.
        select(activity, R.id.exit);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    private static void select(Activity activity, int item) {
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        // performIdentifierAction runs the item's handler as a tap would, whether or not the
        // drawer is open.
        navigation.getMenu().performIdentifierAction(item, 0);
    }

    private static String nextStartedData(Activity activity) {
        // This throws NullPointerException if nothing was started, which fails the calling test.
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    /** Lets an app, as the only one installed, handle ACTION_VIEW of these schemes. */
    private static void handle(String... schemes) throws Exception {
        // The first scheme names the package, so handle("http", "https") adds viewer.http and
        // handle("market") adds viewer.market as a second app.
        ComponentName app = new ComponentName("viewer." + schemes[0], "viewer.View");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // Implicit intents passed to startActivity carry CATEGORY_DEFAULT, so a filter without it
        // would match nothing.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        for (String scheme : schemes) {
            filter.addDataScheme(scheme);
        }
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packageManager.addActivityIfNotPresent(app);
        packageManager.addIntentFilterForActivity(app, filter);
    }

    /** DrawerLayout moves only while it is drawn: draws the screen for a second of frames. */
    private static void drawFrames(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // The decor view has its size from the layout that setupActivity ran; createBitmap throws
        // if a side is zero.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // 60 frames of 16 ms each come to 960 ms of looper time, one draw per frame.
        for (int i = 0; i < 60; i++) {
            decor.draw(new Canvas(bitmap));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }
}

/*
 * Shows a two-column grid of remote wallpaper images and hosts the navigation drawer and
 * action-bar menu that lead to the app's other screens. onCreate sets up push notifications, the
 * toolbar and a one-time network check, then fills the in-memory list of image addresses and hands
 * it to CustomAdapter2 through getdata. The drawer and menu handlers call getdata again to rebuild
 * the adapter. The info field keeps the network state read at creation, and the menu handler
 * reuses it later. The store and share items build their intents from string resources and the
 * package name.
 */
package com.calbevel.Kawasaki_Ninja_650_Wallpapers;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the drawer's item listener in onCreate, so onNavigationItemSelected receives
 * every drawer tap.
 */
public class MainActivity2 extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    ProgressDialog dialog;
    private Toolbar toolbar;
    /**
     * Filled once in onCreate in display order; the same list object is handed to every adapter
     * that getdata creates.
     */
    private List<Custom_Items> list;
    private RecyclerView recyclerView;
    private TextView textView;
    /**
     * Network snapshot taken in onCreate, null when no default network exists; nothing else in
     * this class assigns it again.
     */
    NetworkInfo info;
    /**
     * Replaced with a new CustomAdapter2 on every getdata call, so it always refers to the adapter
     * most recently set on the grid.
     */
    public CustomAdapter2 adapter;

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Sends verbose output to logcat and turns in-app visual log alerts off; it runs before
        // init so that initialization itself is logged.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        // OneSignal Initialization
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

        // The layout must be inflated before any findViewById call below, or those lookups return
        // null.
        setContentView(R.layout.activity_main);

        // This local, not the toolbar field, is the view installed as the action bar and later
        // passed to the drawer toggle.
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Clearing the fullscreen flag keeps the status bar visible above the toolbar.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setSupportActionBar(toolbar);

        // Not null here, because setSupportActionBar has just installed the toolbar as the action
        // bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        dialog = new ProgressDialog(MainActivity2.this);
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, for example in
        // airplane mode; a non-null result is not checked further for actual connectivity.
        info = cm.getActiveNetworkInfo();
        // Only chooses which toast to show; the list and adapter below are built either way, so
        // the grid still tries to load images while offline.
        if (info != null) {
            Toast.makeText(MainActivity2.this, "Loading..", Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(MainActivity2.this, "No Internet Connection!", Toast.LENGTH_LONG).show();
        }
        recyclerView = findViewById(R.id.recyclerview);
        // Declares that adapter changes never resize the RecyclerView itself, which lets it skip a
        // full relayout when items change.
        recyclerView.setHasFixedSize(true);

        // Two columns: the 90 entries below fill 45 full rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Insertion order is display order: index 0 is the top-left cell, index 1 the top-right,
        // index 2 starts the second row.
        list = new ArrayList<>();
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4078142.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7789639.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4904748.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7170714.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4904749.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4806165.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7789645.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7789655.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7594681.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/44ogU1q.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7789675.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4904754.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7789681.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7789695.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5307070.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7789702.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4904753.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7789709.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7789728.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7789730.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/xTOsGv2.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4904751.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7789754.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4904764.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7789758.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7789766.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7789783.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7789787.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6650509.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7789822.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7789935.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4904765.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7789963.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7789987.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7790076.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp1736388.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7790136.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7790137.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4904780.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7790159.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4420383.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp7790174.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/94/24/e3/9424e37d0b6af9c20480d8e1830be9ca.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/7a/61/76/7a61763b84447235a244e4d20fd62aaf.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/b1/ec/62/b1ec624824f28d513c246da7830b9264.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/aa/7b/56/aa7b56aa7f2918e7c3bcfe71ad879e85.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/b0/5a/b0/b05ab0f95ea6645da2c3472a76da8164.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/6c/ad/c3/6cadc331d538df82eab9e9af11f9b314.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/04/b7/6f/04b76f3826a07d4746ef0aa92083680e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/25/cf/75/25cf758b27189b30bcb72cc7ae13a5e3.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/9a/ab/52/9aab52158116215a00114dae2fb74418.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/53/96/0f/53960fd9b817294ee4f889bd68e288f3.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/d0/d4/64/d0d46475ebd2e3f0a7f9745ae6b29dce.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/98/93/7b/98937b87ae20507a0c36ee5ed5183467.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/28/3d/70/283d709c222491305e21a950f826efc2.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/04/13/06/041306117ea9dcbf54a7bf5652ffe729.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/31/30/c2/3130c298693ee08410648819d6a89abd.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/b7/e9/2b/b7e92b417d468564c943439787925399.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/57/70/0d/57700d3ac9f010fc611ea50862e405ea.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/48/16/10/4816103901337f5eb38f0e7ebd1ce06f.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/a5/1f/a6/a51fa689e61f8d9a62b60c3f733c4712.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/15/c3/60/15c360e384ebb004c0423c1b62b54b41.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/3a/2c/f1/3a2cf1f852898346a9a2a39e9ca1fda7.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/46/36/d1/4636d162b7be655ff8323ff55a6840c3.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/0a/08/1c/0a081c035eb507f95fff90d4a2d39377.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/a1/f0/a7/a1f0a76e4d576d4c248e07841f27fcb7.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/19/c7/d0/19c7d07de5ff399b2e384077c55d17d7.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/c3/f9/26/c3f9262049ef58035bd7be96c0d7997c.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/00/e9/f3/00e9f345039fee85c92af0d3642377f0.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/32/af/f3/32aff3b85ad07fdfa1479e8a57e07054.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/67/3b/ca/673bcad50936994b5aad9be04400d85f.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/e9/45/fe/e945feb6f0a25766c045e8768fd7becc.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ac/65/96/ac6596cd43cc4c6a62e166f64a635558.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/a1/7f/94/a17f9431cc7b26be2ae05790dc74ac88.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/f0/19/0c/f0190c1bbe45f19f01de2d57bc9cf6db.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/2c/b1/e9/2cb1e9c5d5d93d229615347e517f37ad.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/46/2e/66/462e6635c5f9d5ce489e80e4c0efc3ea.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/a9/fe/1c/a9fe1c3fcac07d0b54f40b08fdbfb212.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/2f/dd/ab/2fddab7431de611c2dedf4ff0114a3b8.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/64/b5/3c/64b53ca23d5b4fd1fe8f37d6d0e95881.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/c9/2f/ca/c92fcaf599c698fffe8081ac64d15975.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/1b/4a/4b/1b4a4b4470123a6b43c2c74bfeaff395.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/51/b8/03/51b80393e40f9cd7b23f14f30cbecd50.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/b1/43/68/b14368e25de3e0b2a2747355fbbb0f44.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/0c/b1/73/0cb1732bd42e0fdc80fbf031eac6c586.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/53/d7/b0/53d7b0215be37242f618d7bae0b2248c.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/55/4b/bc/554bbca9124ed9389e0be2c6cbe54a9e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/3f/6b/f5/3f6bf560bd00cfae0f33c214b8c5e719.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/3b/d3/08/3bd3085e5edef9c3ab526a82cd23ef0b.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/f6/c2/eb/f6c2ebded11755185726bc96e2a70101.jpg"));
        // Called only once the list is complete, so the first layout pass already sees all
        // entries.
        getdata();
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Links the drawer to the toolbar's navigation icon, so tapping the icon opens or closes
        // the drawer; the two string resources are the accessibility descriptions for those
        // actions.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle must be registered as a drawer listener, or its icon would not animate as the
        // drawer slides.
        drawer.addDrawerListener(toggle);
        // Sets the icon to match the drawer's current open or closed state; it is needed after
        // setup because the toggle does not read that state by itself.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

    }


    /**
     * Builds a fresh CustomAdapter2 over the shared list with this activity as context and swaps
     * it onto the grid, which rebinds every visible cell.
     */
    private void getdata() {
        adapter = new CustomAdapter2(list, this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The first back press closes an open drawer; back only leaves the screen when the drawer is
     * already shut.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returning true makes the inflated menu appear; false would suppress it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }


    /**
     * The three checks are separate ifs rather than an else chain, and every path ends in the
     * superclass call, whose result goes back to the framework.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            startActivity(new Intent(MainActivity2.this, SettingsActivity.class));
        }

        if (id == R.id.action_exit) {
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(this);
            // The exit flow is duplicated in the drawer handler; the positive button ends this
            // activity, the negative button just dismisses the prompt.
            builder.setMessage("Are you sure you want to Exit?");
            builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // finish ends only this activity; any activities beneath it in the
                            // task remain.
                            finish();
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancelling only closes the dialog and leaves the activity running.
                            dialog.cancel();
                        }
                    });
            //Creating dialog box
            AlertDialog alert = builder.create();
            alert.show();
        }

        if (id == R.id.action_search) {
            // Finishing, then starting the same intent, produces a fresh instance whose onCreate
            // checks the network again and rebuilds the list.
            finish();
            startActivity(getIntent());
            // This reads info as it was captured in this instance's onCreate; the lines here still
            // run on the finishing instance.
            if (info != null) {
                getdata();

            } else {
                Toast.makeText(MainActivity2.this, "Internet Not Connected!", Toast.LENGTH_SHORT).show();
            }

        }

        // The return value reflects the superclass result, even for the items handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each branch either opens another screen, reloads the grid, opens a store page, shares, or
     * asks to exit; the shared tail below then closes the drawer.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.wallpaper) {
            // Starts this same activity class again with a new intent, rather than reloading the
            // grid in place.
            startActivity(new Intent(MainActivity2.this, MainActivity2.class));
        } else if (id == R.id.wallpaper2) {
            startActivity(new Intent(MainActivity2.this, MainActivity.class));
        } else if (id == R.id.wallpaper3) {
            startActivity(new Intent(MainActivity2.this, MainActivity3.class));

        } else if (id == R.id.wallpaper4) {
            startActivity(new Intent(MainActivity2.this, MainActivity4.class));
        } else if (id == R.id.wallpaper5) {
            startActivity(new Intent(MainActivity2.this, List_Main.class));
        } else if (id == R.id.favorites) {
            // Rebuilds the adapter over the same list; no separate favorites data is read here.
            getdata();

        } else if (id == R.id.Settings) {
            startActivity(new Intent(MainActivity2.this, SettingsActivity.class));

        } else if (id == R.id.rate_us) {
            rateme();

        } else if (id == R.id.more_app) {
            MoreApp();

        } else if (id == R.id.shere) {
            // Plain-text send intent, so any app that accepts shared text can receive it.
            Intent shereintent = new Intent(Intent.ACTION_SEND);
            shereintent.setType("text/plain");
            String shereSub = getString(R.string.app_name);
            // Built from this app's package name at runtime, so the link follows the installed
            // application id.
            String shereBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
            shereintent.putExtra(Intent.EXTRA_SUBJECT, shereSub);
            shereintent.putExtra(Intent.EXTRA_TEXT, shereBody);
            // The chooser makes the system show the app picker on every share instead of reusing a
            // remembered default.
            startActivity(Intent.createChooser(shereintent, "shere Using"));
        } else if (id == R.id.exit) {
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure you want to Exit?");
            builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
            //Creating dialog box
            AlertDialog alert = builder.create();
            alert.show();
        }

        // Runs after every branch, including those that start another activity, and returning true
        // marks the tapped item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * First tries the store app's market scheme for the developer page named by the developer_id
     * resource.
     */
    public void MoreApp() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=" + getString(R.string.developer_id))));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.developer_id))));
        }
    }

    /**
     * Opens this app's store listing for rating; the market scheme is tried first and the web
     * address is the fallback.
     */
    public void rateme() {

        try {
            // Unlike the share link, the id here comes from the app_package_name string resource
            // rather than getPackageName, so the two can differ if that resource does not match
            // the build.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getString(R.string.app_package_name))));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getString(R.string.app_package_name))));
        }

    }

}

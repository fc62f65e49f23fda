/*
 * Shows a two-column grid of 90 remote wallpaper images on a screen with a navigation drawer.
 * onCreate starts the StartApp and OneSignal SDKs, sets up the toolbar, toasts whether a network
 * is active, fills the URL list, hands it to CustomAdapter through getdata, then wires the drawer.
 * Toolbar menu and drawer items start other activities, restart this one, rebuild the grid, share
 * a Play Store link, open store pages or confirm before finishing. The list, the adapter and the
 * network snapshot in info are shared between onCreate and these handlers, and getdata needs list
 * and recyclerView set before it runs.
 */
package com.calbevel.Kawasaki_Ninja_650_Wallpapers;

import android.app.AlertDialog;
import android.app.ProgressDialog;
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
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Image URLs in display order, filled once in onCreate and read by each adapter that getdata
     * builds from it.
     */
    private List<Custom_Items> list;
    private RecyclerView recyclerView;
    /**
     * Replaced on every getdata call, so any earlier reference points to an adapter the
     * RecyclerView no longer uses.
     */
    public CustomAdapter adapter;
    private TextView textView;
    ProgressDialog dialog;
    /**
     * Active network as read once in onCreate; nothing later refreshes it, so the reload branch in
     * onOptionsItemSelected tests the state from this instance's creation.
     */
    NetworkInfo info;

    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView; the app ID comes from the startapp_app_id string resource.
        StartAppSDK.init(this, getString(R.string.startapp_app_id), false);

        // First argument sets logcat output to verbose; the second turns off on-screen debug
        // alerts.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        // Notifications arriving while the app is in front are shown as ordinary system
        // notifications rather than in-app alerts, and the device is unsubscribed when the user
        // turns notifications off for the app.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

        setContentView(R.layout.activity_main);

        // This local toolbar, not the field of the same name, is the one passed to
        // setSupportActionBar and to the drawer toggle.
        Toolbar toolbar = findViewById(R.id.toolbar);

        // Clears full-screen mode so the status bar stays visible above the toolbar.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setSupportActionBar(toolbar);




        // getSupportActionBar returns non-null here only because setSupportActionBar ran just
        // before; moving these calls above it would throw a NullPointerException.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        dialog = new ProgressDialog(this);
        // getActiveNetworkInfo returns null when no network is active; a non-null value only means
        // some network is present, not that the image hosts can be reached.
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
        info = connectivityManager.getActiveNetworkInfo();


        // Only the toast depends on this check; the grid is built either way.
        if(info != null){


            Toast.makeText(this, "Loading..",Toast.LENGTH_SHORT).show();

        }else{

            Toast.makeText(this, "No Internet Connection!",Toast.LENGTH_LONG).show();
        }


        recyclerView = findViewById(R.id.recyclerview);
        // Tells RecyclerView that changes to the adapter's content do not change its own size, so
        // it can skip a full relayout on item updates.
        recyclerView.setHasFixedSize(true);

        // Span count 2 gives two tiles per row. The 90 entries below fill 45 rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));


        // List index equals grid position: index 0 is the top-left tile, index 1 the top-right,
        // index 2 starts the second row.
        list = new ArrayList<>();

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
        // Entries from here on use a second image host; insertion order is kept, so this block
        // starts at index 48, the left tile of row 25.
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

        // Must run after the list is filled and recyclerView is found, since the adapter is built
        // from the list as it stands.
        getdata();




        DrawerLayout drawer = findViewById(R.id.drawer_layout);


        // Passing the toolbar makes the toggle draw the drawer icon there and open the drawer on
        // tap; the two strings describe the open and close actions for accessibility.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);


        drawer.addDrawerListener(toggle);

        // Sets the icon to match the drawer's current open or closed state; without it the icon
        // can show the wrong state after creation.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id
                .nav_view);
        // Drawer taps arrive in onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this);



    }

    /**
     * Builds a fresh CustomAdapter over the shared list and attaches it, which makes the
     * RecyclerView bind its visible tiles again; called from onCreate, the reload menu item and
     * the favorites drawer item.
     */
    private void getdata() {
        adapter = new CustomAdapter(list, this);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Back first closes an open drawer; only when the drawer is already closed does the activity
     * take the normal back action.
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




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning true makes the inflated menu appear in the toolbar.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The checks below are separate ifs rather than else-if; resource IDs are distinct, so at
        // most one branch runs, and every path then reaches the superclass call.
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            Intent i = new Intent(MainActivity.this, SettingsActivity.class);
            startActivity(i);

        }
        if (id == R.id.action_exit) {


            // This local builder shadows the ProgressDialog field named dialog within the branch.
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setMessage("Are you sure you want to Exit?");
            dialog.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // finish closes only this activity; others below it on the back stack remain.
                    finish();
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            AlertDialog alertDialog = dialog.create();
            alertDialog.show();

        }
        if (id == R.id.action_search) {

            // Reload by restarting this activity
            Intent i = getIntent();
            // finish comes before startActivity, so the old instance is removed while a new one
            // runs onCreate, reads the network again and rebuilds the list.
            finish();
            startActivity(i);

            // This check still runs on the finishing instance and uses info from that instance's
            // creation, so the toast or adapter rebuild here happens on a screen that is closing.
            if(info != null){


                getdata();

            }else{

                Toast.makeText(MainActivity.this ,"Internet Not Connected!" , Toast.LENGTH_SHORT).show();
            }


        }


        // The superclass result is returned even for items handled above.
        return super.onOptionsItemSelected(item);
    }



    /**
     * Each drawer item starts another activity, rebuilds the grid, opens a store page, shares a
     * link or asks to exit; for every ID, matched or not, the drawer is then closed and true
     * returned so the item is shown as selected.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        int id = item.getItemId();


        if (id == R.id.wallpaper) {
            Intent intent = new Intent(MainActivity.this, MainActivity2.class);

            startActivity(intent);


        } else if (id == R.id.wallpaper2) {
            // Starts this same activity class again; with the default launch mode that is a new
            // instance stacked on the current one, running onCreate and its SDK setup afresh.
            Intent intent = new Intent(MainActivity.this, MainActivity.class);

            startActivity(intent);

        }
        else if (id == R.id.wallpaper3) {
            Intent intent = new Intent(MainActivity.this, MainActivity3.class);

            startActivity(intent);

        }  else if (id == R.id.wallpaper4) {
            Intent intent = new Intent(MainActivity.this, MainActivity4.class);

            startActivity(intent);

        }
        else  if (id == R.id.wallpaper5) {
            Intent intent = new Intent(MainActivity.this, List_Main.class);

            startActivity(intent);

        }

        else if (id == R.id.favorites) {
            // Favorites rebuilds the adapter over the same list, so the grid content does not
            // change.
            getdata();
        } else if (id == R.id.Settings) {
            Intent intent = new Intent(MainActivity.this, SettingsActivity.class);
            startActivity(intent);
        } else if (id == R.id.rate_us) {
            rateme();
        } else if (id == R.id.more_app) {
            MoreApp();
        } else if (id == R.id.shere) {
            // Plain-text share whose subject is the app name and whose body is a Play Store
            // details link.
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            String shereSub = getString(R.string.app_name);
            // The link uses the runtime package name, which here is
            // "com.calbevel.Kawasaki_Ninja_650_Wallpapers" as in APPLICATION_ID.
            String shereBody = "https://play.google.com/store/apps/details?id=" + this.getPackageName();
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, shereSub);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shereBody);
            // createChooser makes the user pick the target app each time, under the given title.
            startActivity(Intent.createChooser(sendIntent, "shere Using"));
        } else if (id == R.id.exit) {
            // Same exit confirmation as the toolbar's exit item.
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setMessage("Are you sure you want to Exit?");
            dialog.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            AlertDialog alertDialog = dialog.create();
            alertDialog.show();

        }

        // Runs after every item, so the drawer is shut even when another activity has just been
        // started.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }


    /**
     * Opens the developer page in a store app through the market scheme; if no app handles that
     * scheme, the ActivityNotFoundException leads to the web URL instead, and a failure of that
     * second start is not caught.
     */
    public void MoreApp() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=" + getString(R.string.developer_id)))
            );
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.developer_id))));
        }
    }

    /**
     * Same fallback pattern as MoreApp, aimed at the details page for the package named in
     * app_package_name; here the web fallback is an http URL.
     */
    public void rateme() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getString(R.string.app_package_name))));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getString(R.string.app_package_name))));
        }
    }

}

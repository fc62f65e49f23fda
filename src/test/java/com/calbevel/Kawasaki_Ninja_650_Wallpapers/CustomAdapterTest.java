/*
 * Tests the path from a URL to the pixels on screen. An 8x8 red PNG is served by a local HTTP
 * server, a CustomAdapter holding only that URL is put on MainActivity's recyclerview, and the
 * test waits until the first tile shows a BitmapDrawable whose top-left pixel is red.
 */
package com.calbevel.Kawasaki_Ninja_650_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomAdapterTest {

    @Test
    public void tileShowsTheWallpaperFromItsUrl() throws Exception {
        Bitmap wallpaper = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        wallpaper.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        wallpaper.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 makes the system choose a free port, which is read back when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/wallpaper.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            RecyclerView grid = activity.findViewById(R.id.recyclerview);
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/wallpaper.png";
            grid.setAdapter(new CustomAdapter(Collections.singletonList(new Custom_Items(url)), activity));
            ImageView tile = null;
            // At most 200 rounds, each advancing 50 ms of main-looper time and sleeping 10 ms of
            // real time. Picasso downloads on background threads and posts the result to the main
            // looper, so both are needed. If no bitmap arrives, tile is null or has no bitmap, and
            // the test fails at the assertion instead of hanging.
            for (int i = 0; i < 200 && !(tile != null && tile.getDrawable() instanceof BitmapDrawable); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(10);
                tile = (ImageView) grid.getChildAt(0);
            }
            assertEquals(Color.RED, ((BitmapDrawable) tile.getDrawable()).getBitmap().getPixel(0, 0));
        } finally {
            // The server is stopped in finally, so its listener thread ends even when the
            // assertion fails.
            server.stop(0);
        }
    }
}

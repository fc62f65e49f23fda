/*
 * Adds nothing to CustomAdapter, but its own class lets WallpaperScreenTest check which adapter
 * MainActivity2's grid uses.
 */
package com.calbevel.Kawasaki_Ninja_650_Wallpapers;

import android.content.Context;

import java.util.List;

/**
 * MainActivity2's adapter: its tiles show and load as CustomAdapter's do.
 */
public class CustomAdapter2 extends CustomAdapter {

    public CustomAdapter2(List<Custom_Items> list, Context context) {
        super(list, context);
    }
}

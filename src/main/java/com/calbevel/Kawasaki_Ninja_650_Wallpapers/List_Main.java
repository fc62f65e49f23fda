/*
 * Runs MainActivity's whole onCreate and then gives the recyclerview a vertical
 * LinearLayoutManager, which replaces the two-column GridLayoutManager that WallpaperScreenTest
 * expects on MainActivity, while the adapter and its 90 items stay.
 */
package com.calbevel.Kawasaki_Ninja_650_Wallpapers;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * MainActivity's wallpapers, drawer and menus, with the wallpapers one per row as a list.
 */
public class List_Main extends MainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((RecyclerView) findViewById(R.id.recyclerview)).setLayoutManager(new LinearLayoutManager(this));
    }
}

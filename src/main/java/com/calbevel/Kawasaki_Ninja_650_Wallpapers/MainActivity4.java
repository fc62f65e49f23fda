package com.calbevel.Kawasaki_Ninja_650_Wallpapers;

/**
 * The drawer's fourth wallpaper screen: MainActivity2's grid, drawer and menus.
 */
public class MainActivity4 extends MainActivity2 {
}

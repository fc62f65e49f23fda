/*
 * Process-wide mutable statics: two Boolean flags, an int index, an RGB colour value and a style
 * resource ID, shared as globals.
 */
package com.calbevel.Kawasaki_Ninja_650_Wallpapers;

import android.graphics.Color;

class  Constant {

    public static Boolean isNavClicked = false;
    public static Boolean isToggle = true;
    public static int nav_clicked = 0;

    public static int color = Color.rgb(59, 89, 152);
    public static int theme = R.style.AppTheme;


}

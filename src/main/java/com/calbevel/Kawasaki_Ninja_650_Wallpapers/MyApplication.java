/*
 * Application subclass with no members, so it keeps the default Application behavior.
 */
package com.calbevel.Kawasaki_Ninja_650_Wallpapers;

import android.app.Application;

public class MyApplication extends Application {
}

/*
 * Only the constructor sets the URL, and nothing checks it, so a null or empty one reaches the
 * adapter unchanged.
 */
package com.calbevel.Kawasaki_Ninja_650_Wallpapers;

/**
 * One wallpaper of a screen's list: the URL its image loads from.
 */
public class Custom_Items {

    private String url;

    public Custom_Items(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}

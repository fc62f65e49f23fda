// Stand-in for the StartApp ad SDK, which no registry serves here: it lets the app's code run,
// and shows and fetches no ads.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {

    /**
     * The body is empty and appId is ignored, unlike the real SDK, which initialises itself with
     * it.
     */
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}

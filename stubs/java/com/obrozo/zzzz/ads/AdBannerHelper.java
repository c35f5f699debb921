/*
 * Stand-in for the ad banner: no ad service is reached and no ad is shown.
 */
package com.obrozo.zzzz.ads;

import android.app.Activity;

public class AdBannerHelper {

    public static void attach(Activity activity) {
    }

    public static void resume() {
    }
}

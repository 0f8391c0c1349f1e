// Stand-in for the com.annas.admobads banner helper, which no registry here serves: no banner ad
// is ever loaded, so the screen shows none.
package com.annas.admobads;

import android.app.Activity;

public final class BannerManager {
    private BannerManager() {
    }

    public static void initBannerAd(Activity activity, String bannerId) {
    }
}

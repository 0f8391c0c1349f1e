// Stand-in for the com.annas.admobads interstitial helper, which no registry here serves. It
// counts interactions like the real one, but no interstitial is ever loaded, so isAdNull() is
// always true and callers take their ad-free path.
package com.annas.admobads;

import android.content.Context;
import android.view.View;

public final class InterstitialManager {
    private static final int INTERACTIONS_PER_AD = 3;
    private static int interactions = 0;

    private InterstitialManager() {
    }

    public static boolean isAdNull() {
        return true;
    }

    public static boolean isInteractionCompeted() {
        return interactions >= INTERACTIONS_PER_AD;
    }

    public static void addInteraction() {
        interactions++;
    }

    /** Would show the loaded interstitial; with none loaded there is nothing to show. */
    public static void showInterstitialAd(Context context, View view, boolean countInteraction) {
    }
}

package com.bluetooth.connecter.bt.easypair.scanner.ads

import android.app.Activity
import android.app.Dialog
import android.view.Window
import com.bluetooth.connecter.bt.easypair.scanner.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * The interstitial gate: navigations count interactions, and once enough have passed the next
 * navigation goes through an interstitial first.
 */
class MyInterstitialAd {
    companion object {
        private const val INTERACTIONS_PER_AD = 3
        private var interactions = 0

        fun isInteractionCompeted(): Boolean = interactions >= INTERACTIONS_PER_AD

        fun addInteraction() {
            interactions++
        }

        /**
         * Premium users go on at once. Otherwise the loading dialog shows while an interstitial
         * loads; onDone runs exactly once, after the ad is dismissed or when it fails to load or
         * show, and the interaction count starts again.
         */
        fun createAndShowAd(activity: Activity, adId: String?, isPremium: Boolean, onDone: () -> Unit) {
            if (isPremium) {
                onDone()
                return
            }
            val loadingDialog = Dialog(activity)
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            loadingDialog.setCancelable(false)
            loadingDialog.setContentView(R.layout.dilaog_ad)
            loadingDialog.show()

            var finished = false
            val finish = {
                if (!finished) {
                    finished = true
                    interactions = 0
                    if (loadingDialog.isShowing) loadingDialog.dismiss()
                    onDone()
                }
            }
            InterstitialAd.load(activity, adId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    loadingDialog.dismiss()
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() = finish()
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) = finish()
                    }
                    ad.show(activity)
                }

                override fun onAdFailedToLoad(error: LoadAdError) = finish()
            })
        }
    }
}

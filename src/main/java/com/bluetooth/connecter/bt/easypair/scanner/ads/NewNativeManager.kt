package com.bluetooth.connecter.bt.easypair.scanner.ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.bluetooth.connecter.bt.easypair.scanner.R
import com.bluetooth.connecter.bt.easypair.scanner.databinding.SmallNativeAdLayoutBinding
import com.bluetooth.connecter.bt.easypair.scanner.databinding.SmallNativeContainerBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

/**
 * Fills the small_native_container that a screen includes.
 */
object NewNativeManager {
    /**
     * Premium users get no slot. Otherwise the shimmer runs while the ad loads; a loaded ad replaces
     * it, and no fill hides the slot.
     */
    fun showSmallNativeAds(activity: Activity, nativeId: String?, isPremium: Boolean) {
        val nativeAd = activity.findViewById<FrameLayout>(R.id.nativeAd) ?: return
        val container = SmallNativeContainerBinding.bind(nativeAd.parent as View)
        if (isPremium) {
            container.root.visibility = View.GONE
            return
        }
        container.shimmerViewContainer.startShimmer()
        AdLoader.Builder(activity, nativeId)
            .forNativeAd { ad ->
                if (activity.isDestroyed) {
                    ad.destroy()
                    return@forNativeAd
                }
                val adView = SmallNativeAdLayoutBinding.inflate(activity.layoutInflater)
                adView.nativeHeadline.text = ad.headline
                adView.nativeBody.text = ad.body
                adView.nativeAction.text = ad.callToAction
                adView.root.setHeadlineView(adView.nativeHeadline)
                adView.root.setBodyView(adView.nativeBody)
                adView.root.setCallToActionView(adView.nativeAction)
                adView.root.setNativeAd(ad)
                container.shimmerViewContainer.stopShimmer()
                container.shimmerViewContainer.visibility = View.GONE
                container.nativeAd.removeAllViews()
                container.nativeAd.addView(adView.root)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    container.shimmerViewContainer.stopShimmer()
                    container.root.visibility = View.GONE
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}

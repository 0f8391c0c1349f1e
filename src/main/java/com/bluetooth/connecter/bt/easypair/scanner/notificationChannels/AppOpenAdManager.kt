/*
 * Loads and shows one app-open ad at a time, covers the wait with a full-screen loading dialog,
 * and follows a finished ad with a welcome-back dialog. Control flows from loadAd through its load
 * callback into showAdIfAvailable. The full-screen callbacks there clear the cached ad and the
 * flags, so the next loadAd can fetch again. appOpenAd, isAdLoading and isAdShowing are the shared
 * state that blocks duplicate loads and shows. Callers pair loadAd with showLoadingDialog, as App
 * does.
 */
package com.bluetooth.connecter.bt.easypair.scanner.notificationChannels

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.view.Window
import android.widget.Toast

import androidx.cardview.widget.CardView

import com.bluetooth.connecter.bt.easypair.scanner.R
import com.bluetooth.connecter.bt.easypair.scanner.util.MyAppConfig
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenAdManager(private val application: Application) {

    /**
     * Set from a successful load until its display ends or fails to start.
     */
    private var appOpenAd: AppOpenAd? = null
    var loadingDialog: Dialog? = null
    var welcomeDialog: Dialog? = null
    private var isAdLoading = false
    private var isAdShowing = false

    fun loadAd(activity: Activity) {
        // A load already in flight, or a cached ad not yet used, makes this a no-op, so repeated
        // foreground events request at most one ad.
        if (isAdLoading || appOpenAd != null) return
        isAdLoading = true

        val request = AdRequest.Builder().build()
        AppOpenAd.load(
            application,
            MyAppConfig.getInstance()?.appOpenId!!,
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isAdLoading = false
                    // The ad shows on the activity passed to loadAd, which the callback captures.
                    showAdIfAvailable(activity)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isAdLoading = false
                    // A failed load only closes the loading dialog, and nothing retries until the
                    // next loadAd.
                    loadingDialog?.dismiss()
                }
            }
        )
    }

    fun showLoadingDialog(activity: Activity) {
        // Each call closes and replaces the previous dialog; otherwise only the ad callbacks
        // dismiss it.
        loadingDialog?.dismiss()
        loadingDialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        loadingDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        loadingDialog?.setCancelable(false)
        loadingDialog?.setContentView(R.layout.loading_app_open_ad)
        loadingDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        loadingDialog?.show()
    }

    fun showWelcomeBackDialog(activity: Activity) {
        // The dialog is skipped if the activity is finishing or destroyed, because there is no
        // live window to attach it to.
        if (!activity.isFinishing && !activity.isDestroyed) {

            welcomeDialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
            welcomeDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            welcomeDialog?.setCancelable(false)
            welcomeDialog?.setContentView(R.layout.welcome_back_dialog)
            welcomeDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            welcomeDialog?.show()

            val proceedBtn = welcomeDialog?.findViewById<CardView>(R.id.proceed_btn)

            // The dialog is not cancelable, so this button is its only way to close.
            proceedBtn?.setOnClickListener {

                welcomeDialog?.dismiss()

            }

        }
    }

    fun showAdIfAvailable(activity: Activity) {
        // This guard stops a second show while one ad is on screen.
        if (isAdShowing) return

        appOpenAd?.apply {
            fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    appOpenAd = null
                    isAdShowing = false
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        showWelcomeBackDialog(activity)
                    }
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // The ad is dropped, so the next loadAd requests a new one and its callbacks
                    // close the loading dialog.
                    appOpenAd = null
                    isAdShowing = false
                    loadingDialog?.dismiss()
                }

                override fun onAdShowedFullScreenContent() {
                    // The loading dialog stays until the ad covers the screen, so the app
                    // underneath is never shown in between.
                    loadingDialog?.dismiss()
                    isAdShowing = true
                }
            }
            show(activity)
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(application, message, Toast.LENGTH_SHORT).show()
    }

}

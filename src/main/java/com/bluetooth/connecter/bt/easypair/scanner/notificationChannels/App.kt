/*
 * Sets up the process once, then puts an app-open ad in front of the user each time the whole app
 * returns to the foreground. onCreate creates the notification channel, initialises MyAppConfig,
 * builds the AppOpenAdManager, registers ActivityLifecycleCallbackHandler and subscribes to
 * process lifecycle events. These must all be ready before the first ON_START, because
 * onMoveToForeground reads the tracked activity, the premium flag and the manager. It does nothing
 * when there is no tracked activity, when that activity is SplashScreen, or when the user is
 * premium.
 */
package com.bluetooth.connecter.bt.easypair.scanner.notificationChannels

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.bluetooth.connecter.bt.easypair.scanner.splashScreen.SplashScreen
import com.bluetooth.connecter.bt.easypair.scanner.util.MyAppConfig

class App : Application(), LifecycleObserver {

    private lateinit var appOpenAdManager: AppOpenAdManager

    companion object {
        const val CHANNEL_ID = "exampleChannel"
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from API 26 (O), so older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                "Example Channel",
                NotificationManager.IMPORTANCE_HIGH
            )
            val manager = getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(channel)
        }
    }

    override fun onCreate() {
        super.onCreate()
        createNotificationChannel()
        MyAppConfig.initInstance(this)

        appOpenAdManager = AppOpenAdManager(this)

        registerActivityLifecycleCallbacks(ActivityLifecycleCallbackHandler)

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        val currentActivity = ActivityLifecycleCallbackHandler.currentActivity

        if (currentActivity != null) {
            if (currentActivity !is SplashScreen) {
                // MyAppConfig must already be initialised here, which onCreate ensures; premium
                // users get no ad.
                if (!MyAppConfig.getInstance()?.isPremiumUser!!) {
                    appOpenAdManager.loadAd(currentActivity)
                    // The loading dialog opens as soon as the load starts, and the callbacks in
                    // AppOpenAdManager close it.
                    appOpenAdManager.showLoadingDialog(currentActivity)
                }
            }
        }
    }
}

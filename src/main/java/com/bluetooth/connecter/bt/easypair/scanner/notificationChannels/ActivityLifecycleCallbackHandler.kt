/*
 * Singleton that remembers the activity most recently started or resumed, so other code can reach
 * the visible activity without holding its own reference; it sees events only once it is
 * registered with the Application.
 */
package com.bluetooth.connecter.bt.easypair.scanner.notificationChannels

import android.app.Activity
import android.app.Application
import android.os.Bundle

object ActivityLifecycleCallbackHandler : Application.ActivityLifecycleCallbacks {

    var currentActivity: Activity? = null

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    /**
     * Any destroyed activity clears the field, not just the stored one, so readers must handle
     * null.
     */
    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
    }

    // Other overrides not needed for this purpose
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStopped(activity: Activity) {}
}

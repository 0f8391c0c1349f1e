/*
 * Handles a broadcast by removing every notification this app has posted, then unchecking the
 * switch that Utils returns, if it returns one.
 */
package com.bluetooth.connecter.bt.easypair.scanner.broadcastReceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationManagerCompat

import com.bluetooth.connecter.bt.easypair.scanner.util.Utils

class OnOffNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        try {
            val notificationManager = NotificationManagerCompat.from(context)

            notificationManager.cancelAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This runs even when cancelling throws, so the switch is turned off either way.
        Utils.getSwitchCompat()?.isChecked = false

    }
}

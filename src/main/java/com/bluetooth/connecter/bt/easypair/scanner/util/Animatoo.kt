/*
 * Plays the slide-left enter and exit animations on the activity switch just started; the context
 * must be an Activity or the cast throws ClassCastException.
 */
package com.bluetooth.connecter.bt.easypair.scanner.util

import android.app.Activity
import android.content.Context
import com.bluetooth.connecter.bt.easypair.scanner.R

object Animatoo {
    fun animateSlideLeft(context: Context) {
        val activity = context as Activity
        activity.overridePendingTransition(R.anim.animate_slide_left_enter, R.anim.animate_slide_left_exit)
    }
}

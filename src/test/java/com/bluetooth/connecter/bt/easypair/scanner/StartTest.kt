/*
 * Follows the app from its launcher activity through the splash, premium, language and onboarding
 * screens to the main screen, on a first run and on a later one. launch builds the activity that
 * the launch intent names, as a launcher would. goFromSplash checks that the splash's Go button is
 * visible, taps it and returns the screen that opens next.
 */
package com.bluetooth.connecter.bt.easypair.scanner

import android.app.Activity
import android.app.NotificationManager
import android.view.View
import com.bluetooth.connecter.bt.easypair.scanner.IAP.MultipleSubs
import com.bluetooth.connecter.bt.easypair.scanner.activities.LanguagesActivity
import com.bluetooth.connecter.bt.easypair.scanner.activities.MainActivity
import com.bluetooth.connecter.bt.easypair.scanner.activities.OnboardingActivity
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityLanguagesBinding
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityMultipleSubsBinding
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityOnboardingBinding
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivitySplashScreenBinding
import com.bluetooth.connecter.bt.easypair.scanner.splashScreen.SplashScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class StartTest : AppTest() {

    private fun launch(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(launcher, intent).setup().get()
    }

    private fun goFromSplash(splash: Activity): Activity {
        val binding = ActivitySplashScreenBinding.bind(root(splash))
        idle(5)
        assertEquals(View.VISIBLE, binding.goBtn.visibility)
        tap(binding.goBtn)
        return follow()
    }

    @Test
    fun firstRunGoesThroughLanguagesAndOnboardingToMain() {
        val splash = launch()
        assertTrue(splash is SplashScreen)
        // The notification channel must exist once the splash has started.
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel("exampleChannel"))

        val premium = goFromSplash(splash) as MultipleSubs
        // On a first run the premium screen is headed for the language screen.
        assertEquals("LANGUAGE", premium.intent.getStringExtra("TO"))
        tap(ActivityMultipleSubsBinding.bind(root(premium)).txtFree)

        val languages = follow() as LanguagesActivity
        assertEquals("SPLASH", languages.intent.getStringExtra("FROM"))
        tap(ActivityLanguagesBinding.bind(root(languages)).btnDone)

        val onboarding = follow() as OnboardingActivity
        // Skip alone must mark onboarding as seen before leaving.
        tap(ActivityOnboardingBinding.bind(root(onboarding)).textSkip)
        assertTrue(config.isOnBoardingVisited)

        val premiumAgain = follow() as MultipleSubs
        assertEquals("ONBOARDING", premiumAgain.intent.getStringExtra("FROM"))
        // Cancel on this second premium screen leads to the main screen.
        tap(ActivityMultipleSubsBinding.bind(root(premiumAgain)).btnCancel)
        assertTrue(follow() is MainActivity)
    }

    @Test
    fun laterRunGoesFromPremiumScreenToMain() {
        // With onboarding already seen, the premium screen points straight to main, skipping
        // languages and onboarding.
        config.isOnBoardingVisited = true
        val premium = goFromSplash(launch()) as MultipleSubs
        assertEquals("MAIN", premium.intent.getStringExtra("TO"))
        tap(ActivityMultipleSubsBinding.bind(root(premium)).txtFree)
        assertTrue(follow() is MainActivity)
    }
}

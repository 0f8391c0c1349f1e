/*
 * Drives the settings, language and onboarding screens through the AppTest harness and checks the
 * state they leave behind. The notification switch must post one ongoing notification, which
 * OnOffNotificationReceiver clears while unchecking the switch. The language picker stores its
 * code under "language" in "UserPreferences" and applies it to the app's locale. It then goes on
 * to settings or, when FROM is SPLASH, to onboarding. Onboarding walks four pages before the
 * premium screen, and each page's pulse must run only while its page lives.
 */
package com.bluetooth.connecter.bt.easypair.scanner

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.bluetooth.connecter.bt.easypair.scanner.IAP.MultipleSubs
import com.bluetooth.connecter.bt.easypair.scanner.activities.LanguagesActivity
import com.bluetooth.connecter.bt.easypair.scanner.activities.OnboardingActivity
import com.bluetooth.connecter.bt.easypair.scanner.activities.SettingActivity
import com.bluetooth.connecter.bt.easypair.scanner.broadcastReceiver.OnOffNotificationReceiver
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityLanguagesBinding
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityOnboardingBinding
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivitySettingBinding
import com.bluetooth.connecter.bt.easypair.scanner.fragments.OnboardingFourFragment
import com.bluetooth.connecter.bt.easypair.scanner.fragments.OnboardingThreeFragment
import com.bluetooth.connecter.bt.easypair.scanner.fragments.OnboardingTwoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SettingsTest : AppTest() {

    /**
     * Class name of the explicit intent last started; fails with a null error when nothing was
     * started.
     */
    private fun startedClass() = nextStarted()!!.component!!.className

    @Test
    fun notificationSwitchPostsAndReceiverClears() {
        grantPermissions()
        val screen = ActivitySettingBinding.bind(root(start(SettingActivity::class.java)))
        tap(screen.notificationSwitchContainer)
        assertTrue(screen.notificationSwitch.isChecked)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // single() fails on zero or several notifications, so one tap must post exactly one.
        val posted = notifications.allNotifications.single()
        // The ongoing flag keeps the user from swiping the notification away.
        assertTrue(posted.flags and Notification.FLAG_ONGOING_EVENT != 0)
        assertEquals(R.layout.notification_collapsed, posted.contentView.layoutId)

        // The notification's Off action.
        OnOffNotificationReceiver().onReceive(app, Intent("android.app.action.ADD_DEVICE_ADMIN"))
        assertTrue(notifications.allNotifications.isEmpty())
        // The receiver also reaches the open screen: its switch reads unchecked without a restart.
        assertFalse(screen.notificationSwitch.isChecked)

        tap(screen.btnLanguage)
        assertEquals(LanguagesActivity::class.java.name, startedClass())
        tap(screen.btnPremium)
        assertEquals(MultipleSubs::class.java.name, startedClass())
        tap(screen.privacyPolicyBtn)
        assertEquals(app.getString(R.string.privacy_policy_link), nextStarted()!!.dataString)
    }

    @Test
    fun languageDoneSavesCodeAndGoesOn() {
        val screen = ActivityLanguagesBinding.bind(root(start(LanguagesActivity::class.java)))
        tap(screen.btnSpanish)
        tap(screen.btnDone)
        assertEquals("es", app.getSharedPreferences("UserPreferences", Context.MODE_PRIVATE).getString("language", null))
        // The choice is applied to the app's resources at once, not only stored.
        assertEquals("es", app.resources.configuration.locales[0].language)
        assertEquals(SettingActivity::class.java.name, startedClass())

        // Although "es" is now stored, a screen opened from the splash with no row tapped saves
        // "en", and Done leads to onboarding instead of settings.
        val fromSplash = ActivityLanguagesBinding.bind(root(start(LanguagesActivity::class.java, Intent().putExtra("FROM", "SPLASH"))))
        tap(fromSplash.btnDone)
        assertEquals("en", app.getSharedPreferences("UserPreferences", Context.MODE_PRIVATE).getString("language", null))
        assertEquals(OnboardingActivity::class.java.name, startedClass())
    }

    @Test
    fun everyLanguageRowSelectsItsCode() {
        val activity = start(LanguagesActivity::class.java)
        val screen = ActivityLanguagesBinding.bind(root(activity))
        // Each of the eight rows must set selectedLang to its own two-letter code.
        for ((row, code) in listOf(
            screen.btnEnglish to "en", screen.btnSpanish to "es", screen.btnPortuguese to "pt", screen.btnFrench to "fr",
            screen.btnChinese to "zh", screen.btnArabic to "ar", screen.btnGerman to "de", screen.btnHindi to "hi"
        )) {
            tap(row)
            assertEquals(code, activity.selectedLang)
        }
    }

    @Test
    fun onboardingPagesThenPremiumScreen() {
        val screen = ActivityOnboardingBinding.bind(root(start(OnboardingActivity::class.java)))
        assertEquals(4, screen.viewPager.adapter!!.itemCount)
        // Three taps move from page 0 to the last page, 3, without marking onboarding as seen.
        repeat(3) { tap(screen.btnNextStep) }
        assertEquals(3, screen.viewPager.currentItem)
        assertFalse(config.isOnBoardingVisited)
        // A tap on the last page opens the premium screen with FROM ONBOARDING and TO MAIN, and
        // only then sets the visited flag.
        tap(screen.btnNextStep)
        val next = nextStarted()!!
        assertEquals(MultipleSubs::class.java.name, next.component!!.className)
        assertEquals("ONBOARDING", next.getStringExtra("FROM"))
        assertEquals("MAIN", next.getStringExtra("TO"))
        assertTrue(config.isOnBoardingVisited)
    }

    @Test
    fun onboardingPulsesStopWithTheirPages() {
        // Two screens: early stays on its first page, while pages is moved on twice so that all
        // three later page fragments exist.
        val early = Robolectric.buildActivity(OnboardingActivity::class.java).setup()
        val pages = Robolectric.buildActivity(OnboardingActivity::class.java).setup()
        repeat(2) { tap(ActivityOnboardingBinding.bind(root(pages.get())).btnNextStep) }
        val earlyImage = (early.get().supportFragmentManager.fragments.single() as OnboardingTwoFragment).binding.image2
        // Destroying early before its pulse is due means its image must stay at scale 1.
        early.pause().stop().destroy()
        // The pulses start about 2.1 s after each page is made, on the real clock.
        Thread.sleep(3000)
        // Runs the pulse starts that came due during the sleep.
        idle()
        val images = pages.get().supportFragmentManager.fragments.map {
            when (it) {
                is OnboardingTwoFragment -> it.binding.image2
                is OnboardingThreeFragment -> it.binding.image2
                else -> (it as OnboardingFourFragment).binding.image4
            }
        }
        assertEquals(3, images.size)
        // A snapshot, then one more idle: every image's scale must differ, so every pulse is
        // running.
        val scales = images.map { it.scaleX }
        idle()
        assertTrue(images.indices.all { images[it].scaleX != scales[it] })
        assertEquals(1f, earlyImage.scaleX, 0f)

        // After the pages are destroyed, further idling must leave every scale as it was.
        pages.pause().stop().destroy()
        val stopped = images.map { it.scaleX }
        idle()
        assertEquals(stopped, images.map { it.scaleX })
    }
}

/*
 * Robolectric tests of the exit and feedback screens. They cover the star rating, which chooses
 * between the in-app feedback screen and the store page, the exit screen's shortcut buttons and
 * exit button, and the feedback form, which builds an email chooser. After each tap, the test
 * reads the intent the screen asked to start.
 */
package com.bluetooth.connecter.bt.easypair.scanner

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import com.bluetooth.connecter.bt.easypair.scanner.activities.AppQuitActivity
import com.bluetooth.connecter.bt.easypair.scanner.activities.ExitScreenActivity
import com.bluetooth.connecter.bt.easypair.scanner.activities.PairedDevicesActivity
import com.bluetooth.connecter.bt.easypair.scanner.activities.ScanDeviceActivity
import com.bluetooth.connecter.bt.easypair.scanner.activities.WifiSpeedTestActivity
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityAppQuitBinding
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityExitScreenBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ExitTest : AppTest() {

    /**
     * Throws a NullPointerException if the last tap started nothing.
     */
    private fun startedClass() = nextStarted()!!.component!!.className

    @Test
    fun ratingStarsChooseFeedbackOrStore() {
        val screen = ActivityExitScreenBinding.bind(root(start(ExitScreenActivity::class.java)))
        tap(screen.btnRateUs)
        // Pressing Rate with no star chosen shows a toast and starts nothing.
        assertEquals("Please Select Rating", ShadowToast.getTextOfLatestToast())
        assertNull(nextStarted())

        // Three stars choose the feedback path, shown in the button text before it is pressed.
        tap(screen.star3)
        assertEquals(app.getString(R.string.send_feedback), screen.txtRate.text)
        tap(screen.btnRateUs)
        assertEquals(AppQuitActivity::class.java.name, startedClass())

        // Five stars switch the same button to the store path.
        tap(screen.star5)
        assertEquals(app.getString(R.string.rate_on_play), screen.txtRate.text)
        tap(screen.btnRateUs)
        // The five-star path opens an intent whose data string is the store page for this package
        // name.
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", nextStarted()!!.dataString)
    }

    @Test
    fun exitScreenOpensShortcutsAndExits() {
        // Granted permissions and an enabled radio let the paired and discover shortcuts open
        // their screens directly. MainScreenTest shows the permission and enable-radio requests
        // the screen starts otherwise.
        grantPermissions()
        shadowOf(adapter).setEnabled(true)
        val activity = start(ExitScreenActivity::class.java)
        val screen = ActivityExitScreenBinding.bind(root(activity))
        tap(screen.pairedBtn)
        assertEquals(PairedDevicesActivity::class.java.name, startedClass())
        tap(screen.btnSpeedTest)
        assertEquals(WifiSpeedTestActivity::class.java.name, startedClass())
        tap(screen.discoverBtn)
        val scan = nextStarted()!!
        assertEquals(ScanDeviceActivity::class.java.name, scan.component!!.className)
        // Discover opens the scan screen in its BluetoothScanning mode.
        assertEquals("BluetoothScanning", scan.getStringExtra("class"))
        tap(screen.btnExit)
        // Exit finishes the screen itself rather than starting another.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun feedbackOpensEmailChooserOrAsksForMessage() {
        val screen = ActivityAppQuitBinding.bind(root(start(AppQuitActivity::class.java)))
        // An empty message shows a toast instead of sending.
        tap(screen.buttonSend)
        assertEquals("Please enter a message!", ShadowToast.getTextOfLatestToast())

        // Gives the package manager one handler for plain-text ACTION_SEND before the message is
        // sent.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_SEND).setType("text/plain"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.mail"; name = "Compose" } }
        )
        screen.editTextMessage.setText("Works well")
        tap(screen.buttonSend)
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the email intent. Its text is the typed message, and its subject
        // carries the app's version label.
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Works well", email.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("Feedback Version: Version 1.2.5 (25)", email.getStringExtra(Intent.EXTRA_SUBJECT))
    }
}

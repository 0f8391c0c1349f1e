/*
 * Robolectric tests of the main screen. They cover the Bluetooth icon following the adapter and
 * its state broadcasts, each menu button opening its screen, the zoom pulse stopping with the
 * activity, the first-visit intro, and the permission and enable-radio requests in front of
 * navigation. Most tests clear isFirstVisit first, so the intro does not cover the screen.
 */
package com.bluetooth.connecter.bt.easypair.scanner

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.view.View
import android.view.ViewGroup
import com.bluetooth.connecter.bt.easypair.scanner.IAP.MultipleSubs
import com.bluetooth.connecter.bt.easypair.scanner.activities.ExitScreenActivity
import com.bluetooth.connecter.bt.easypair.scanner.activities.FindMyDeviceActivity
import com.bluetooth.connecter.bt.easypair.scanner.activities.HistoryDashboardActivity
import com.bluetooth.connecter.bt.easypair.scanner.activities.LanguagesActivity
import com.bluetooth.connecter.bt.easypair.scanner.activities.MainActivity
import com.bluetooth.connecter.bt.easypair.scanner.activities.PairedDevicesActivity
import com.bluetooth.connecter.bt.easypair.scanner.activities.ScanDeviceActivity
import com.bluetooth.connecter.bt.easypair.scanner.activities.SettingActivity
import com.bluetooth.connecter.bt.easypair.scanner.activities.WifiDashboardActivity
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityMainBinding
import com.getkeepsafe.taptargetview.TapTargetView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class MainScreenTest : AppTest() {

    /**
     * Clearing the first-visit flag before start keeps the tap-target intro from being added;
     * firstVisitShowsTheIntro shows it appears otherwise.
     */
    private fun mainScreen(): Pair<MainActivity, ActivityMainBinding> {
        config.isFirstVisit = false
        val main = start(MainActivity::class.java)
        return main to ActivityMainBinding.bind(root(main))
    }

    /**
     * Reads which drawable resource the on/off icon was last set from, to tell the two Bluetooth
     * icons apart.
     */
    private fun icon(screen: ActivityMainBinding) = shadowOf(screen.onOffIcon.drawable).createdFromResId

    @Test
    fun mainScreenTogglesBluetoothAndOpensEveryScreen() {
        grantPermissions()
        shadowOf(adapter).setEnabled(true)
        @Suppress("DEPRECATION")
        (app.getSystemService(Context.WIFI_SERVICE) as WifiManager).isWifiEnabled = true
        val (main, screen) = mainScreen()
        // With Wi-Fi on, the toggle offers to turn it off.
        assertEquals("Turn Wi-Fi Off", screen.wifiToggleButton.text)
        assertEquals(R.drawable.ic_bluetooth_connect_24, icon(screen))
        tap(screen.btnBluetooth)
        // Tapping the Bluetooth button turns the radio off, and the icon changes to the disabled
        // one.
        assertEquals(R.drawable.ic_bluetooth_disabled, icon(screen))
        // The radio comes back on and the system says so.
        shadowOf(adapter).setEnabled(true)
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        idle()
        // The icon comes back once the STATE_ON broadcast arrives with the adapter shadow enabled
        // again.
        assertEquals(R.drawable.ic_bluetooth_connect_24, icon(screen))

        for ((button, target) in listOf(
            screen.discoverBtn to ScanDeviceActivity::class.java, screen.pairedBtn to PairedDevicesActivity::class.java,
            screen.btnFindMyDevice to FindMyDeviceActivity::class.java, screen.btnSettings to SettingActivity::class.java,
            screen.historyBtn to HistoryDashboardActivity::class.java, screen.btnWifiManager to WifiDashboardActivity::class.java,
            screen.btnDrawerPremium to MultipleSubs::class.java, screen.btnLanguage to LanguagesActivity::class.java
        )) {
            tap(button)
            // Each button's tap must start its listed screen.
            assertEquals(target.name, nextStarted()!!.component!!.className)
        }
        tap(screen.btnDrawerMenu)
        assertEquals(View.VISIBLE, screen.image1.visibility)
        tap(screen.btnShareApp)
        assertEquals(Intent.ACTION_SEND, nextStarted()!!.action)
        tap(screen.btnRateUs)
        // Rate Us shows a dialog whose rating button is on screen, rather than starting an
        // activity.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.btnRateUs).isShown)

        main.onBackPressedDispatcher.onBackPressed()
        idle()
        // Back, sent through the dispatcher, leads to the exit screen.
        assertEquals(ExitScreenActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun zoomPulseStopsWithTheScreen() {
        config.isFirstVisit = false
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val image = ActivityMainBinding.bind(root(controller.get())).image1
        // The scale is read before the clock moves. With the choreographer paused, the idle second
        // is what runs the pulse frames and changes it.
        val scale = image.scaleX
        idle()
        assertNotEquals(scale, image.scaleX)
        controller.pause().stop().destroy()
        val stopped = image.scaleX
        idle()
        // After destroy, one more second leaves the scale exactly where it stopped, so the pulse
        // no longer runs.
        assertEquals(stopped, image.scaleX, 0f)
    }

    @Test
    fun firstVisitShowsTheIntro() {
        val main = start(MainActivity::class.java)
        val decor = main.window.decorView as ViewGroup
        // With the fresh config, the first visit is still set, so a TapTargetView is added to the
        // decor view. The flag is still true afterwards.
        assertTrue((0 until decor.childCount).any { decor.getChildAt(it) is TapTargetView })
        assertTrue(config.isFirstVisit)
    }

    @Test
    fun navigationWaitsForPermissionsAndBluetooth() {
        val (main, screen) = mainScreen()
        // Without granted permissions, opening the screen already requests BLUETOOTH_CONNECT.
        assertTrue(shadowOf(main).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.BLUETOOTH_CONNECT))
        tap(screen.pairedBtn)
        tap(screen.discoverBtn)
        // Paired and discover taps start only permission-request intents, and the last request
        // includes BLUETOOTH_SCAN.
        assertTrue(allStarted().all { it.action == PackageManager.ACTION_REQUEST_PERMISSIONS })
        assertTrue(shadowOf(main).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.BLUETOOTH_SCAN))

        grantPermissions()
        shadowOf(adapter).setEnabled(false)
        tap(screen.discoverBtn)
        // With permissions granted but the radio off, discover asks the system to enable Bluetooth
        // instead of opening the scan screen.
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, nextStarted()!!.action)
    }
}

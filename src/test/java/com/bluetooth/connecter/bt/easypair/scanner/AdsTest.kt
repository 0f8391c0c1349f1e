/*
 * Robolectric tests of the ad gates as the screens show them. They cover the interstitial that
 * appears after enough interactions, premium users skipping every ad, native and banner slots that
 * shimmer and then hide when the request ends empty, and the app-open loading dialog on return to
 * the foreground. Each test starts from AppTest's fresh config. It reads results from the intents
 * the app started and from the latest shadow dialog.
 */
package com.bluetooth.connecter.bt.easypair.scanner

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.bluetooth.connecter.bt.easypair.scanner.activities.HistoryDashboardActivity
import com.bluetooth.connecter.bt.easypair.scanner.activities.MainActivity
import com.bluetooth.connecter.bt.easypair.scanner.activities.ScanDeviceActivity
import com.bluetooth.connecter.bt.easypair.scanner.activities.WifiDashboardActivity
import com.bluetooth.connecter.bt.easypair.scanner.activities.WifiInfoActivity
import com.bluetooth.connecter.bt.easypair.scanner.ads.MyInterstitialAd
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityScanDeviceBinding
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityWifiDashboardBinding
import com.bluetooth.connecter.bt.easypair.scanner.databinding.SmallNativeContainerBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class AdsTest : AppTest() {

    private fun dashboard(): ActivityWifiDashboardBinding {
        val activity = start(WifiDashboardActivity::class.java)
        // An ad round starts the interaction count again.
        MyInterstitialAd.createAndShowAd(activity, "", false) {}
        idle()
        // Clearing the recorded dialogs after the setup round means getLatestDialog() later sees
        // only dialogs that the test's own taps caused.
        ShadowDialog.reset()
        return ActivityWifiDashboardBinding.bind(root(activity))
    }

    private fun slot(screen: View) = SmallNativeContainerBinding.bind(screen.findViewById<View>(R.id.nativeAd).parent as View)

    @Test
    fun interstitialGateOpensAfterThreeInteractions() {
        val screen = dashboard()
        // Three taps (two scans plus the info button) are not yet enough for an ad. The info
        // screen opens at once and no dialog is recorded.
        repeat(2) { tap(screen.btnWifiScanning) }
        tap(screen.btnWifiInfo)
        assertEquals(WifiInfoActivity::class.java.name, nextStarted()!!.component!!.className)
        assertNull(ShadowDialog.getLatestDialog())

        // This fourth interaction completes the count, so the next info click goes through the ad
        // path.
        tap(screen.btnWifiScanning)
        // Drains the intents started by the scanning tap, so that nextStarted() below sees only
        // what the info click starts.
        allStarted()
        // Clicking without idling keeps the clock still. The loading dialog can then be seen open,
        // with no activity started yet.
        screen.btnWifiInfo.performClick()
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        assertNull(nextStarted())
        idle()
        assertFalse(loading.isShowing)
        assertEquals(WifiInfoActivity::class.java.name, nextStarted()!!.component!!.className)
        // Once the ad round ends, the interaction count is no longer complete, so the next round
        // needs fresh taps.
        assertFalse(MyInterstitialAd.isInteractionCompeted())
    }

    @Test
    fun premiumUsersSeeNoAdDialogOrNativeSlot() {
        // Set before the dashboard starts, so the screen is built for a premium user from the
        // first layout.
        config.isPremiumUser = true
        val screen = dashboard()
        assertEquals(View.GONE, slot(screen.root).root.visibility)
        // Even more taps than the free-user threshold bring up no dialog, and the info screen
        // opens directly.
        repeat(3) { tap(screen.btnWifiScanning) }
        tap(screen.btnWifiInfo)
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(WifiInfoActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun nativeAndBannerSlotsShimmerThenHideWithoutFill() {
        // Created only, not started or idled, so the native slot is caught mid-load while its
        // shimmer runs.
        val activity = Robolectric.buildActivity(HistoryDashboardActivity::class.java).create().get()
        val native = slot(root(activity))
        assertTrue(native.shimmerViewContainer.isShimmerStarted)
        assertEquals(View.VISIBLE, native.root.visibility)
        // One second on the clock lets the native request end without an ad, after which the whole
        // slot is gone.
        idle()
        assertEquals(View.GONE, native.root.visibility)

        // By the time start() has idled, the scan screen's banner place is already gone.
        val scan = ActivityScanDeviceBinding.bind(root(start(ScanDeviceActivity::class.java, android.content.Intent().putExtra("class", "BluetoothScanning"))))
        assertEquals(View.GONE, scan.adPlace.visibility)
    }

    @Test
    fun returnToForegroundShowsAppOpenLoadingUntilNoFill() {
        // Skips the first-visit intro, so MainActivity opens directly to its own screen.
        config.isFirstVisit = false
        start(MainActivity::class.java)
        // The process goes to the background and comes back, as ProcessLifecycleOwner reports it.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        // The first return to the foreground opens a loading dialog while the app-open request is
        // out.
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        // Back again while that request is still out.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        // After the clock runs, neither the first loading dialog nor the latest one is showing.
        // The second return therefore leaves no dialog stuck open.
        idle()
        assertFalse(loading.isShowing)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}

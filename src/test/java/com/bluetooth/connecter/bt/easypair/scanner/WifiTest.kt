/*
 * Checks the Wi-Fi screens and the Wi-Fi history list against a Robolectric-shadowed WifiManager
 * and the stored history. connectTo fills a shadow WifiInfo with a name, signal and frequency and
 * hands it to the manager, so the info and signal screens read it on start. entry makes history
 * records that differ only by name. names binds every adapter position into a fresh row to read
 * its name. The tests cover navigation from both dashboards, the texts derived from a connection,
 * and the history list's order, deletion, cap of ten and reloading on return.
 */
package com.bluetooth.connecter.bt.easypair.scanner

import android.app.AlertDialog
import android.content.Context
import android.net.DhcpInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.provider.Settings
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bluetooth.connecter.bt.easypair.scanner.activities.HistoryActivity
import com.bluetooth.connecter.bt.easypair.scanner.activities.HistoryDashboardActivity
import com.bluetooth.connecter.bt.easypair.scanner.activities.WifiDashboardActivity
import com.bluetooth.connecter.bt.easypair.scanner.activities.WifiHistoryActivity
import com.bluetooth.connecter.bt.easypair.scanner.activities.WifiInfoActivity
import com.bluetooth.connecter.bt.easypair.scanner.activities.WifiSignalStrengthActivity
import com.bluetooth.connecter.bt.easypair.scanner.activities.WifiSpeedTestActivity
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityHistoryDashboardBinding
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityWifiDashboardBinding
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityWifiHistoryBinding
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityWifiInfoBinding
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityWifiSignalStrengthBinding
import com.bluetooth.connecter.bt.easypair.scanner.models.WifiEntry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowWifiInfo

class WifiTest : AppTest() {

    /**
     * A getter, so each use asks the application for the service anew.
     */
    private val wifiManager get() = app.getSystemService(Context.WIFI_SERVICE) as WifiManager

    private fun connectTo(ssid: String, rssi: Int, frequency: Int) {
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID(ssid)
        shadowOf(info).setRssi(rssi)
        shadowOf(info).setFrequency(frequency)
        // Link speed is fixed at 72 for every connection made here.
        shadowOf(info).setLinkSpeed(72)
        shadowOf(wifiManager).setConnectionInfo(info)
    }

    private fun entry(name: String) = WifiEntry(name, "10.00 Mbps", "5.00 Mbps", "12.0 ms", "01 Dec 2026, 10:00 AM")

    /** The rows' names, each bound by the list's adapter. */
    private fun names(history: ActivityWifiHistoryBinding): List<String> {
        @Suppress("UNCHECKED_CAST")
        val rows = history.recyclerView.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // A new holder for each position also reads rows that are off screen, not only the ones
        // laid out.
        return (0 until rows.itemCount).map {
            val holder = rows.createViewHolder(history.recyclerView, 0)
            rows.bindViewHolder(holder, it)
            holder.itemView.findViewById<TextView>(R.id.tvName).text.toString()
        }
    }

    private fun startedClass() = nextStarted()!!.component!!.className

    @Test
    fun historyDashboardOpensBothHistories() {
        grantPermissions()
        val screen = ActivityHistoryDashboardBinding.bind(root(start(HistoryDashboardActivity::class.java)))
        tap(screen.btnBluetoothHistory)
        assertEquals(HistoryActivity::class.java.name, startedClass())
        tap(screen.btnWifiHistory)
        assertEquals(WifiHistoryActivity::class.java.name, startedClass())
    }

    @Test
    fun wifiDashboardOpensPanelAndTools() {
        val screen = ActivityWifiDashboardBinding.bind(root(start(WifiDashboardActivity::class.java)))
        tap(screen.btnWifiScanning)
        // Wi-Fi scanning opens the system internet connectivity panel, not a screen of the app.
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, nextStarted()!!.action)
        for ((button, target) in listOf(
            screen.btnWifiInfo to WifiInfoActivity::class.java, screen.btnWifiSpeedTest to WifiSpeedTestActivity::class.java,
            screen.btnWifiSignalStrength to WifiSignalStrengthActivity::class.java
        )) {
            tap(button)
            assertEquals(target.name, startedClass())
        }
    }

    @Test
    fun wifiInfoShowsConnection() {
        connectTo("HomeNet", -65, 2437)
        // The gateway int is read low byte first: C0 A8 00 01 gives 192.168.0.1.
        shadowOf(wifiManager).setDhcpInfo(DhcpInfo().apply { gateway = 0x0100A8C0 })
        // Security type SAE is shown as WPA3.
        wifiManager.connectionInfo.setCurrentSecurityType(WifiInfo.SECURITY_TYPE_SAE)
        val screen = ActivityWifiInfoBinding.bind(root(start(WifiInfoActivity::class.java)))
        assertEquals("Security Type: WPA3", screen.tvWifiSecurityType.text)
        assertEquals("\"HomeNet\"", screen.tvWifiSSID.text)
        assertEquals("-65 dBm", screen.tvWifiSignalStrength.text)
        assertEquals("2437 MHz", screen.tvWifiFrequency.text)
        assertEquals("192.168.0.1", screen.tvWifiRouterIP.text)
    }

    @Test
    fun signalStrengthShowsChannelAndQuality() {
        // Each case pairs a reading with the quality and channel shown: 2412 and 2437 MHz give
        // channels 1 and 6, 5180 MHz gives 36, and 3000 MHz, in neither band, gives -1.
        for ((reading, shown) in listOf(
            Triple(-30, 2412, "Strong 1"), Triple(-65, 2437, "Good 6"), Triple(-80, 5180, "Weak 36"), Triple(-95, 3000, "Very Weak -1")
        ).map { (rssi, frequency, text) -> (rssi to frequency) to text }) {
            connectTo("HomeNet", reading.first, reading.second)
            val screen = ActivityWifiSignalStrengthBinding.bind(root(start(WifiSignalStrengthActivity::class.java)))
            assertEquals(shown, "${screen.txtResult.text} ${screen.tvWifiChannel.text}")
        }
    }

    @Test
    fun wifiHistoryListsNewestFirstDeletesAndStartsTest() {
        // Stored oldest first; the list must show the newest first.
        config.wifiHistory = arrayListOf(entry("Oldest"), entry("Middle"), entry("Newest"))
        val controller = Robolectric.buildActivity(WifiHistoryActivity::class.java).setup()
        // Rows arrive over several looper turns, so the list is idled before it is read.
        idle(3)
        val history = ActivityWifiHistoryBinding.bind(root(controller.get()))
        assertEquals(listOf("Newest", "Middle", "Oldest"), names(history))

        // Deletes the top row, Newest, by confirming the dialog's positive button.
        tap(history.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.btnDelete))
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf("Middle", "Oldest"), names(history))
        // The stored list keeps its oldest-first order after the removal.
        assertEquals(listOf("Oldest", "Middle"), config.wifiHistory.map { it.name })

        tap(history.btnStartTest)
        assertEquals(WifiSpeedTestActivity::class.java.name, startedClass())
        // Back twice before the rows of the first return have all arrived.
        repeat(2) { controller.pause().stop().restart().start().resume() }
        idle(3)
        // Two quick returns must not leave duplicate rows.
        assertEquals(listOf("Middle", "Oldest"), names(history))
    }

    @Test
    fun wifiHistoryShowsAtMostTen() {
        // Twelve entries: only ten are shown, headed by the newest, Test 12.
        config.wifiHistory = ArrayList((1..12).map { entry("Test $it") })
        val history = ActivityWifiHistoryBinding.bind(root(start(WifiHistoryActivity::class.java)))
        idle(12)
        assertEquals(10, history.recyclerView.adapter!!.itemCount)
        assertEquals("Test 12", names(history).first())
    }
}

/*
 * Robolectric tests of the Bluetooth screens, driven by what the system would broadcast or call
 * back. Discovery results, bond changes, LE scan results and the bonded-device set are fed in
 * through Robolectric shadows, and each test reads the screen through its view binding. The
 * @Before hook grants every permission AppTest knows and turns the adapter on, so the screens take
 * their scanning paths instead of asking first. Screens hand the device on as a
 * BluetoothDeviceEntity in the object extra. The distance screen opens only for premium users;
 * free users are sent to the subscription screen.
 */
package com.bluetooth.connecter.bt.easypair.scanner

import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bluetooth.connecter.bt.easypair.scanner.IAP.MultipleSubs
import com.bluetooth.connecter.bt.easypair.scanner.activities.BluetoothSignalStrengthActivity
import com.bluetooth.connecter.bt.easypair.scanner.activities.FindBlueDistActivity
import com.bluetooth.connecter.bt.easypair.scanner.activities.FindMyDeviceActivity
import com.bluetooth.connecter.bt.easypair.scanner.activities.HistoryActivity
import com.bluetooth.connecter.bt.easypair.scanner.activities.PairedDevicesActivity
import com.bluetooth.connecter.bt.easypair.scanner.activities.ScanDeviceActivity
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityBluetoothSignalStrengthBinding
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityFindBlueDistBinding
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityFindMyDeviceBinding
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityHistoryBinding
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityPairedDevicesBinding
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityScanDeviceBinding
import com.bluetooth.connecter.bt.easypair.scanner.databinding.BluetoothDeviceListBinding
import com.bluetooth.connecter.bt.easypair.scanner.models.BluetoothDeviceEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.TimeUnit

class BluetoothTest : AppTest() {

    @Before
    fun radio() {
        grantPermissions()
        shadowOf(adapter).setEnabled(true)
    }

    /** What the system broadcasts when discovery finds a device. */
    private fun found(device: BluetoothDevice, rssi: Short) {
        // Sent app-wide, so any ACTION_FOUND receiver a started screen registered gets it. The
        // idle() lets the receiver run before the test reads the list.
        app.sendBroadcast(
            Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothDevice.EXTRA_RSSI, rssi)
        )
        idle()
    }

    /**
     * setCreatedBond(true) lets the shadow's bond calls succeed for this device, and its state is
     * already BONDED, so the paired screen lists it and unpairing it can succeed.
     */
    private fun bonded(address: String, name: String) = device(address, name).also {
        shadowOf(it).setCreatedBond(true)
        shadowOf(it).setBondState(BluetoothDevice.BOND_BONDED)
    }

    /**
     * Needs the row to be laid out already. The idle() in found() or start() has drawn the list by
     * then.
     */
    private fun row(list: RecyclerView, position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Passes the RSSI twice: as the rssi extra, and inside the entity through its short
     * constructor.
     */
    private fun signalScreen(rssi: Int, device: BluetoothDevice) = ActivityBluetoothSignalStrengthBinding.bind(
        root(start(BluetoothSignalStrengthActivity::class.java, Intent().putExtra("rssi", rssi)
            .putExtra("object", BluetoothDeviceEntity(device, rssi.toShort()))))
    )

    @Test
    fun scanListsNamedDevicesOnceAndOpensSignalStrength() {
        // The class extra picks the mode of the shared scan screen. In BluetoothScanning mode,
        // discovery is already running once the screen has started.
        val screen = ActivityScanDeviceBinding.bind(root(start(ScanDeviceActivity::class.java, Intent().putExtra("class", "BluetoothScanning"))))
        assertTrue(adapter.isDiscovering)
        val headset = device("00:11:22:33:44:01", "Headset")
        found(headset, -50)
        found(headset, -50)
        found(device("00:11:22:33:44:02", null), -40)
        // Two reports of one device and one nameless device leave a single row, so repeats and
        // unnamed results are not listed.
        assertEquals(1, screen.scanDeviceRecyclerview.adapter!!.itemCount)
        // With a row in the list, the waiting animation is hidden.
        assertEquals(View.GONE, screen.lottieFile.visibility)

        tap(row(screen.scanDeviceRecyclerview, 0))
        val next = nextStarted()!!
        assertEquals(BluetoothSignalStrengthActivity::class.java.name, next.component!!.className)
        // The tapped row forwards the RSSI that came with the broadcast, -50.
        assertEquals(-50, next.getIntExtra("rssi", 0))
    }

    @Test
    fun airpodsRowPairsAndShowsConnected() {
        // Only Buds can bond on the shadow. Pods has no created bond, so its pairing attempt does
        // not take.
        val buds = device("00:11:22:33:44:03", "Buds").also { shadowOf(it).setCreatedBond(true) }
        val screen = ActivityScanDeviceBinding.bind(root(start(ScanDeviceActivity::class.java, Intent().putExtra("class", "Airpods"))))
        found(buds, -40)
        found(device("00:11:22:33:44:11", "Pods"), -40)
        val item = BluetoothDeviceListBinding.bind(row(screen.scanDeviceRecyclerview, 0))
        // The Airpods mode rows carry a Connect button, which reads Connect before any pairing.
        assertEquals("Connect", item.connectBtnTxt.text)

        // Tapping Connect bonds Buds on the shadow straight away. The row label is checked only
        // after the bond broadcast arrives.
        tap(item.blueConnectBtn)
        assertEquals(BluetoothDevice.BOND_BONDED, buds.bondState)
        // Pods is tapped after Buds, before Buds' bond is reported.
        tap(BluetoothDeviceListBinding.bind(row(screen.scanDeviceRecyclerview, 1)).blueConnectBtn)
        app.sendBroadcast(
            Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, buds)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED)
        )
        idle()
        // The broadcast names Buds, so row 0 turns to Connected even though Pods was tapped last.
        // Row 1 keeps Connect, so the label follows the device in the broadcast rather than the
        // last position tapped.
        assertEquals("Connected", BluetoothDeviceListBinding.bind(row(screen.scanDeviceRecyclerview, 0)).connectBtnTxt.text)
        assertEquals("Connect", BluetoothDeviceListBinding.bind(row(screen.scanDeviceRecyclerview, 1)).connectBtnTxt.text)
    }

    @Test
    fun signalStrengthShowsBandPairsAndGatesDistance() {
        val headset = device("00:11:22:33:44:04", "Headset").also { shadowOf(it).setCreatedBond(true) }
        // -65 falls in the Very Good band, like the -60 entry in signalBandsFollowRssi.
        val screen = signalScreen(-65, headset)
        tap(screen.signalStrengthBtn)
        assertEquals("Very Good", screen.signalStrengthTxt.text)

        tap(screen.connectDeviceBtn)
        assertEquals(BluetoothDevice.BOND_BONDED, headset.bondState)
        // A second tap on a device that is now BONDED shows a toast instead of pairing again.
        tap(screen.connectDeviceBtn)
        assertEquals("Already Paired", ShadowToast.getTextOfLatestToast())

        // A free user is sent to the subscription screen. After the premium flag flips, the same
        // tap opens the distance screen.
        tap(screen.deviceDistanceBtn)
        assertEquals(MultipleSubs::class.java.name, nextStarted()!!.component!!.className)
        config.isPremiumUser = true
        tap(screen.deviceDistanceBtn)
        assertEquals(FindBlueDistActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun signalBandsFollowRssi() {
        val headset = device("00:11:22:33:44:05", "Headset")
        // Each pair is an RSSI and the band the screen must show. A fresh screen is started for
        // each value. -72 and -78 both give Good, and -90 gives the lowest band listed.
        for ((rssi, band) in listOf(-30 to "Excellent", -60 to "Very Good", -72 to "Good", -78 to "Good", -85 to "Average", -90 to "Not so good")) {
            val screen = signalScreen(rssi, headset)
            tap(screen.signalStrengthBtn)
            // The assertion message names the RSSI that failed.
            assertEquals("rssi $rssi", band, screen.signalStrengthTxt.text)
        }
    }

    @Test
    fun findDistanceShowsMetresAndFoundIt() {
        // Each MediaPlayer the shadow creates reports a 200 ms media with no preparation delay, so
        // playback can start. The create listener keeps the latest player for the beep check.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
        lateinit var player: MediaPlayer
        ShadowMediaPlayer.setCreateListener { created, _ -> player = created }
        val tag = device("00:11:22:33:44:06", "Tag")
        // Built through a controller instead of start(), so the test can later pause, stop and
        // destroy the screen itself.
        val controller = Robolectric.buildActivity(
            FindBlueDistActivity::class.java,
            Intent(app, FindBlueDistActivity::class.java).putExtra("object", BluetoothDeviceEntity(tag, 0.toShort()))
        ).setup()
        val activity = controller.get()
        val screen = ActivityFindBlueDistBinding.bind(root(activity))
        // The screen starts exactly one LE scan. The test calls its callback directly to feed
        // readings.
        val scan = shadowOf(adapter).singleLeScanCallback

        scan.onLeScan(tag, -80, ByteArray(0))
        // At -80 the reading shows 3.26 m, and the found-it button stays hidden.
        assertEquals(" 3.26m", screen.rssiTxt.text)
        assertEquals(View.GONE, screen.foundItBtn.visibility)
        // At -34 the distance shows as 0.00 m, and the found-it button appears.
        scan.onLeScan(tag, -34, ByteArray(0))
        assertEquals(" 0.00m", screen.rssiTxt.text)
        assertEquals(View.VISIBLE, screen.foundItBtn.visibility)
        // Still close on the next result: the continuous beep goes on.
        scan.onLeScan(tag, -34, ByteArray(0))
        idle()
        // The beep may start after a short delay. The clock moves in up to three 100 ms steps, and
        // the check passes as soon as the player is playing.
        assertTrue((1..3).any { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); player.isPlaying })
        // A result from another device leaves the reading unchanged, so only the chosen device's
        // results count.
        scan.onLeScan(device("00:11:22:33:44:07", "Other"), -80, ByteArray(0))
        assertEquals(" 0.00m", screen.rssiTxt.text)

        // No reading (0) and the reference level (-68, about a metre).
        assertEquals(-1.0, activity.deviceDistance(0), 0.0)
        // Calls the distance function directly. 0 gives -1, and -68 gives 1.01 within 0.01.
        assertEquals(1.01, activity.deviceDistance(-68), 0.01)

        // Leaving the screen ends the beeps' schedule.
        controller.pause().stop().destroy()
        idle()
        // A zero next-task time means nothing at all is left queued on the main looper, not only
        // the beeps.
        assertEquals(Duration.ZERO, ShadowLooper.shadowMainLooper().nextScheduledTaskTime)
    }

    @Test
    fun findMyDeviceListsEachDeviceOnceAndGatesDistance() {
        val screen = ActivityFindMyDeviceBinding.bind(root(start(FindMyDeviceActivity::class.java)))
        val tag = device("00:11:22:33:44:08", "Tag")
        // Finding the same tag twice still gives one row.
        found(tag, -50)
        found(tag, -50)
        assertEquals(1, screen.findDeviceRecyclerview.adapter!!.itemCount)
        assertEquals(View.GONE, screen.lottieFile.visibility)

        tap(row(screen.findDeviceRecyclerview, 0))
        assertEquals(MultipleSubs::class.java.name, nextStarted()!!.component!!.className)
        config.isPremiumUser = true
        // As on the signal screen, free users get the subscription screen first. Once premium, the
        // row opens the distance screen with the same device in the object extra, matched by
        // address.
        tap(row(screen.findDeviceRecyclerview, 0))
        val next = nextStarted()!!
        assertEquals(FindBlueDistActivity::class.java.name, next.component!!.className)
        assertEquals(tag.address, next.getParcelableExtra<BluetoothDeviceEntity>("object")!!.bluetoothDevice.address)
    }

    @Test
    fun pairedDevicesAreSavedUnpairedAndCleared() {
        val speaker = bonded("00:11:22:33:44:09", "Speaker")
        val watch = bonded("00:11:22:33:44:10", "Watch")
        // A bond the system does not remove.
        val lock = device("00:11:22:33:44:12", "Lock").also { shadowOf(it).setBondState(BluetoothDevice.BOND_BONDED) }
        shadowOf(adapter).setBondedDevices(linkedSetOf(speaker, watch, lock))
        val screen = ActivityPairedDevicesBinding.bind(root(start(PairedDevicesActivity::class.java)))
        // All three bonded devices are listed, including Lock, whose bond cannot be removed yet.
        assertEquals(3, screen.listView.adapter.count)

        // Unpairing Lock fails, so it stays bonded and all three rows remain. A row is dropped
        // only after a removal succeeds.
        tap(screen.listView.getChildAt(2).findViewById(R.id.unPair_btn))
        assertEquals(BluetoothDevice.BOND_BONDED, lock.bondState)
        assertEquals(3, screen.listView.adapter.count)
        // Speaker's removal succeeds, and its row goes.
        tap(screen.listView.getChildAt(0).findViewById(R.id.unPair_btn))
        assertEquals(BluetoothDevice.BOND_NONE, speaker.bondState)
        assertEquals(2, screen.listView.adapter.count)
        // Letting Lock's bond be removed now means Clear all can empty the list.
        shadowOf(lock).setCreatedBond(true)
        tap(screen.clearAllBtn)
        assertEquals(BluetoothDevice.BOND_NONE, watch.bondState)
        assertEquals(0, screen.listView.adapter.count)
        assertEquals(View.VISIBLE, screen.noPairedDevices.visibility)
        // Nothing was logged under either of these tags during the whole sequence, including
        // Lock's failed unpair.
        assertTrue(ShadowLog.getLogs().none { it.tag == "TAG" || it.tag == "Removing has failed" })

        // Bluetooth history lists what the paired screen saved.
        val history = ActivityHistoryBinding.bind(root(start(HistoryActivity::class.java)))
        // History still holds all three devices that the paired screen listed, even after they
        // were unpaired, with Speaker as the first row.
        assertEquals(3, history.listView.adapter.count)
        assertEquals("Speaker", history.listView.getChildAt(0).findViewById<android.widget.TextView>(R.id.history_device_name).text)
    }

    @Test
    fun emptyStatesShowMessageAndEmptyHistory() {
        // An empty bonded set shows the no-devices message. With nothing saved, the history list
        // is empty too.
        shadowOf(adapter).setBondedDevices(emptySet())
        val paired = ActivityPairedDevicesBinding.bind(root(start(PairedDevicesActivity::class.java)))
        assertEquals(View.VISIBLE, paired.noPairedDevices.visibility)
        val history = ActivityHistoryBinding.bind(root(start(HistoryActivity::class.java)))
        assertEquals(0, history.listView.adapter.count)
    }
}

/*
 * Runs the speed test screen against a local HttpServer and checks what it shows and stores.
 * Before each test the server is bound and config.speedTestServer points at it. runTest taps Start
 * and polls until the status stops reading Testing, and figure reads the number out of a result
 * text.
 */
package com.bluetooth.connecter.bt.easypair.scanner

import android.os.Looper
import android.widget.TextView
import com.bluetooth.connecter.bt.easypair.scanner.activities.WifiHistoryActivity
import com.bluetooth.connecter.bt.easypair.scanner.activities.WifiSpeedTestActivity
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityWifiHistoryBinding
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityWifiSpeedTestBinding
import com.bluetooth.connecter.bt.easypair.scanner.models.WifiEntry
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

/**
 * The speed test against a small HTTP server on 127.0.0.1 that answers the test's three requests.
 */
class SpeedTestTest : AppTest() {
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which is read back below for the server
        // address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/__down") { exchange ->
            val bytes = exchange.requestURI.query.substringAfter("bytes=").toInt()
            // -1 tells HttpServer there is no body, while 0 would mean chunked output; a query of
            // bytes=4096 gets 4096 zero bytes.
            exchange.sendResponseHeaders(200, if (bytes == 0) -1 else bytes.toLong())
            exchange.responseBody.use { it.write(ByteArray(bytes)) }
        }
        server.createContext("/__up") { exchange ->
            exchange.requestBody.use { it.readBytes() }
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        server.start()
        config.speedTestServer = "http://127.0.0.1:${server.address.port}"
    }

    @After
    fun stopServer() = server.stop(0)

    /** Taps Start and lets the test run until its status settles. */
    private fun runTest(): ActivityWifiSpeedTestBinding {
        val screen = ActivityWifiSpeedTestBinding.bind(root(start(WifiSpeedTestActivity::class.java)))
        tap(screen.btnStartTest)
        // A 30-second cap turns a hung run into a failure; each pass sleeps 20 ms and idles the
        // main looper so results posted from other threads reach the views.
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline && screen.txtStatus.text.startsWith("Testing")) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return screen
    }

    /**
     * "12.5 Mbps" gives 12.5: the part before the first space.
     */
    private fun figure(text: CharSequence) = text.split(" ")[0].toDouble()

    @Test
    fun speedTestMeasuresSavesAndListsFirst() {
        // One older entry, so a size of 2 shows the run added to the history rather than replacing
        // it.
        config.wifiHistory = arrayListOf(WifiEntry("Older", "1.00 Mbps", "1.00 Mbps", "9.0 ms", "01 Dec 2026, 10:00 AM"))
        val screen = runTest()
        assertEquals("Test complete", screen.txtStatus.text)
        assertTrue(figure(screen.tvPing.text) > 0)
        assertTrue(figure(screen.downloadTxt.text) > 0)
        assertTrue(figure(screen.uploadTxt.text) > 0)
        assertEquals(2, config.wifiHistory.size)

        val history = ActivityWifiHistoryBinding.bind(root(start(WifiHistoryActivity::class.java)))
        idle(2)
        val first = history.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(screen.downloadTxt.text, first.findViewById<TextView>(R.id.tvDownload).text)
    }

    @Test
    fun failedConnectionSavesNothing() {
        // With the server stopped, the connection fails and no entry may be saved.
        server.stop(0)
        val screen = runTest()
        assertTrue(screen.txtStatus.text.startsWith("Connection failed"))
        assertTrue(config.wifiHistory.isEmpty())
    }
}

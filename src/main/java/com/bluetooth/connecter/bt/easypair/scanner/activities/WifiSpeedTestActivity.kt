package com.bluetooth.connecter.bt.easypair.scanner.activities

import android.net.wifi.WifiManager
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bluetooth.connecter.bt.easypair.scanner.R
import com.bluetooth.connecter.bt.easypair.scanner.ads.MyInterstitialAd
import com.bluetooth.connecter.bt.easypair.scanner.ads.NewNativeManager
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityWifiSpeedTestBinding
import com.bluetooth.connecter.bt.easypair.scanner.models.WifiEntry
import com.bluetooth.connecter.bt.easypair.scanner.util.MyAppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Measures ping, download and upload against the speed test server (MyAppConfig.speedTestServer)
 * and saves each finished test to the Wi-Fi history.
 */
class WifiSpeedTestActivity : AppCompatActivity() {
    lateinit var binding: ActivityWifiSpeedTestBinding
    private var testJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityWifiSpeedTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        NewNativeManager.showSmallNativeAds(
            this,
            MyAppConfig.getInstance()?.nativeId!!,
            MyAppConfig.getInstance()?.isPremiumUser!!
        )

        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (MyInterstitialAd.isInteractionCompeted()) {
                    MyInterstitialAd.createAndShowAd(
                        this@WifiSpeedTestActivity,
                        MyAppConfig.getInstance()?.interstitialId!!,
                        MyAppConfig.getInstance()?.isPremiumUser!!
                    ) {
                        navToBack()
                    }
                } else {
                    navToBack()
                }
            }
        })

        val wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        binding.wifiName.text = wifiManager.connectionInfo.ssid

        binding.btnStartTest.setOnClickListener {
            if (testJob?.isActive != true) {
                startTest(MyAppConfig.getInstance()?.speedTestServer!!)
            }
        }
    }

    fun navToBack() {
        MyInterstitialAd.addInteraction()
        finish()
    }

    /**
     * Runs the three phases off the main thread and shows each result as it comes. A failed
     * connection ends the test with a message, and nothing is saved.
     */
    private fun startTest(server: String) {
        testJob = CoroutineScope(Dispatchers.Main).launch {
            try {
                binding.txtStatus.text = "Testing ping..."
                val ping = withContext(Dispatchers.IO) { measurePing(server) }
                binding.speedometer.setSpeed(ping.toInt(), 1000)
                binding.tvPing.text = String.format(Locale.US, "%.1f ms", ping)

                binding.txtStatus.text = "Testing download..."
                val download = withContext(Dispatchers.IO) { measureMbps(server, upload = false) }
                binding.speedometer.setSpeed(download.toInt(), 1000)
                binding.downloadTxt.text = String.format(Locale.US, "%.2f Mbps", download)

                binding.txtStatus.text = "Testing upload..."
                val upload = withContext(Dispatchers.IO) { measureMbps(server, upload = true) }
                binding.speedometer.setSpeed(upload.toInt(), 1000)
                binding.uploadTxt.text = String.format(Locale.US, "%.2f Mbps", upload)

                binding.txtStatus.text = "Test complete"
                saveResult()
            } catch (e: IOException) {
                binding.txtStatus.text = "Connection failed: ${e.message}"
            }
        }
    }

    private fun saveResult() {
        val time = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(Date())
        val config = MyAppConfig.getInstance()!!
        val history = config.wifiHistory
        history.add(
            WifiEntry(
                binding.wifiName.text.toString(),
                binding.downloadTxt.text.toString(),
                binding.uploadTxt.text.toString(),
                binding.tvPing.text.toString(),
                time
            )
        )
        config.wifiHistory = history
    }

    /**
     * The round trip of an empty download, in milliseconds.
     */
    private fun measurePing(server: String): Double {
        val start = System.nanoTime()
        transfer(URL("$server/__down?bytes=0"), null)
        return (System.nanoTime() - start) / 1_000_000.0
    }

    /**
     * Moves TEST_BYTES down from or up to the server and returns the rate in megabits per second.
     */
    private fun measureMbps(server: String, upload: Boolean): Double {
        val start = System.nanoTime()
        val bytes = if (upload) {
            transfer(URL("$server/__up"), ByteArray(TEST_BYTES))
        } else {
            transfer(URL("$server/__down?bytes=$TEST_BYTES"), null)
        }
        return bytes * 8 * 1000.0 / (System.nanoTime() - start)
    }

    /**
     * POSTs body when there is one, reads the whole answer, and returns the bytes moved both ways.
     */
    private fun transfer(url: URL, body: ByteArray?): Long {
        val connection = url.openConnection() as HttpURLConnection
        connection.connectTimeout = TIMEOUT_MS
        connection.readTimeout = TIMEOUT_MS
        try {
            if (body != null) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setFixedLengthStreamingMode(body.size)
                connection.outputStream.use { it.write(body) }
            }
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("server answered ${connection.responseCode}")
            }
            var received = 0L
            connection.inputStream.use { input ->
                val buffer = ByteArray(64 * 1024)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    received += read
                }
            }
            return (body?.size ?: 0) + received
        } finally {
            connection.disconnect()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        testJob?.cancel()
    }

    companion object {
        private const val TEST_BYTES = 4 * 1024 * 1024
        private const val TIMEOUT_MS = 10_000
    }
}

/*
 * Reads the current Wi‑Fi connection once in onCreate and shows its SSID, RSSI, frequency, link
 * speed, channel, device IP and MAC address. It also shows a strength label bucketed from RSSI.
 * The channel is derived by convertFrequencyToChannel, and the IP comes from a scan of the
 * device's network interfaces rather than from WifiManager. The back button and system back share
 * one callback that may show an interstitial before navToBack records an interaction and finishes.
 */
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
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityWifiSignalStrengthBinding
import com.bluetooth.connecter.bt.easypair.scanner.util.MyAppConfig
import java.net.NetworkInterface

class WifiSignalStrengthActivity : AppCompatActivity() {
    lateinit var binding: ActivityWifiSignalStrengthBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityWifiSignalStrengthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The root view is padded by the system-bar insets because edge-to-edge drawing puts
        // content under the bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        NewNativeManager.showSmallNativeAds(
            this@WifiSignalStrengthActivity,
            MyAppConfig.getInstance()?.nativeId!!,
            MyAppConfig.getInstance()?.isPremiumUser!!
        )

        binding.btnBack.setOnClickListener {
            // Routed through the dispatcher so the button runs the same callback as the system
            // back gesture.
            onBackPressedDispatcher.onBackPressed()
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // If isInteractionCompeted() is true, an interstitial is requested with navToBack
                // as its completion block; otherwise the activity exits directly.
                if (MyInterstitialAd.isInteractionCompeted()) {
                    MyInterstitialAd.createAndShowAd(
                        this@WifiSignalStrengthActivity,
                        MyAppConfig.getInstance()?.interstitialId!!,
                        MyAppConfig.getInstance()?.isPremiumUser!!) {
                        navToBack()
                    }
                } else {
                    navToBack()
                }
            }
        })

        val wifiManager =
            applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        // A single snapshot; nothing on screen updates if the connection changes later.
        val wifiInfo = wifiManager.connectionInfo
        binding.tvWifiSSID.text = wifiInfo.ssid
        binding.tvWifiSignalStrength.text = " ${wifiInfo.rssi} dBm"
        binding.tvWifiFrequency.text = "${wifiInfo.frequency} MHz"
        binding.tvWifiLinkSpeed.text = "${wifiInfo.linkSpeed} Mbps"
        // The channel is computed, not read: 2437 MHz gives (2437 − 2407) / 5 = 6 and 5180 MHz
        // gives (5180 − 5000) / 5 = 36; frequencies outside both ranges show -1.
        binding.tvWifiChannel.text = convertFrequencyToChannel(wifiInfo.frequency).toString()

        // Taken from NetworkInterface rather than WifiInfo, so the address may belong to any
        // interface, not only Wi‑Fi.
        binding.tvDeviceIPAddress.text = getDeviceIpAddress()
        binding.tvDeviceMACAddress.text = wifiInfo.macAddress

        // Branches are checked in order: -30 or above is Strong, -31 to -70 Good, -71 to -90 Weak,
        // anything lower Very Weak; for example -65 gives Good and -95 gives Very Weak.
        if (wifiInfo.rssi >= -30) {
            binding.txtResult.text = "Strong"
        } else if (wifiInfo.rssi in -30 downTo -70) {
            binding.txtResult.text = "Good"
        } else if (wifiInfo.rssi in -71 downTo -90) {
            binding.txtResult.text = "Weak"
        } else {
            binding.txtResult.text = "Very Weak"
        }


    }


    fun navToBack() {
        // The interaction is recorded before finishing, whether or not an ad was shown.
        MyInterstitialAd.addInteraction()
        finish()
    }


    // Returns the first non-loopback address of any network interface
    private fun getDeviceIpAddress(): String {
        // Stays "N/A" when no interface yields a non-loopback address.
        var ipAddress = "N/A"
        val interfaces = NetworkInterface.getNetworkInterfaces()
        for (intf in interfaces) {
            val addresses = intf.inetAddresses
            // No address-family check is made, so the first match may be IPv6 as readily as IPv4.
            for (addr in addresses) {
                if (!addr.isLoopbackAddress && addr != null) {
                    // A null hostAddress also falls back to "N/A".
                    ipAddress = addr.hostAddress ?: "N/A"
                    return ipAddress
                }
            }
        }
        return ipAddress
    }


    /**
     * Integer division counts 5 MHz steps from a 2407 MHz base in the 2.4 GHz range and from a
     * 5000 MHz base in the 5 GHz range; 2412 gives 1.
     */
    private fun convertFrequencyToChannel(frequency: Int): Int {
        return when (frequency) {
            in 2412..2484 -> {
                (frequency - 2407) / 5
            }

            in 5160..5865 -> {
                (frequency - 5000) / 5
            }

            else -> {
                -1
            }
        }
    }

}

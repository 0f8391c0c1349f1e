/*
 * Shows details of the current Wi‑Fi connection: SSID, RSSI, security type, frequency and gateway
 * address. They are read once in onCreate from WifiManager, next to a small native ad. The
 * on-screen back button and the system back gesture both go through one OnBackPressedCallback.
 * That callback may show an interstitial before navToBack records an interaction and finishes the
 * activity.
 */
package com.bluetooth.connecter.bt.easypair.scanner.activities

import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.text.format.Formatter
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bluetooth.connecter.bt.easypair.scanner.R
import com.bluetooth.connecter.bt.easypair.scanner.ads.MyInterstitialAd
import com.bluetooth.connecter.bt.easypair.scanner.ads.NewNativeManager
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityWifiInfoBinding
import com.bluetooth.connecter.bt.easypair.scanner.util.MyAppConfig

class WifiInfoActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any view is touched; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityWifiInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = ActivityWifiInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge lets content draw under the system bars, so the root view is padded by
        // their insets; the insets are returned unconsumed so child views still receive them.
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
            // Goes through the dispatcher rather than calling finish(), so the button takes the
            // same ad-then-exit path as the system back gesture.
            onBackPressedDispatcher.onBackPressed()
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // When isInteractionCompeted() is true an interstitial is requested with navToBack
                // as its completion block; otherwise the activity exits at once.
                if (MyInterstitialAd.isInteractionCompeted()) {
                    MyInterstitialAd.createAndShowAd(
                        this@WifiInfoActivity,
                        MyAppConfig.getInstance()?.interstitialId!!,
                        MyAppConfig.getInstance()?.isPremiumUser!!) {
                        navToBack()
                    }
                } else {
                    navToBack()
                }
            }
        })


        val wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        // These values are read only here and are not refreshed while the screen stays open.
        val wifiInfo = wifiManager.connectionInfo
        binding.tvWifiSSID.text = wifiInfo.ssid
        binding.tvWifiSignalStrength.text = "${wifiInfo.rssi} dBm"
        // The network's security is known from Android 12 (S); before that, and for types with no
        // label of their own, WPA/WPA2 is shown.
        val securityType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) wifiInfo.currentSecurityType else WifiInfo.SECURITY_TYPE_UNKNOWN
        binding.tvWifiSecurityType.text = "Security Type: " + when (securityType) {
            // OWE is labelled Open, and SAE plus both WPA3 Enterprise variants are labelled WPA3;
            // for example SAE yields "Security Type: WPA3".
            WifiInfo.SECURITY_TYPE_OPEN, WifiInfo.SECURITY_TYPE_OWE -> "Open"
            WifiInfo.SECURITY_TYPE_WEP -> "WEP"
            WifiInfo.SECURITY_TYPE_SAE, WifiInfo.SECURITY_TYPE_EAP_WPA3_ENTERPRISE,
            WifiInfo.SECURITY_TYPE_EAP_WPA3_ENTERPRISE_192_BIT -> "WPA3"
            else -> "WPA/WPA2"
        }
        binding.tvWifiFrequency.text = "${wifiInfo.frequency} MHz"

        val dhcpInfo = wifiManager.dhcpInfo
        // DhcpInfo.gateway holds the address as an int; formatIpAddress turns it into dotted-quad
        // text.
        binding.tvWifiRouterIP.text = Formatter.formatIpAddress(dhcpInfo.gateway)
    }

    fun navToBack() {
        // The interaction is recorded on every exit, whether or not an ad was shown first.
        MyInterstitialAd.addInteraction()
        finish()
    }

    private fun convertFrequencyToChannel(frequency: Int): Int {
        return when (frequency) {
            in 2412..2484 -> {
                (frequency - 2407) / 5
            }

            in 5160..5865 -> {
                (frequency - 5000) / 5
            }

            else -> {
                -1 // Invalid frequency
            }
        }
    }
}

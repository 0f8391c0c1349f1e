/*
 * Serves a Wi-Fi menu screen with buttons for scanning, info, speed test and signal strength, and
 * a back button that closes it. Every move except scanning first asks MyInterstitialAd whether an
 * ad is due. If one is due, the move is handed to createAndShowAd as its callback; otherwise it
 * runs at once. Each forward move starts the next screen and then finishes this one. The ad calls
 * read their ids and premium flag from MyAppConfig.instance, which must be set before onCreate or
 * the `!!` throws.
 */
package com.bluetooth.connecter.bt.easypair.scanner.activities

import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bluetooth.connecter.bt.easypair.scanner.R
import com.bluetooth.connecter.bt.easypair.scanner.ads.MyInterstitialAd
import com.bluetooth.connecter.bt.easypair.scanner.ads.NewNativeManager
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityWifiDashboardBinding
import com.bluetooth.connecter.bt.easypair.scanner.util.MyAppConfig

class WifiDashboardActivity : AppCompatActivity() {

    lateinit var binding: ActivityWifiDashboardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityWifiDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge lets content draw under the system bars, so the root view is padded by
        // their insets, and returning the insets unchanged passes them on to child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        NewNativeManager.showSmallNativeAds(this, MyAppConfig.instance!!.nativeId,MyAppConfig.instance!!.isPremiumUser)

        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // The callback is enabled from the start, so it replaces the default back action. The
        // screen closes only through navToBack, after an ad when one is due.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (MyInterstitialAd.isInteractionCompeted()){
                    MyInterstitialAd.createAndShowAd(this@WifiDashboardActivity, MyAppConfig.instance!!.interstitialId,MyAppConfig.instance!!.isPremiumUser){
                        navToBack()
                    }
                }
                else{
                    navToBack()
                }
            }
        })

        // Scanning counts an interaction but shows no ad before opening the panel.
        binding.btnWifiScanning.setOnClickListener {
            MyInterstitialAd.addInteraction()
            openSystemPanel()
        }
        binding.btnWifiInfo.setOnClickListener {
            if (MyInterstitialAd.isInteractionCompeted()){
                MyInterstitialAd.createAndShowAd(this, MyAppConfig.instance!!.interstitialId,MyAppConfig.instance!!.isPremiumUser){
                    navToInfo()
                }
            }
            else{
                navToInfo()
            }
        }
        binding.btnWifiSpeedTest.setOnClickListener {
            if (MyInterstitialAd.isInteractionCompeted()){
                MyInterstitialAd.createAndShowAd(this, MyAppConfig.instance!!.interstitialId,MyAppConfig.instance!!.isPremiumUser){
                    navToSpeedTest()
                }
            }
            else{
                navToSpeedTest()
            }
        }
        binding.btnWifiSignalStrength.setOnClickListener {
            if (MyInterstitialAd.isInteractionCompeted()){
                MyInterstitialAd.createAndShowAd(this, MyAppConfig.instance!!.interstitialId,MyAppConfig.instance!!.isPremiumUser){
                    navToSignalStrength()
                }
            }
            else{
                navToSignalStrength()
            }
        }
    }
    /**
     * From Android 10 (API 29, Q) this opens the system internet connectivity panel over the
     * screen. Below that there is no such panel, so Wi-Fi is switched on directly.
     */
    fun openSystemPanel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val intent = Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
            startActivityForResult(intent, 0)
        } else {
            // Older devices can still toggle Wi-Fi directly
            val wifiManager = applicationContext?.getSystemService(WIFI_SERVICE) as? WifiManager
            wifiManager?.let {
                try {
                    // Any exception from the setter is caught and logged rather than crashing the
                    // screen.
                    it.isWifiEnabled = true
                } catch (e: Exception) {
                    Log.d("TAGG", "onCreate: $e")
                }
            }
        }
    }
    /**
     * Unlike the other moves, leaving records an interaction before closing.
     */
    fun navToBack(){
        MyInterstitialAd.addInteraction()
        finish()
    }
    /**
     * Finishing right after the start drops this dashboard from the back stack, so pressing back
     * in the next screen does not return here.
     */
    fun navToSignalStrength(){
        startActivity(Intent(this, WifiSignalStrengthActivity::class.java))
        finish()
    }
    fun navToSpeedTest(){
        startActivity(Intent(this, WifiSpeedTestActivity::class.java))
        finish()
    }
    fun navToInfo(){
        startActivity(Intent(this, WifiInfoActivity::class.java))
        finish()
    }
}

/*
 * Shows a history dashboard that links to Wi-Fi and Bluetooth history screens, with a small native
 * ad at the top. The Wi-Fi, Bluetooth and back actions all use the same pattern. If
 * MyInterstitialAd.isInteractionCompeted() is true, an interstitial is shown and the navigation
 * runs in its completion callback. Otherwise the navigation runs directly. Each of the three nav
 * methods calls addInteraction first, so the counter advances whether or not an ad was shown.
 */
package com.bluetooth.connecter.bt.easypair.scanner.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bluetooth.connecter.bt.easypair.scanner.R
import com.bluetooth.connecter.bt.easypair.scanner.ads.MyInterstitialAd
import com.bluetooth.connecter.bt.easypair.scanner.ads.NewNativeManager
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityHistoryDashboardBinding
import com.bluetooth.connecter.bt.easypair.scanner.util.MyAppConfig
import com.bluetooth.connecter.bt.easypair.scanner.util.Utils

class HistoryDashboardActivity : AppCompatActivity() {
    lateinit var binding: ActivityHistoryDashboardBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityHistoryDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge drawing puts content under the system bars, so the bar insets are applied
        // as padding on the root view.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // The !! throws a NullPointerException if MyAppConfig has no instance or a null nativeId
        // or isPremiumUser, so the config must be set up before this screen opens.
        val nativeId = MyAppConfig.getInstance()?.nativeId!!
        NewNativeManager.showSmallNativeAds(this, nativeId, MyAppConfig.getInstance()?.isPremiumUser!!)

        binding.btnBack.setOnClickListener {
            // Routing through the dispatcher sends the button through the callback registered
            // below, so it gets the same ad gating as the system back gesture.
            onBackPressedDispatcher.onBackPressed()
        }

        // Once enough interactions have passed, an interstitial is shown before navigating
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // The callback is created enabled, so it replaces the default back handling. That
                // is why navToBack must call finish itself.
                override fun handleOnBackPressed() {
                    if (MyInterstitialAd.isInteractionCompeted()) {
                        val interstitialId = MyAppConfig.getInstance()?.interstitialId!!
                        MyInterstitialAd.createAndShowAd(
                            this@HistoryDashboardActivity,
                            interstitialId,
                            MyAppConfig.getInstance()?.isPremiumUser!!
                        ) {
                            navToBack()
                        }
                    } else {
                        navToBack()
                    }
                }
            })

        binding.btnWifiHistory.setOnClickListener {
            if (MyInterstitialAd.isInteractionCompeted()) {
                val interstitialId = MyAppConfig.getInstance()?.interstitialId!!
                MyInterstitialAd.createAndShowAd(
                    this,
                    interstitialId,
                    MyAppConfig.getInstance()?.isPremiumUser!!
                ) {
                    navToWifiHistory()
                }
            } else {
                navToWifiHistory()
            }
        }
        binding.btnBluetoothHistory.setOnClickListener {
            // If any listed permission is missing, only the dialog is shown. No ad, navigation or
            // interaction count follows.
            if (!Utils.hasPermissions(this, *Utils.permissionsList)) {
                Utils.permissionDialog(this)
            } else {
                if (MyInterstitialAd.isInteractionCompeted()) {
                    val interstitialId = MyAppConfig.getInstance()?.interstitialId!!
                    MyInterstitialAd.createAndShowAd(
                        this,
                        interstitialId,
                        MyAppConfig.getInstance()?.isPremiumUser!!
                    ) {
                        navToBluetoothHistory()
                    }
                } else {
                    navToBluetoothHistory()
                }
            }
        }
    }

    /**
     * The activity is started without finishing this one, so back returns to the dashboard.
     */
    fun navToBluetoothHistory() {
        MyInterstitialAd.addInteraction()
        startActivity(Intent(this, HistoryActivity::class.java))
    }

    fun navToWifiHistory() {
        MyInterstitialAd.addInteraction()
        startActivity(Intent(this, WifiHistoryActivity::class.java))

    }

    /**
     * The interaction is counted before finish, so leaving the screen also moves toward the next
     * interstitial.
     */
    fun navToBack() {
        MyInterstitialAd.addInteraction()
        finish()
    }



}

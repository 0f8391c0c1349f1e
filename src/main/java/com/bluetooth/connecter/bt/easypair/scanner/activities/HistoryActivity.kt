package com.bluetooth.connecter.bt.easypair.scanner.activities

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.annas.admobads.BannerManager
import com.bluetooth.connecter.bt.easypair.scanner.adapter.historyListAdapter
import com.bluetooth.connecter.bt.easypair.scanner.ads.MyInterstitialAd
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityHistoryBinding
import com.bluetooth.connecter.bt.easypair.scanner.models.PairedDeviceModel
import com.bluetooth.connecter.bt.easypair.scanner.util.MyAppConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Bluetooth history: the paired devices that PairedDevicesActivity last saved.
 */
class HistoryActivity : AppCompatActivity() {
    lateinit var binding: ActivityHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BannerManager.initBannerAd(this, MyAppConfig.getInstance()?.bannerId!!)

        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (MyInterstitialAd.isInteractionCompeted()) {
                    MyInterstitialAd.createAndShowAd(
                        this@HistoryActivity,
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

        binding.listView.adapter = historyListAdapter(this, loadData())
    }

    fun navToBack() {
        MyInterstitialAd.addInteraction()
        finish()
    }

    /**
     * Reads the list saved under "task list"; nothing saved yet gives an empty list.
     */
    private fun loadData(): ArrayList<PairedDeviceModel> {
        val json = getSharedPreferences("shared pref", MODE_PRIVATE).getString("task list", null)
        val type = object : TypeToken<ArrayList<PairedDeviceModel>>() {}.type
        return Gson().fromJson(json, type) ?: ArrayList()
    }
}

/*
 * Lists the saved Wi-Fi history from MyAppConfig.instance, rebuilding it on every onResume and
 * revealing rows over time through a Handler on the main thread. The handler is cleared on each
 * resume and in onDestroy, so delayed rows never pile up or reach a closed screen. Rows report
 * taps back by position and tag. A DELETE tag opens a confirm dialog that removes the row from
 * both lists and saves the history back. Back and Start Test may show an interstitial first when
 * MyInterstitialAd says one is due.
 */
package com.bluetooth.connecter.bt.easypair.scanner.activities

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bluetooth.connecter.bt.easypair.scanner.R
import com.bluetooth.connecter.bt.easypair.scanner.adapter.WifiHistoryAdapter
import com.bluetooth.connecter.bt.easypair.scanner.ads.MyInterstitialAd
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityWifiHistoryBinding
import com.bluetooth.connecter.bt.easypair.scanner.models.WifiEntry
import com.bluetooth.connecter.bt.easypair.scanner.util.MyAppConfig

class WifiHistoryActivity : AppCompatActivity() {
    lateinit var binding: ActivityWifiHistoryBinding
    /**
     * Holds the history in displayed order, reversed from storage, so a row position from the
     * adapter indexes it directly.
     */
    private val wifiEntries = ArrayList<WifiEntry>()
    private lateinit var adapter: WifiHistoryAdapter
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityWifiHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }


        // The adapter is built in onCreate because onResume, which always follows, clears and
        // fills it.
        adapter = WifiHistoryAdapter { position, view, tag ->
            adapterOnClicks(position, view, tag)
        }

        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The callback is enabled from the start, so back always goes through here. When
                // an ad is due, navToBack runs as the ad call's callback.
                if (MyInterstitialAd.isInteractionCompeted()){
                    MyInterstitialAd.createAndShowAd(this@WifiHistoryActivity,MyAppConfig.instance!!.interstitialId,MyAppConfig.instance!!.isPremiumUser){
                        navToBack()
                    }
                }
                else{
                    navToBack()
                }
            }
        })

        binding.btnStartTest.setOnClickListener {
            if (MyInterstitialAd.isInteractionCompeted()){
                MyInterstitialAd.createAndShowAd(this,MyAppConfig.instance!!.interstitialId,MyAppConfig.instance!!.isPremiumUser){
                    navToWifiSpeed()
                }
            }
            else{
                navToWifiSpeed()
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }
    fun navToBack(){
        MyInterstitialAd.addInteraction()
        finish()
    }

    /**
     * There is no finish here, so returning from the speed test resumes this screen and onResume
     * rebuilds the list from the saved history.
     */
    fun navToWifiSpeed(){
        MyInterstitialAd.addInteraction()
        startActivity(Intent(this, WifiSpeedTestActivity::class.java))
    }

    override fun onResume() {
        super.onResume()
        // After reversing, the list shows the stored history in the opposite order from how it is
        // saved.
        // Rebuilt from the saved history on every return, rows still pending from the last one
        // dropped, so no row is listed twice.
        handler.removeCallbacksAndMessages(null)
        wifiEntries.clear()
        adapter.clear()
        wifiEntries.addAll(MyAppConfig.instance!!.wifiHistory)
        wifiEntries.reverse()

        // Visibility is chosen from the full list at once, while its rows still arrive afterwards,
        // so a non-empty history briefly shows an empty RecyclerView.
        if (wifiEntries.isEmpty()){
            binding.llNoData.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        }
        else{
            binding.llNoData.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }

        // Items are added one per second
        // Row i is added i seconds later: the first at once, the fourth after 3 s. Posting to the
        // main looper keeps addItem on the UI thread.
        wifiEntries.forEachIndexed { index, wifiEntry ->
            handler.postDelayed({
                adapter.addItem(wifiEntry)
            }, index * 1000L)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Rows still pending are not added to a closed screen.
        handler.removeCallbacksAndMessages(null)
    }

    private fun showDeleteDialog(position: Int) {
        AlertDialog.Builder(this)
            .setTitle("Delete Password")
            .setMessage("Are you sure you want to delete this Password?")
            .setPositiveButton("Delete") { _, _ ->
                wifiEntries.removeAt(position)
                // Both lists must drop the same index to stay aligned. For example, storage [A, B,
                // C] is shown as [C, B, A], so deleting position 0 removes C and saves [A, B].
                adapter.removeItem(position)
                // The remaining list is saved back oldest first, the order the history is kept in.
                MyAppConfig.instance?.wifiHistory = ArrayList(wifiEntries.reversed())

            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    private fun adapterOnClicks(position: Int, view: View, tag: String) {
        // Only the DELETE tag has an action, and any other tag is ignored.
        when(tag){
            "DELETE"->{
                showDeleteDialog(position)
            }
        }
    }
}

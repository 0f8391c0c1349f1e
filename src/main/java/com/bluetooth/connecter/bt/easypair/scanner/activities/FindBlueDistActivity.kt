/*
 * Helps locate one chosen Bluetooth device by signal strength. onCreate reads the device from the
 * intent extra and starts a legacy LE scan, and each scan result for that address becomes an
 * estimated distance in meters. That distance drives a speedometer view, a text label, a found
 * button, and a beep schedule that repeats faster as the device gets closer. A Handler and a
 * MediaPlayer are shared by the scan callback and the beep runnables; onDestroy stops the scan,
 * drops pending beeps and releases the player.
 */
package com.bluetooth.connecter.bt.easypair.scanner.activities

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.annas.admobads.InterstitialManager
import com.bluetooth.connecter.bt.easypair.scanner.R
import com.bluetooth.connecter.bt.easypair.scanner.ads.NewNativeManager
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityFindBlueDistBinding
import com.bluetooth.connecter.bt.easypair.scanner.models.BluetoothDeviceEntity
import com.bluetooth.connecter.bt.easypair.scanner.util.MyAppConfig
import kotlin.math.pow

@Suppress("DEPRECATION")
class FindBlueDistActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFindBlueDistBinding
    private lateinit var bluetoothAdapter: BluetoothAdapter
    private lateinit var targetDevice: BluetoothDevice

    /**
     * The RSSI at which deviceDistance returns about 1 m: a ratio of 1.0 gives 0.89976 + 0.111 ≈
     * 1.01.
     */
    private val referenceRSSI = -68
    private val handler = Handler()
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * True while the 100 ms continuous beep chain should keep reposting itself; scheduleBeep reads
     * it so a second close result does not start a second chain.
     */
    private var isLooping = false
    /**
     * Set before release so playBeepSound never calls start on a released player.
     */
    private var isMediaPlayerReleased = false

    /**
     * Scan results for other addresses are ignored.
     */
    private val bleScan = BluetoothAdapter.LeScanCallback { device, rssi, _ ->


        if (device.address == targetDevice.address) {

            val distance = deviceDistance(rssi)

            binding.speedometer.speedTo(distance.toFloat())
            Log.d("FindDevice", "$distance   ${String.format("%.2f", distance) + "m"}")
            binding.rssiTxt.text = " ${String.format("%.2f", distance) + "m"}"

            // A distance of exactly 0.5 leaves the button as it was. A zero RSSI gives -1.0, which
            // shows the button and starts the continuous beep.
            if (distance > 0.5) {
                binding.foundItBtn.visibility = View.GONE
            } else if (distance < 0.5) {

                binding.foundItBtn.visibility = View.VISIBLE

            }
            scheduleBeep(distance)


        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityFindBlueDistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )
            insets
        }

        NewNativeManager.showSmallNativeAds(
            this,
            MyAppConfig.instance?.nativeId!!,
            MyAppConfig.instance?.isPremiumUser!!
        )



        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // Throws if the extra is missing. The entity's address is used for both the title and the
        // scanned device.
        val data = intent.getParcelableExtra<BluetoothDeviceEntity>("object")!!
        binding.titleTxt.text = data.bluetoothDevice.address
        targetDevice = bluetoothAdapter.getRemoteDevice(data.bluetoothDevice.address)
        bluetoothAdapter.startLeScan(bleScan)

        initializeMediaPlayer()
        binding.backBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {


                // Shows the ad only when one is loaded and enough interactions have been counted.
                // Otherwise it counts this interaction and closes.
                if (!InterstitialManager.isAdNull() && InterstitialManager.isInteractionCompeted()) {

                    InterstitialManager.showInterstitialAd(
                        this@FindBlueDistActivity,
                        binding.backBtn,
                        true
                    )
                } else {
                    InterstitialManager.addInteraction()
                    finish()
                }


            }

        })


    }

    private fun initializeMediaPlayer() {
        mediaPlayer = MediaPlayer.create(this, R.raw.m_sound).apply {
            // After each playback, resets and re-prepares the same raw sound so the next start
            // call can play it again.
            setOnCompletionListener {
                reset()
                setDataSource(this@FindBlueDistActivity, Uri.parse("android.resource://$packageName/${R.raw.m_sound}"))
                prepare()
            }
        }
        isMediaPlayerReleased = false
    }

    private fun playBeepSound() {

        if (!isMediaPlayerReleased && !mediaPlayer.isPlaying) {
            mediaPlayer.start()
        }
    }

    private fun scheduleBeep(distance: Double) {
        // For example, 0.8 m gives 50 ms and 3.0 m gives 500 ms between beeps.
        val beepInterval: Long = when {
            distance < 0.5 -> 0 // Very close, continuous beep
            distance < 1.0 -> 50 // Close, but not too close
            distance < 2.0 -> 100 // Getting closer
            distance < 5.0 -> 500 // Moderate distance
            else -> 2000 // Far away
        }

        // Clears any pending beep runnable so each scan result leaves at most one beep chain
        // queued. A continuous beep that is already looping is kept.
        if (beepInterval != 0L || !isLooping) handler.removeCallbacksAndMessages(null)

        // Only the first close result starts the loop. Later ones find isLooping set and leave the
        // running chain alone.
        if (beepInterval == 0L) {
            if (!isLooping) {
                isLooping = true
                playBeepSound()
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        if (isLooping) {
                            playBeepSound()
                            handler.postDelayed(this, 100) // Short interval for continuous beeping
                        }
                    }
                }, 100)
            }
        } else {
            // Clearing the flag stops any continuous chain. This interval chain reposts itself
            // until the next scheduleBeep or onDestroy removes it.
            isLooping = false
            handler.postDelayed(object : Runnable {
                override fun run() {
                    playBeepSound()
                    handler.postDelayed(this, beepInterval)
                }
            }, beepInterval)
        }
    }

    fun deviceDistance(rssi: Int): Double {

        // A zero RSSI returns -1.0 instead of an estimate.
        if (rssi == 0) {
            return -1.0 // if we cannot determine accuracy, return -1.
        }

        // referenceRSSI is negative, so stronger signals give ratios below 1. For example, -34
        // gives 0.5, and 0.5^10 ≈ 0.001 m.
        val ratio = rssi * 1.0 / referenceRSSI
        return if (ratio < 1.0) {
            Math.pow(ratio, 10.0)
        } else {
            // For example, -80 gives a ratio of about 1.176, so the result is 0.89976 ×
            // 1.176^7.7095 + 0.111 ≈ 3.26 m.
            0.89976 * ratio.pow(7.7095) + 0.111
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        bluetoothAdapter.stopLeScan(bleScan)
        // Removes every queued beep runnable, including self-reposting ones, so none fires after
        // the player is released.
        handler.removeCallbacksAndMessages(null)
        releaseMediaPlayer()
    }

    private fun releaseMediaPlayer() {
        // The isInitialized check covers an activity destroyed before initializeMediaPlayer ran.
        if (::mediaPlayer.isInitialized && !isMediaPlayerReleased) {
            isMediaPlayerReleased = true
            mediaPlayer.release()

        }
    }

}

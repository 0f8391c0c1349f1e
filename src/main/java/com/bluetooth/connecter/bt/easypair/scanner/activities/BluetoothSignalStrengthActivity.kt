/*
 * Shows one scanned device, passed in through the "rssi" int extra and the "object"
 * BluetoothDeviceEntity extra. It maps the RSSI to a text label once, then offers three actions:
 * show that label, open the distance screen (premium users) or the subscription screen (others),
 * or start pairing. The title text acts as the screen's state. Showing the label sets it to
 * "Signal Strength", and the back callback checks it to undo that view before it leaves the
 * screen. Button presses add interactions to InterstitialManager, which decides whether leaving
 * shows an ad.
 */
package com.bluetooth.connecter.bt.easypair.scanner.activities

import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.annas.admobads.InterstitialManager
import com.bluetooth.connecter.bt.easypair.scanner.IAP.MultipleSubs
import com.bluetooth.connecter.bt.easypair.scanner.R
import com.bluetooth.connecter.bt.easypair.scanner.ads.NewNativeManager
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityBluetoothSignalStrengthBinding
import com.bluetooth.connecter.bt.easypair.scanner.models.BluetoothDeviceEntity
import com.bluetooth.connecter.bt.easypair.scanner.util.MyAppConfig

class BluetoothSignalStrengthActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBluetoothSignalStrengthBinding
    var signalStrength: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityBluetoothSignalStrengthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Both lookups use !!, so a null config instance or a null field throws here before the
        // screen is usable.
        val nativeId = MyAppConfig.getInstance()?.nativeId!!
        val isPremium = MyAppConfig.getInstance()?.isPremiumUser!!
        NewNativeManager.showSmallNativeAds(this, nativeId, isPremium)

        // A missing extra gives 0, which passes the first check and shows "Excellent".
        val rssi = intent.getIntExtra("rssi", 0)
        val dataObject = intent.getParcelableExtra<BluetoothDeviceEntity>("object")

        // Checks are strict and run from strongest to weakest, so the first match wins. For
        // example, -72 fails > -70 but passes > -75, giving "Good". Exactly -90 falls through to
        // "Not so good".
        if (rssi > -20) {
            signalStrength = "Excellent"
        } else if (rssi > -40) {
            signalStrength = "Excellent"
        } else if (rssi > -60) {
            signalStrength = "Very Good"
        } else if (rssi > -70) {
            signalStrength = "Very Good"
        } else if (rssi > -75) {
            signalStrength = "Good"
        } else if (rssi > -80) {
            signalStrength = "Good"
        } else if (rssi > -85) {
            signalStrength = "Average"
        } else if (rssi > -90) {
            signalStrength = "Average"
        } else {
            signalStrength = "Not so good"
        }

        // Enters the signal view. Disabling this button blocks a second entry until back restores
        // it.
        binding.signalStrengthBtn.setOnClickListener {
            InterstitialManager.addInteraction()
            binding.deviceDistanceBtn.visibility = View.GONE
            binding.signalStrengthTxt.visibility = View.VISIBLE
            binding.signalStrengthTxt.text = signalStrength
            binding.connectDeviceBtn.visibility = View.GONE
            binding.titleTxt.text = "Signal Strength"
            binding.signalStrengthBtn.isEnabled = false
        }

        binding.deviceDistanceBtn.setOnClickListener {
            // Premium status is read again on each click, so a change made after onCreate applies
            // here.
            if (MyAppConfig.getInstance()?.isPremiumUser!!){
                startActivity(Intent(this, FindBlueDistActivity::class.java).putExtra("object", dataObject))
            }else{
                startActivity(Intent(this, MultipleSubs::class.java))
            }

        }

        binding.connectDeviceBtn.setOnClickListener {
            InterstitialManager.addInteraction()
            // !! throws if the "object" extra was absent.
            scanDeviceItemClick(dataObject!!.bluetoothDevice)
        }

        binding.backBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Must match the exact title set in the signal-strength click handler; changing
                // one string without the other breaks the return to the main view.
                if (binding.titleTxt.text.equals("Signal Strength")) {
                    binding.connectDeviceBtn.visibility = View.VISIBLE
                    binding.deviceDistanceBtn.visibility = View.VISIBLE
                    binding.signalStrengthTxt.visibility = View.GONE
                    binding.titleTxt.text = "Find My Device"
                    binding.signalStrengthBtn.isEnabled = true
                } else if (!InterstitialManager.isAdNull() && InterstitialManager.isInteractionCompeted()) {
                    InterstitialManager.showInterstitialAd(
                        this@BluetoothSignalStrengthActivity,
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

    /**
     * A device already bonded only gets a toast. Otherwise createBond starts pairing, which
     * finishes on its own after this method returns; on Android 12 and later it needs the
     * BLUETOOTH_CONNECT permission.
     */
    fun scanDeviceItemClick(
        bluetoothDevice: BluetoothDevice
    ) {
        if (bluetoothDevice.bondState == BluetoothDevice.BOND_BONDED) {
            Toast.makeText(this, "Already Paired", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, "Pairing is in Progress", Toast.LENGTH_SHORT).show()
            bluetoothDevice.createBond() // Initiates the pairing process
        }
    }

}

/*
 * Lists the Bluetooth devices bonded to this phone, lets the user unbond one row or all of them,
 * and puts an interstitial ad step in front of leaving. onCreate reads the bonded set once into
 * pairedDevices, copies each device's name and address into pairedDeviceList, saves that list as
 * JSON and binds it to the list adapter. The adapter is given this activity as its
 * PairedItemInterface, whose unPair takes a list position. Both unPair and clearAllDevices call
 * unpairDevice and drop rows only after it reports success. Both back buttons and system back
 * reach the dispatcher callback, which calls navToBack either at once or after the ad call.
 */
package com.bluetooth.connecter.bt.easypair.scanner.activities

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.annas.admobads.BannerManager
import com.bluetooth.connecter.bt.easypair.scanner.R
import com.bluetooth.connecter.bt.easypair.scanner.adapter.pairedListAdapter
import com.bluetooth.connecter.bt.easypair.scanner.ads.MyInterstitialAd
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityPairedDevicesBinding
import com.bluetooth.connecter.bt.easypair.scanner.interfaces.PairedItemInterface
import com.bluetooth.connecter.bt.easypair.scanner.models.PairedDeviceModel
import com.bluetooth.connecter.bt.easypair.scanner.util.MyAppConfig
import com.google.gson.Gson

class PairedDevicesActivity : AppCompatActivity(), PairedItemInterface {
    lateinit var activityPairedDevicesBinding: ActivityPairedDevicesBinding
    private var bluetoothAdapter: BluetoothAdapter? = null
    var pairedDevicesAdapter: pairedListAdapter? = null
    /**
     * Read once in onCreate. It stays null if the location permission was missing or there is no
     * adapter, and it is not refreshed after devices are unbonded.
     */
    private var pairedDevices: Set<BluetoothDevice>? = null
    /**
     * Shared by the list adapter, saveData and both unbond paths. After onCreate, rows are only
     * ever removed from it.
     */
    val pairedDeviceList = ArrayList<PairedDeviceModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityPairedDevicesBinding = ActivityPairedDevicesBinding.inflate(layoutInflater)
        setContentView(activityPairedDevicesBinding.root)
        supportActionBar?.hide()
        BannerManager.initBannerAd(
            this,
            MyAppConfig.getInstance()?.bannerId!!
        )
        // Both buttons go through the dispatcher, so they take the same ad path as the system back
        // gesture.
        activityPairedDevicesBinding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        activityPairedDevicesBinding.btnGoBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()

        }
        // The callback is enabled from the start and tied to this activity's lifecycle. Back
        // therefore finishes the activity only through navToBack.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // When isInteractionCompeted() is true, navToBack runs from the trailing
                    // lambda passed to createAndShowAd. Otherwise it runs right away. The !! calls
                    // throw if the config instance or either field is null.
                    if (MyInterstitialAd.isInteractionCompeted()) {
                        MyInterstitialAd.createAndShowAd(
                            this@PairedDevicesActivity,
                            MyAppConfig.getInstance()?.interstitialId!!,
                            MyAppConfig.getInstance()?.isPremiumUser!!
                        ) {
                            navToBack()
                        }
                    } else {
                        navToBack()
                    }
                }

            },
        )

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

        this.window.statusBarColor =
            resources.getColor(R.color.splash_status_bar)
        // The message starts hidden. It is shown below only when the bonded set is null or empty,
        // so without the location permission both the list and the message stay blank.
        activityPairedDevicesBinding.noPairedDevices.visibility = View.GONE
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            pairedDevices = bluetoothAdapter?.bondedDevices
            // The adapter is null on a device without Bluetooth, which leaves pairedDevices null.
            if (pairedDevices != null) {
                if (pairedDevices!!.isEmpty()) {
                    activityPairedDevicesBinding.noPairedDevices.visibility = View.VISIBLE
                } else {
                    for (bt in pairedDevices!!) {
                        pairedDeviceList.add(PairedDeviceModel(bt.name, bt.address))
                    }
                    // Runs only when devices were found, so the stored JSON holds the list as
                    // loaded and not any later removals.
                    saveData()
                    pairedDevicesAdapter = pairedListAdapter(this, pairedDeviceList, this)
                    activityPairedDevicesBinding.listView.adapter = pairedDevicesAdapter
                    pairedDevicesAdapter?.notifyDataSetChanged()
                }
            } else {
                activityPairedDevicesBinding.noPairedDevices.visibility = View.VISIBLE
            }
        }

        activityPairedDevicesBinding.clearAllBtn.setOnClickListener {
            clearAllDevices()
        }
    }

    /**
     * Records an interaction with MyInterstitialAd before finishing, on both the ad and the no-ad
     * path.
     */
    fun navToBack(){
        MyInterstitialAd.addInteraction()
        finish()
    }


    /**
     * Each call replaces the "task list" value in the private "shared pref" file with the whole
     * list. apply() writes in the background.
     */
    private fun saveData() {
        val gson = Gson()
        val json = gson.toJson(pairedDeviceList)
        val sPref = getSharedPreferences("shared pref", MODE_PRIVATE)
        val editor = sPref.edit()
        editor.putString("task list", json)
        editor.apply()
    }

    override fun unPair(position: Int) {
        // Guards against positions outside pairedDeviceList before it is indexed.
        if (position < 0 || position >= pairedDeviceList.size) {
            Log.e("Unpair Device", "Invalid position: $position")
            return
        }

        // Without BLUETOOTH_CONNECT it asks with request code 1 and returns without unbonding. The
        // request itself does not retry the unbond.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.BLUETOOTH_CONNECT), 1)
            return
        }

        val deviceAddress = pairedDeviceList[position].paired_device_address
        // The safe call leaves remoteDevice null when bluetoothAdapter is null, which leads to the
        // log branch.
        val remoteDevice = bluetoothAdapter?.getRemoteDevice(deviceAddress)

        if (remoteDevice != null) {
            // The row is removed only once the bond of the device at that address was removed. The
            // empty message then follows the list's new size.
            if (!unpairDevice(remoteDevice)) return
            pairedDeviceList.removeAt(position)
            pairedDevicesAdapter?.notifyDataSetChanged()
            if (pairedDeviceList.isEmpty()) {
                activityPairedDevicesBinding.noPairedDevices.visibility = View.VISIBLE
            } else {
                activityPairedDevicesBinding.noPairedDevices.visibility = View.GONE
            }
        } else {
            Log.e("Unpair Device", "Unable to find device at address $deviceAddress")
        }

    }

    private fun unpairDevice(device: BluetoothDevice): Boolean {
        try {
            // removeBond is not part of the public BluetoothDevice API, so it is looked up by name
            // at run time. A failure is caught and logged, and the caller keeps the row.
            val m = device.javaClass.getMethod("removeBond")
            // invoke returns the Boolean boxed as Any?. Comparing it with true means that both
            // false and null count as failure.
            return m.invoke(device) == true
        } catch (e: Exception) {
            Log.e("TAG", e.toString())
            return false
        }
    }


    private fun clearAllDevices() {
        // This is the same permission gate as in unPair. A missing permission means no device is
        // unbonded on this call.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Request the permission
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.BLUETOOTH_CONNECT), 1)
            return
        }
        // Works from the set read in onCreate; each unpaired device's row leaves pairedDeviceList.
        // A failing device is logged, keeps its row, and the loop moves on to the next one.
        if (pairedDevices != null) {
            if (!pairedDevices!!.isEmpty()) {
                for (device in pairedDevices!!) {
                    // Rows are matched by address, so every row with that address is dropped. For
                    // example, with rows A and B where B's unbond fails, only B remains and the
                    // message stays hidden.
                    if (unpairDevice(device)) pairedDeviceList.removeAll { it.paired_device_address == device.address }
                }
                pairedDevicesAdapter?.notifyDataSetChanged()
                // This call only ever shows the message and never hides it.
                if (pairedDeviceList.isEmpty()) activityPairedDevicesBinding.noPairedDevices.visibility = View.VISIBLE
            }
        } else {
            // A null set, from a missing permission at load or a missing adapter, shows the empty
            // message.
            activityPairedDevicesBinding.noPairedDevices.visibility = View.VISIBLE
        }
    }
}

/*
 * Runs a Bluetooth discovery scan, lists each newly found named device in a RecyclerView, and
 * pairs a device when its row reports a connect tap. onCreate registers the ACTION_FOUND receiver
 * and starts discovery; the receiver adds each device with a new address to scannedDeviceData and
 * rebuilds the adapter. A connect tap arrives through isConnected, which registers the bond-state
 * receiver and calls createBond, and BondStateHandler updates the matching row once the device is
 * bonded. onDestroy unregisters the receivers and cancels discovery, and non-premium users on API
 * 30+ also see a collapsible banner ad.
 */
package com.bluetooth.connecter.bt.easypair.scanner.activities

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bluetooth.connecter.bt.easypair.scanner.R
import com.bluetooth.connecter.bt.easypair.scanner.adapter.ScanDeviceAdapter
import com.bluetooth.connecter.bt.easypair.scanner.ads.MyInterstitialAd
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityScanDeviceBinding
import com.bluetooth.connecter.bt.easypair.scanner.interfaces.BlueBondSatateListener
import com.bluetooth.connecter.bt.easypair.scanner.interfaces.ConnectionListener
import com.bluetooth.connecter.bt.easypair.scanner.models.BluetoothDeviceEntity
import com.bluetooth.connecter.bt.easypair.scanner.util.MyAppConfig
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * Implements ConnectionListener so the list adapter, which receives this activity as its listener,
 * can report connect taps through isConnected.
 */
class ScanDeviceActivity : AppCompatActivity(), ConnectionListener {

    private lateinit var binding: ActivityScanDeviceBinding
    val TAG = "Scan"
    private lateinit var scanDeviceAdapter: ScanDeviceAdapter
    /**
     * Holds the row index last passed to isConnected; -1 means isConnected has not run yet.
     */
    var position = -1

    private lateinit var scannedDeviceData: ArrayList<BluetoothDeviceEntity>
    private lateinit var airpodsDeviceData: ArrayList<BluetoothDeviceEntity>
    private lateinit var bluetoothAdapter: BluetoothAdapter

    private lateinit var scanDeviceReceiver: ScanDeviceReceiver
    private lateinit var bluetoothBondStateReceiver: BluetoothBondStateReceiver

    /**
     * Filled from the "class" extra in onCreate; "BluetoothScanning" and "Airpods" pick the title
     * and the kind of entity stored per device, and any other value adds no devices to the list.
     */
    var scanMode: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityScanDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // The API check also covers getAdSize, whose windowManager.currentWindowMetrics needs API
        // 30; the `!!` throws if MyAppConfig.instance or isPremiumUser is null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !MyAppConfig.instance?.isPremiumUser!!) {
            loadCollapsibleBannerAd()
        } else {
            binding.adPlace.visibility = View.GONE
        }

        // Both lists must exist before registerReceiver starts discovery, because the scan
        // receiver reads scannedDeviceData for every found device.
        scannedDeviceData = ArrayList<BluetoothDeviceEntity>()
        airpodsDeviceData = ArrayList<BluetoothDeviceEntity>()

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

        // Both receivers are built now, but only the scan receiver is registered here; the bond
        // receiver waits until isConnected runs.
        scanDeviceReceiver = ScanDeviceReceiver(this)
        val bondStateHandler = BondStateHandler()
        bluetoothBondStateReceiver = BluetoothBondStateReceiver(bondStateHandler, this)

        registerReceiver()
        // The `!!` requires every caller to start this activity with a "class" string extra.
        scanMode = intent.getStringExtra("class")!!
        if (scanMode == "BluetoothScanning")
        {
            binding.titleTxt.setText(getString(R.string.ScanDevice))
            binding.scanningTxt.setText("Scanning nearby bluetooth devices...")
        }
        else if (scanMode == "Airpods")
        {
            binding.titleTxt.setText(getString(R.string.Airpods))
            binding.scanningTxt.setText("Scanning nearby Airpods...")
        }


        binding.backBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Both the back button and the system back gesture end here: when isInteractionCompeted
        // returns true, navToBack is handed to the interstitial call as its completion lambda,
        // otherwise the activity closes at once.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (MyInterstitialAd.isInteractionCompeted()) {
                    MyInterstitialAd.createAndShowAd(
                        this@ScanDeviceActivity,
                        MyAppConfig.instance?.interstitialId!!,
                        MyAppConfig.instance?.isPremiumUser!!
                    ) {
                        navToBack()
                    }
                } else {
                    navToBack()
                }
            }
        })

    }

    /**
     * Counts an interaction with MyInterstitialAd on both back paths before finishing.
     */
    fun navToBack() {
        MyInterstitialAd.addInteraction()
        finish()
    }

    /**
     * A nested, not inner, class, so it reaches the activity's lists and scanMode only through the
     * activity reference passed in.
     */
    class ScanDeviceReceiver(val activity: ScanDeviceActivity) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent!!.action) {
                BluetoothDevice.ACTION_FOUND -> {
                    val device: BluetoothDevice? =
                        intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                    // Short.MIN_VALUE stands in when the broadcast carries no RSSI.
                    val rssi: Short = intent.getShortExtra(
                        BluetoothDevice.EXTRA_RSSI,
                        Short.MIN_VALUE
                    )

                    if (device != null) {
                        // A null name becomes "Unnamed Device" and is dropped by the next check,
                        // so only named devices are listed; a device whose real name is that exact
                        // text is dropped too.
                        val deviceName: String = device.name ?: "Unnamed Device"

                        if (deviceName != "Unnamed Device") {
                            val newDeviceEntity = BluetoothDeviceEntity(device, rssi)
                            // Both entities are built, but Airpods mode stores the one made from
                            // the bond state and scan mode the one made from the RSSI.
                            val bondDeviceEntity = BluetoothDeviceEntity(device, device.bondState)

                            // Check for duplicates and add to the list if not already present
                            if (activity.scannedDeviceData.none { it.bluetoothDevice.address == newDeviceEntity.bluetoothDevice.address }) {
                                // Duplicates are matched by MAC address, so a device found again
                                // later in the same scan keeps its first entry and its first RSSI.
                                if (activity.scanMode == "BluetoothScanning"){
                                    activity.scannedDeviceData.add(newDeviceEntity)
                                }
                                else if (activity.scanMode == "Airpods"){
                                    activity.scannedDeviceData.add(bondDeviceEntity)
                                }
                                // Update UI with the new data
                                activity.setAdapter()

                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds a fresh adapter over the same list after each added device and hides the Lottie
     * animation, so the animation shows only until the first device arrives.
     */
    fun setAdapter() {
        binding.lottieFile.visibility = View.GONE
        scanDeviceAdapter = ScanDeviceAdapter(this, scannedDeviceData, this,scanMode)
        binding.scanDeviceRecyclerview.adapter = scanDeviceAdapter
        scanDeviceAdapter.notifyDataSetChanged()
    }

    /**
     * The receiver is registered before startDiscovery so no ACTION_FOUND broadcast from this scan
     * can arrive unheard.
     */
    fun registerReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(BluetoothDevice.ACTION_FOUND)
        registerReceiver(scanDeviceReceiver, intentFilter)
        bluetoothAdapter.startDiscovery()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(scanDeviceReceiver)
        // A Connect tap (isConnected sets position) registered the bond receiver.
        if (position != -1) unregisterReceiver(bluetoothBondStateReceiver)
        bluetoothAdapter.cancelDiscovery()
    }


    /**
     * Passes the device from each ACTION_BOND_STATE_CHANGED broadcast to the listener along with
     * the activity, so the handler can reach the list and the adapter.
     */
    class BluetoothBondStateReceiver(
        val bondStateListener: BlueBondSatateListener,
        val activity: ScanDeviceActivity
    ) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Log.d("TAG", "onReceive: bondStateChange")
            if (intent != null) {
                if (intent.action == BluetoothDevice.ACTION_BOND_STATE_CHANGED) {
                    val bluetoothDevice: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)

                    bluetoothDevice?.let {
                        bondStateListener.bondStateChanged(it, activity)
                    }
                }
            }

        }
    }

    /**
     * An already bonded device only gets a log line; otherwise createBond starts pairing, and its
     * result comes back through BluetoothBondStateReceiver.
     */
    override fun isConnected(
        bluetoothDevice: BluetoothDevice,
        mPosition: Int
    ) {
        // Setting position before registering is what tells onDestroy that the bond receiver needs
        // unregistering.
        position = mPosition
        val intentFilter = IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        registerReceiver(bluetoothBondStateReceiver, intentFilter)

        if (bluetoothDevice.bondState == BluetoothDevice.BOND_BONDED)
        {
            Log.d(TAG, "Already Paired: ")
        }
        else
        {
            Toast.makeText(
                this,
                "Please Wait...\n Pairing is in Progress",
                Toast.LENGTH_SHORT
            ).show()
            bluetoothDevice.createBond()
        }

    }


    lateinit var adContainerView: FrameLayout
    private var adview: AdView? = null

    /**
     * Creates the AdView in code inside adaptive_banner_frame; the "collapsible" extra set to
     * "bottom" asks AdMob for a banner that collapses toward the bottom.
     */
    private fun loadCollapsibleBannerAd() {
        adContainerView = findViewById(R.id.adaptive_banner_frame)
        adview = AdView(this)
        adview?.setAdUnitId(MyAppConfig.instance?.collapsibleBannerId!!)
        adview?.setAdSize(getAdSize())
        val bundle = Bundle()
        bundle.putString("collapsible", "bottom")

        val adRequest = AdRequest
            .Builder().addNetworkExtrasBundle(
                AdMobAdapter::class.java, bundle
            ).build()

        adContainerView.addView(adview)
        adview?.loadAd(adRequest)

        adview?.adListener = object : AdListener() {
            override fun onAdClicked() {
            }

            override fun onAdClosed() {
            }

            // A failed load removes adPlace from the layout, while a successful load makes it
            // INVISIBLE, so it keeps its space but is not drawn.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                binding.adPlace.visibility = View.GONE
            }

            override fun onAdImpression() {
            }

            override fun onAdOpened() {
            }

            override fun onAdLoaded() {
                binding.adPlace.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Converts the container width from pixels to dp for the adaptive banner size, e.g. 1080 px at
     * density 2.75 gives 392.7, cut by toInt to 392 dp.
     */
    private fun getAdSize(): AdSize {
        val windowMetrics = windowManager.currentWindowMetrics
        val bounds = windowMetrics.bounds

        var adWidthPixels = adContainerView.getWidth().toFloat()

        // If the ad hasn't been laid out, default to the full screen width
        if (adWidthPixels == 0f) {
            adWidthPixels = bounds.width().toFloat()
        }

        val density = getResources().getDisplayMetrics().density
        val adWidth = (adWidthPixels / density).toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    class BondStateHandler : BlueBondSatateListener {
        override fun bondStateChanged(bluetoothDevice: BluetoothDevice, activity: ScanDeviceActivity) {
            Log.d("TAG", "bondStateChanged: ${bluetoothDevice.bondState}")
            when (bluetoothDevice.bondState) {

                BluetoothDevice.BOND_BONDED -> {
                    // The row is the one listing the broadcast's device, whichever was tapped last.
                    // Only BOND_BONDED updates the row; other bond states leave it unchanged.
                    val position = activity.scannedDeviceData.indexOfFirst { it.bluetoothDevice.address == bluetoothDevice.address }
                    // A bonded device that is not in the list, such as one paired from elsewhere
                    // while the receiver is registered, gives -1 and is ignored; a match also
                    // means setAdapter has run, so scanDeviceAdapter is initialized.
                    if (position < 0) return
                    // Stores the new bond state on the matching entity, then redraws only that
                    // row.
                    activity.scannedDeviceData[position].setBondState(bluetoothDevice.bondState)
                    activity.scanDeviceAdapter.notifyItemChanged(position)

                }
            }
        }

    }


}

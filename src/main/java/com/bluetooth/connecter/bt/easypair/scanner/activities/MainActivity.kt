/*
 * Runs the app's home screen. It inflates the layout, keeps a Bluetooth on/off icon in step with
 * the adapter, and routes each menu button to another screen. Most buttons first pass a permission
 * check. Then, when MyInterstitialAd.isInteractionCompeted() is true, they hand their navigation
 * to MyInterstitialAd.createAndShowAd as its closing block, and every nav method calls
 * addInteraction before starting its activity. A receiver registered in onCreate and unregistered
 * in onDestroy follows adapter state changes, while activity-result launchers held in fields
 * handle the enable request and permission prompts. The screen also hosts a side drawer with a
 * rating dialog, share and link actions, a collapsible adaptive banner for non-premium users on
 * API 30 and up, a looping zoom pulse and a first-visit tap-target tour.
 */
package com.bluetooth.connecter.bt.easypair.scanner.activities

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat

import com.bluetooth.connecter.bt.easypair.scanner.IAP.MultipleSubs
import com.bluetooth.connecter.bt.easypair.scanner.R
import com.bluetooth.connecter.bt.easypair.scanner.ads.MyInterstitialAd
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityMainBinding
import com.bluetooth.connecter.bt.easypair.scanner.util.MyAppConfig
import com.bluetooth.connecter.bt.easypair.scanner.util.Utils
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

class MainActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any view is touched; most methods and listeners reach views through
     * this binding rather than findViewById.
     */
    private lateinit var mainBinding: ActivityMainBinding
    /**
     * Assigned only inside loadCollapsibleBannerAd. adSize reads its width, so adSize must not be
     * read before that assignment, or the lateinit access throws.
     */
    lateinit var adContainerView: FrameLayout
    /**
     * Created by loadCollapsibleBannerAd, so it stays null for premium users and below API 30.
     */
    private var adview: AdView? = null
    /**
     * Destroyed in onDestroy when one is held; nothing in this class assigns it.
     */
    var currentNativeAd: NativeAd? = null
    /**
     * Both this and wifiManager are set in onCreate before updateButtonText, which reads them.
     */
    private lateinit var wifiToggleButton: Button
    private lateinit var wifiManager: WifiManager

    /**
     * Star counts for the rating dialog; selectedStars holds one of these, or 0 while nothing is
     * picked.
     */
    object STARS {
        val ONE: Int = 1
        val TWO: Int = 2
        val THREE: Int = 3
        val FOUR: Int = 4
        val FIVE: Int = 5
    }

    /**
     * Default adapter fetched in onCreate; the click handlers and onOff read isEnabled from it at
     * the moment of each tap, not from a cached value.
     */
    private lateinit var bAdapter: BluetoothAdapter
    private var alertDialog: AlertDialog? = null
    /**
     * Rebuilt on every drawer-menu tap, just before the staggered fade-in starts.
     */
    private var drawerImages: Array<View>? = null
    /**
     * The running zoom AnimatorSet, kept so onDestroy can detach its restarting listener and stop
     * it.
     */
    private var zoomLoop: Animator? = null
    /**
     * Latest rating dialog; showRateDialog replaces it on each call, and the star listeners reach
     * it through this field.
     */
    var ratingDialog: Dialog? = null

    /**
     * Star count chosen in the open rating dialog: 0 until a star is tapped, then 1 to 5. The rate
     * button branches on this value.
     */
    var selectedStars = 0

    private var permissions = arrayOf(
        Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * Setup order matters here: setContentView must come before findViewById, and wifiManager and
     * wifiToggleButton must be set before updateButtonText reads them. Click listeners only fire
     * after onCreate returns, so bAdapter being assigned partway through is enough for them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mainBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(mainBinding.root)

        // applicationContext is used for WifiManager so the service does not hold a reference to
        // this activity.
        wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        wifiToggleButton = findViewById(R.id.wifiToggleButton)

        updateButtonText()

        // The tour starts only while the first-visit flag is set. Its finish callback clears the
        // flag, so a completed tour does not start again on its own; btnIntro can still replay it.
        if (MyAppConfig.getInstance()?.isFirstVisit!!) {
            startIntro()
        }

        // initDrawer wires the drawer toggle and drawerListeners wires the drawer's menu entries.
        // Both only touch views, so they can run before bAdapter is set.
        initDrawer()
        drawerListeners()

        // Start the zoom animation
        startZoomAnimation(mainBinding.image1)

        // Must be assigned before the isEnabled check below, which picks the starting icon.
        bAdapter = BluetoothAdapter.getDefaultAdapter()

        // The banner loads only on API 30 and up for non-premium users. This also keeps adSize's
        // call to windowManager.currentWindowMetrics, which exists from API 30, inside its
        // supported range. In every other case adPlace is removed from the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !MyAppConfig.getInstance()
                ?.isPremiumUser!!
        ) {
            loadCollapsibleBannerAd()
        } else mainBinding.adPlace.visibility = View.GONE

        val actionBar: ActionBar? = supportActionBar
        actionBar?.hide()

        window.setStatusBarColor(ContextCompat.getColor(this, R.color.splash_status_bar))

        // Sets only the starting icon; later changes arrive through onOffBluetooth and the enable
        // result.
        if (bAdapter.isEnabled) {
            mainBinding.onOffIcon.setImageResource(R.drawable.ic_bluetooth_connect_24)
        } else {
            mainBinding.onOffIcon.setImageResource(R.drawable.ic_bluetooth_disabled)
        }

        // Sends the on-screen back button through the same dispatcher, so it runs the callback
        // below instead of finishing directly.
        mainBinding.backBtn.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // Enabled from creation, this callback takes every back press. Back never finishes this
        // activity. Instead it opens ExitScreenActivity, possibly behind an interstitial, and
        // leaves this screen on the back stack.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                // When isInteractionCompeted() is true, navToExit is passed as the block to
                // createAndShowAd, so when the exit screen opens depends on that call; otherwise
                // it opens at once.
                if (MyInterstitialAd.isInteractionCompeted()) {
                    MyInterstitialAd.createAndShowAd(
                        this@MainActivity,
                        MyAppConfig.getInstance()?.interstitialId!!,
                        MyAppConfig.getInstance()?.isPremiumUser!!
                    ) {
                        navToExit()
                    }
                } else {
                    navToExit()
                }

            }

        })
        // Listens for adapter state changes for the life of the activity; onDestroy unregisters
        // this same receiver.
        val filter: IntentFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        registerReceiver(onOffBluetooth, filter)

        // Prompts at startup if the Utils permission list is not fully granted. Each button checks
        // again on tap, so declining here does not block the screen.
        if (!Utils.hasPermissions(this, *Utils.permissionsList)) {
            Utils.permissionDialog(this)
        }

        // If permissions are missing, isRequiredPermissionsGranted has already launched the prompt
        // and the tap ends there. With permissions granted and the adapter off, the tap only sends
        // the enable request, and the user must tap again once Bluetooth is on to reach the
        // screen.
        mainBinding.btnFindMyDevice.setOnClickListener {
            if (isRequiredPermissionsGranted()) {
                if (!bAdapter.isEnabled) {
                    enableBluetooth()
                } else {
                    // Same ad gate as the back callback: navToFindMyDevice runs either as the
                    // block given to createAndShowAd or directly.
                    if (MyInterstitialAd.isInteractionCompeted()) {
                        MyInterstitialAd.createAndShowAd(
                            this,
                            MyAppConfig.getInstance()?.interstitialId!!,
                            MyAppConfig.getInstance()?.isPremiumUser!!
                        ) {
                            navToFindMyDevice()
                        }
                    } else {
                        navToFindMyDevice()
                    }
                }
            }
        }
        // Checks the Utils permission list rather than requiredPermissions; once that list is
        // granted, onOff toggles the adapter.
        mainBinding.btnBluetooth.setOnClickListener {
            if (!Utils.hasPermissions(this, *Utils.permissionsList)) {
                Utils.permissionDialog(this)
            } else {
                onOff()
            }
        }

        // Same permission, adapter and ad flow as btnFindMyDevice, ending in the scan screen.
        mainBinding.discoverBtn.setOnClickListener {

            if (isRequiredPermissionsGranted()) {
                if (!bAdapter.isEnabled) {
                    enableBluetooth()
                } else {
                    if (MyInterstitialAd.isInteractionCompeted()) {
                        MyInterstitialAd.createAndShowAd(
                            this,
                            MyAppConfig.getInstance()?.interstitialId!!,
                            MyAppConfig.getInstance()?.isPremiumUser!!
                        ) {
                            navToScanDevice()
                        }
                    } else {
                        navToScanDevice()
                    }
                }
            }
        }

        // The paired, settings and history buttons check only the Utils list and do not require
        // the adapter to be on.
        mainBinding.pairedBtn.setOnClickListener {
            if (!Utils.hasPermissions(this, *Utils.permissionsList)) {
                Utils.permissionDialog(this)
            } else {
                if (MyInterstitialAd.isInteractionCompeted()) {
                    MyInterstitialAd.createAndShowAd(
                        this,
                        MyAppConfig.getInstance()?.interstitialId!!,
                        MyAppConfig.getInstance()?.isPremiumUser!!
                    ) {
                        navToPairedDevice()
                    }
                } else {
                    navToPairedDevice()
                }

            }
        }
        mainBinding.btnSettings.setOnClickListener {
            if (!Utils.hasPermissions(this, *Utils.permissionsList)) {
                Utils.permissionDialog(this)
            } else {

                if (MyInterstitialAd.isInteractionCompeted()) {
                    MyInterstitialAd.createAndShowAd(
                        this,
                        MyAppConfig.getInstance()?.interstitialId!!,
                        MyAppConfig.getInstance()?.isPremiumUser!!
                    ) { navToSettings() }
                } else {
                    navToSettings()
                }

            }
        }
        mainBinding.historyBtn.setOnClickListener {
            if (!Utils.hasPermissions(this, *Utils.permissionsList)) {
                Utils.permissionDialog(this)
            } else {
                if (MyInterstitialAd.isInteractionCompeted()) {
                    MyInterstitialAd.createAndShowAd(
                        this,
                        MyAppConfig.getInstance()?.interstitialId!!,
                        MyAppConfig.getInstance()?.isPremiumUser!!
                    ) { navToHistoryDashboard() }
                } else {
                    navToHistoryDashboard()
                }
            }
        }

        // The Wi-Fi dashboard needs the full requiredPermissions set, Bluetooth entries included,
        // but not an enabled adapter.
        mainBinding.btnWifiManager.setOnClickListener {
            if (isRequiredPermissionsGranted()) {
                if (MyInterstitialAd.isInteractionCompeted()) {
                    MyInterstitialAd.createAndShowAd(
                        this,
                        MyAppConfig.getInstance()?.interstitialId!!,
                        MyAppConfig.getInstance()?.isPremiumUser!!
                    ) {
                        navToWifiDashboard()
                    }
                } else {
                    navToWifiDashboard()
                }
            }
        }

        // Replays the tour at any time; finishing it again only clears the first-visit flag once
        // more.
        mainBinding.btnIntro.setOnClickListener {
            startIntro()
        }
        // Each tap rebuilds the array and restarts the fade from the first image, so images
        // already shown fade in again. The drawer opens at once while the fades run, 600 ms each,
        // about 3 s for all five.
        mainBinding.btnDrawerMenu.setOnClickListener {
            // Array of views to be shown one by one
            drawerImages = arrayOf(
                mainBinding.image1,
                mainBinding.image2,
                mainBinding.image3,
                mainBinding.image4,
                mainBinding.image5
            )

            // Call the method to show views one by one
            showViewsOneByOne(drawerImages!!, 0)
            // isDrawerVisible is also true while the drawer is only partly open, so a tap during a
            // slide does not call openDrawer again.
            if (!mainBinding.main.isDrawerVisible(GravityCompat.START)) {
                mainBinding.main.openDrawer(GravityCompat.START)
            }
        }

    }

    /**
     * Only the final STATE_ON and STATE_OFF change the icon; the turning-on and turning-off states
     * in between leave it as it is.
     */
    private val onOffBluetooth: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED == intent.action) {
                // A missing extra reads as -1, which matches neither branch, so the icon stays
                // unchanged.
                val state: Int = intent.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE,
                    -1
                )

                if (state == BluetoothAdapter.STATE_OFF) {
                    mainBinding.onOffIcon.setImageResource(R.drawable.ic_bluetooth_disabled)
                } else if (state == BluetoothAdapter.STATE_ON) {
                    mainBinding.onOffIcon.setImageResource(R.drawable.ic_bluetooth_connect_24)
                }
            }
        }
    }

    /**
     * Toggles the adapter. When it is off, the system is asked through resultTurnOnLauncher; when
     * it is on, it is turned off directly. On API 31 and up without BLUETOOTH_CONNECT the method
     * returns without doing anything, since disable() needs that permission there.
     */
    private fun onOff() {
        if (!bAdapter.isEnabled) {
            val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)

            resultTurnOnLauncher.launch(intent)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            // Set right away when disable() is accepted (from Android 13 it is refused to apps);
            // onOffBluetooth sets the same icon again when STATE_OFF arrives.
            if (bAdapter.disable()) mainBinding.onOffIcon.setImageResource(R.drawable.ic_bluetooth_disabled)

        }
    }

    /**
     * Registered as a field initializer because launchers must be registered before the activity
     * reaches STARTED. On RESULT_OK it sets the icon at once instead of waiting for the STATE_ON
     * broadcast, which sets the same icon again.
     */
    private var resultTurnOnLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            mainBinding.onOffIcon.setImageResource(R.drawable.ic_bluetooth_connect_24)
            Utils.showToast(this, "Bluetooth is On")
        } else {
            Utils.showToast(this, "Could not on Bluetooth")
        }
    }

    override fun onPause() {
        super.onPause()
        if (alertDialog != null) {
            if (alertDialog!!.isShowing) {
                alertDialog!!.hide()
            }
        }
    }

    /**
     * Releases what onCreate set up: the native ad, the zoom loop and the receiver.
     * unregisterReceiver pairs with the registration in onCreate, and the platform throws if the
     * receiver was never registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        currentNativeAd?.destroy()
        // The zoom pulse's listener goes first, or cancel() would start the pulse again.
        zoomLoop?.removeAllListeners()
        zoomLoop?.cancel()

        unregisterReceiver(onOffBluetooth)
    }

    private fun exitAppDialog() {
        val builder = AlertDialog.Builder(this)

        val customLayout = (this.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.back_dialog, null
        )
        //findId
        val rate_us_btn = customLayout.findViewById<ImageView>(R.id.rate_us_btn)
        val exit_btn = customLayout.findViewById<ImageView>(R.id.exit_btn)
        builder.setView(customLayout)
        val dialog = builder.create()

        //setOnClicks
        rate_us_btn.setOnClickListener {
            val uri =
                Uri.parse("https://play.google.com/store/apps/details?id=" + this.applicationContext.packageName)
            try {
                this.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: Exception) {
            }
        }

        exit_btn.setOnClickListener {
            finishAffinity()
        }

        dialog.show()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Every nav method records an interaction with MyInterstitialAd before starting its screen, so
     * each visit is counted before the next isInteractionCompeted check.
     */
    fun navToExit() {
        MyInterstitialAd.addInteraction()
        this.startActivity(Intent(this, ExitScreenActivity::class.java))
    }

    fun navToFindMyDevice() {
        MyInterstitialAd.addInteraction()
        this.startActivity(Intent(this, FindMyDeviceActivity::class.java))
    }

    fun navToScanDevice() {
        MyInterstitialAd.addInteraction()
        this.startActivity(Intent(this, ScanDeviceActivity::class.java).putExtra(
            "class",
            "BluetoothScanning"
        ))
    }

    fun navToPairedDevice() {
        MyInterstitialAd.addInteraction()
        this.startActivity(Intent(this, PairedDevicesActivity::class.java))
    }

    fun navToSettings() {
        MyInterstitialAd.addInteraction()
        this.startActivity(Intent(this, SettingActivity::class.java))
    }

    fun navToHistoryDashboard() {
        MyInterstitialAd.addInteraction()
        this.startActivity(Intent(this, HistoryDashboardActivity::class.java))
    }

    fun navToWifiDashboard() {
        MyInterstitialAd.addInteraction()
        this.startActivity(Intent(this, WifiDashboardActivity::class.java))
    }

    /**
     * Builds the banner in code. The view is added to adaptive_banner_frame, sized by adSize, and
     * loaded with a network-extras bundle passed through AdMobAdapter. adContainerView must be
     * assigned first, because adSize reads its width.
     */
    private fun loadCollapsibleBannerAd() {
        adContainerView = findViewById(R.id.adaptive_banner_frame)

        // Create a new ad view.
        adview = AdView(this)
        adview!!.adUnitId = MyAppConfig.getInstance()?.collapsibleBannerId!!
        // adSize is read right after the container is found and before it has been laid out, so
        // its fallback to the window width is what normally applies here.
        adview!!.setAdSize(adSize)
        // Create an extra parameter that aligns the bottom of the expanded ad to the
        // bottom of the bannerAd.
        val extras = Bundle()
        extras.putString("collapsible", "bottom")
        val adRequest =
            AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()

        // Add the adView to the view hierarchy.

        adContainerView.addView(adview)

        // Start loading the ad.
        adview!!.loadAd(adRequest)
        // On load, adPlace becomes INVISIBLE, which hides it but keeps its space. On failure it
        // becomes GONE and gives its space back.
        adview!!.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                mainBinding.adPlace.visibility = View.INVISIBLE
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Code to be executed when an ad request fails.
                mainBinding.adPlace.visibility = View.GONE
            }

            override fun onAdImpression() {
                // Code to be executed when an impression is recorded
                // for an ad.
            }

            override fun onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            override fun onAdOpened() {
                // Code to be executed when the ad opens an overlay that
                // covers the screen.
            }

            override fun onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        })
    }


    /**
     * Computed fresh on each read. An unlaid container reports width 0, so the full window width
     * is used instead. For example, a 1080 px window at density 2.75 gives 1080 / 2.75 = 392.7,
     * truncated by toInt to 392 dp. The ads SDK then picks the adaptive height for that width in
     * the current orientation.
     */
    private val adSize: AdSize
        get() {
            // Determine the screen width to use for the ad width.
            val display = windowManager.currentWindowMetrics

            val bounds = display.bounds

            val density = resources.displayMetrics.density

            var adWidthPixels = adContainerView.width.toFloat()

            // If the ad hasn't been laid out, default to the full screen width
            if (adWidthPixels == 0f) {
                adWidthPixels = bounds.width().toFloat()
            }
            val adWidth = (adWidthPixels / density).toInt()

            // Get adaptive ad size and return for setting on the ad view.
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }

    /**
     * Returns true only when every entry of requiredPermissions is granted. Otherwise it launches
     * the system prompt and returns false, so callers stop, and the user must repeat the tap after
     * granting.
     */
    fun isRequiredPermissionsGranted(): Boolean {
        if (checkRequiredPermissions() != PackageManager.PERMISSION_GRANTED) {
            requestPermissions()
            return false
        }
        return true
    }

    /**
     * On API 31 and up, the runtime BLUETOOTH_CONNECT and BLUETOOTH_SCAN are checked along with
     * the older Bluetooth and location permissions; below that, only the older four are checked.
     * As a field initializer, the list is fixed when the activity is constructed.
     */
    private val requiredPermissions: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf<String>(
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        } else {
            arrayOf<String>(
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }

    /**
     * Adds up the per-permission results. PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so
     * the sum stays 0 only when all are granted. For example, six permissions with two denied give
     * 0+0-1-1+0+0 = -2, which the caller treats as not granted.
     */
    private fun checkRequiredPermissions(): Int {
        var resultCode: Int = PackageManager.PERMISSION_GRANTED
        for (permissionString in requiredPermissions) {
            val permissionCode = ContextCompat.checkSelfPermission(this, permissionString)
            resultCode += permissionCode
        }
        return resultCode
    }


    //    requestMultiplePermissions launch
    private fun requestPermissions() {
        permissionRequestLauncher.launch(requiredPermissions)
    }

    private val permissionRequestLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
    }

    //  enableBluetooth launcher
    private val bluetoothEnableLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        result.resultCode
    }

    /**
     * Checks permissions again, which may launch the prompt instead, and sends the system enable
     * request only while the adapter is off. The icon is not set here; onOffBluetooth updates it
     * when STATE_ON arrives.
     */
    private fun enableBluetooth() {
        if (isRequiredPermissionsGranted()) {
            if (!bAdapter.isEnabled) {
                Log.d("HomeFragg", "enableBluetooth: ")
                bluetoothEnableLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))

            }
        }

    }

    /**
     * Reads the Wi-Fi state once. It is called only from onCreate, so the label shows the state at
     * creation and nothing in this class refreshes it.
     */
    private fun updateButtonText() {
        if (wifiManager.isWifiEnabled) {
            wifiToggleButton.text = "Turn Wi-Fi Off"
        } else {
            wifiToggleButton.text = "Turn Wi-Fi On"
        }
    }

    /**
     * Chains the fades through the listener. Each view is made visible and faded from alpha 0 to 1
     * over 600 ms, and its onAnimationEnd starts the next index. With five views the last one
     * starts at 2400 ms and ends at 3000 ms, and an empty array does nothing.
     */
    private fun showViewsOneByOne(views: Array<View>, index: Int) {
        // Base case: stop if the index exceeds the number of views
        if (index >= views.size) return

        val view = views[index]

        // Make the view visible
        view.visibility = View.VISIBLE

        // Create a fade-in animation
        val fadeIn = AlphaAnimation(0.0f, 1.0f)
        fadeIn.duration = 600 // Animation duration in ms

        // Set an AnimationListener to proceed with the next view after animation ends
        fadeIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                // Show the next view after the animation ends
                showViewsOneByOne(views, index + 1)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        // Start the animation on the current view
        view.startAnimation(fadeIn)
    }

    /**
     * Pulses the view between 0.95 and 1.1 scale on both axes. scaleUp and scaleDown each run X
     * and Y together, and the outer set plays them one after the other. The view therefore snaps
     * to 0.95 on the first start, then grows and shrinks in a loop.
     */
    private fun startZoomAnimation(view: View) {
        // Define the scale-up and scale-down animations
        val scaleUpX = ObjectAnimator.ofFloat(view, "scaleX", 0.95f, 1.1f)
        val scaleUpY = ObjectAnimator.ofFloat(view, "scaleY", 0.95f, 1.1f)
        val scaleDownX = ObjectAnimator.ofFloat(view, "scaleX", 1.1f, 0.95f)
        val scaleDownY = ObjectAnimator.ofFloat(view, "scaleY", 1.1f, 0.95f)

        // Set the duration for the animation
        scaleUpX.duration = 800
        scaleUpY.duration = 800
        scaleDownX.duration = 800
        scaleDownY.duration = 800

        // Create an AnimatorSet to play the scale-up and scale-down together
        val scaleUp = AnimatorSet().apply {
            playTogether(scaleUpX, scaleUpY)
        }

        val scaleDown = AnimatorSet().apply {
            playTogether(scaleDownX, scaleDownY)
        }

        // Play the animations in sequence (first scale up, then scale down)
        val zoomAnimation = AnimatorSet().apply {
            playSequentially(scaleUp, scaleDown)
        }

        // Set an AnimatorListener to repeat the animation after it ends
        zoomAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // Restarts the set each time it ends, giving a 1600 ms pulse (800 ms up, then 800 ms
            // down) until onDestroy. Animator.cancel() also delivers onAnimationEnd, so this
            // listener must be removed before cancelling, or the pulse starts again.
            override fun onAnimationEnd(animation: Animator) {
                zoomAnimation.start()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        // Start the animation
        zoomAnimation.start()
        // Stored so onDestroy can remove the restarting listener and then cancel the set.
        zoomLoop = zoomAnimation
    }

     /**
      * bringToFront raises mDrawer above its siblings in drawing and touch order. The toggle is
      * built without a toolbar, so it only follows drawer slides as a listener; syncState aligns
      * it with the drawer's current open state.
      */
     fun initDrawer() {
        this.mainBinding.mDrawer.bringToFront()
        val toggle: ActionBarDrawerToggle = ActionBarDrawerToggle(
            this,
            mainBinding.main,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        mainBinding.main.addDrawerListener(toggle)
        toggle.syncState()
    }

    /**
     * Drawer entries open screens or links directly, without the permission check or interstitial
     * gate used by the main buttons.
     */
    fun drawerListeners(){
        mainBinding.btnDrawerPremium.setOnClickListener {
            this.startActivity(Intent(this,MultipleSubs::class.java))
        }
        mainBinding.btnLanguage.setOnClickListener {
            this.startActivity(Intent(this,LanguagesActivity::class.java))
        }
        mainBinding.btnRateUs.setOnClickListener {
            showRateDialog()
        }
        mainBinding.btnShareApp.setOnClickListener {
            shareApp()
        }
        mainBinding.btnPrivacy.setOnClickListener {
            privacyPolicy()
        }
        mainBinding.btnMoreApps.setOnClickListener {
            moreApp()
        }

    }


    private fun privacyPolicy() {
        this.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(resources.getString(R.string.privacy_policy_link))
            )
        )
    }

    /**
     * Shares a store-listing text built from the runtime package name as a plain-text ACTION_SEND,
     * started directly rather than wrapped in a chooser.
     */
    private fun shareApp() {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            "Hey check out my app at: https://play.google.com/store/apps/details?id=" + this.applicationContext.packageName
        )
        shareIntent.type = "text/plain"
        this.startActivity(shareIntent)
    }

    private fun moreApp() {
        this.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(resources.getString(R.string.more_apps_link))
            )
        )
    }

    /**
     * Opens the store listing for this package. Any exception, such as ActivityNotFoundException
     * when nothing handles the link, is ignored, so the tap simply does nothing.
     */
    private fun rateApp() {
        val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + this.applicationContext.packageName)
        try {
            this.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
        }
    }

    /**
     * Builds a new dialog on each call and resets selectedStars to 0, so a reopened dialog starts
     * with no choice. Star listeners are attached after show() and look their views up through
     * ratingDialog.
     */
    private fun showRateDialog() {
        selectedStars = 0
        ratingDialog = Dialog(this)
        ratingDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        ratingDialog?.setContentView(R.layout.rate_us_dialog)
        ratingDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        ratingDialog?.show()
        val rateUsBtn = ratingDialog?.findViewById<LinearLayout>(R.id.btnRateUs)
        rateUsBtn?.setOnClickListener(View.OnClickListener
        {
            // 0 means no star has been tapped since the dialog opened. 5 goes to the store listing
            // and 1 to 4 go to AppQuitActivity, and none of the branches dismisses the dialog.
            if (selectedStars == 0) {
                Toast.makeText(this, "Please Select Rating", Toast.LENGTH_SHORT).show()
            } else if (selectedStars == STARS.FIVE) {
                rateApp()
            } else startActivity(Intent(this@MainActivity, AppQuitActivity::class.java))
        })
        val star1 = ratingDialog?.findViewById<ImageView>(R.id.star1)
        star1?.setOnClickListener {
            // Each star listener writes the field before recoloring, so the rate button reads the
            // same count the dialog shows.
            selectedStars = STARS.ONE
            changeUI(ratingDialog!!, STARS.ONE)
        }
        val star2 = ratingDialog?.findViewById<ImageView>(R.id.star2)
        star2?.setOnClickListener {
            selectedStars = STARS.TWO
            changeUI(ratingDialog!!, STARS.TWO)
        }
        val star3 = ratingDialog?.findViewById<ImageView>(R.id.star3)
        star3?.setOnClickListener {
            selectedStars = STARS.THREE
            changeUI(ratingDialog!!, STARS.THREE)
        }
        val star4 = ratingDialog?.findViewById<ImageView>(R.id.star4)
        star4?.setOnClickListener {
            selectedStars = STARS.FOUR
            changeUI(ratingDialog!!, STARS.FOUR)
        }
        val star5 = ratingDialog?.findViewById<ImageView>(R.id.star5)
        star5?.setOnClickListener {
            selectedStars = STARS.FIVE
            changeUI(ratingDialog!!, STARS.FIVE)
        }
    }

    /**
     * Paints all five stars grey first, then the first N yellow, so lowering the choice clears the
     * higher stars; for N = 3, stars 1 to 3 turn yellow and 4 and 5 stay grey. N of 1 to 4 shows
     * ic_feedback with send_feedback text, and 5 shows rate_icon with rate_on_play. Any other
     * value leaves every star grey and keeps the icon and text. The parameter shadows the field of
     * the same name, so only the passed value counts.
     */
    fun changeUI(dialog: Dialog, selectedStars: Int) {
        val colorYellow = ContextCompat.getColor(this, R.color.yellow)
        val non_selected_color = ContextCompat.getColor(this, R.color.non_selected_star)
        dialog.findViewById<ImageView>(R.id.star1)
            .setColorFilter(non_selected_color, PorterDuff.Mode.SRC_IN)
        dialog.findViewById<ImageView>(R.id.star2)
            .setColorFilter(non_selected_color, PorterDuff.Mode.SRC_IN)
        dialog.findViewById<ImageView>(R.id.star3)
            .setColorFilter(non_selected_color, PorterDuff.Mode.SRC_IN)
        dialog.findViewById<ImageView>(R.id.star4)
            .setColorFilter(non_selected_color, PorterDuff.Mode.SRC_IN)
        dialog.findViewById<ImageView>(R.id.star5)
            .setColorFilter(non_selected_color, PorterDuff.Mode.SRC_IN)
        if (selectedStars == STARS.ONE) {
            dialog.findViewById<ImageView>(R.id.ivRate).setImageResource(R.drawable.ic_feedback)
            dialog.findViewById<ImageView>(R.id.star1)
                .setColorFilter(colorYellow, PorterDuff.Mode.SRC_IN)
            dialog.findViewById<TextView>(R.id.txtRate).setText(resources.getString(R.string.send_feedback))
        } else if (selectedStars == STARS.TWO) {
            dialog.findViewById<ImageView>(R.id.ivRate).setImageResource(R.drawable.ic_feedback)

            dialog.findViewById<ImageView>(R.id.star1)
                .setColorFilter(colorYellow, PorterDuff.Mode.SRC_IN)
            dialog.findViewById<ImageView>(R.id.star2)
                .setColorFilter(colorYellow, PorterDuff.Mode.SRC_IN)
            dialog.findViewById<TextView>(R.id.txtRate).setText(resources.getString(R.string.send_feedback))
        } else if (selectedStars == STARS.THREE) {
            dialog.findViewById<ImageView>(R.id.ivRate).setImageResource(R.drawable.ic_feedback)
            dialog.findViewById<ImageView>(R.id.star1)
                .setColorFilter(colorYellow, PorterDuff.Mode.SRC_IN)
            dialog.findViewById<ImageView>(R.id.star2)
                .setColorFilter(colorYellow, PorterDuff.Mode.SRC_IN)
            dialog.findViewById<ImageView>(R.id.star3)
                .setColorFilter(colorYellow, PorterDuff.Mode.SRC_IN)
            dialog.findViewById<TextView>(R.id.txtRate).setText(resources.getString(R.string.send_feedback))
        } else if (selectedStars == STARS.FOUR) {
            dialog.findViewById<ImageView>(R.id.ivRate).setImageResource(R.drawable.ic_feedback)
            dialog.findViewById<ImageView>(R.id.star1)
                .setColorFilter(colorYellow, PorterDuff.Mode.SRC_IN)
            dialog.findViewById<ImageView>(R.id.star2)
                .setColorFilter(colorYellow, PorterDuff.Mode.SRC_IN)
            dialog.findViewById<ImageView>(R.id.star3)
                .setColorFilter(colorYellow, PorterDuff.Mode.SRC_IN)
            dialog.findViewById<ImageView>(R.id.star4)
                .setColorFilter(colorYellow, PorterDuff.Mode.SRC_IN)
            dialog.findViewById<TextView>(R.id.txtRate).setText(resources.getString(R.string.send_feedback))
        } else if (selectedStars == STARS.FIVE) {
            dialog.findViewById<ImageView>(R.id.ivRate).setImageResource(R.drawable.rate_icon)
            dialog.findViewById<ImageView>(R.id.star1)
                .setColorFilter(colorYellow, PorterDuff.Mode.SRC_IN)
            dialog.findViewById<ImageView>(R.id.star2)
                .setColorFilter(colorYellow, PorterDuff.Mode.SRC_IN)
            dialog.findViewById<ImageView>(R.id.star3)
                .setColorFilter(colorYellow, PorterDuff.Mode.SRC_IN)
            dialog.findViewById<ImageView>(R.id.star4)
                .setColorFilter(colorYellow, PorterDuff.Mode.SRC_IN)
            dialog.findViewById<ImageView>(R.id.star5)
                .setColorFilter(colorYellow, PorterDuff.Mode.SRC_IN)
            dialog.findViewById<TextView>(R.id.txtRate).setText(resources.getString(R.string.rate_on_play))
        }
    }

    /**
     * Runs six tap targets in order over the home buttons. Each is cancelable(false), so tapping
     * outside a target does not end the tour. The first-visit flag is cleared only in
     * onSequenceFinish, after the last target; onSequenceCanceled leaves it set.
     */
    private fun startIntro() {

        // Build the TapTargetSequence with all the targets
        val sequence = TapTargetSequence(this)
            .targets(
                TapTarget.forView(
                    mainBinding.btnBluetooth,
                    "BLUETOOTH SWITCH",
                    "You can turn on and off the Device Bluetooth with in the app"
                )
                    .outerCircleColor(R.color.tap_color_1)
                    .outerCircleAlpha(0.96f)
                    .targetCircleColor(R.color.white)
                    .titleTextSize(20)
                    .descriptionTextSize(16)
                    .cancelable(false),

                TapTarget.forView(
                    mainBinding.btnSearch,
                    "BLUETOOTH SEARCH",
                    "You can scan, search and then connect with nearby available Bluetooth Devices"
                )
                    .outerCircleColor(R.color.tap_color_2)
                    .outerCircleAlpha(0.96f)
                    .targetCircleColor(R.color.white)
                    .titleTextSize(20)
                    .descriptionTextSize(16)
                    .cancelable(false),

                TapTarget.forView(
                    mainBinding.btnPaired,
                    "PAIRED DEVICES",
                    "You will find the list of previously bluetooth paired devices and then unpair them"
                )
                    .outerCircleColor(R.color.tap_color_3)
                    .outerCircleAlpha(0.96f)
                    .targetCircleColor(R.color.white)
                    .titleTextSize(20)
                    .descriptionTextSize(16)
                    .cancelable(false),

                TapTarget.forView(
                    mainBinding.btnFind,
                    "Find My Device",
                    "You can find your lost device"
                )
                    .outerCircleColor(R.color.tap_color_4)
                    .outerCircleAlpha(0.96f)
                    .targetCircleColor(R.color.white)
                    .titleTextSize(20)
                    .descriptionTextSize(16)
                    .cancelable(false),

                TapTarget.forView(
                    mainBinding.btnWifiManager,
                    "Wi-Fi Manager",
                    "Here you will find some interesting features related to Wi-Fi"
                )
                    .outerCircleColor(R.color.tap_color_3)
                    .outerCircleAlpha(0.96f)
                    .targetCircleColor(R.color.white)
                    .titleTextSize(20)
                    .descriptionTextSize(16)
                    .cancelable(false),

                TapTarget.forView(
                    mainBinding.historyBtn,
                    "TRACK HISTORY",
                    "You can track the Bluetooth History and Wifi Speed Test History"
                )
                    .outerCircleColor(R.color.tap_color_2)
                    .outerCircleAlpha(0.96f)
                    .targetCircleColor(R.color.white)
                    .titleTextSize(20)
                    .descriptionTextSize(16)
                    .cancelable(false)
            )
            .listener(object : TapTargetSequence.Listener {
                override fun onSequenceFinish() {
                    MyAppConfig.getInstance()
                        ?.isFirstVisit = false

                }

                override fun onSequenceStep(lastTarget: TapTarget, targetClicked: Boolean) {
                }

                override fun onSequenceCanceled(lastTarget: TapTarget) {
                }
            })

        // Start the tap target sequence
        sequence.start()
    }
}

/*
 * Runs the exit screen: a five-star rating row, a rate button, an exit button and shortcuts to the
 * paired-device list, the Wi-Fi speed test and device scanning. onCreate wires every click
 * listener. Star taps store a value in selectedStars and repaint the row through changeUI, and the
 * rate button branches on that stored value. Each shortcut checks
 * MyInterstitialAd.isInteractionCompeted: when it is true, the navigation runs inside the callback
 * passed to createAndShowAd; otherwise it runs at once. Each nav method calls addInteraction,
 * starts its target and finishes this activity.
 */
package com.bluetooth.connecter.bt.easypair.scanner.activities

import android.Manifest.permission
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bluetooth.connecter.bt.easypair.scanner.R
import com.bluetooth.connecter.bt.easypair.scanner.ads.MyInterstitialAd
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivityExitScreenBinding
import com.bluetooth.connecter.bt.easypair.scanner.util.MyAppConfig
import com.bluetooth.connecter.bt.easypair.scanner.util.Utils

class ExitScreenActivity : AppCompatActivity() {
    lateinit var binding: ActivityExitScreenBinding
    private lateinit var bAdapter: BluetoothAdapter
    /**
     * 0 means no star has been tapped yet. The star listeners set it to 1 through 5, and the rate
     * button reads it to choose between a toast, the Play Store or AppQuitActivity.
     */
    var selectedStars: Int = 0

    /**
     * Built once, when the activity is constructed, from the running SDK level. BLUETOOTH_CONNECT
     * and BLUETOOTH_SCAN exist only from Android 12 (S), so older devices get only the legacy
     * Bluetooth and location permissions.
     */
    private val requiredPermissions: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf(
            permission.BLUETOOTH_CONNECT,
            permission.BLUETOOTH_SCAN,
            permission.BLUETOOTH,
            permission.BLUETOOTH_ADMIN,
            permission.ACCESS_FINE_LOCATION,
            permission.ACCESS_COARSE_LOCATION
        )
    } else {
        arrayOf(
            permission.BLUETOOTH,
            permission.BLUETOOTH_ADMIN,
            permission.ACCESS_FINE_LOCATION,
            permission.ACCESS_COARSE_LOCATION
        )
    }

    // The permission result is not acted upon here.
    private val permissionRequestLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
    }

    // The enable-Bluetooth result is not acted upon here.
    private val bluetoothEnableLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        result.resultCode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityExitScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With edge-to-edge enabled, content would draw under the status and navigation bars.
        // Padding the root by the system-bar insets keeps the buttons clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        bAdapter = BluetoothAdapter.getDefaultAdapter()

        binding.pairedBtn.setOnClickListener {

            // This check uses Utils.permissionsList, which is a different list from
            // requiredPermissions. When any permission on it is missing, a dialog appears and no
            // navigation happens.
            if (!Utils.hasPermissions(this, *Utils.permissionsList)) {
                Utils.permissionDialog(this)
            } else if(MyInterstitialAd.isInteractionCompeted()){
                MyInterstitialAd.createAndShowAd(this, MyAppConfig.getInstance()?.interstitialId!!, MyAppConfig.getInstance()?.isPremiumUser!!) {
                    navToPairedDevice()
                }
            }else{
                navToPairedDevice()

            }
        }

        binding.btnExit.setOnClickListener {
            // finishAffinity closes this activity and every activity below it in the task that
            // shares its affinity, so Back does not return into the app.
            finishAffinity()
        }
        binding.btnRateUs.setOnClickListener {
            // Rating rules: 0 shows a toast asking for a rating, 5 opens the Play Store listing,
            // and 1 to 4 open AppQuitActivity.
            if(selectedStars == 0){
                Toast.makeText(this, "Please Select Rating", Toast.LENGTH_SHORT).show()
            }
            else if(selectedStars==STARS.FIVE){
                rateApp()
            }
            else{
                val intent = Intent(this, AppQuitActivity::class.java)
                startActivity(intent)
            }
        }
        binding.btnSpeedTest.setOnClickListener {
            if(MyInterstitialAd.isInteractionCompeted()){
                MyInterstitialAd.createAndShowAd(this, MyAppConfig.getInstance()?.interstitialId!!, MyAppConfig.getInstance()?.isPremiumUser!!) {
                    navToWifiSpeed()
                }
            }else{
                navToWifiSpeed()

            }
        }
        binding.discoverBtn.setOnClickListener {
            // isRequiredPermissionsGranted starts the system permission request itself when it
            // returns false. A first tap may therefore only prompt for permissions, and the user
            // must tap again.
            if (isRequiredPermissionsGranted()) {
                // When Bluetooth is off, this tap only asks the system to turn it on. Navigation
                // waits for a later tap once the adapter is enabled.
                if (!bAdapter.isEnabled) {
                    enableBluetooth()
                } else if(MyInterstitialAd.isInteractionCompeted()){
                    MyInterstitialAd.createAndShowAd(this, MyAppConfig.getInstance()?.interstitialId!!, MyAppConfig.getInstance()?.isPremiumUser!!) {
                        navToScanDevice()
                    }
                }else{
                    navToScanDevice()
                }
            }
        }
        // Each star listener stores its count and then repaints, so selectedStars and the
        // highlighted stars always change together.
        binding.star1.setOnClickListener {
            selectedStars = STARS.ONE
           changeUI(STARS.ONE)
        }
        binding.star2.setOnClickListener {
            selectedStars = STARS.TWO
            changeUI(STARS.TWO)
        }
        binding.star3.setOnClickListener {
            selectedStars = STARS.THREE
            changeUI(STARS.THREE)
        }
        binding.star4.setOnClickListener {
            selectedStars = STARS.FOUR
            changeUI(STARS.FOUR)
        }
        binding.star5.setOnClickListener {
            selectedStars = STARS.FIVE
            changeUI(STARS.FIVE)
        }
    }


    /**
     * addInteraction runs before the new screen starts, so the next check of isInteractionCompeted
     * sees this navigation. finish removes the exit screen from the back stack.
     */
    fun navToScanDevice() {
        MyInterstitialAd.addInteraction()
        // Sends the string extra "BluetoothScanning" under the key "class" to ScanDeviceActivity.
        val intent = Intent(this, ScanDeviceActivity::class.java).putExtra("class","BluetoothScanning")
        startActivity(intent)
        finish()
    }
    fun navToWifiSpeed() {
        MyInterstitialAd.addInteraction()
        val intent = Intent(this, WifiSpeedTestActivity::class.java)
        startActivity(intent)
        finish()
    }
    fun navToPairedDevice() {
        MyInterstitialAd.addInteraction()
        val intent = Intent(this, PairedDevicesActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Returns true only when every entry in requiredPermissions is granted. Otherwise it launches
     * the request and returns false at once, without waiting for the answer. Because the result
     * callback is empty, the caller has to be invoked again after the user responds.
     */
    fun isRequiredPermissionsGranted(): Boolean {
        return if (checkRequiredPermissions() != PackageManager.PERMISSION_GRANTED) {
            requestPermissions()
            false
        } else {
            true
        }
    }

    // Sum of the check results; 0 means every permission is granted.
    private fun checkRequiredPermissions(): Int {
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so no sum can cancel out a denial.
        // For example, two denied entries give -2, which is not 0, and the caller treats it as not
        // granted.
        var count = 0
        for (permission in requiredPermissions) {
            count += ContextCompat.checkSelfPermission(
                this,
                permission
            )
        }
        return count
    }

    private fun requestPermissions() {
        permissionRequestLauncher.launch(requiredPermissions)
    }

    private fun enableBluetooth() {
        // Checks the permissions again before the intent is sent, then opens the system dialog for
        // ACTION_REQUEST_ENABLE. Its result is ignored, and the adapter's state is read again on
        // the next discover tap.
        if (isRequiredPermissionsGranted()) {
            if (!bAdapter.isEnabled) {
                Log.d("HomeFragg", "enableBluetooth: ")
                bluetoothEnableLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            }
        }
    }

    private fun rateApp() {
        // Builds the store listing URL from the running package name.
        val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + applicationContext.packageName)
        // Any exception from startActivity, such as having no app that can handle ACTION_VIEW for
        // this URI, is swallowed. The tap then does nothing.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {

        }
    }
    /**
     * Star counts shared by the listeners, the rate button and changeUI. They match the values
     * held in selectedStars.
     */
    object STARS {
        val ONE = 1
        val TWO = 2
        val THREE = 3
        val FOUR = 4
        val FIVE = 5

    }
    /**
     * Turns all five stars grey first, then colours stars 1 through N. For example, 3 yields
     * yellow on stars 1–3 and grey on 4–5. A count of 1–4 shows the feedback icon and the
     * send_feedback text, while 5 shows rate_icon and rate_on_play. Any other value leaves every
     * star grey and does not change the image or text.
     */
    fun changeUI(selectedStars: Int) {
        val selectedColor = ContextCompat.getColor(this, R.color.yellow)
        val nonSelectedColor = ContextCompat.getColor(this, R.color.non_selected_star)

        binding.star1.setColorFilter(nonSelectedColor, PorterDuff.Mode.SRC_IN)
        binding.star2.setColorFilter(nonSelectedColor, PorterDuff.Mode.SRC_IN)
        binding.star3.setColorFilter(nonSelectedColor, PorterDuff.Mode.SRC_IN)
        binding.star4.setColorFilter(nonSelectedColor, PorterDuff.Mode.SRC_IN)
        binding.star5.setColorFilter(nonSelectedColor, PorterDuff.Mode.SRC_IN)
        if (selectedStars == STARS.ONE) {
            binding.ivRate.setImageResource(R.drawable.ic_feedback)
            binding.star1.setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN)
            binding.txtRate.text = resources.getString(R.string.send_feedback)

        } else if (selectedStars == STARS.TWO) {
            binding.ivRate.setImageResource(R.drawable.ic_feedback)
            binding.star1.setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN)
            binding.star2.setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN)
            binding.txtRate.text = resources.getString(R.string.send_feedback)

        } else if (selectedStars == STARS.THREE) {
            binding.ivRate.setImageResource(R.drawable.ic_feedback)
            binding.star1.setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN)
            binding.star2.setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN)
            binding.star3.setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN)
            binding.txtRate.text = resources.getString(R.string.send_feedback)

        } else if (selectedStars == STARS.FOUR) {
            binding.ivRate.setImageResource(R.drawable.ic_feedback)
            binding.star1.setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN)
            binding.star2.setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN)
            binding.star3.setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN)
            binding.star4.setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN)
            binding.txtRate.text = resources.getString(R.string.send_feedback)

        } else if (selectedStars == STARS.FIVE) {
            binding.ivRate.setImageResource(R.drawable.rate_icon)
            binding.star1.setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN)
            binding.star2.setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN)
            binding.star3.setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN)
            binding.star4.setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN)
            binding.star5.setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN)
            binding.txtRate.text = resources.getString(R.string.rate_on_play)
        }
    }
}

/*
 * A settings screen that switches an ongoing quick-access notification on and off, shows a
 * star-rating dialog, and opens store, policy, terms, share and language screens. Tapping the
 * notification row checks POST_NOTIFICATIONS on API 33 and later, through
 * requestPermissionLauncher if needed, before notificationSwitch flips the switch and either posts
 * or cancels the notification. Back and language navigation first ask MyInterstitialAd whether to
 * show an interstitial, while the other buttons only add an interaction to its count. Inside the
 * rating dialog, the star listeners, changeUI and the rate button communicate only through the
 * selectedStars field. The switch view is also published through Utils.switchCompat while this
 * screen is alive.
 */
package com.bluetooth.connecter.bt.easypair.scanner.activities

import android.Manifest
import android.app.Dialog
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RemoteViews
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.bluetooth.connecter.bt.easypair.scanner.IAP.MultipleSubs
import com.bluetooth.connecter.bt.easypair.scanner.R
import com.bluetooth.connecter.bt.easypair.scanner.ads.MyInterstitialAd
import com.bluetooth.connecter.bt.easypair.scanner.broadcastReceiver.OnOffNotificationReceiver
import com.bluetooth.connecter.bt.easypair.scanner.databinding.ActivitySettingBinding
import com.bluetooth.connecter.bt.easypair.scanner.notificationChannels.App
import com.bluetooth.connecter.bt.easypair.scanner.util.MyAppConfig
import com.bluetooth.connecter.bt.easypair.scanner.util.Utils

class SettingActivity : AppCompatActivity() {

    private lateinit var settingBinding: ActivitySettingBinding
    /**
     * Built in onCreate. It is used both to post notification id 1 and to cancel all of this app's
     * notifications.
     */
    var notificationManager: NotificationManagerCompat? = null

    /**
     * Replaced by a new Dialog on each showRateDialog call. The star listeners read this field
     * rather than a captured local, so they act on the dialog that is current when they are
     * tapped.
     */
    var ratingDialog: Dialog? = null

     /**
      * Registered as a property initializer, which AndroidX requires to happen before the activity
      * reaches STARTED. On a grant it runs the same toggle as a direct tap. On a denial the switch
      * is left unchanged.
      */
     val requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
         ActivityResultContracts.RequestPermission()
     ) { isGranted ->
        if (isGranted) {
            notificationSwitch()
        } else {
            Toast.makeText(this, "Notification Permissions Denied", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         settingBinding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(settingBinding.root)


        settingBinding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Both the toolbar back button and the system back gesture come through this callback, so
        // the ad check is applied to both.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // If the interaction count says an ad is due, navToBack runs only in the ad's
                // completion callback. Otherwise it runs at once.
                if(MyInterstitialAd.isInteractionCompeted()){
                    MyInterstitialAd.createAndShowAd(
                        this@SettingActivity, MyAppConfig.instance?.interstitialId!!, MyAppConfig.instance?.isPremiumUser!!
                    ) {
                        navToBack()
                    }
                }else{

                    navToBack()
                }
            }
        })



        // This must be set before notificationSwitch or showNotification can run; both dereference
        // it.
        notificationManager = NotificationManagerCompat.from(this)
        // Publishes this screen's switch view for code outside the activity. onDestroy clears it
        // again, but only if it still points at this screen's switch.
        Utils.switchCompat = findViewById(R.id.notification_switch)
        window.statusBarColor = resources.getColor(R.color.splash_status_bar)

        settingBinding.notificationSwitchContainer.setOnClickListener {

            // POST_NOTIFICATIONS is a runtime permission only from API 33. On older versions the
            // row toggles directly.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED){
                    notificationSwitch ()
                }else if(shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)){
                    AlertDialog.Builder(this)
                        .setTitle("Notification Permission")
                        .setMessage("Please Allow Post Notification Permission in order to use this feature")
                        .setPositiveButton("Allow"){
                                dialog,_->requestPermissionLauncher.launch(
                            Manifest.permission.POST_NOTIFICATIONS
                        )
                            dialog?.cancel()
                        }
                        .setNegativeButton("cancel",null)
                        .show()
                } else{
                    // This covers both the first request and the case where the system gives no
                    // rationale. The toggle happens later, in the launcher callback.
                    requestPermissionLauncher.launch(
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                }
            }
            else{
                notificationSwitch ()
            }

        }


        settingBinding.btnPremium.setOnClickListener {
            startActivity(Intent(this, MultipleSubs::class.java))
        }

        settingBinding.btnLanguage.setOnClickListener {
            // This uses the same ad gating as back navigation. navToLanguages adds the interaction
            // itself, so no call is made here before the check.
            if(MyInterstitialAd.isInteractionCompeted()){
                MyInterstitialAd.createAndShowAd(this@SettingActivity,
                    MyAppConfig.instance?.interstitialId!!,
                    MyAppConfig.instance?.isPremiumUser!!){
                    navToLanguages()
                }
            }else{
                navToLanguages()
            }
        }

        // These buttons never show an ad themselves. They only raise the count that later back or
        // language taps check.
        settingBinding.moreAppBtn.setOnClickListener {
            MyInterstitialAd.addInteraction()
            moreApp()
        }
        settingBinding.rateAppBtn.setOnClickListener {
            MyInterstitialAd.addInteraction()
            showRateDialog()
        }
        settingBinding.shareAppBtn.setOnClickListener {
            MyInterstitialAd.addInteraction()
            shareApp()
        }
        settingBinding.privacyPolicyBtn.setOnClickListener {
            MyInterstitialAd.addInteraction()
            privacyPolicy()
        }
        settingBinding.btnTerms.setOnClickListener {
            MyInterstitialAd.addInteraction()
            termsOfUse()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the shared reference to this screen's switch, unless a newer settings screen holds it.
        if (Utils.switchCompat === settingBinding.notificationSwitch) Utils.switchCompat = null
    }

    /**
     * Counts an interaction before finishing, whether or not an ad was just shown.
     */
    fun navToBack() {
        MyInterstitialAd.addInteraction()
        finish()
    }

    fun navToLanguages() {
        MyInterstitialAd.addInteraction()
        startActivity(Intent(this, LanguagesActivity::class.java))
    }


    /**
     * The switch state is flipped first, and the new state decides the action. On means post the
     * notification; off means cancel every notification this app has posted. Example: switch off,
     * then a tap makes it checked and calls showNotification.
     */
    private fun notificationSwitch(){
        settingBinding.notificationSwitch.isChecked = !settingBinding.notificationSwitch.isChecked
        if (settingBinding.notificationSwitch.isChecked) {
            Utils.switchCompat?.isChecked = true
            showNotification()

        } else {
            // A failure while cancelling is only logged, so the switch still ends up unchecked.
            try {
                notificationManager?.cancelAll()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Utils.switchCompat?.isChecked = false

        }
    }

    /**
     * The collapsed custom view has three click targets, each wired to its own PendingIntent.
     * Posting with the fixed id 1 replaces any earlier copy instead of adding a second
     * notification.
     */
    private fun showNotification() {
        val collapsedView = RemoteViews(packageName, R.layout.notification_collapsed)
        var intentBluetooth = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
        // Opens the system Bluetooth settings screen.
        var pendingIntentBluetooth = PendingIntent.getActivity(this, 0, intentBluetooth, PendingIntent.FLAG_IMMUTABLE)
        val pendingSwitchIntent: PendingIntent
        // Uses an explicit intent with MAIN/LAUNCHER to open PairedDevicesActivity. It shares
        // request code 0 with the Bluetooth intent, but the two intents differ, so each gets its
        // own PendingIntent.
        val pendingIntentPaired = PendingIntent.getActivity(
            this,
            0,
            Intent(this, PairedDevicesActivity::class.java)
                .setAction(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER),PendingIntent.FLAG_MUTABLE
        )
        // The broadcast is made explicit by setting its component, so only
        // OnOffNotificationReceiver receives it, whatever the action string says.
        var receiver = ComponentName(this, OnOffNotificationReceiver::class.java)
        var switchIntent = Intent("android.app.action.ADD_DEVICE_ADMIN")
        switchIntent.component = receiver
        pendingSwitchIntent = PendingIntent.getBroadcast(this, 0, switchIntent,PendingIntent.FLAG_IMMUTABLE)

        collapsedView.setOnClickPendingIntent(R.id.scan_notification_ll, pendingIntentBluetooth)
        collapsedView.setOnClickPendingIntent(R.id.paired_notification_ll, pendingIntentPaired)
        collapsedView.setOnClickPendingIntent(R.id.onOff_notification_ll, pendingSwitchIntent)
        // On API 26+ the notification is dropped unless App has created the channel CHANNEL_ID.
        val notification = NotificationCompat.Builder(
            this, App.CHANNEL_ID
        )
            .setSmallIcon(R.mipmap.ic_launcher)
            .setCustomContentView(collapsedView)
            .setOngoing(true)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .build()

        // Without the permission the built notification is dropped silently and the switch stays
        // checked.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        notificationManager!!.notify(1, notification)

    }


    private fun privacyPolicy() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(resources.getString(R.string.privacy_policy_link))))
    }

    private fun termsOfUse() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(resources.getString(R.string.terms_of_use_link))))
    }

    /**
     * Sends plain text containing a Play Store link built from this app's package name, and lets
     * the system pick the target app.
     */
    private fun shareApp() {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=" + applicationContext.packageName)
        intent.type = "text/plain"
        startActivity(intent)
    }
    /**
     * Opens this app's Play Store page. A failure to start the activity, such as having no app
     * that can handle the link, is caught so the dialog stays open.
     */
    private fun rateApp() {
        val id = applicationContext.packageName

        val uri = Uri.parse("https://play.google.com/store/apps/details?id=$id")
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
        }
    }

    private fun moreApp() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(resources.getString(R.string.more_apps_link))))
    }

    private fun showRateDialog() {
        // A new Dialog is built on every call, with no star chosen yet.
        selectedStars = 0
        ratingDialog = Dialog(this@SettingActivity)
        ratingDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        ratingDialog?.setContentView(R.layout.rate_us_dialog)
        ratingDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        ratingDialog?.show()
        // A rating of 0 means no star has been tapped yet, and a toast asks for one. Ratings of
        // one to four open AppQuitActivity, and only five stars opens the store page. Example:
        // tapping star 3 and then this button starts AppQuitActivity.
        ratingDialog?.findViewById<LinearLayout>(R.id.btnRateUs)
            ?.setOnClickListener {
                if (selectedStars == 0) {
                    Toast.makeText(
                        this@SettingActivity,
                        "Please Select Rating",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    if (selectedStars != STARS.FIVE) {
                        startActivity(
                            Intent(
                                this@SettingActivity,
                                AppQuitActivity::class.java
                            )
                        )
                    }else{
                        rateApp()
                    }
                }
            }
        // Each star stores its value first, then repaints the dialog to match it.
        ratingDialog?.findViewById<ImageView>(R.id.star1)?.setOnClickListener {
            selectedStars = STARS.ONE
            changeUI(ratingDialog!!, STARS.ONE)
        }
        ratingDialog?.findViewById<ImageView>(R.id.star2)?.setOnClickListener {
            selectedStars = STARS.TWO
            changeUI(ratingDialog!!, STARS.TWO)
        }
        ratingDialog?.findViewById<ImageView>(R.id.star3)?.setOnClickListener {
            selectedStars = STARS.THREE
            changeUI(ratingDialog!!, STARS.THREE)
        }
        ratingDialog?.findViewById<ImageView>(R.id.star4)?.setOnClickListener {
            selectedStars = STARS.FOUR
            changeUI(ratingDialog!!, STARS.FOUR)
        }
        ratingDialog?.findViewById<ImageView>(R.id.star5)?.setOnClickListener {
            selectedStars = STARS.FIVE
            changeUI(ratingDialog!!, STARS.FIVE)
        }
    }
    /**
     * Holds the current dialog's rating: 0 for no selection, or 1 to 5 from STARS. Only
     * showRateDialog resets it.
     */
    var selectedStars = 0

    /**
     * The parameter shadows the field of the same name, so only the passed value drives the
     * repaint.
     */
    fun changeUI(dialog: Dialog, selectedStars: Int) {
        val yellowColor = ContextCompat.getColor(this, R.color.yellow)
        val nonSelectedStarColor = ContextCompat.getColor(this, R.color.non_selected_star)

        // All five stars are reset to grey first, so picking a lower rating after a higher one
        // clears the extra yellow stars.
        dialog.findViewById<ImageView>(R.id.star1)
            .setColorFilter(nonSelectedStarColor, PorterDuff.Mode.SRC_IN)
        dialog.findViewById<ImageView>(R.id.star2)
            .setColorFilter(nonSelectedStarColor, PorterDuff.Mode.SRC_IN)
        dialog.findViewById<ImageView>(R.id.star3)
            .setColorFilter(nonSelectedStarColor, PorterDuff.Mode.SRC_IN)
        dialog.findViewById<ImageView>(R.id.star4)
            .setColorFilter(nonSelectedStarColor, PorterDuff.Mode.SRC_IN)
        dialog.findViewById<ImageView>(R.id.star5)
            .setColorFilter(nonSelectedStarColor, PorterDuff.Mode.SRC_IN)
        // Stars 1 through n turn yellow. Ratings below five show the feedback icon and the
        // send_feedback text. Example: n = 3 makes stars 1–3 yellow, leaves 4–5 grey, and shows
        // the feedback icon. A value outside 1–5 leaves every star grey and does not change the
        // icon or text.
        if (selectedStars == STARS.ONE) {
            dialog.findViewById<ImageView>(R.id.ivRate)
                .setImageResource(R.drawable.ic_feedback)
            dialog.findViewById<ImageView>(R.id.star1)
                .setColorFilter(yellowColor, PorterDuff.Mode.SRC_IN)
            dialog.findViewById<TextView>(R.id.txtRate).text =
                resources.getString(R.string.send_feedback)
        } else if (selectedStars == STARS.TWO) {
            dialog.findViewById<ImageView>(R.id.ivRate)
                .setImageResource(R.drawable.ic_feedback)
            dialog.findViewById<ImageView>(R.id.star1)
                .setColorFilter(yellowColor, PorterDuff.Mode.SRC_IN)
            dialog.findViewById<ImageView>(R.id.star2)
                .setColorFilter(yellowColor, PorterDuff.Mode.SRC_IN)
            dialog.findViewById<TextView>(R.id.txtRate).text =
                resources.getString(R.string.send_feedback)
        } else if (selectedStars == STARS.THREE) {
            dialog.findViewById<ImageView>(R.id.ivRate)
                .setImageResource(R.drawable.ic_feedback)
            dialog.findViewById<ImageView>(R.id.star1)
                .setColorFilter(yellowColor, PorterDuff.Mode.SRC_IN)
            dialog.findViewById<ImageView>(R.id.star2)
                .setColorFilter(yellowColor, PorterDuff.Mode.SRC_IN)
            dialog.findViewById<ImageView>(R.id.star3)
                .setColorFilter(yellowColor, PorterDuff.Mode.SRC_IN)
            dialog.findViewById<TextView>(R.id.txtRate).text =
                resources.getString(R.string.send_feedback)
        } else if (selectedStars == STARS.FOUR) {
            dialog.findViewById<ImageView>(R.id.ivRate)
                .setImageResource(R.drawable.ic_feedback)
            dialog.findViewById<ImageView>(R.id.star1)
                .setColorFilter(yellowColor, PorterDuff.Mode.SRC_IN)
            dialog.findViewById<ImageView>(R.id.star2)
                .setColorFilter(yellowColor, PorterDuff.Mode.SRC_IN)
            dialog.findViewById<ImageView>(R.id.star3)
                .setColorFilter(yellowColor, PorterDuff.Mode.SRC_IN)
            dialog.findViewById<ImageView>(R.id.star4)
                .setColorFilter(yellowColor, PorterDuff.Mode.SRC_IN)
            dialog.findViewById<TextView>(R.id.txtRate).text =
                resources.getString(R.string.send_feedback)
        } else if (selectedStars == STARS.FIVE) {
            dialog.findViewById<ImageView>(R.id.ivRate)
                .setImageResource(R.drawable.rate_icon)
            dialog.findViewById<ImageView>(R.id.star1)
                .setColorFilter(yellowColor, PorterDuff.Mode.SRC_IN)
            dialog.findViewById<ImageView>(R.id.star2)
                .setColorFilter(yellowColor, PorterDuff.Mode.SRC_IN)
            dialog.findViewById<ImageView>(R.id.star3)
                .setColorFilter(yellowColor, PorterDuff.Mode.SRC_IN)
            dialog.findViewById<ImageView>(R.id.star4)
                .setColorFilter(yellowColor, PorterDuff.Mode.SRC_IN)
            dialog.findViewById<ImageView>(R.id.star5)
                .setColorFilter(yellowColor, PorterDuff.Mode.SRC_IN)
            dialog.findViewById<TextView>(R.id.txtRate).text =
                resources.getString(R.string.rate_on_play)
        }
    }

    /**
     * Named rating values, compared against selectedStars. They are plain Int properties, so any
     * Int can still be passed to changeUI.
     */
    object STARS {
         val ONE = 1
         val TWO = 2
         val THREE = 3
         val FOUR = 4
         val FIVE = 5
    }
}

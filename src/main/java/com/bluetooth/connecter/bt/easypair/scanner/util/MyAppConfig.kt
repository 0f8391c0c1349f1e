/*
 * Keeps app settings and ad unit identifiers in a private SharedPreferences file named after the
 * package name plus "_preferences". Each setting is a typed property whose getter reads its key
 * with a default and whose setter writes through a shared editor. One instance lives in the
 * companion: initInstance builds it once, and getInstance or instance hands it out. initInstance
 * must have run with a non-null context before any property is used, because every accessor
 * dereferences the preferences or editor with !! and throws NullPointerException otherwise. The
 * wifi history, the one non-scalar value, is stored as a Gson JSON array under a single key.
 */
package com.bluetooth.connecter.bt.easypair.scanner.util

import android.content.Context
import android.content.SharedPreferences
import com.bluetooth.connecter.bt.easypair.scanner.models.WifiEntry
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.jvm.JvmStatic

class MyAppConfig private constructor(context: Context?) {

    private var sharedPref: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null
    private var mContext: Context? = null

    /**
     * With a null context all three fields stay null, so the object exists but any later property
     * access throws.
     */
    init {
        if (context != null) {
            mContext = context
            sharedPref = mContext?.getSharedPreferences(
                mContext?.getApplicationInfo()?.packageName + "_preferences",
                Context.MODE_PRIVATE
            )
            // Created once here and reused by every setter except the wifi history one.
            editor = sharedPref?.edit()
        }
    }

    companion object {
        @JvmField
        var instance: MyAppConfig? = null
        @JvmStatic
        fun getInstance(): MyAppConfig? {
            return instance
        }

        /**
         * Only the first call builds the instance; later calls keep it even if it was built from a
         * null context, so the first call decides whether the preferences are usable.
         */
        fun initInstance(context: Context?) {
            if (getInstance() == null) {
                instance = MyAppConfig(context)
            }
        }
    }

    /**
     * Each getter returns the stored value or, if the key was never written, the default given to
     * it; the ad id properties below default to an empty string.
     */
    var appId: String?
        get() = sharedPref!!.getString("app_id", "ca-app-pub-0000000000000000~0000000000")
        set(stringData) {
            editor!!.putString("app_id", stringData)
            // commit writes the staged value to storage on the calling thread before the setter
            // returns, and its success result is ignored.
            editor?.commit()
            editor?.apply()
        }

    var isOnBoardingVisited: Boolean
        get() = sharedPref!!.getBoolean("onboardingVisit", false)
        set(value) {
            editor!!.putBoolean("onboardingVisit", value)
            editor?.commit()
            editor?.apply()
        }

    var interstitialIdSplash: String?
        get() = sharedPref!!.getString("Interstitial_id_splash", "")
        set(stringData) {
            editor!!.putString("Interstitial_id_splash", stringData)
            editor?.commit()
            editor?.apply()
        }

    var interstitialId: String?
        get() = sharedPref!!.getString("Interstitial_id", "")
        set(stringData) {
            editor!!.putString("Interstitial_id", stringData)
            editor?.commit()
            editor?.apply()
        }

    var interstitialIdPremium: String?
        get() = sharedPref!!.getString("Interstitial_id_premium", "")
        set(stringData) {
            editor!!.putString("Interstitial_id_premium", stringData)
            editor?.commit()
            editor?.apply()
        }

    var nativeId: String?
        get() = sharedPref!!.getString("Native_id", "")
        set(stringData) {
            editor!!.putString("Native_id", stringData)
            editor?.commit()
            editor?.apply()
        }

    var languageNativeId: String?
        get() = sharedPref!!.getString("languageNativeId", "")
        set(stringData) {
            editor!!.putString("languageNativeId", stringData)
            editor?.commit()
            editor?.apply()
        }

    var onboardingNativeId: String?
        get() = sharedPref!!.getString("onboardingNativeId", "")
        set(stringData) {
            editor!!.putString("onboardingNativeId", stringData)
            editor?.commit()
            editor?.apply()
        }

    var bannerId: String?
        get() = sharedPref!!.getString("Banner_id", "")
        set(stringData) {
            editor!!.putString("Banner_id", stringData)
            editor?.commit()
            editor?.apply()
        }

    var collapsibleBannerId: String?
        get() = sharedPref!!.getString("Collapsible_Banner_id", "")
        set(stringData) {
            editor!!.putString("Collapsible_Banner_id", stringData)
            editor?.commit()
            editor?.apply()
        }

    var appOpenId: String?
        get() = sharedPref!!.getString("App_Open_id", "")
        set(stringData) {
            editor!!.putString("App_Open_id", stringData)
            editor?.commit()
            editor?.apply()
        }

    /**
     * Defaults to 0 when never written, and the setter stores whatever value it is given, with no
     * range check.
     */
    var count: Int
        get() = sharedPref!!.getInt("count", 0)
        set(value) {
            editor!!.putInt("count", value)
            editor?.commit()
            editor?.apply()
        }

    /**
     * Defaults to true, unlike the other flags, so a fresh install reads as a first visit until
     * something sets it to false.
     */
    var isFirstVisit: Boolean
        get() = sharedPref!!.getBoolean("firstVisit", true)
        set(value) {
            editor!!.putBoolean("firstVisit", value)
            editor?.commit()
            editor?.apply()
        }

    var isPremiumUser: Boolean
        get() = sharedPref!!.getBoolean("premiumUser", false)
        set(stringData) {
            editor!!.putBoolean("premiumUser", stringData)
            editor?.commit()
            editor?.apply()
        }

    var isOnboardingSmallAd: Boolean
        get() = sharedPref!!.getBoolean("onboarding_native", false)
        set(value) {
            editor!!.putBoolean("onboarding_native", value)
            editor?.commit()
            editor?.apply()
        }

    var isSplashSmallAd: Boolean
        get() = sharedPref!!.getBoolean("splash_native", false)
        set(value) {
            editor!!.putBoolean("splash_native", value)
            editor?.commit()
            editor?.apply()
        }

    var isLanguageSmallAd: Boolean
        get() = sharedPref!!.getBoolean("language_native", false)
        set(value) {
            editor!!.putBoolean("language_native", value)
            editor?.commit()
            editor?.apply()
        }

    // --- speed test counter ---
    var speedTestCounter: Int
        get() = sharedPref!!.getInt("speed_counter", 0)
        set(count) {
            editor!!.putInt("speed_counter", count)
            editor?.commit()
            editor?.apply()
        }

    /**
     * The speed test server: ping and download are GETs of /__down?bytes=N, upload a POST to
     * /__up.
     */
    var speedTestServer: String?
        get() = sharedPref!!.getString("speed_test_server", "https://speed.cloudflare.com")
        set(stringData) {
            // When never written, the getter falls back to the Cloudflare speed test host.
            editor!!.putString("speed_test_server", stringData)
            editor?.commit()
            editor?.apply()
        }

    // --- wifi history ---
    var wifiHistory: ArrayList<WifiEntry>
        get() {
            // With no saved history, the default "[]" deserializes to an empty list rather than
            // null.
            val json = sharedPref!!.getString("wifi_history", "[]")
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds WifiEntry objects instead of generic maps.
            val type = object : TypeToken<List<WifiEntry>>() {}.type
            // Each read parses a new list, so changes to the returned list persist only after it
            // is assigned back to wifiHistory. For example, reading 3 entries, adding one and
            // assigning the list back stores 4.
            return Gson().fromJson(json, type)
        }
        set(history) {
            val json = Gson().toJson(history)
            // This setter uses its own fresh editor and apply, so the write happens asynchronously
            // instead of completing before the setter returns.
            sharedPref!!.edit().putString("wifi_history", json).apply()
        }

}

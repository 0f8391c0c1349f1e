package com.bluetooth.connecter.bt.easypair.scanner

import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.startup.InitializationProvider
import com.bluetooth.connecter.bt.easypair.scanner.util.MyAppConfig
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Starts each test as the system starts the app's process: the manifest's providers, then a fresh
 * MyAppConfig on this test's preferences (the singleton would otherwise outlive the test).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: Application get() = RuntimeEnvironment.getApplication()
    val config: MyAppConfig get() = MyAppConfig.instance!!
    val adapter: BluetoothAdapter get() = BluetoothAdapter.getDefaultAdapter()

    @Before
    fun startProcess() {
        // The app's animations loop forever; frames then run only as far as a test moves the clock.
        ShadowChoreographer.setPaused(true)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        MyAppConfig.instance = null
        MyAppConfig.initInstance(app)
    }

    fun grantPermissions() = shadowOf(app).grantPermissions(
        Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH,
        Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS
    )

    /** Starts the screen and lets its first frame draw. */
    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get().also { idle() }

    /** Starts the activity the app asked for last, with the intent it gave. */
    fun follow(): Activity {
        val intent = nextStarted() ?: throw AssertionError("no activity was started")
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** The screen's layout root, for its binding's bind(). */
    fun root(activity: Activity): View = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Every activity the app asked for since the last look, oldest first. */
    fun allStarted(): List<Intent> = generateSequence { nextStarted() }.toList().reversed()

    fun idle(seconds: Long = 1) = ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)

    fun tap(view: View) {
        view.performClick()
        idle()
    }

    fun device(address: String, name: String?): BluetoothDevice =
        adapter.getRemoteDevice(address).also { shadowOf(it).setName(name) }
}

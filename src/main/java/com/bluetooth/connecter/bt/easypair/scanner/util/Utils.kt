/*
 * Groups static helpers in a companion object: a short toast, process-wide holders for a
 * SwitchCompat and a Bluetooth on/off flag, and checking and requesting the runtime permissions
 * the app needs, whose list depends on the Android version.
 */
package com.bluetooth.connecter.bt.easypair.scanner.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityCompat

class Utils {
    companion object {

        fun showToast(mContext: Context?, message: String?) {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show()
        }

        @JvmField
        var switchCompat: SwitchCompat? = null
        fun getSwitchCompat(): SwitchCompat? {
            return switchCompat
        }

        fun setSwitchCompat(switchCompat: SwitchCompat?) {
            Utils.switchCompat = switchCompat
        }

        /**
         * Starts as null and stays null until setBluetoothOnOff is called, so readers must handle
         * three states.
         */
        private var bluetoothOnOff: Boolean? = null
        fun getBluetoothOnOff(): Boolean? {
            return bluetoothOnOff
        }

        fun setBluetoothOnOff(onOff: Boolean?) {
            bluetoothOnOff = onOff
        }

        /**
         * Stops at the first permission not granted and returns false; if no permissions are
         * passed, the loop is skipped and the result is true.
         */
        fun hasPermissions(context: Context, vararg permissions: String): Boolean {
            for (permission in permissions) {
                if (ActivityCompat.checkSelfPermission(
                        context,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
            return true
        }

        var permissionsList: Array<String> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                arrayOf(
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            } else {
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)
            }

        fun permissionDialog(context: Activity) {
            // The result arrives in the activity's onRequestPermissionsResult, tagged with request
            // code 88.
            ActivityCompat.requestPermissions(context, permissionsList, 88)
        }


    }
}

package com.bluetooth.connecter.bt.easypair.scanner.interfaces

import android.bluetooth.BluetoothDevice
import com.bluetooth.connecter.bt.easypair.scanner.activities.ScanDeviceActivity

/**
 * Told when a device's bond state changes while the scan screen is pairing it.
 */
interface BlueBondSatateListener {
    fun bondStateChanged(bluetoothDevice: BluetoothDevice, activity: ScanDeviceActivity)
}

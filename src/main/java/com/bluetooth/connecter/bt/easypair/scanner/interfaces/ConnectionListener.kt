package com.bluetooth.connecter.bt.easypair.scanner.interfaces

import android.bluetooth.BluetoothDevice

/**
 * A row's Connect button asks the screen to pair with the row's device.
 */
interface ConnectionListener {
    fun isConnected(bluetoothDevice: BluetoothDevice, mPosition: Int)
}

package com.bluetooth.connecter.bt.easypair.scanner.models

/**
 * A bonded device as listed and saved with Gson; the name is null for a device that has none.
 */
data class PairedDeviceModel(
    val paired_device_name: String?,
    val paired_device_address: String
)

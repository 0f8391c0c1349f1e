/*
 * Plain data class holding five strings, compared and copied by value.
 */
package com.bluetooth.connecter.bt.easypair.scanner.models

data class WifiEntry(
    val name: String,
    val downloadSpeed: String,
    val uploadSpeed: String,
    val ping: String,
    val time: String
)

package com.bluetooth.connecter.bt.easypair.scanner.interfaces

/**
 * A paired list row's unpair button reports its position.
 */
interface PairedItemInterface {
    fun unPair(position: Int)
}

/*
 * Holds one plan entry as package-private fields (name, price, status, an int index and the dur
 * string), all assigned once by the constructor with no checks.
 */
package com.bluetooth.connecter.bt.easypair.scanner.IAP;

public class itemDS {

    String planName;
    String planPrice;
    String planStatus;
    int planIndex;
    String dur;

    public itemDS(String planName, String planPrice, String planStatus, int planIndex, String dur) {
        this.planName = planName;
        this.planPrice = planPrice;
        this.planStatus = planStatus;
        this.planIndex = planIndex;
        this.dur = dur;
    }
}

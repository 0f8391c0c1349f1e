/*
 * Wraps a BluetoothDevice with one int so that both can ride in an Intent extra and be rebuilt on
 * the receiving screen. The two public constructors differ only in the type of the number. A short
 * argument picks the first constructor and an int picks the second, and both store the number in
 * the same field. writeToParcel and the Parcel constructor must keep the same order: device first,
 * then the int.
 */
package com.bluetooth.connecter.bt.easypair.scanner.models;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A discovered device and one number: its RSSI when built from a scan result, or its bond state
 * when built for pairing. It travels between screens as the "object" extra.
 */
public class BluetoothDeviceEntity implements Parcelable {
    private final BluetoothDevice bluetoothDevice;
    private int bondState;

    public BluetoothDeviceEntity(BluetoothDevice bluetoothDevice, short rssi) {
        this.bluetoothDevice = bluetoothDevice;
        // The short widens to an int here, so an RSSI of -50 is read back by getBondState() as
        // -50.
        this.bondState = rssi;
    }

    public BluetoothDeviceEntity(BluetoothDevice bluetoothDevice, int bondState) {
        this.bluetoothDevice = bluetoothDevice;
        this.bondState = bondState;
    }

    /**
     * Called by CREATOR. It reads the fields in the order writeToParcel wrote them, so changing
     * one side without the other misreads the int.
     */
    protected BluetoothDeviceEntity(Parcel in) {
        bluetoothDevice = in.readParcelable(BluetoothDevice.class.getClassLoader());
        bondState = in.readInt();
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public int getBondState() {
        return bondState;
    }

    public void setBondState(int bondState) {
        this.bondState = bondState;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(bluetoothDevice, flags);
        dest.writeInt(bondState);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BluetoothDeviceEntity> CREATOR = new Creator<BluetoothDeviceEntity>() {
        @Override
        public BluetoothDeviceEntity createFromParcel(Parcel in) {
            return new BluetoothDeviceEntity(in);
        }

        @Override
        public BluetoothDeviceEntity[] newArray(int size) {
            return new BluetoothDeviceEntity[size];
        }
    };
}

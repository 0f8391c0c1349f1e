/*
 * Binds nine child views of the bluetooth_device_list layout, plus its LinearLayout root, to typed
 * fields. inflate creates the layout from a LayoutInflater and passes the root to bind, which can
 * also be called on an existing root. bind checks the nine children in a fixed order. It either
 * returns a binding holding all of them or throws a NullPointerException naming the first absent
 * ID.
 */
package com.bluetooth.connecter.bt.easypair.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bt.easypair.scanner.R;

public final class BluetoothDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a LinearLayout, with connectBtnTxt as a separate TextView lookup; both must exist for
   * bind to succeed.
   */
  @NonNull
  public final LinearLayout blueConnectBtn;

  @NonNull
  public final TextView blueDeviceAddress;

  @NonNull
  public final TextView blueDeviceName;

  @NonNull
  public final TextView connectBtnTxt;

  @NonNull
  public final TextView distTxt;

  @NonNull
  public final TextView pairBtnTxt;

  @NonNull
  public final LinearLayout pairedDeviceBtn;

  @NonNull
  public final LinearLayout rssiLayout;

  @NonNull
  public final TextView rssiTxt;

  /**
   * Private; bind is the only caller and passes the root plus the nine children, each already
   * checked non-null.
   */
  private BluetoothDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blueConnectBtn, @NonNull TextView blueDeviceAddress,
      @NonNull TextView blueDeviceName, @NonNull TextView connectBtnTxt,
      @NonNull TextView distTxt, @NonNull TextView pairBtnTxt,
      @NonNull LinearLayout pairedDeviceBtn, @NonNull LinearLayout rssiLayout,
      @NonNull TextView rssiTxt) {
    this.rootView = rootView;
    this.blueConnectBtn = blueConnectBtn;
    this.blueDeviceAddress = blueDeviceAddress;
    this.blueDeviceName = blueDeviceName;
    this.connectBtnTxt = connectBtnTxt;
    this.distTxt = distTxt;
    this.pairBtnTxt = pairBtnTxt;
    this.pairedDeviceBtn = pairedDeviceBtn;
    this.rssiLayout = rssiLayout;
    this.rssiTxt = rssiTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BluetoothDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BluetoothDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and attached by hand afterwards, so
    // the returned root is the inflated layout itself rather than parent. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.bluetooth_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluetoothDeviceListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in the order the fields are declared; this order only decides which ID is
    // reported when several are missing.
    missingId: {
      id = R.id.blue_connect_btn;
      LinearLayout blueConnectBtn = ViewBindings.findChildViewById(rootView, id);
      if (blueConnectBtn == null) {
        break missingId;
      }

      id = R.id.blue_device_address;
      TextView blueDeviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (blueDeviceAddress == null) {
        break missingId;
      }

      id = R.id.blue_device_name;
      TextView blueDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (blueDeviceName == null) {
        break missingId;
      }

      id = R.id.connect_btn_txt;
      TextView connectBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (connectBtnTxt == null) {
        break missingId;
      }

      id = R.id.dist_txt;
      TextView distTxt = ViewBindings.findChildViewById(rootView, id);
      if (distTxt == null) {
        break missingId;
      }

      id = R.id.pair_btn_txt;
      TextView pairBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (pairBtnTxt == null) {
        break missingId;
      }

      id = R.id.paired_device_btn;
      LinearLayout pairedDeviceBtn = ViewBindings.findChildViewById(rootView, id);
      if (pairedDeviceBtn == null) {
        break missingId;
      }

      id = R.id.rssi_layout;
      LinearLayout rssiLayout = ViewBindings.findChildViewById(rootView, id);
      if (rssiLayout == null) {
        break missingId;
      }

      id = R.id.rssi_txt;
      TextView rssiTxt = ViewBindings.findChildViewById(rootView, id);
      if (rssiTxt == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only after all nine children were found.
      return new BluetoothDeviceListBinding((LinearLayout) rootView, blueConnectBtn,
          blueDeviceAddress, blueDeviceName, connectBtnTxt, distTxt, pairBtnTxt, pairedDeviceBtn,
          rssiLayout, rssiTxt);
    }
    // Example: a layout lacking both dist_txt and rssi_txt reports dist_txt, because that lookup
    // breaks out first and id is never updated to rssi_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the find_device_list layout's LinearLayout root and two children, an ImageView and a
 * TextView, into one object. inflate builds the layout and passes the root to bind. bind looks up
 * blue_connect_btn and then device_address, and throws a NullPointerException naming whichever is
 * missing first.
 */
package com.bluetooth.connecter.bt.easypair.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bt.easypair.scanner.R;

public final class FindDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ImageView here, while BluetoothDeviceListBinding binds the same ID name as a
   * LinearLayout; each binding resolves the shared R.id against its own layout's views.
   */
  @NonNull
  public final ImageView blueConnectBtn;

  @NonNull
  public final TextView deviceAddress;

  private FindDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView blueConnectBtn, @NonNull TextView deviceAddress) {
    this.rootView = rootView;
    this.blueConnectBtn = blueConnectBtn;
    this.deviceAddress = deviceAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView rather than by the inflater, so the returned view is always
    // the inflated root; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.find_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindDeviceListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.blue_connect_btn;
      ImageView blueConnectBtn = ViewBindings.findChildViewById(rootView, id);
      if (blueConnectBtn == null) {
        break missingId;
      }

      id = R.id.device_address;
      TextView deviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (deviceAddress == null) {
        break missingId;
      }

      // The cast happens after both lookups, so a missing child is reported before a root of the
      // wrong type.
      return new FindDeviceListBinding((LinearLayout) rootView, blueConnectBtn, deviceAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

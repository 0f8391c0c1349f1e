/*
 * Binds the views of the activity_wifi_signal_strength layout to typed fields, so callers reach
 * each view without repeated lookups. A caller gets an instance from one of the inflate overloads,
 * which inflate the layout and hand its root to bind, or calls bind directly on a view inflated
 * elsewhere. bind checks every required child in a fixed order. It either builds the instance with
 * all of them or throws a NullPointerException naming the first ID it could not find. Every field
 * is final, so a binding keeps the views it was built with.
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

public final class ActivityWifiSignalStrengthBinding implements ViewBinding {
  /**
   * The layout's root, cast to LinearLayout in bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Holds the same object as rootView: bind passes its local reboot, which is a cast of the root
   * view itself, into this slot rather than a looked-up child.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvDeviceIPAddress;

  @NonNull
  public final TextView tvDeviceMACAddress;

  @NonNull
  public final TextView tvWifiChannel;

  @NonNull
  public final TextView tvWifiFrequency;

  @NonNull
  public final TextView tvWifiLinkSpeed;

  @NonNull
  public final TextView tvWifiSSID;

  @NonNull
  public final TextView tvWifiSignalStrength;

  @NonNull
  public final TextView txtResult;

  /**
   * Private, so every instance comes through bind, which has already checked that no argument is
   * null.
   */
  private ActivityWifiSignalStrengthBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout main, @NonNull TextView tvDeviceIPAddress,
      @NonNull TextView tvDeviceMACAddress, @NonNull TextView tvWifiChannel,
      @NonNull TextView tvWifiFrequency, @NonNull TextView tvWifiLinkSpeed,
      @NonNull TextView tvWifiSSID, @NonNull TextView tvWifiSignalStrength,
      @NonNull TextView txtResult) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.main = main;
    this.tvDeviceIPAddress = tvDeviceIPAddress;
    this.tvDeviceMACAddress = tvDeviceMACAddress;
    this.tvWifiChannel = tvWifiChannel;
    this.tvWifiFrequency = tvWifiFrequency;
    this.tvWifiLinkSpeed = tvWifiLinkSpeed;
    this.tvWifiSSID = tvWifiSSID;
    this.tvWifiSignalStrength = tvWifiSignalStrength;
    this.txtResult = txtResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiSignalStrengthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiSignalStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added afterwards with
    // addView, so parent must then be non-null or the call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_wifi_signal_strength, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiSignalStrengthBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The cast sits among the lookups, so a root that is not a LinearLayout fails with
      // ClassCastException once btnBack is found, not with the missing-view message.
      LinearLayout reboot = (LinearLayout) rootView;

      id = R.id.tvDeviceIPAddress;
      TextView tvDeviceIPAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceIPAddress == null) {
        break missingId;
      }

      id = R.id.tvDeviceMACAddress;
      TextView tvDeviceMACAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceMACAddress == null) {
        break missingId;
      }

      id = R.id.tvWifiChannel;
      TextView tvWifiChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiChannel == null) {
        break missingId;
      }

      id = R.id.tvWifiFrequency;
      TextView tvWifiFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiFrequency == null) {
        break missingId;
      }

      id = R.id.tvWifiLinkSpeed;
      TextView tvWifiLinkSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiLinkSpeed == null) {
        break missingId;
      }

      id = R.id.tvWifiSSID;
      TextView tvWifiSSID = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSSID == null) {
        break missingId;
      }

      id = R.id.tvWifiSignalStrength;
      TextView tvWifiSignalStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSignalStrength == null) {
        break missingId;
      }

      id = R.id.txtResult;
      TextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      return new ActivityWifiSignalStrengthBinding((LinearLayout) rootView, btnBack, reboot,
          tvDeviceIPAddress, tvDeviceMACAddress, tvWifiChannel, tvWifiFrequency, tvWifiLinkSpeed,
          tvWifiSSID, tvWifiSignalStrength, txtResult);
    }
    // Reached only through a break, with id still holding the ID of the failed lookup. For
    // example, if btnBack and tvDeviceIPAddress are found but tvDeviceMACAddress is not, the
    // message names tvDeviceMACAddress and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

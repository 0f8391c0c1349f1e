/*
 * Binds the views of the activity_wifi_speed_test layout to typed fields, including a Speedometer
 * from the me.ibrahimsn.lib package and a CardView field named btnStartTest. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each required child in order and
 * either returns a fully populated binding or throws a NullPointerException naming the first
 * missing ID.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bt.easypair.scanner.R;

import me.ibrahimsn.lib.Speedometer;

public final class ActivityWifiSpeedTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CardView btnStartTest;

  @NonNull
  public final TextView downloadTxt;

  /**
   * Not looked up by ID: bind fills it with the root view cast to LinearLayout, so main and
   * getRoot return the same object.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * findChildViewById returns a generic type, so the view under this ID must really be a
   * Speedometer or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Speedometer speedometer;

  @NonNull
  public final TextView tvPing;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView uploadTxt;

  @NonNull
  public final TextView wifiName;

  private ActivityWifiSpeedTestBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull CardView btnStartTest, @NonNull TextView downloadTxt, @NonNull LinearLayout main,
      @NonNull Speedometer speedometer, @NonNull TextView tvPing, @NonNull TextView txtStatus,
      @NonNull TextView uploadTxt, @NonNull TextView wifiName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnStartTest = btnStartTest;
    this.downloadTxt = downloadTxt;
    this.main = main;
    this.speedometer = speedometer;
    this.tvPing = tvPing;
    this.txtStatus = txtStatus;
    this.uploadTxt = uploadTxt;
    this.wifiName = wifiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiSpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build layout parameters; attaching is done by hand with addView
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wifi_speed_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiSpeedTestBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnStartTest;
      CardView btnStartTest = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTest == null) {
        break missingId;
      }

      id = R.id.downloadTxt;
      TextView downloadTxt = ViewBindings.findChildViewById(rootView, id);
      if (downloadTxt == null) {
        break missingId;
      }

      // The cast comes after the downloadTxt lookup, so a root that is not a LinearLayout is only
      // caught if btnBack, btnStartTest and downloadTxt all exist; otherwise the missing-view
      // error comes first.
      LinearLayout reboot = (LinearLayout) rootView;

      id = R.id.speedometer;
      Speedometer speedometer = ViewBindings.findChildViewById(rootView, id);
      if (speedometer == null) {
        break missingId;
      }

      id = R.id.tvPing;
      TextView tvPing = ViewBindings.findChildViewById(rootView, id);
      if (tvPing == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.uploadTxt;
      TextView uploadTxt = ViewBindings.findChildViewById(rootView, id);
      if (uploadTxt == null) {
        break missingId;
      }

      id = R.id.wifiName;
      TextView wifiName = ViewBindings.findChildViewById(rootView, id);
      if (wifiName == null) {
        break missingId;
      }

      // Argument order must match the private constructor: reboot goes into the main slot, between
      // downloadTxt and speedometer.
      return new ActivityWifiSpeedTestBinding((LinearLayout) rootView, btnBack, btnStartTest,
          downloadTxt, reboot, speedometer, tvPing, txtStatus, uploadTxt, wifiName);
    }
    // id holds the last ID tried, which is the one that failed. For example, a layout without
    // tvPing but with every earlier view reports tvPing, and txtStatus, uploadTxt and wifiName are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

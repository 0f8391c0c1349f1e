/*
 * Holds typed references to the views of the activity_paired_devices layout, whose root is a
 * LinearLayout. bind looks up five descendants by id, including a ListView, and passes them with
 * the root to the private constructor. inflate builds the layout and then calls bind. No field
 * aliases the root, so the root is reachable only through getRoot.
 */
package com.bluetooth.connecter.bt.easypair.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bt.easypair.scanner.R;

public final class ActivityPairedDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CardView btnGoBack;

  @NonNull
  public final ImageView clearAllBtn;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout noPairedDevices;

  /**
   * Argument order must match the call in bind. btnBack and clearAllBtn are both ImageView, so
   * swapping them would still compile but bind each field to the wrong view.
   */
  private ActivityPairedDevicesBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull CardView btnGoBack, @NonNull ImageView clearAllBtn, @NonNull ListView listView,
      @NonNull LinearLayout noPairedDevices) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnGoBack = btnGoBack;
    this.clearAllBtn = clearAllBtn;
    this.listView = listView;
    this.noPairedDevices = noPairedDevices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPairedDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPairedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_paired_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPairedDevicesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the block
    // and its resource name is reported.
    int id;
    // If the first three views are found but listView is not, id is R.id.listView at the break.
    // The message then names listView, even if no_paired_devices is also absent.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnGoBack;
      CardView btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.clear_all_btn;
      ImageView clearAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearAllBtn == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.no_paired_devices;
      LinearLayout noPairedDevices = ViewBindings.findChildViewById(rootView, id);
      if (noPairedDevices == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all five lookups, so a wrong root type is
      // detected only once every view has been found.
      return new ActivityPairedDevicesBinding((LinearLayout) rootView, btnBack, btnGoBack,
          clearAllBtn, listView, noPairedDevices);
    }
    // Builds the message from the id left by the failed lookup, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_find_blue_dist layout, which holds two speedometer gauges from the
 * speedviewlib library alongside text and button views. inflate builds the tree and passes its
 * root to bind. bind finds the six required children by ID and returns a binding only when every
 * one is present; otherwise it throws, naming the missing ID. The main field and getRoot both
 * return the root LinearLayout.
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
import com.github.anastr.speedviewlib.PointerSpeedometer;
import com.github.anastr.speedviewlib.SpeedView;

/**
 * A view binding for the layout file <code>activity_find_blue_dist.xml</code>.
 */
@SuppressWarnings("deprecation")
public final class ActivityFindBlueDistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout foundItBtn;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView rssiTxt;

  @NonNull
  public final PointerSpeedometer speedometer;

  @NonNull
  public final SpeedView speedometerTxt;

  @NonNull
  public final TextView titleTxt;

  private ActivityFindBlueDistBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout foundItBtn, @NonNull LinearLayout main, @NonNull TextView rssiTxt,
      @NonNull PointerSpeedometer speedometer, @NonNull SpeedView speedometerTxt,
      @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.foundItBtn = foundItBtn;
    this.main = main;
    this.rssiTxt = rssiTxt;
    this.speedometer = speedometer;
    this.speedometerTxt = speedometerTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindBlueDistBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller must attach getRoot() itself, since nothing is added to any parent here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindBlueDistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached so bind receives the layout root; attaching then uses addView,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_find_blue_dist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindBlueDistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null from any lookup leaves id at that view's ID and jumps past the return to the error
    // path.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.found_it_btn;
      LinearLayout foundItBtn = ViewBindings.findChildViewById(rootView, id);
      if (foundItBtn == null) {
        break missingId;
      }

      // main is simply the root cast, so unlike the six children it has no missing-view branch.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rssi_txt;
      TextView rssiTxt = ViewBindings.findChildViewById(rootView, id);
      if (rssiTxt == null) {
        break missingId;
      }

      // speedometer is a PointerSpeedometer while speedometer_txt maps to a SpeedView; both come
      // from the same library but are separate required views.
      id = R.id.speedometer;
      PointerSpeedometer speedometer = ViewBindings.findChildViewById(rootView, id);
      if (speedometer == null) {
        break missingId;
      }

      id = R.id.speedometer_txt;
      SpeedView speedometerTxt = ViewBindings.findChildViewById(rootView, id);
      if (speedometerTxt == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the root is passed both as rootView and as main.
      return new ActivityFindBlueDistBinding((LinearLayout) rootView, backBtn, foundItBtn, main,
          rssiTxt, speedometer, speedometerTxt, titleTxt);
    }
    // Converts the failed numeric id to its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the activity_bluetooth_signal_strength layout onto one final field per required view,
 * including three CardViews, three LinearLayout children and two TextViews. inflate creates the
 * tree from the layout and hands its root to bind. bind resolves every child by ID in a fixed
 * order and constructs the binding only when all are present; otherwise it throws, naming the
 * first absent ID. getRoot and main return the same root LinearLayout.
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

/**
 * A view binding for the layout file <code>activity_bluetooth_signal_strength.xml</code>.
 */
@SuppressWarnings("deprecation")
public final class ActivityBluetoothSignalStrengthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CardView btnFind;

  @NonNull
  public final CardView btnPaired;

  @NonNull
  public final CardView btnSearch;

  @NonNull
  public final LinearLayout connectDeviceBtn;

  @NonNull
  public final LinearLayout deviceDistanceBtn;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout signalStrengthBtn;

  @NonNull
  public final TextView signalStrengthTxt;

  @NonNull
  public final TextView titleTxt;

  private ActivityBluetoothSignalStrengthBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull CardView btnFind, @NonNull CardView btnPaired,
      @NonNull CardView btnSearch, @NonNull LinearLayout connectDeviceBtn,
      @NonNull LinearLayout deviceDistanceBtn, @NonNull LinearLayout main,
      @NonNull LinearLayout signalStrengthBtn, @NonNull TextView signalStrengthTxt,
      @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnFind = btnFind;
    this.btnPaired = btnPaired;
    this.btnSearch = btnSearch;
    this.connectDeviceBtn = connectDeviceBtn;
    this.deviceDistanceBtn = deviceDistanceBtn;
    this.main = main;
    this.signalStrengthBtn = signalStrengthBtn;
    this.signalStrengthTxt = signalStrengthTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothSignalStrengthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot() in a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothSignalStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached so the result is its own root; when attachToParent is
    // true it is then added to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.activity_bluetooth_signal_strength, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothSignalStrengthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field-name order, backBtn through titleTxt, and the first null breaks here
    // with id naming that view; if btnSearch and titleTxt were both absent, only btnSearch is
    // reported.
    missingId: {
      // The field backBtn is found under the back_btn resource ID; snake_case IDs in this layout
      // map to camelCase field names.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btnFind;
      CardView btnFind = ViewBindings.findChildViewById(rootView, id);
      if (btnFind == null) {
        break missingId;
      }

      id = R.id.btnPaired;
      CardView btnPaired = ViewBindings.findChildViewById(rootView, id);
      if (btnPaired == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      CardView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.connect_device_btn;
      LinearLayout connectDeviceBtn = ViewBindings.findChildViewById(rootView, id);
      if (connectDeviceBtn == null) {
        break missingId;
      }

      id = R.id.device_distance_btn;
      LinearLayout deviceDistanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceDistanceBtn == null) {
        break missingId;
      }

      // The root itself is the main view, so there is no lookup and no failure branch for it.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.signal_strength_btn;
      LinearLayout signalStrengthBtn = ViewBindings.findChildViewById(rootView, id);
      if (signalStrengthBtn == null) {
        break missingId;
      }

      id = R.id.signalStrengthTxt;
      TextView signalStrengthTxt = ViewBindings.findChildViewById(rootView, id);
      if (signalStrengthTxt == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // Built only once all nine child lookups have succeeded, with the root passed both as
      // rootView and as main.
      return new ActivityBluetoothSignalStrengthBinding((LinearLayout) rootView, backBtn, btnFind,
          btnPaired, btnSearch, connectDeviceBtn, deviceDistanceBtn, main, signalStrengthBtn,
          signalStrengthTxt, titleTxt);
    }
    // id holds the ID of the view whose lookup failed, and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

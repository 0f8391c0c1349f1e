/*
 * Binds the history dashboard layout, a LinearLayout root, to typed final fields: one ImageView,
 * two LinearLayout containers and the root again as main. inflate creates the layout and passes it
 * to bind, or bind wraps a root inflated elsewhere. bind looks up the three children by id and
 * returns an instance only if all are found, otherwise throwing with the missing id's name.
 */
package com.bluetooth.connecter.bt.easypair.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bt.easypair.scanner.R;

public final class ActivityHistoryDashboardBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as LinearLayout instead of View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only this btn field is an ImageView; the two after it are LinearLayout containers, not Button
   * widgets.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnBluetoothHistory;

  @NonNull
  public final LinearLayout btnWifiHistory;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Private, so only bind, after its null checks, builds instances.
   */
  private ActivityHistoryDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull LinearLayout btnBluetoothHistory,
      @NonNull LinearLayout btnWifiHistory, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBluetoothHistory = btnBluetoothHistory;
    this.btnWifiHistory = btnWifiHistory;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned root is the layout root; a true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_history_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Order decides which id the error names: if btnBluetoothHistory and btnWifiHistory are both
      // absent, btnBluetoothHistory is reported.
      id = R.id.btnBluetoothHistory;
      LinearLayout btnBluetoothHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnBluetoothHistory == null) {
        break missingId;
      }

      id = R.id.btnWifiHistory;
      LinearLayout btnWifiHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnWifiHistory == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the named
      // error.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityHistoryDashboardBinding((LinearLayout) rootView, btnBack,
          btnBluetoothHistory, btnWifiHistory, main);
    }
    // Reached only by a break; id holds the failed lookup and getResourceName turns it into
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

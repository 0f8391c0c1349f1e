/*
 * Holds typed references to the views of the paired_list_item layout: a LinearLayout row with an
 * image, an address text, a name text and an unpair image. Both inflate overloads pass the new row
 * to bind, which looks up the four children by id in a fixed order and builds the object only when
 * all four exist. Otherwise bind throws, naming the first view it could not find. The one-argument
 * inflate leaves the row detached, so the caller must add getRoot() to a parent itself.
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

public final class PairedListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewListItem;

  @NonNull
  public final TextView pairedDeviceAddress;

  @NonNull
  public final TextView pairedDeviceName;

  @NonNull
  public final ImageView unPairBtn;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private PairedListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewListItem, @NonNull TextView pairedDeviceAddress,
      @NonNull TextView pairedDeviceName, @NonNull ImageView unPairBtn) {
    this.rootView = rootView;
    this.imageViewListItem = imageViewListItem;
    this.pairedDeviceAddress = pairedDeviceAddress;
    this.pairedDeviceName = pairedDeviceName;
    this.unPairBtn = unPairBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PairedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to resolve the root's layout_ width and
    // height attributes against, so they are dropped until the row is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PairedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the row itself and not the parent that
    // attaching would return. The parent still supplies layout params, and the row is added by
    // hand below only when attachToParent is true.
    View root = inflater.inflate(R.layout.paired_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PairedListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this labelled block with id still set to the id that was missing.
    // For example, if paired_device_name is absent, the first two lookups succeed, and id equals
    // R.id.paired_device_name when control reaches the throw.
    missingId: {
      id = R.id.image_view_list_item;
      ImageView imageViewListItem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewListItem == null) {
        break missingId;
      }

      id = R.id.paired_device_address;
      TextView pairedDeviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (pairedDeviceAddress == null) {
        break missingId;
      }

      id = R.id.paired_device_name;
      TextView pairedDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (pairedDeviceName == null) {
        break missingId;
      }

      id = R.id.unPair_btn;
      ImageView unPairBtn = ViewBindings.findChildViewById(rootView, id);
      if (unPairBtn == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top element is not a LinearLayout fails
      // here with ClassCastException instead of the missing-view error.
      return new PairedListItemBinding((LinearLayout) rootView, imageViewListItem,
          pairedDeviceAddress, pairedDeviceName, unPairBtn);
    }
    // Turns the numeric id into its resource name, so the message names the exact view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

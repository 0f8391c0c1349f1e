/*
 * Binds the rate_us_dialog layout: a CardView root with a LinearLayout used as the rate button, an
 * image, five star images and a text view. inflate creates the layout and passes it to bind. bind
 * checks the eight children in field order and returns a binding only when every one is found,
 * throwing with the first missing id's name otherwise. Each star is a separate ImageView field
 * rather than an array, so any code working on stars must reach each one by name.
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

public final class RateUsDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as a LinearLayout, so the rate action is on a layout group rather than a Button; any
   * click handling must be set on this view.
   */
  @NonNull
  public final LinearLayout btnRateUs;

  @NonNull
  public final ImageView ivRate;

  /**
   * star1 to star5 are five independent fields filled in the same order in bind. A layout lacking
   * any one of them makes bind fail.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final TextView txtRate;

  private RateUsDialogBinding(@NonNull CardView rootView, @NonNull LinearLayout btnRateUs,
      @NonNull ImageView ivRate, @NonNull ImageView star1, @NonNull ImageView star2,
      @NonNull ImageView star3, @NonNull ImageView star4, @NonNull ImageView star5,
      @NonNull TextView txtRate) {
    this.rootView = rootView;
    this.btnRateUs = btnRateUs;
    this.ivRate = ivRate;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.txtRate = txtRate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the card's own layout_ size attributes
    // have no parent to apply to until the caller places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the card as the returned view, so bind searches beneath
    // the card. If attaching happened here, bind would receive the parent instead.
    View root = inflater.inflate(R.layout.rate_us_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups in a row, each followed by a break on null. If star4 is missing, star1 to
    // star3 have been found, star5 and txtRate are skipped, and the exception names R.id.star4.
    missingId: {
      id = R.id.btnRateUs;
      LinearLayout btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.ivRate;
      ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.txtRate;
      TextView txtRate = ViewBindings.findChildViewById(rootView, id);
      if (txtRate == null) {
        break missingId;
      }

      // The root must be a CardView, matching getRoot; any other root type throws
      // ClassCastException here, after all eight lookups succeed.
      return new RateUsDialogBinding((CardView) rootView, btnRateUs, ivRate, star1, star2, star3,
          star4, star5, txtRate);
    }
    // getResourceName turns the id number into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

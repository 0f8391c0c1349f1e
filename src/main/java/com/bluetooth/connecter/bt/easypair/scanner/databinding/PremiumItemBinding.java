/*
 * Binds the premium_item layout, a LinearLayout holding five TextViews for original price,
 * per-week text, plan price, sale label and sub-plan text. inflate creates the layout and passes
 * it to bind, which checks the five text views one by one and throws on the first missing one.
 * Unlike the text views, llRoot is not searched for: it is the root view itself, so it is the same
 * object that getRoot() returns.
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

public final class PremiumItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points to the same LinearLayout as rootView, assigned in bind by casting the root rather than
   * by an id lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPerWeek;

  @NonNull
  public final TextView tvPlanPrice;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSubPlans;

  /**
   * rootView and llRoot receive the same argument from bind, so both fields refer to one view.
   */
  private PremiumItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPerWeek,
      @NonNull TextView tvPlanPrice, @NonNull TextView tvSale, @NonNull TextView tvSubPlans) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPerWeek = tvPerWeek;
    this.tvPlanPrice = tvPlanPrice;
    this.tvSale = tvSale;
    this.tvSubPlans = tvSubPlans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflation so the returned view is the item root. That root is what
    // bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.premium_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id is assigned before this cast, and no null check follows, because the root always
      // exists. A root of another type throws ClassCastException here, before any text view is
      // checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      // From here each lookup records its id first, so the break below leaves with id naming the
      // missing view. For example, a missing tvSale skips tvSubPlans and reports R.id.tvSale.
      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPerWeek;
      TextView tvPerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPerWeek == null) {
        break missingId;
      }

      id = R.id.tvPlanPrice;
      TextView tvPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPrice == null) {
        break missingId;
      }

      id = R.id.tvSale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tvSubPlans;
      TextView tvSubPlans = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPlans == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter; both casts yield the same
      // object.
      return new PremiumItemBinding((LinearLayout) rootView, llRoot, tvOriginalPrice, tvPerWeek,
          tvPlanPrice, tvSale, tvSubPlans);
    }
    // This point is reached only through a break, and each break follows an id assignment, so id
    // is always the failed lookup's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

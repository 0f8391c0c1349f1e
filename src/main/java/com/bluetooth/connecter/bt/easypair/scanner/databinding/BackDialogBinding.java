/*
 * Binds the back_dialog layout, whose root is a RelativeLayout, to five typed child fields. The
 * inflate overloads inflate the layout and hand its root to bind. bind looks the children up in
 * declaration order and returns a binding only when all five exist; otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package com.bluetooth.connecter.bt.easypair.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bt.easypair.scanner.R;

public final class BackDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final ImageView rateUsBtn;

  /**
   * Typed as LinearLayout, not TextView, matching the view bound under rate_us_txt.
   */
  @NonNull
  public final LinearLayout rateUsTxt;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView valueTxt;

  /**
   * Called only from bind, after every child has been found non-null.
   */
  private BackDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView exitBtn,
      @NonNull ImageView rateUsBtn, @NonNull LinearLayout rateUsTxt,
      @NonNull RatingBar ratingBar, @NonNull TextView valueTxt) {
    this.rootView = rootView;
    this.exitBtn = exitBtn;
    this.rateUsBtn = rateUsBtn;
    this.rateUsTxt = rateUsTxt;
    this.ratingBar = ratingBar;
    this.valueTxt = valueTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added to parent afterwards, so
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.back_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup leave with break to one shared error path instead
    // of repeating the throw.
    missingId: {
      id = R.id.exit_btn;
      ImageView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.rate_us_btn;
      ImageView rateUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateUsBtn == null) {
        break missingId;
      }

      id = R.id.rate_us_txt;
      LinearLayout rateUsTxt = ViewBindings.findChildViewById(rootView, id);
      if (rateUsTxt == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.value_txt;
      TextView valueTxt = ViewBindings.findChildViewById(rootView, id);
      if (valueTxt == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups succeed, so a missing
      // child is reported before a wrong root type would be.
      return new BackDialogBinding((RelativeLayout) rootView, exitBtn, rateUsBtn, rateUsTxt,
          ratingBar, valueTxt);
    }
    // Example: if exit_btn is present but rate_us_btn is absent, id equals R.id.rate_us_btn and
    // the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

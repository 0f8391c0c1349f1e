/*
 * Holds typed references to the views of the activity_multiple_subs layout, whose root is a
 * LinearLayout. inflate builds the layout and passes its root to bind. bind looks up six
 * descendant views by id and passes them, with the root, to the private constructor. The field
 * main is the root itself rather than a looked-up child.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bt.easypair.scanner.R;

public final class ActivityMultipleSubsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final CardView continueBtn;

  /**
   * Same object as rootView; bind sets it by casting the root, so it needs no lookup and can never
   * be reported missing.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView subscriptionRecyclerview;

  @NonNull
  public final TextView txtCancelAnytime;

  @NonNull
  public final TextView txtFree;

  @NonNull
  public final TextView txtTermsOfUse;

  private ActivityMultipleSubsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCancel,
      @NonNull CardView continueBtn, @NonNull LinearLayout main,
      @NonNull RecyclerView subscriptionRecyclerview, @NonNull TextView txtCancelAnytime,
      @NonNull TextView txtFree, @NonNull TextView txtTermsOfUse) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.continueBtn = continueBtn;
    this.main = main;
    this.subscriptionRecyclerview = subscriptionRecyclerview;
    this.txtCancelAnytime = txtCancelAnytime;
    this.txtFree = txtFree;
    this.txtTermsOfUse = txtTermsOfUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipleSubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params from parent without
    // attaching it. parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.activity_multiple_subs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleSubsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the block
    // and its resource name is reported.
    int id;
    // For example, if btnCancel is found but continue_btn is not, id is R.id.continue_btn at the
    // break and that name is reported.
    missingId: {
      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      CardView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      // The cast happens before the remaining lookups. A root that is not a LinearLayout throws
      // ClassCastException here, even if a later view is also missing.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.subscription_recyclerview;
      RecyclerView subscriptionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRecyclerview == null) {
        break missingId;
      }

      id = R.id.txtCancelAnytime;
      TextView txtCancelAnytime = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelAnytime == null) {
        break missingId;
      }

      id = R.id.txtFree;
      TextView txtFree = ViewBindings.findChildViewById(rootView, id);
      if (txtFree == null) {
        break missingId;
      }

      id = R.id.txtTermsOfUse;
      TextView txtTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsOfUse == null) {
        break missingId;
      }

      // rootView is cast again here, but it is the same object already held in main, so root and
      // main refer to one view.
      return new ActivityMultipleSubsBinding((LinearLayout) rootView, btnCancel, continueBtn, main,
          subscriptionRecyclerview, txtCancelAnytime, txtFree, txtTermsOfUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout with a LinearLayout root, a CardView and three TextViews, to typed final
 * fields, with main repeating the root. Both inflate overloads create the layout and end in bind,
 * which can also wrap a root inflated elsewhere. bind checks each child by id in order and returns
 * an instance only when all are present, otherwise throwing with the first missing id's name.
 */
package com.bluetooth.connecter.bt.easypair.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bt.easypair.scanner.R;

public final class ActivityIapactivityBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CardView, not a Button; bind finds it under the continue_btn id.
   */
  @NonNull
  public final CardView continueBtn;

  /**
   * Same object as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView txtCancelAnytime;

  @NonNull
  public final TextView txtFree;

  @NonNull
  public final TextView txtTermsOfUse;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityIapactivityBinding(@NonNull LinearLayout rootView,
      @NonNull CardView continueBtn, @NonNull LinearLayout main,
      @NonNull TextView txtCancelAnytime, @NonNull TextView txtFree,
      @NonNull TextView txtTermsOfUse) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.main = main;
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
  public static ActivityIapactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIapactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the binding keeps the layout root even when attaching; a true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_iapactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIapactivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    missingId: {
      // First lookup; id is set before each search so the error below can name the view that
      // failed.
      id = R.id.continue_btn;
      CardView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      // At this point id still holds continue_btn's id, so a root that is not a LinearLayout
      // throws ClassCastException, not the named error.
      LinearLayout main = (LinearLayout) rootView;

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

      // Last lookup; passing it means all four children were found.
      id = R.id.txtTermsOfUse;
      TextView txtTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsOfUse == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as main.
      return new ActivityIapactivityBinding((LinearLayout) rootView, continueBtn, main,
          txtCancelAnytime, txtFree, txtTermsOfUse);
    }
    // Reached only by a break; getResourceName gives the failed id as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

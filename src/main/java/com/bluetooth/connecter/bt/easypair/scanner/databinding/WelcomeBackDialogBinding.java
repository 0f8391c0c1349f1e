/*
 * Binds welcome_back_dialog, a CardView root with a single required child CardView, proceedBtn.
 * inflate creates the layout and passes it to bind. bind finds that one child by id and returns
 * the binding, or throws with the missing id's resource name.
 */
package com.bluetooth.connecter.bt.easypair.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bt.easypair.scanner.R;

public final class WelcomeBackDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A CardView rather than a Button, so any click handling is set on the card itself.
   */
  @NonNull
  public final CardView proceedBtn;

  private WelcomeBackDialogBinding(@NonNull CardView rootView, @NonNull CardView proceedBtn) {
    this.rootView = rootView;
    this.proceedBtn = proceedBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeBackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeBackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated detached and added to the parent afterwards only when asked, so bind
    // always gets the card and not the parent.
    View root = inflater.inflate(R.layout.welcome_back_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeBackDialogBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only failure is a missing proceed_btn, and id holds R.id.proceed_btn
    // when the block is left.
    missingId: {
      id = R.id.proceed_btn;
      CardView proceedBtn = ViewBindings.findChildViewById(rootView, id);
      if (proceedBtn == null) {
        break missingId;
      }

      // The root is cast to CardView, so a different root type throws ClassCastException here.
      return new WelcomeBackDialogBinding((CardView) rootView, proceedBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the permission_dialog layout, whose root is a CardView holding two more
 * CardViews and two TextViews. inflate creates the layout and hands it to bind. bind finds each
 * required child by id and builds the object only when all four are present; otherwise it throws
 * with the missing view's resource name. Callers read the public fields directly and use getRoot()
 * as the view to display.
 */
package com.bluetooth.connecter.bt.easypair.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bt.easypair.scanner.R;

public final class PermissionDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView BackActivityCardview;

  @NonNull
  public final CardView btnOk;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvSure;

  /**
   * Private constructor: bind is the only place that creates instances, after all four views have
   * been found.
   */
  private PermissionDialogBinding(@NonNull CardView rootView,
      @NonNull CardView BackActivityCardview, @NonNull CardView btnOk,
      @NonNull TextView tvPermission, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.BackActivityCardview = BackActivityCardview;
    this.btnOk = btnOk;
    this.tvPermission = tvPermission;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Because attachment is done separately
    // afterwards, the view passed to bind is always the card root.
    View root = inflater.inflate(R.layout.permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null jumps out with id naming that view. If btn_Ok
    // is missing, tv_permission and tv_sure are never searched for, and the error names btn_Ok.
    missingId: {
      id = R.id.Back_activity_cardview;
      CardView BackActivityCardview = ViewBindings.findChildViewById(rootView, id);
      if (BackActivityCardview == null) {
        break missingId;
      }

      id = R.id.btn_Ok;
      CardView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root is cast to CardView to match getRoot's return type. It is not among the four
      // looked-up children.
      return new PermissionDialogBinding((CardView) rootView, BackActivityCardview, btnOk,
          tvPermission, tvSure);
    }
    // The resource name (package, type and entry) of the missing id becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

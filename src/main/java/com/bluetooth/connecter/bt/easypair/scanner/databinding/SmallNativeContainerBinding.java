/*
 * Binds small_native_container, a FrameLayout root holding an inner FrameLayout, nativeAd, and a
 * ShimmerFrameLayout from the Facebook Shimmer library, which draws a shimmer animation over its
 * children. inflate creates the layout and passes it to bind. bind finds both children by id and
 * throws with the missing id's name if either is absent. Callers reach the two areas through the
 * public fields and the outer frame through getRoot().
 */
package com.bluetooth.connecter.bt.easypair.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bt.easypair.scanner.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class SmallNativeContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * An empty FrameLayout slot inside the root. It is distinct from rootView, which is also a
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private SmallNativeContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout nativeAd, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.nativeAd = nativeAd;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallNativeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the frame's own layout_ attributes are not
    // applied until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallNativeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the outer FrameLayout as the view handed to bind.
    View root = inflater.inflate(R.layout.small_native_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallNativeContainerBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in order. If nativeAd is missing, shimmer_view_container is never
    // searched for, and the error names nativeAd.
    missingId: {
      id = R.id.nativeAd;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout to match getRoot's return type.
      return new SmallNativeContainerBinding((FrameLayout) rootView, nativeAd,
          shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

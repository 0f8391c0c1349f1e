/*
 * Binds small_native_placeholder, whose root is a NativeAdView with only three required children:
 * a RatingBar and two TextViews, for price and store. inflate creates the layout, and bind looks
 * up the three by id, returning the binding only when all are found. Their ids are the same R.id
 * constants bound in SmallNativeAdLayoutBinding, but this binding exposes none of that layout's
 * headline, body, icon, media, advertiser or action views.
 */
package com.bluetooth.connecter.bt.easypair.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bt.easypair.scanner.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class SmallNativePlaceholderBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  /**
   * Found through R.id.ad_stars, the same id that SmallNativeAdLayoutBinding uses for its rating
   * bar.
   */
  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView nativePrice;

  @NonNull
  public final TextView nativeStore;

  private SmallNativePlaceholderBinding(@NonNull NativeAdView rootView,
      @NonNull RatingBar adStars, @NonNull TextView nativePrice, @NonNull TextView nativeStore) {
    this.rootView = rootView;
    this.adStars = adStars;
    this.nativePrice = nativePrice;
    this.nativeStore = nativeStore;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallNativePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes stay unapplied until the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallNativePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays out of inflation so bind receives the NativeAdView, not the parent.
    View root = inflater.inflate(R.layout.small_native_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallNativePlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in order: ad_stars, then nativePrice, then nativeStore. The first one missing
    // leaves the block with id set to its id.
    missingId: {
      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.nativePrice;
      TextView nativePrice = ViewBindings.findChildViewById(rootView, id);
      if (nativePrice == null) {
        break missingId;
      }

      id = R.id.nativeStore;
      TextView nativeStore = ViewBindings.findChildViewById(rootView, id);
      if (nativeStore == null) {
        break missingId;
      }

      // The root is cast to NativeAdView, so a different top element in the layout throws
      // ClassCastException instead of the missing-view error.
      return new SmallNativePlaceholderBinding((NativeAdView) rootView, adStars, nativePrice,
          nativeStore);
    }
    // Reached only after a break, so the message names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

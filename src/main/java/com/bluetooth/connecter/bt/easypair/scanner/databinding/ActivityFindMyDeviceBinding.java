/*
 * Binds the find-device layout, a RelativeLayout root, to typed final fields: a RecyclerView, a
 * Lottie animation view, two TextViews, an ImageView, two container layouts and the root again as
 * main. Both inflate overloads end in bind, and bind can also wrap a root inflated elsewhere. bind
 * resolves each child by id in a fixed order and either returns a fully populated instance or
 * throws, so a constructed binding never holds a null view.
 */
package com.bluetooth.connecter.bt.easypair.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bluetooth.connecter.bt.easypair.scanner.R;

public final class ActivityFindMyDeviceBinding implements ViewBinding {
  /**
   * Root handed to bind; getRoot returns it typed as RelativeLayout rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adPlace;

  @NonNull
  public final FrameLayout adaptiveBannerFrame;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView findDeviceRecyclerview;

  @NonNull
  public final LottieAnimationView lottieFile;

  /**
   * Same object as rootView, because bind fills it by casting the root instead of finding a child.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView scanningTxt;

  @NonNull
  public final TextView titleTxt;

  /**
   * Private, so instances come only from bind after every lookup has passed its null check.
   */
  private ActivityFindMyDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adPlace, @NonNull FrameLayout adaptiveBannerFrame,
      @NonNull ImageView backBtn, @NonNull RecyclerView findDeviceRecyclerview,
      @NonNull LottieAnimationView lottieFile, @NonNull RelativeLayout main,
      @NonNull TextView scanningTxt, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.adPlace = adPlace;
    this.adaptiveBannerFrame = adaptiveBannerFrame;
    this.backBtn = backBtn;
    this.findDeviceRecyclerview = findDeviceRecyclerview;
    this.lottieFile = lottieFile;
    this.main = main;
    this.scanningTxt = scanningTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add getRoot to a container or
    // window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root. Inflating with attach set true
    // would return the parent as the root, so attaching is done separately. A true flag with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_find_my_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindMyDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    missingId: {
      id = R.id.adPlace;
      // Lookups run in field order, so when both back_btn and lottie_file are missing, back_btn is
      // the id reported.
      LinearLayout adPlace = ViewBindings.findChildViewById(rootView, id);
      if (adPlace == null) {
        break missingId;
      }

      id = R.id.adaptive_banner_frame;
      FrameLayout adaptiveBannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (adaptiveBannerFrame == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.find_device_recyclerview;
      RecyclerView findDeviceRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (findDeviceRecyclerview == null) {
        break missingId;
      }

      id = R.id.lottie_file;
      LottieAnimationView lottieFile = ViewBindings.findChildViewById(rootView, id);
      if (lottieFile == null) {
        break missingId;
      }

      // No id is recorded before this cast, so a root that is not a RelativeLayout throws
      // ClassCastException here, not the named error.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.scanning_txt;
      TextView scanningTxt = ViewBindings.findChildViewById(rootView, id);
      if (scanningTxt == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      return new ActivityFindMyDeviceBinding((RelativeLayout) rootView, adPlace, adaptiveBannerFrame,
          backBtn, findDeviceRecyclerview, lottieFile, main, scanningTxt, titleTxt);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName
    // renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

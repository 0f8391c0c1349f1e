/*
 * Connects the activity_exit_screen layout to fourteen child views looked up by ID, plus its root.
 * inflate produces the tree and calls bind. bind searches the root for each required ID and
 * returns a fully populated binding, or throws a NullPointerException with the name of the first
 * ID it cannot find. The views include five star images, a LottieAnimationView and four
 * LinearLayouts, all held in final public fields. main and getRoot expose the same root
 * LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bluetooth.connecter.bt.easypair.scanner.R;

/**
 * A view binding for the layout file <code>activity_exit_screen.xml</code>.
 */
@SuppressWarnings("deprecation")
public final class ActivityExitScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final LinearLayout btnRateUs;

  @NonNull
  public final LinearLayout btnSpeedTest;

  @NonNull
  public final LinearLayout discoverBtn;

  @NonNull
  public final ImageView imgPaired;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout pairedBtn;

  @NonNull
  public final LottieAnimationView scanLottie;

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

  private ActivityExitScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView btnExit,
      @NonNull LinearLayout btnRateUs, @NonNull LinearLayout btnSpeedTest,
      @NonNull LinearLayout discoverBtn, @NonNull ImageView imgPaired, @NonNull ImageView ivRate,
      @NonNull LinearLayout main, @NonNull LinearLayout pairedBtn,
      @NonNull LottieAnimationView scanLottie, @NonNull ImageView star1, @NonNull ImageView star2,
      @NonNull ImageView star3, @NonNull ImageView star4, @NonNull ImageView star5,
      @NonNull TextView txtRate) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnRateUs = btnRateUs;
    this.btnSpeedTest = btnSpeedTest;
    this.discoverBtn = discoverBtn;
    this.imgPaired = imgPaired;
    this.ivRate = ivRate;
    this.main = main;
    this.pairedBtn = pairedBtn;
    this.scanLottie = scanLottie;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.txtRate = txtRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, so the root's layout params are not derived from any
    // container and the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflated root as the return value; the manual addView that
    // follows needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exit_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All fourteen child lookups share this block; any null breaks out with id left at the failed
    // ID, skipping the constructor call below.
    missingId: {
      id = R.id.btnExit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnRateUs;
      LinearLayout btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.btnSpeedTest;
      LinearLayout btnSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedTest == null) {
        break missingId;
      }

      id = R.id.discoverBtn;
      LinearLayout discoverBtn = ViewBindings.findChildViewById(rootView, id);
      if (discoverBtn == null) {
        break missingId;
      }

      id = R.id.imgPaired;
      ImageView imgPaired = ViewBindings.findChildViewById(rootView, id);
      if (imgPaired == null) {
        break missingId;
      }

      id = R.id.ivRate;
      ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      // main needs no search because it is the root cast to LinearLayout; a root of another type
      // fails with ClassCastException before pairedBtn or any later view is looked up.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.pairedBtn;
      LinearLayout pairedBtn = ViewBindings.findChildViewById(rootView, id);
      if (pairedBtn == null) {
        break missingId;
      }

      // The scan_lottie ID maps to the scanLottie field; the lookup's generic return type is
      // inferred as LottieAnimationView from the variable.
      id = R.id.scan_lottie;
      LottieAnimationView scanLottie = ViewBindings.findChildViewById(rootView, id);
      if (scanLottie == null) {
        break missingId;
      }

      // Each star image is a separate required lookup, so a layout lacking star5 throws even if
      // star1 through star4 are present.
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

      // Reached only when all fourteen lookups returned non-null, giving the constructor its
      // sixteen arguments with the root passed twice.
      return new ActivityExitScreenBinding((LinearLayout) rootView, btnExit, btnRateUs,
          btnSpeedTest, discoverBtn, imgPaired, ivRate, main, pairedBtn, scanLottie, star1, star2,
          star3, star4, star5, txtRate);
    }
    // getResourceName gives the full resource name of the failed id for the message, and it is
    // evaluated only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

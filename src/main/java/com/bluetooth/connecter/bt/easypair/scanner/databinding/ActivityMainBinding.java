/*
 * Holds typed references to the views of the activity_main layout, so callers can reach them
 * without doing their own lookups. Callers get an instance either from inflate, which builds the
 * layout and hands its root to bind, or by calling bind directly on a view tree that is already
 * inflated. bind finds thirty-one views below a RelativeLayout root by resource id. It passes
 * them, with the root, to the private constructor, so every field of a returned instance is set.
 * Each call to bind does its lookups anew, and instances share no state.
 */
package com.bluetooth.connecter.bt.easypair.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bt.easypair.scanner.R;

/**
 * Instances never change after creation: every field is final and is set once by the constructor,
 * which only bind calls.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * This is the layout's top view, kept private and exposed through getRoot. bind casts the passed
   * view to RelativeLayout only after all lookups succeed, so a root of another type passes every
   * lookup and then fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adPlace;

  @NonNull
  public final FrameLayout adaptiveBannerFrame;

  @NonNull
  public final CardView backBtn;

  @NonNull
  public final LinearLayout btnBLE;

  @NonNull
  public final CardView btnBluetooth;

  @NonNull
  public final ImageView btnDrawerMenu;

  @NonNull
  public final LinearLayout btnDrawerPremium;

  @NonNull
  public final CardView btnFind;

  @NonNull
  public final LinearLayout btnFindMyDevice;

  @NonNull
  public final ImageView btnIntro;

  @NonNull
  public final LinearLayout btnLanguage;

  @NonNull
  public final LinearLayout btnMoreApps;

  @NonNull
  public final CardView btnPaired;

  @NonNull
  public final LinearLayout btnPrivacy;

  @NonNull
  public final LinearLayout btnRateUs;

  @NonNull
  public final CardView btnSearch;

  @NonNull
  public final LinearLayout btnSettings;

  @NonNull
  public final LinearLayout btnShareApp;

  @NonNull
  public final LinearLayout btnWifiManager;

  @NonNull
  public final LinearLayout discoverBtn;

  @NonNull
  public final LinearLayout historyBtn;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final LinearLayout mDrawer;

  /**
   * Found by id as a descendant of the root, not the root itself, so this DrawerLayout and
   * rootView are different objects.
   */
  @NonNull
  public final DrawerLayout main;

  @NonNull
  public final ImageView onOffIcon;

  @NonNull
  public final LinearLayout pairedBtn;

  @NonNull
  public final Button wifiToggleButton;

  /**
   * Parameters are positional and many share a type, such as the LinearLayout ones. The argument
   * order in bind must match this list exactly, because a swapped pair still compiles but binds
   * fields to the wrong views.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adPlace,
      @NonNull FrameLayout adaptiveBannerFrame, @NonNull CardView backBtn,
      @NonNull LinearLayout btnBLE, @NonNull CardView btnBluetooth,
      @NonNull ImageView btnDrawerMenu, @NonNull LinearLayout btnDrawerPremium,
      @NonNull CardView btnFind, @NonNull LinearLayout btnFindMyDevice,
      @NonNull ImageView btnIntro, @NonNull LinearLayout btnLanguage,
      @NonNull LinearLayout btnMoreApps, @NonNull CardView btnPaired,
      @NonNull LinearLayout btnPrivacy, @NonNull LinearLayout btnRateUs,
      @NonNull CardView btnSearch, @NonNull LinearLayout btnSettings,
      @NonNull LinearLayout btnShareApp, @NonNull LinearLayout btnWifiManager,
      @NonNull LinearLayout discoverBtn, @NonNull LinearLayout historyBtn,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView image4, @NonNull ImageView image5, @NonNull LinearLayout mDrawer,
      @NonNull DrawerLayout main, @NonNull ImageView onOffIcon, @NonNull LinearLayout pairedBtn,
      @NonNull Button wifiToggleButton) {
    this.rootView = rootView;
    this.adPlace = adPlace;
    this.adaptiveBannerFrame = adaptiveBannerFrame;
    this.backBtn = backBtn;
    this.btnBLE = btnBLE;
    this.btnBluetooth = btnBluetooth;
    this.btnDrawerMenu = btnDrawerMenu;
    this.btnDrawerPremium = btnDrawerPremium;
    this.btnFind = btnFind;
    this.btnFindMyDevice = btnFindMyDevice;
    this.btnIntro = btnIntro;
    this.btnLanguage = btnLanguage;
    this.btnMoreApps = btnMoreApps;
    this.btnPaired = btnPaired;
    this.btnPrivacy = btnPrivacy;
    this.btnRateUs = btnRateUs;
    this.btnSearch = btnSearch;
    this.btnSettings = btnSettings;
    this.btnShareApp = btnShareApp;
    this.btnWifiManager = btnWifiManager;
    this.discoverBtn = discoverBtn;
    this.historyBtn = historyBtn;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.mDrawer = mDrawer;
    this.main = main;
    this.onOffIcon = onOffIcon;
    this.pairedBtn = pairedBtn;
    this.wifiToggleButton = wifiToggleButton;
  }

  /**
   * The RelativeLayout return type narrows ViewBinding's View, so callers need no cast to use
   * layout-specific methods on the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater uses parent only to build layout params
    // for the root; attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown even though
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the block
    // and its resource name is reported.
    int id;
    // id is reassigned before each lookup, so at a break it still holds the id that failed. For
    // example, if adPlace is found but adaptive_banner_frame is not, the block exits with id equal
    // to R.id.adaptive_banner_frame and that name goes into the message. Lookups run in this fixed
    // order, so when several views are missing only the earliest one is reported.
    missingId: {
      id = R.id.adPlace;
      // findChildViewById is generic and the result type comes from this local. A view with this
      // id but of another class fails with ClassCastException at the assignment instead of
      // returning null.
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
      CardView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btnBLE;
      LinearLayout btnBLE = ViewBindings.findChildViewById(rootView, id);
      if (btnBLE == null) {
        break missingId;
      }

      id = R.id.btnBluetooth;
      CardView btnBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (btnBluetooth == null) {
        break missingId;
      }

      id = R.id.btnDrawerMenu;
      ImageView btnDrawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawerMenu == null) {
        break missingId;
      }

      id = R.id.btnDrawerPremium;
      LinearLayout btnDrawerPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawerPremium == null) {
        break missingId;
      }

      id = R.id.btnFind;
      CardView btnFind = ViewBindings.findChildViewById(rootView, id);
      if (btnFind == null) {
        break missingId;
      }

      id = R.id.btnFindMyDevice;
      LinearLayout btnFindMyDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnFindMyDevice == null) {
        break missingId;
      }

      id = R.id.btnIntro;
      ImageView btnIntro = ViewBindings.findChildViewById(rootView, id);
      if (btnIntro == null) {
        break missingId;
      }

      id = R.id.btnLanguage;
      LinearLayout btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btnMoreApps;
      LinearLayout btnMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreApps == null) {
        break missingId;
      }

      id = R.id.btnPaired;
      CardView btnPaired = ViewBindings.findChildViewById(rootView, id);
      if (btnPaired == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      LinearLayout btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnRateUs;
      LinearLayout btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      CardView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      LinearLayout btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btnShareApp;
      LinearLayout btnShareApp = ViewBindings.findChildViewById(rootView, id);
      if (btnShareApp == null) {
        break missingId;
      }

      id = R.id.btnWifiManager;
      LinearLayout btnWifiManager = ViewBindings.findChildViewById(rootView, id);
      if (btnWifiManager == null) {
        break missingId;
      }

      id = R.id.discoverBtn;
      LinearLayout discoverBtn = ViewBindings.findChildViewById(rootView, id);
      if (discoverBtn == null) {
        break missingId;
      }

      id = R.id.history_btn;
      LinearLayout historyBtn = ViewBindings.findChildViewById(rootView, id);
      if (historyBtn == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.mDrawer;
      LinearLayout mDrawer = ViewBindings.findChildViewById(rootView, id);
      if (mDrawer == null) {
        break missingId;
      }

      id = R.id.main;
      DrawerLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.onOff_icon;
      ImageView onOffIcon = ViewBindings.findChildViewById(rootView, id);
      if (onOffIcon == null) {
        break missingId;
      }

      id = R.id.pairedBtn;
      LinearLayout pairedBtn = ViewBindings.findChildViewById(rootView, id);
      if (pairedBtn == null) {
        break missingId;
      }

      id = R.id.wifiToggleButton;
      Button wifiToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (wifiToggleButton == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups found a view, so none of the constructor
      // arguments is null.
      return new ActivityMainBinding((RelativeLayout) rootView, adPlace, adaptiveBannerFrame,
          backBtn, btnBLE, btnBluetooth, btnDrawerMenu, btnDrawerPremium, btnFind, btnFindMyDevice,
          btnIntro, btnLanguage, btnMoreApps, btnPaired, btnPrivacy, btnRateUs, btnSearch,
          btnSettings, btnShareApp, btnWifiManager, discoverBtn, historyBtn, image1, image2, image3,
          image4, image5, mDrawer, main, onOffIcon, pairedBtn, wifiToggleButton);
    }
    // Turns the failing id into its full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException rather than a checked exception, so
    // callers need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

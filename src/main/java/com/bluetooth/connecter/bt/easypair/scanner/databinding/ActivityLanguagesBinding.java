/*
 * Binds the language-selection layout, a LinearLayout root, to 28 public final view fields: eight
 * LinearLayout rows, two ImageView controls, eight more ImageViews, nine TextViews and the root
 * again as main. inflate creates the layout and hands it to bind, or bind wraps a root inflated
 * elsewhere. bind resolves 27 children by id in a fixed order and gets the last field by casting
 * the root. It returns an instance only when all are present, otherwise throwing with the first
 * missing id's resource name.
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

import com.bluetooth.connecter.bt.easypair.scanner.R;

public final class ActivityLanguagesBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The btn fields have two types: eight are LinearLayout rows, while btnBack and btnDone are
   * ImageViews.
   */
  @NonNull
  public final LinearLayout btnArabic;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnChinese;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final LinearLayout btnEnglish;

  @NonNull
  public final LinearLayout btnFrench;

  @NonNull
  public final LinearLayout btnGerman;

  @NonNull
  public final LinearLayout btnHindi;

  @NonNull
  public final LinearLayout btnPortuguese;

  @NonNull
  public final LinearLayout btnSpanish;

  /**
   * Eight ImageView fields start here; each is looked up on its own, so any one missing aborts the
   * whole bind.
   */
  @NonNull
  public final ImageView ivArabic;

  @NonNull
  public final ImageView ivChinese;

  @NonNull
  public final ImageView ivEng;

  @NonNull
  public final ImageView ivFrench;

  @NonNull
  public final ImageView ivHindi;

  @NonNull
  public final ImageView ivPortuguese;

  @NonNull
  public final ImageView ivSpn;

  @NonNull
  public final ImageView ivUrdu;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than finding a child.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Nine TextView fields, all resolved after main in bind, so a missing label is found only once
   * every row and image has been located.
   */
  @NonNull
  public final TextView txtArabic;

  @NonNull
  public final TextView txtChinese;

  @NonNull
  public final TextView txtEnglish;

  @NonNull
  public final TextView txtFrench;

  @NonNull
  public final TextView txtHindi;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtPortuguese;

  @NonNull
  public final TextView txtSpanish;

  @NonNull
  public final TextView txtUrdu;

  /**
   * Takes 29 views positionally, and many neighbouring parameters share a type, so two swapped
   * arguments in bind would still compile. Private, so only bind builds instances, after its null
   * checks.
   */
  private ActivityLanguagesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnArabic, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnChinese, @NonNull ImageView btnDone,
      @NonNull LinearLayout btnEnglish, @NonNull LinearLayout btnFrench,
      @NonNull LinearLayout btnGerman, @NonNull LinearLayout btnHindi,
      @NonNull LinearLayout btnPortuguese, @NonNull LinearLayout btnSpanish,
      @NonNull ImageView ivArabic, @NonNull ImageView ivChinese, @NonNull ImageView ivEng,
      @NonNull ImageView ivFrench, @NonNull ImageView ivHindi, @NonNull ImageView ivPortuguese,
      @NonNull ImageView ivSpn, @NonNull ImageView ivUrdu, @NonNull LinearLayout main,
      @NonNull TextView txtArabic, @NonNull TextView txtChinese, @NonNull TextView txtEnglish,
      @NonNull TextView txtFrench, @NonNull TextView txtHindi, @NonNull TextView txtLanguage,
      @NonNull TextView txtPortuguese, @NonNull TextView txtSpanish, @NonNull TextView txtUrdu) {
    this.rootView = rootView;
    this.btnArabic = btnArabic;
    this.btnBack = btnBack;
    this.btnChinese = btnChinese;
    this.btnDone = btnDone;
    this.btnEnglish = btnEnglish;
    this.btnFrench = btnFrench;
    this.btnGerman = btnGerman;
    this.btnHindi = btnHindi;
    this.btnPortuguese = btnPortuguese;
    this.btnSpanish = btnSpanish;
    this.ivArabic = ivArabic;
    this.ivChinese = ivChinese;
    this.ivEng = ivEng;
    this.ivFrench = ivFrench;
    this.ivHindi = ivHindi;
    this.ivPortuguese = ivPortuguese;
    this.ivSpn = ivSpn;
    this.ivUrdu = ivUrdu;
    this.main = main;
    this.txtArabic = txtArabic;
    this.txtChinese = txtChinese;
    this.txtEnglish = txtEnglish;
    this.txtFrench = txtFrench;
    this.txtHindi = txtHindi;
    this.txtLanguage = txtLanguage;
    this.txtPortuguese = txtPortuguese;
    this.txtSpanish = txtSpanish;
    this.txtUrdu = txtUrdu;
  }

  /**
   * Returns the root bind received; the return type narrows the ViewBinding View to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_languages, parent, false);
    // Attaching here rather than through inflate keeps the binding rooted at the layout root,
    // since inflating with attach set true returns the parent. A true flag with a null parent
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws after the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLanguagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    missingId: {
      // First of 27 lookups; id always holds the id under test so the code after the block can
      // name it.
      id = R.id.btnArabic;
      LinearLayout btnArabic = ViewBindings.findChildViewById(rootView, id);
      if (btnArabic == null) {
        break missingId;
      }

      // findChildViewById is generic, so if the layout gives this id to a widget other than an
      // ImageView, the assignment throws ClassCastException instead of breaking out.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChinese;
      LinearLayout btnChinese = ViewBindings.findChildViewById(rootView, id);
      if (btnChinese == null) {
        break missingId;
      }

      id = R.id.btnDone;
      ImageView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnEnglish;
      LinearLayout btnEnglish = ViewBindings.findChildViewById(rootView, id);
      if (btnEnglish == null) {
        break missingId;
      }

      id = R.id.btnFrench;
      LinearLayout btnFrench = ViewBindings.findChildViewById(rootView, id);
      if (btnFrench == null) {
        break missingId;
      }

      id = R.id.btnGerman;
      LinearLayout btnGerman = ViewBindings.findChildViewById(rootView, id);
      if (btnGerman == null) {
        break missingId;
      }

      id = R.id.btnHindi;
      LinearLayout btnHindi = ViewBindings.findChildViewById(rootView, id);
      if (btnHindi == null) {
        break missingId;
      }

      id = R.id.btnPortuguese;
      LinearLayout btnPortuguese = ViewBindings.findChildViewById(rootView, id);
      if (btnPortuguese == null) {
        break missingId;
      }

      id = R.id.btnSpanish;
      LinearLayout btnSpanish = ViewBindings.findChildViewById(rootView, id);
      if (btnSpanish == null) {
        break missingId;
      }

      // Images are checked after the rows. If ivArabic and txtUrdu are both missing, ivArabic is
      // the id reported because it comes first.
      id = R.id.ivArabic;
      ImageView ivArabic = ViewBindings.findChildViewById(rootView, id);
      if (ivArabic == null) {
        break missingId;
      }

      id = R.id.ivChinese;
      ImageView ivChinese = ViewBindings.findChildViewById(rootView, id);
      if (ivChinese == null) {
        break missingId;
      }

      id = R.id.ivEng;
      ImageView ivEng = ViewBindings.findChildViewById(rootView, id);
      if (ivEng == null) {
        break missingId;
      }

      id = R.id.ivFrench;
      ImageView ivFrench = ViewBindings.findChildViewById(rootView, id);
      if (ivFrench == null) {
        break missingId;
      }

      id = R.id.ivHindi;
      ImageView ivHindi = ViewBindings.findChildViewById(rootView, id);
      if (ivHindi == null) {
        break missingId;
      }

      id = R.id.ivPortuguese;
      ImageView ivPortuguese = ViewBindings.findChildViewById(rootView, id);
      if (ivPortuguese == null) {
        break missingId;
      }

      id = R.id.ivSpn;
      ImageView ivSpn = ViewBindings.findChildViewById(rootView, id);
      if (ivSpn == null) {
        break missingId;
      }

      id = R.id.ivUrdu;
      ImageView ivUrdu = ViewBindings.findChildViewById(rootView, id);
      if (ivUrdu == null) {
        break missingId;
      }

      // No id is set before this cast, so id still holds ivUrdu's id; a root that is not a
      // LinearLayout throws ClassCastException instead of the named error.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.txtArabic;
      TextView txtArabic = ViewBindings.findChildViewById(rootView, id);
      if (txtArabic == null) {
        break missingId;
      }

      id = R.id.txtChinese;
      TextView txtChinese = ViewBindings.findChildViewById(rootView, id);
      if (txtChinese == null) {
        break missingId;
      }

      id = R.id.txtEnglish;
      TextView txtEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtEnglish == null) {
        break missingId;
      }

      id = R.id.txtFrench;
      TextView txtFrench = ViewBindings.findChildViewById(rootView, id);
      if (txtFrench == null) {
        break missingId;
      }

      id = R.id.txtHindi;
      TextView txtHindi = ViewBindings.findChildViewById(rootView, id);
      if (txtHindi == null) {
        break missingId;
      }

      id = R.id.txtLanguage;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.txtPortuguese;
      TextView txtPortuguese = ViewBindings.findChildViewById(rootView, id);
      if (txtPortuguese == null) {
        break missingId;
      }

      id = R.id.txtSpanish;
      TextView txtSpanish = ViewBindings.findChildViewById(rootView, id);
      if (txtSpanish == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor means none of the 27 found views was null.
      id = R.id.txtUrdu;
      TextView txtUrdu = ViewBindings.findChildViewById(rootView, id);
      if (txtUrdu == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; the root goes in
      // twice, as rootView and as main.
      return new ActivityLanguagesBinding((LinearLayout) rootView, btnArabic, btnBack, btnChinese,
          btnDone, btnEnglish, btnFrench, btnGerman, btnHindi, btnPortuguese, btnSpanish, ivArabic,
          ivChinese, ivEng, ivFrench, ivHindi, ivPortuguese, ivSpn, ivUrdu, main, txtArabic,
          txtChinese, txtEnglish, txtFrench, txtHindi, txtLanguage, txtPortuguese, txtSpanish,
          txtUrdu);
    }
    // Reached only by a break, with id left at the failing lookup; getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, in line with the @NonNull contract on every field that bind
    // enforces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

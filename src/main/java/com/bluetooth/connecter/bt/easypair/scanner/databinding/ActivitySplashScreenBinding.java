/*
 * Gives typed access to the splash screen's views under a LinearLayout root: a consent button, a
 * card, five images, a progress bar and two text views. The inflate overloads inflate
 * R.layout.activity_splash_screen and hand the root to bind. bind resolves the ten children by id
 * in order. It returns an instance only when all ten are present and otherwise throws
 * NullPointerException naming the first absent id.
 */
package com.bluetooth.connecter.bt.easypair.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bt.easypair.scanner.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout; it is the root handed to bind, not found by id.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnUserConsent;

    @NonNull
    public final CardView goBtn;

    /**
     * image1 to image5 are separate fields, each bound from its own id, image1 through image5, in
     * that numeric order.
     */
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
    public final ProgressBar progressBar;

    @NonNull
    public final TextView splashTxt1;

    @NonNull
    public final TextView splashTxt2;

    /**
     * Reachable only from bind, so every field is set once from a checked, non-null lookup and
     * cannot be changed afterwards.
     */
    private ActivitySplashScreenBinding(@NonNull LinearLayout rootView, @NonNull Button btnUserConsent,
            @NonNull CardView goBtn, @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
            @NonNull ImageView image4, @NonNull ImageView image5, @NonNull ProgressBar progressBar,
            @NonNull TextView splashTxt1, @NonNull TextView splashTxt2) {
        this.rootView = rootView;
        this.btnUserConsent = btnUserConsent;
        this.goBtn = goBtn;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.progressBar = progressBar;
        this.splashTxt1 = splashTxt1;
        this.splashTxt2 = splashTxt2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root returned by getRoot
        // is not yet in any view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, lets the inflater create matching layout params, but attaching
        // is left to addView below. That call needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; when a lookup returns null, it is the id the
        // error message reports.
        int id;
        // Lookup order is btnUserConsent, go_btn, image1 to image5, progress_bar, then the two
        // splash texts. If image3 and splash_txt_2 are both absent, the loop of checks stops at
        // image3 and only image3 is named.
        missingId: {
            id = R.id.btnUserConsent;
            Button btnUserConsent = ViewBindings.findChildViewById(rootView, id);
            if (btnUserConsent != null) {
                id = R.id.go_btn;
                CardView goBtn = ViewBindings.findChildViewById(rootView, id);
                if (goBtn != null) {
                    id = R.id.image1;
                    ImageView image1 = ViewBindings.findChildViewById(rootView, id);
                    if (image1 != null) {
                        id = R.id.image2;
                        ImageView image2 = ViewBindings.findChildViewById(rootView, id);
                        if (image2 != null) {
                            id = R.id.image3;
                            ImageView image3 = ViewBindings.findChildViewById(rootView, id);
                            if (image3 != null) {
                                id = R.id.image4;
                                ImageView image4 = ViewBindings.findChildViewById(rootView, id);
                                if (image4 != null) {
                                    id = R.id.image5;
                                    ImageView image5 = ViewBindings.findChildViewById(rootView, id);
                                    if (image5 != null) {
                                        id = R.id.progress_bar;
                                        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                        if (progressBar != null) {
                                            id = R.id.splash_txt_1;
                                            TextView splashTxt1 = ViewBindings.findChildViewById(rootView, id);
                                            if (splashTxt1 != null) {
                                                id = R.id.splash_txt_2;
                                                TextView splashTxt2 = ViewBindings.findChildViewById(rootView, id);
                                                if (splashTxt2 != null) {
                                                    // Cast to LinearLayout after all ten lookups
                                                    // succeed; a root of another type throws
                                                    // ClassCastException here.
                                                    return new ActivitySplashScreenBinding((LinearLayout) rootView, btnUserConsent,
                                                            goBtn, image1, image2, image3, image4, image5, progressBar,
                                                            splashTxt1, splashTxt2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Only reached when some lookup returned null, since success returns from inside the
            // nest.
            break missingId;
        }
        // Resolves the id to its full resource name so the exception text identifies the absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

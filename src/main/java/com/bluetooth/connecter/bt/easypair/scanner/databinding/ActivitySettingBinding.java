/*
 * Gives typed access to the settings screen, a layout rooted in a LinearLayout: the root plus
 * eleven required child views. Either inflate overload inflates R.layout.activity_setting and
 * forwards the root to bind, and bind can also be used on an existing tree. bind finds each child
 * by id in a fixed order. It returns a fully populated instance, or throws NullPointerException
 * naming the first id it could not find.
 */
package com.bluetooth.connecter.bt.easypair.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bt.easypair.scanner.R;

public final class ActivitySettingBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; it is the view passed to bind itself, not a
     * looked-up child.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final LinearLayout btnLanguage;

    @NonNull
    public final LinearLayout btnPremium;

    @NonNull
    public final LinearLayout btnTerms;

    @NonNull
    public final LinearLayout moreAppBtn;

    @NonNull
    public final LinearLayout notificaitonItem;

    /**
     * The only SwitchCompat in this layout. A view with this id of another type passes the null
     * check but throws ClassCastException when assigned, because findChildViewById returns a
     * generic type.
     */
    @NonNull
    public final SwitchCompat notificationSwitch;

    @NonNull
    public final LinearLayout notificationSwitchContainer;

    @NonNull
    public final LinearLayout privacyPolicyBtn;

    @NonNull
    public final LinearLayout rateAppBtn;

    @NonNull
    public final LinearLayout shareAppBtn;

    private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
            @NonNull LinearLayout btnLanguage, @NonNull LinearLayout btnPremium, @NonNull LinearLayout btnTerms,
            @NonNull LinearLayout moreAppBtn, @NonNull LinearLayout notificaitonItem,
            @NonNull SwitchCompat notificationSwitch, @NonNull LinearLayout notificationSwitchContainer,
            @NonNull LinearLayout privacyPolicyBtn, @NonNull LinearLayout rateAppBtn,
            @NonNull LinearLayout shareAppBtn) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnLanguage = btnLanguage;
        this.btnPremium = btnPremium;
        this.btnTerms = btnTerms;
        this.moreAppBtn = moreAppBtn;
        this.notificaitonItem = notificaitonItem;
        this.notificationSwitch = notificationSwitch;
        this.notificationSwitchContainer = notificationSwitchContainer;
        this.privacyPolicyBtn = privacyPolicyBtn;
        this.rateAppBtn = rateAppBtn;
        this.shareAppBtn = shareAppBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent; the caller must place getRoot into a
        // window or parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done by addView below rather than by the inflater, so both cases go through
        // the same bind call. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // Set before each lookup, so the error path can report whichever id just came back null.
        int id;
        // Lookups are nested eleven deep and the first null skips all later ones. An early absent
        // id such as btnBack therefore hides any absent ids after it from the message.
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack != null) {
                id = R.id.btnLanguage;
                LinearLayout btnLanguage = ViewBindings.findChildViewById(rootView, id);
                if (btnLanguage != null) {
                    id = R.id.btnPremium;
                    LinearLayout btnPremium = ViewBindings.findChildViewById(rootView, id);
                    if (btnPremium != null) {
                        id = R.id.btnTerms;
                        LinearLayout btnTerms = ViewBindings.findChildViewById(rootView, id);
                        if (btnTerms != null) {
                            id = R.id.more_app_btn;
                            LinearLayout moreAppBtn = ViewBindings.findChildViewById(rootView, id);
                            if (moreAppBtn != null) {
                                id = R.id.notificaiton_item;
                                LinearLayout notificaitonItem = ViewBindings.findChildViewById(rootView, id);
                                if (notificaitonItem != null) {
                                    id = R.id.notification_switch;
                                    SwitchCompat notificationSwitch = ViewBindings.findChildViewById(rootView, id);
                                    if (notificationSwitch != null) {
                                        id = R.id.notification_switch_container;
                                        LinearLayout notificationSwitchContainer = ViewBindings.findChildViewById(rootView, id);
                                        if (notificationSwitchContainer != null) {
                                            id = R.id.privacy_policy_btn;
                                            LinearLayout privacyPolicyBtn = ViewBindings.findChildViewById(rootView, id);
                                            if (privacyPolicyBtn != null) {
                                                id = R.id.rate_app_btn;
                                                LinearLayout rateAppBtn = ViewBindings.findChildViewById(rootView, id);
                                                if (rateAppBtn != null) {
                                                    id = R.id.share_app_btn;
                                                    LinearLayout shareAppBtn = ViewBindings.findChildViewById(rootView, id);
                                                    if (shareAppBtn != null) {
                                                        // All eleven lookups have succeeded by this point. A
                                                        // root of any type other than LinearLayout still
                                                        // fails here with ClassCastException.
                                                        return new ActivitySettingBinding((LinearLayout) rootView, btnBack,
                                                                btnLanguage, btnPremium, btnTerms, moreAppBtn,
                                                                notificaitonItem, notificationSwitch, notificationSwitchContainer,
                                                                privacyPolicyBtn, rateAppBtn, shareAppBtn);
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
            }
            // Only a failed lookup falls through to here; full success returns from the innermost
            // branch.
            break missingId;
        }
        // getResourceName gives the package-qualified name of the id, which is readable where the
        // raw integer is not.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time instead of leaving a null field to surface later, on first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

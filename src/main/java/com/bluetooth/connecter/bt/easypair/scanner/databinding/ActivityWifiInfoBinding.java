/*
 * Gives typed access to the Wi-Fi info screen: a back image, five TextView fields and the
 * LinearLayout root, which is also exposed as main. The inflate overloads inflate
 * R.layout.activity_wifi_info and pass the root to bind, which can also wrap an existing tree.
 * bind checks each child id in order and builds the instance only when all six are found.
 * Otherwise it throws NullPointerException naming the first absent id.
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

public final class ActivityWifiInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnBack;

    /**
     * Same object as rootView, obtained by casting the root right after btnBack is found.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final TextView tvWifiFrequency;

    @NonNull
    public final TextView tvWifiRouterIP;

    @NonNull
    public final TextView tvWifiSSID;

    @NonNull
    public final TextView tvWifiSecurityType;

    @NonNull
    public final TextView tvWifiSignalStrength;

    /**
     * Only bind calls this, passing references it has already checked, so every public field is
     * non-null for the life of the instance.
     */
    private ActivityWifiInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
            @NonNull LinearLayout main, @NonNull TextView tvWifiFrequency, @NonNull TextView tvWifiRouterIP,
            @NonNull TextView tvWifiSSID, @NonNull TextView tvWifiSecurityType,
            @NonNull TextView tvWifiSignalStrength) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.main = main;
        this.tvWifiFrequency = tvWifiFrequency;
        this.tvWifiRouterIP = tvWifiRouterIP;
        this.tvWifiSSID = tvWifiSSID;
        this.tvWifiSecurityType = tvWifiSecurityType;
        this.tvWifiSignalStrength = tvWifiSignalStrength;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach; the caller is responsible for placing getRoot into
        // the view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWifiInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment happens through addView below rather than in the inflater, and a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_wifi_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWifiInfoBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run btnBack, tvWifiFrequency, tvWifiRouterIP, tvWifiSSID, tvWifiSecurityType,
        // then tvWifiSignalStrength, stopping at the first null. With tvWifiSSID and
        // tvWifiSignalStrength both absent, only tvWifiSSID is named.
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack != null) {
                // Cast before the text view lookups, so a root that is not a LinearLayout throws
                // ClassCastException before any of them run.
                LinearLayout main = (LinearLayout) rootView;
                id = R.id.tvWifiFrequency;
                TextView tvWifiFrequency = ViewBindings.findChildViewById(rootView, id);
                if (tvWifiFrequency != null) {
                    id = R.id.tvWifiRouterIP;
                    TextView tvWifiRouterIP = ViewBindings.findChildViewById(rootView, id);
                    if (tvWifiRouterIP != null) {
                        id = R.id.tvWifiSSID;
                        TextView tvWifiSSID = ViewBindings.findChildViewById(rootView, id);
                        if (tvWifiSSID != null) {
                            id = R.id.tvWifiSecurityType;
                            TextView tvWifiSecurityType = ViewBindings.findChildViewById(rootView, id);
                            if (tvWifiSecurityType != null) {
                                id = R.id.tvWifiSignalStrength;
                                TextView tvWifiSignalStrength = ViewBindings.findChildViewById(rootView, id);
                                if (tvWifiSignalStrength != null) {
                                    return new ActivityWifiInfoBinding((LinearLayout) rootView, btnBack, main,
                                            tvWifiFrequency, tvWifiRouterIP, tvWifiSSID, tvWifiSecurityType,
                                            tvWifiSignalStrength);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Resolves the id left by the failed lookup into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

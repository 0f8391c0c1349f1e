/*
 * Gives typed access to the Wi-Fi dashboard screen: a back image, four LinearLayout entries and
 * the LinearLayout root. Both inflate overloads inflate R.layout.activity_wifi_dashboard and pass
 * the root to bind. bind looks up the five children by id, each only after the previous one was
 * found. It returns a complete instance, or throws NullPointerException with the name of the first
 * absent id.
 */
package com.bluetooth.connecter.bt.easypair.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bt.easypair.scanner.R;

public final class ActivityWifiDashboardBinding implements ViewBinding {
    /**
     * Private root exposed through getRoot, which narrows ViewBinding's View return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final LinearLayout btnWifiInfo;

    // View/binding ID: btnWifiScanning
    @NonNull
    public final LinearLayout btnWifiScanning;

    @NonNull
    public final LinearLayout btnWifiSignalStrength;

    @NonNull
    public final LinearLayout btnWifiSpeedTest;

    /**
     * Same object as rootView; bind takes it by casting the root, not by an id lookup.
     */
    @NonNull
    public final LinearLayout main;

    private ActivityWifiDashboardBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
            @NonNull LinearLayout btnWifiInfo, @NonNull LinearLayout btnWifiScanning,
            @NonNull LinearLayout btnWifiSignalStrength, @NonNull LinearLayout btnWifiSpeedTest,
            @NonNull LinearLayout main) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnWifiInfo = btnWifiInfo;
        this.btnWifiScanning = btnWifiScanning;
        this.btnWifiSignalStrength = btnWifiSignalStrength;
        this.btnWifiSpeedTest = btnWifiSpeedTest;
        this.main = main;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWifiDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller attaches getRoot, for example with
        // setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWifiDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is applied by addView below; if it is true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_wifi_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWifiDashboardBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that, on failure, it names the view that was not found.
        int id;
        // The five lookups run in a fixed order and stop at the first null. With btnWifiInfo and
        // btnWifiSpeedTest both absent, only btnWifiInfo is reported.
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack != null) {
                id = R.id.btnWifiInfo;
                LinearLayout btnWifiInfo = ViewBindings.findChildViewById(rootView, id);
                if (btnWifiInfo != null) {
                    id = R.id.btnWifiScanning;
                    LinearLayout btnWifiScanning = ViewBindings.findChildViewById(rootView, id);
                    if (btnWifiScanning != null) {
                        id = R.id.btnWifiSignalStrength;
                        LinearLayout btnWifiSignalStrength = ViewBindings.findChildViewById(rootView, id);
                        if (btnWifiSignalStrength != null) {
                            id = R.id.btnWifiSpeedTest;
                            LinearLayout btnWifiSpeedTest = ViewBindings.findChildViewById(rootView, id);
                            if (btnWifiSpeedTest != null) {
                                // The root must itself be a LinearLayout, or this cast throws
                                // ClassCastException.
                                LinearLayout main = (LinearLayout) rootView;
                                return new ActivityWifiDashboardBinding((LinearLayout) rootView, btnBack, btnWifiInfo,
                                        btnWifiScanning, btnWifiSignalStrength, btnWifiSpeedTest, main);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

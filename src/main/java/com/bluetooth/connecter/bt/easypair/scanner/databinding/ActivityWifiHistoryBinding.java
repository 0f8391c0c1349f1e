/*
 * Gives typed access to the Wi-Fi history screen: a back image, a start card, a no-data
 * LinearLayout, a RecyclerView and the LinearLayout root. The inflate overloads inflate
 * R.layout.activity_wifi_history and call bind. bind checks each child id in turn and builds the
 * instance only when all four are found. Otherwise it throws NullPointerException naming the first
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bt.easypair.scanner.R;

public final class ActivityWifiHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final CardView btnStartTest;

    @NonNull
    public final LinearLayout llNoData;

    /**
     * The root view itself, cast in bind rather than found by id.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so every instance comes through bind with all four children already checked
     * non-null.
     */
    private ActivityWifiHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
            @NonNull CardView btnStartTest, @NonNull LinearLayout llNoData,
            @NonNull LinearLayout main, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnStartTest = btnStartTest;
        this.llNoData = llNoData;
        this.main = main;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWifiHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWifiHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets parent only for layout params; attaching is done by addView, which
        // needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_wifi_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWifiHistoryBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; the error path reads it to report the first id not found.
        int id;
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack != null) {
                id = R.id.btnStartTest;
                CardView btnStartTest = ViewBindings.findChildViewById(rootView, id);
                if (btnStartTest != null) {
                    id = R.id.llNoData;
                    LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
                    if (llNoData != null) {
                        // Cast between the llNoData and recyclerView lookups; a root that is not a
                        // LinearLayout throws ClassCastException here, before recyclerView is
                        // checked.
                        LinearLayout main = (LinearLayout) rootView;
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            return new ActivityWifiHistoryBinding((LinearLayout) rootView, btnBack, btnStartTest,
                                    llNoData, main, recyclerView);
                        }
                    }
                }
            }
            break missingId;
        }
        // Converts the id to its resource name so the message identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

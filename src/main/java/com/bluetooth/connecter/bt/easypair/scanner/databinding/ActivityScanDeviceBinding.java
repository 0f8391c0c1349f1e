/*
 * Gives typed access to the views of the scan device screen, a layout rooted in a RelativeLayout.
 * Both inflate overloads inflate R.layout.activity_scan_device and pass the root to bind, which
 * callers may also call on a view tree they already hold. bind looks up each required child by id
 * and builds the immutable instance only when all are found. Otherwise it throws, so a returned
 * binding never holds a null view.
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

public final class ActivityScanDeviceBinding implements ViewBinding {
    /**
     * getRoot returns this typed as RelativeLayout, narrowing the View return type declared by
     * ViewBinding.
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
    public final LottieAnimationView lottieFile;

    /**
     * Same object as rootView: bind casts the root instead of searching for it, so this field
     * needs no null check.
     */
    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final RecyclerView scanDeviceRecyclerview;

    @NonNull
    public final TextView scanningTxt;

    @NonNull
    public final TextView titleTxt;

    private ActivityScanDeviceBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adPlace,
            @NonNull FrameLayout adaptiveBannerFrame, @NonNull ImageView backBtn,
            @NonNull LottieAnimationView lottieFile, @NonNull RelativeLayout main,
            @NonNull RecyclerView scanDeviceRecyclerview, @NonNull TextView scanningTxt, @NonNull TextView titleTxt) {
        this.rootView = rootView;
        this.adPlace = adPlace;
        this.adaptiveBannerFrame = adaptiveBannerFrame;
        this.backBtn = backBtn;
        this.lottieFile = lottieFile;
        this.main = main;
        this.scanDeviceRecyclerview = scanDeviceRecyclerview;
        this.scanningTxt = scanningTxt;
        this.titleTxt = titleTxt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the returned root belongs to no view group until the caller
        // adds it, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Handing the inflater the parent but false lets it build layout params for that parent
        // while attaching happens below. If attachToParent is true and parent is null, addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_scan_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanDeviceBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so after a failed lookup it still holds the first id not
        // found.
        int id;
        // Each lookup runs only if the one before it succeeded, so this order decides which id is
        // reported. With back_btn and title_txt both absent, the exception names back_btn.
        missingId: {
            id = R.id.adPlace;
            LinearLayout adPlace = ViewBindings.findChildViewById(rootView, id);
            if (adPlace != null) {
                id = R.id.adaptive_banner_frame;
                FrameLayout adaptiveBannerFrame = ViewBindings.findChildViewById(rootView, id);
                if (adaptiveBannerFrame != null) {
                    id = R.id.back_btn;
                    ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
                    if (backBtn != null) {
                        id = R.id.lottie_file;
                        LottieAnimationView lottieFile = ViewBindings.findChildViewById(rootView, id);
                        if (lottieFile != null) {
                            // A root that is not a RelativeLayout fails here with
                            // ClassCastException rather than with the NullPointerException below.
                            RelativeLayout main = (RelativeLayout) rootView;
                            id = R.id.scan_device_recyclerview;
                            RecyclerView scanDeviceRecyclerview = ViewBindings.findChildViewById(rootView, id);
                            if (scanDeviceRecyclerview != null) {
                                id = R.id.scanning_txt;
                                TextView scanningTxt = ViewBindings.findChildViewById(rootView, id);
                                if (scanningTxt != null) {
                                    id = R.id.title_txt;
                                    TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
                                    if (titleTxt != null) {
                                        return new ActivityScanDeviceBinding((RelativeLayout) rootView, adPlace,
                                                adaptiveBannerFrame, backBtn, lottieFile, main, scanDeviceRecyclerview,
                                                scanningTxt, titleTxt);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Turns the numeric id into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

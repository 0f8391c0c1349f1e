/*
 * Turns each PairedDeviceModel in a shared ArrayList into a paired_list_item row. getView reuses
 * or inflates the row view and fills in the name and address of the entry at that position. It
 * also wires the row's unPair_btn image to call the PairedItemInterface listener with that
 * position. getCount reads the same list object that was given to ArrayAdapter.
 */
package com.bluetooth.connecter.bt.easypair.scanner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bluetooth.connecter.bt.easypair.scanner.R;
import com.bluetooth.connecter.bt.easypair.scanner.interfaces.PairedItemInterface;
import com.bluetooth.connecter.bt.easypair.scanner.models.PairedDeviceModel;

import java.util.ArrayList;

public class pairedListAdapter extends ArrayAdapter<PairedDeviceModel> {
    private Context context;
    private ArrayList<PairedDeviceModel> userArrayList;
    /**
     * Gets unPair(position) calls from row buttons; only the three-argument constructor sets it.
     */
    PairedItemInterface listener;
    public pairedListAdapter(Context context, ArrayList<PairedDeviceModel> userArrayList, PairedItemInterface listener) {
        super(context, R.layout.paired_list_item, userArrayList);

        this.userArrayList = userArrayList;
        this.context = context;
        this.listener = listener;
    }

    public pairedListAdapter(Context context, ArrayList<PairedDeviceModel> userArrayList) {
        super(context, R.layout.paired_list_item, userArrayList);

        this.userArrayList = userArrayList;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            // attachToParent is false because the list view adds the returned row itself; parent
            // is still passed so the row's layout params are built for it.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.paired_list_item, parent, false);
        }
        // Lookup view for data population
        TextView tvName = convertView.findViewById(R.id.paired_device_name);
        TextView tvAddress = convertView.findViewById(R.id.paired_device_address);
        ImageView unPair_btn = convertView.findViewById(R.id.unPair_btn);

        // The listener is replaced on every getView call, so a recycled view never keeps an old
        // position; a view reused from row 2 for row 7 calls unPair(7).
        unPair_btn.setOnClickListener(v -> {
            listener.unPair(position);
        });


        // Populate the data into the template view using the data object
        tvName.setText(userArrayList.get(position).getPaired_device_name());
        tvAddress.setText(userArrayList.get(position).getPaired_device_address());
        // Return the completed view to render on screen
        return convertView;
    }

    @Override
    public int getCount() {
        return userArrayList.size();
    }
}

package com.bluetooth.connecter.bt.easypair.scanner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bluetooth.connecter.bt.easypair.scanner.R;
import com.bluetooth.connecter.bt.easypair.scanner.models.PairedDeviceModel;

import java.util.ArrayList;

/**
 * Shows each stored device's name and address. The list passed in is both held here and handed to
 * the superclass, so the two are the same object.
 */
public class historyListAdapter extends ArrayAdapter<PairedDeviceModel> {
    private Context context;
    private ArrayList<PairedDeviceModel> historyArrayList;

    public historyListAdapter(Context context, ArrayList<PairedDeviceModel> userArrayList) {
        super(context, R.layout.history_list_item, userArrayList);

        this.historyArrayList = userArrayList;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            // The parent is passed only so the row's layout params resolve. attachToRoot is false
            // because the list adds the returned row itself.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.history_list_item, parent, false);
        }
        // Lookup view for data population
        TextView tvName = convertView.findViewById(R.id.history_device_name);
        TextView tvAddress = convertView.findViewById(R.id.history_device_address);
        // Populate the data into the template view using the data object
        tvName.setText(historyArrayList.get(position).getPaired_device_name());
        tvAddress.setText(historyArrayList.get(position).getPaired_device_address());
        // Return the completed view to render on screen
        return convertView;
    }

    @Override
    public int getCount() {
        // Counts the held list directly, so adding to or removing from that list changes the row
        // count.
        return historyArrayList.size();
    }
}

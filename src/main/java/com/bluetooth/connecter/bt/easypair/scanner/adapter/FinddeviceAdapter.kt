/*
 * Fills a RecyclerView with BluetoothDeviceEntity rows from the shared list, showing each device's
 * name or, when the name is null, its address. A row tap reads MyAppConfig.instance?.isPremiumUser
 * at the moment of the tap, not at bind time. If it is true, the tap opens FindBlueDistActivity
 * with that entity under the "object" extra; otherwise it opens MultipleSubs. The list is only
 * read here, so whoever owns it must notify the adapter after changing it.
 */
package com.bluetooth.connecter.bt.easypair.scanner.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bluetooth.connecter.bt.easypair.scanner.IAP.MultipleSubs
import com.bluetooth.connecter.bt.easypair.scanner.R
import com.bluetooth.connecter.bt.easypair.scanner.activities.FindBlueDistActivity
import com.bluetooth.connecter.bt.easypair.scanner.models.BluetoothDeviceEntity
import com.bluetooth.connecter.bt.easypair.scanner.util.MyAppConfig

import java.util.ArrayList

class FinddeviceAdapter(val context: Context,val list: ArrayList<BluetoothDeviceEntity>) :
    RecyclerView.Adapter<FinddeviceAdapter.FinddeviceHolder>() {

    class FinddeviceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val device_address: TextView = itemView.findViewById(R.id.device_address)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FinddeviceHolder {
        val inflater = LayoutInflater.from(parent.context)
        val item = inflater.inflate(R.layout.find_device_list, parent, false)
        return FinddeviceHolder(item)
    }

    override fun getItemCount() = list.size


    override fun onBindViewHolder(holder: FinddeviceHolder, position: Int) {

        if(list.get(position).bluetoothDevice.name!=null) {
            holder.device_address.text=list.get(position).bluetoothDevice.name
        } else {
            holder.device_address.text=list.get(position).bluetoothDevice.address

        }
        // The listener captures the bound position, so a row must be rebound after the list
        // shifts, or the tap will act on whichever entity now sits at that index.
        holder.itemView.setOnClickListener {
            if (MyAppConfig.instance?.isPremiumUser!!) {

                context.startActivity(Intent(context, FindBlueDistActivity::class.java).putExtra("object",list.get(position)))
            } else {
                context.startActivity(Intent(context, MultipleSubs::class.java))

            }
        }

    }


}

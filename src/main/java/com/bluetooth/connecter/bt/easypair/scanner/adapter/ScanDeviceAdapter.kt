/*
 * Lists scanned Bluetooth devices with their name, their address and a connect button whose label
 * follows the bond state. scanMode decides whether that button is shown, and the signal-strength
 * layout is always hidden. Tapping the button hands the device and its row position to the
 * ConnectionListener. Tapping the row goes through InterstitialManager: either an ad is shown, or
 * an interaction is counted and BluetoothSignalStrengthActivity opens with the entity.
 */
package com.bluetooth.connecter.bt.easypair.scanner.adapter

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.annas.admobads.InterstitialManager
import com.bluetooth.connecter.bt.easypair.scanner.R
import com.bluetooth.connecter.bt.easypair.scanner.activities.BluetoothSignalStrengthActivity
import com.bluetooth.connecter.bt.easypair.scanner.interfaces.ConnectionListener
import com.bluetooth.connecter.bt.easypair.scanner.models.BluetoothDeviceEntity

import java.util.ArrayList

class ScanDeviceAdapter(
    val context: Context,
    val list : ArrayList<BluetoothDeviceEntity>, val connectionListener: ConnectionListener,val scanMode:String,
) : RecyclerView.Adapter<ScanDeviceAdapter.ScanDeviceHolder>() {

    class ScanDeviceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val device_name: TextView = itemView.findViewById(R.id.blue_device_name)
        val device_address: TextView = itemView.findViewById(R.id.blue_device_address)
        val connect_btn_txt: TextView = itemView.findViewById(R.id.connect_btn_txt)
        val connect_btn: LinearLayout = itemView.findViewById(R.id.blue_connect_btn)
        val rssi_layout: LinearLayout = itemView.findViewById(R.id.rssi_layout)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScanDeviceHolder {
        val inflater = LayoutInflater.from(parent.context)
        val item = inflater.inflate(R.layout.bluetooth_device_list, parent, false)
        return ScanDeviceHolder(item)
    }

    override fun getItemCount() = list.size


    override fun onBindViewHolder(holder: ScanDeviceHolder, position: Int) {
        // A null device name shows as "Unknown Device"; the address is set as it is.
        holder.device_name.text = list.get(position).bluetoothDevice.name?:"Unknown Device"
        holder.device_address.text = list.get(position).bluetoothDevice.address
        // Only these two values of scanMode change the button. Any other value leaves whatever
        // visibility the inflated or recycled row already had.
        if(scanMode=="BluetoothScanning") {
            holder.connect_btn.visibility = View.GONE
        }else if (scanMode=="Airpods") {
            holder.connect_btn.visibility = View.VISIBLE
        }

        holder.rssi_layout.visibility = View.GONE
        holder.connect_btn.setOnClickListener {
            connectionListener.isConnected(list.get(position).bluetoothDevice,position)
        }
        holder.itemView.setOnClickListener {
            // The ad branch needs both a loaded ad and isInteractionCompeted() to be true; in that
            // case this click neither counts an interaction nor starts the activity itself.
            if (!InterstitialManager.isAdNull() && InterstitialManager.isInteractionCompeted()) {

                InterstitialManager.showInterstitialAd(
                    context,it,true
                )
            } else {
                InterstitialManager.addInteraction()
                // The "rssi" extra carries the entity's bondState value, and the whole entity goes
                // under "object".
                context.startActivity(
                    Intent(
                        context,
                        BluetoothSignalStrengthActivity::class.java
                    ).putExtra("rssi",list.get(position).bondState).putExtra("object",list.get(position))
                )
            }



        }

        // Both branches set the text, so a recycled row never keeps the label of the device it
        // showed before; only BOND_BONDED reads as Connected, and every other bond state reads as
        // Connect.
        if (list.get(position).bondState == BluetoothDevice.BOND_BONDED) {
            holder.connect_btn_txt.text = context.getString(R.string.Connected)
        } else {
            holder.connect_btn_txt.text = context.getString(R.string.Connect)
        }

    }


}

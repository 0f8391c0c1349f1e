package com.bluetooth.connecter.bt.easypair.scanner.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bluetooth.connecter.bt.easypair.scanner.R
import com.bluetooth.connecter.bt.easypair.scanner.models.WifiEntry

class WifiHistoryAdapter(
    private val onMenuClick: (Int, View, String) -> Unit
) : RecyclerView.Adapter<WifiHistoryAdapter.PasswordViewHolder>() {

    /**
     * Entries are appended through addItem and taken off through removeItem and clear.
     */
    private val wifiEntries = mutableListOf<WifiEntry>()
    /**
     * Starting at -1 lets position 0 animate on its first bind.
     */
    private var lastPosition = -1

    inner class PasswordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvDownload: TextView = itemView.findViewById(R.id.tvDownload)
        val tvUpload: TextView = itemView.findViewById(R.id.tvUpload)
        val tvPing: TextView = itemView.findViewById(R.id.tvPing)
        val tvDate: TextView = itemView.findViewById(R.id.tvDate)
        val btnDelete: ImageView = itemView.findViewById(R.id.btnDelete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PasswordViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_wifi_history, parent, false)
        return PasswordViewHolder(v)
    }

    override fun onBindViewHolder(holder: PasswordViewHolder, position: Int) {
        val item = wifiEntries[position]

        holder.tvName.text = item.name
        holder.tvDownload.text = item.downloadSpeed
        holder.tvUpload.text = item.uploadSpeed
        holder.tvPing.text = item.ping
        holder.tvDate.text = item.time

        // Delete click
        holder.btnDelete.setOnClickListener {
            // The callback receives the row's current position and the fixed action tag "DELETE".
            onMenuClick(holder.adapterPosition,holder.btnDelete, "DELETE")
        }

        // Entry animation
        if (position > lastPosition) {
            val animation = AnimationUtils.loadAnimation(holder.itemView.context, R.anim.item_animation)
            holder.itemView.startAnimation(animation)
            lastPosition = position
        }
    }




    /**
     * At most 10 rows are shown. With 15 stored entries, only indices 0 to 9 are ever bound.
     */
    override fun getItemCount() = if(wifiEntries.size <= 10){
        wifiEntries.size
    }else{
        10
    }
    fun addItem(item: WifiEntry) {
        wifiEntries.add(item)
        // An entry past the tenth is kept but not shown, so no row is inserted for it.
        if (wifiEntries.size <= 10) notifyItemInserted(wifiEntries.size - 1)
    }

    fun removeItem(position: Int) {
        wifiEntries.removeAt(position)
        notifyItemRemoved(position)
        // The first entry past the tenth moves up into the last row.
        if (wifiEntries.size >= 10) notifyItemInserted(9)
    }

    fun clear() {
        wifiEntries.clear()
        lastPosition = -1
        notifyDataSetChanged()
    }



}

/*
 * Shows each string of logs as one row. onCreateViewHolder inflates a list_item_ad_logs binding
 * without attaching it, since RecyclerView adds the row itself, and onBindViewHolder copies
 * logs[position] into its class_name_txt view. getItemCount reads logs.size on every call, so a
 * reassigned list or newly added lines appear once the adapter is notified.
 */
package com.garbenia.adsimplementationhelper.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garbenia.adsimplementationhelper.databinding.ListItemAdLogsBinding

/**
 * One row per log line. Reads logs directly, so lines added later show after a notify.
 */
class LogsAdapter(var logs: List<String>) : RecyclerView.Adapter<LogsAdapter.MyHolder>() {

    inner class MyHolder(var view: ListItemAdLogsBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(ListItemAdLogsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.view.classNameTxt.text = logs[position]
    }

    override fun getItemCount(): Int {
        return logs.size
    }
}

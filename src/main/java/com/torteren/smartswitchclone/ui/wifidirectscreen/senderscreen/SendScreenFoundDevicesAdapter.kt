/*
 * Lists discovered Wi-Fi Direct peers by device name and reports a tapped row through
 * onBtnClicked. The adapter reads the caller's data list directly. Callers that change that list
 * must notify the adapter themselves.
 */
package com.torteren.smartswitchclone.ui.wifidirectscreen.senderscreen

import android.content.Context
import android.net.wifi.p2p.WifiP2pDevice
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torteren.smartswitch.databinding.FounddevicesRecadaptercstomBinding
import com.torteren.smartswitchclone.utils.extensions.setSafeOnClickListener

import java.util.ArrayList

class SendScreenFoundDevicesAdapter(
    var mContext: Context,
    var data:ArrayList<WifiP2pDevice>,
    var onBtnClicked: (WifiP2pDevice) -> Unit,
):
    RecyclerView.Adapter<SendScreenFoundDevicesAdapter.MyHolder>() {


    inner class MyHolder(var view: FounddevicesRecadaptercstomBinding):RecyclerView.ViewHolder(view.root)





    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        /**
         * attachToParent is false because RecyclerView attaches the row view itself.
         */
        return MyHolder(FounddevicesRecadaptercstomBinding.inflate(LayoutInflater.from(mContext),parent,false))
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        // The item is captured at bind time, so the click reports the device that row showed when
        // bound.
        val item = data[holder.adapterPosition]
        holder.view.foundDeviceNameTextView.text = item.deviceName

        holder.view.mainCOns.setSafeOnClickListener {
            onBtnClicked(item)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

}

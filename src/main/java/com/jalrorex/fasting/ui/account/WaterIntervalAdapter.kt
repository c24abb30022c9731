/*
 * RecyclerView adapter that lists water-reminder interval titles and marks one as selected with an
 * image. When a row is tapped, its position goes to the click listener and becomes the new
 * selectedIndex. The whole list is then rebound so that only that row shows the mark.
 */
package com.jalrorex.fasting.ui.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalrorex.fasting.R

class WaterIntervalAdapter(
    var stringList: List<WaterReminderItem>,
    var waterReminderIntervalClickListener: WaterReminderIntervalClickListener,
    var selectedIndex : Int
) : RecyclerView.Adapter<WaterIntervalAdapter.SimpleViewHolder>() {

    interface WaterReminderIntervalClickListener {
        fun itemClicked(index: Int)
    }
    inner class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mItem: TextView
        var mSelecetdImage : ImageView
        init {
            mItem = itemView.findViewById(R.id.item)
            mSelecetdImage = itemView.findViewById(R.id.selected_image)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.water_interval_adapter, parent, false)
        return SimpleViewHolder(view)
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {

        val model: WaterReminderItem = stringList.get(position)

        holder.mItem.text = model.title

        // Only the row whose position equals selectedIndex shows the image. An index outside the
        // list marks no row.
        if (position == selectedIndex){
            holder.mSelecetdImage.visibility = View.VISIBLE
        } else {
            holder.mSelecetdImage.visibility = View.GONE
        }

        // The listener is called before the selection changes. notifyDataSetChanged then rebinds
        // every row to move the mark.
        holder.itemView.setOnClickListener {
            waterReminderIntervalClickListener.itemClicked(position)
            selectedIndex = position
            notifyDataSetChanged()
        }


    }

    override fun getItemCount(): Int {
        return stringList.size
    }
}

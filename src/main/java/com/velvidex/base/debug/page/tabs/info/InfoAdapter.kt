/*
 * Shows InfoData rows as a key column, at least keyMinWidth px wide, and its value.
 */
package com.velvidex.base.debug.page.tabs.info

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvidex.base.R
import java.util.ArrayList

class InfoAdapter(private val context: Context) : RecyclerView.Adapter<InfoAdapter.Holder>() {
    /**
     * Minimum width in px given to every key TextView at bind time; 0 sets no minimum, so keys
     * keep their content width.
     */
    var keyMinWidth = 0
    private val rows = ArrayList<InfoData>()

    /**
     * Copies the items rather than keeping the caller's list, so later changes to that list show
     * only after the next updateData; every row is then redrawn.
     */
    fun updateData(items: ArrayList<InfoData>) {
        rows.clear()
        rows.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.debug_info_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Set on every bind because holders are reused, so a width changed after the first bind
        // also reaches recycled rows.
        holder.key.minWidth = keyMinWidth
        holder.key.text = rows[position].key
        holder.value.text = rows[position].value
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a row layout without these ids fail when the holder is created, not later
         * at bind.
         */
        val key = view.findViewById<TextView>(R.id.debug_info_key)!!
        val value = view.findViewById<TextView>(R.id.debug_info_value)!!
    }
}

/*
 * Shows each entry of an insertion-ordered string map as a two-text row in a RecyclerView. A list
 * of the map's keys is taken at construction and turns a row position into a key. The bound holder
 * then looks up that key's value in the same map.
 */
package com.bridaza.developeroptions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList
import java.util.LinkedHashMap

class ItemAdapter(val items: LinkedHashMap<String, String>) : RecyclerView.Adapter<ItemAdapter.ViewHolder>() {

    /**
     * Copied once when the adapter is created, so position 0 is the map's first-inserted key.
     * getItemCount, by contrast, reads the live map size.
     */
    private val keys = ArrayList(items.keys)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val key = keys[position]
        holder.bind(key)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val textView: TextView = itemView.findViewById(R.id.textView)
        private val textView2: TextView = itemView.findViewById(R.id.textView2)

        fun bind(key: String) {
            textView.text = key
            textView2.text = items[key]
        }
    }
}

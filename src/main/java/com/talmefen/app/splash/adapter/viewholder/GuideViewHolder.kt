/*
 * Looks up the title, body, picture and start-button views of one guide page once at construction,
 * so GuideAdapter can set them on every bind without searching the view tree again.
 */
package com.talmefen.app.splash.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talmefen.app.R

class GuideViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var tv_title: TextView
    var tv_content: TextView
    var iv_content: ImageView
    var tv_start: TextView

    init {
        tv_title = itemView.findViewById(R.id.tv_titlt)
        tv_content = itemView.findViewById(R.id.tv_content)
        iv_content = itemView.findViewById(R.id.iv_content)
        tv_start = itemView.findViewById(R.id.tv_start)
    }
}

/*
 * Drives a three-page onboarding pager. onCreateViewHolder inflates each page into a
 * GuideViewHolder, and onBindViewHolder fills in text and a picture by position. Only the last
 * page shows the start button, and its title is the slogan passed in. Taps on that button go to
 * whichever listener was set through setClickListener.
 */
package com.talmefen.app.splash.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talmefen.app.R
import com.talmefen.app.splash.adapter.viewholder.GuideViewHolder

class GuideAdapter(private val appSlogan: String) : RecyclerView.Adapter<GuideViewHolder>() {
    interface OnGuideClickListener {
        fun onClick();
    }

    private var clickListener: OnGuideClickListener? = null
    override fun getItemCount(): Int {
        // Kept at three because onBindViewHolder fills only positions 0 to 2.
        return 3
    }

    override fun onBindViewHolder(holder: GuideViewHolder, position: Int) {
        when(position){
            0 -> {
                holder.tv_title.text = "全新系统"
                holder.tv_content.text = "网速快人一步，畅快冲浪"
                holder.iv_content.setImageResource(R.mipmap.pic_guide_1)
                // Visibility is set on every bind because holders are recycled: a holder that
                // showed the last page must hide the button again here.
                holder.tv_start.visibility = View.GONE
            }
            1 -> {
                holder.tv_title.text = "功能丰富"
                holder.tv_content.text = "添加部分新功能，更好的满足用户需求"
                holder.iv_content.setImageResource(R.mipmap.pic_guide_2)
                holder.tv_start.visibility = View.GONE
            }
            2 -> {

                holder.tv_title.text = appSlogan
                holder.tv_content.text = "快来体验吧！"
                holder.iv_content.setImageResource(R.mipmap.pic_guide_3)
                holder.tv_start.visibility = View.VISIBLE
            }
        }
        // The listener field is read at click time, so a listener set or cleared after binding
        // still takes effect; a null listener makes the tap do nothing.
        holder.tv_start.setOnClickListener{
            clickListener?.onClick()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideViewHolder {
        return GuideViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_guide_viewpager, parent, false))
    }

    fun setClickListener(listener: OnGuideClickListener?){
        this.clickListener = listener
    }
}

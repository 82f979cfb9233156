/*
 * Row holder with three text fields that start null, because the constructor does not look them up
 * from the item view.
 */
package com.talmefen.app.personal.adapter.viewholder

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RechargeListViewHolder(itemView: View) : BaseViewHolder(itemView) {
    var rechargeTitle: TextView?=null
    var rechargeTime: TextView?=null
    var rechargeNum: TextView?=null
}

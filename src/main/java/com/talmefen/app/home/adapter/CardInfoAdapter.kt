/*
 * Binds each card package to a row showing its name, usage status, date line and a progress bar
 * fed with surplus and used flow. Styling runs in two passes: packageTypeId picks the progress
 * gradient and container drawable, then userStatus may replace them. Status "2" replaces both, and
 * status "3" replaces both and shows the effective time instead of the expiry time. An unknown
 * type or status is only logged, and the views it would have styled keep their current drawables.
 * The progress values are handed to CardNumFormatter last.
 */
package com.talmefen.app.home.adapter

import android.graphics.Color
import android.util.Log
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.home.bean.CardPackageMsg
import com.talmefen.app.widget.StraightLineProgress
import util.CardNumFormatter

class CardInfoAdapter(data: MutableList<CardPackageMsg>) :
    BaseQuickAdapter<CardPackageMsg, BaseViewHolder>(
        R.layout.flow_item, data
    ) {
    private val tag: String = "CardInfoAdapter"
    override fun convert(holder: BaseViewHolder, item: CardPackageMsg) {
        holder.setText(R.id.flow_item_num, "${item.packageTypeName}：${item.packageName}")
        holder.setText(R.id.flow_item_status, item.packageUseStatus)
        // This is the default date line; status "3" overwrites it further down.
        holder.setText(R.id.flow_item_effect_time, "到期时间：${item.expireTime}")
        val progressBar = holder.getView<StraightLineProgress>(R.id.flow_item_progress)
        val packageTypeId = item.packageTypeId
        // Types 1 and 2 each get their own gradient and container drawable. Any other id only
        // logs, so the bar and container keep what they had.
        when (packageTypeId) {
            1 -> {
                progressBar.setStartEndColor(
                    Color.parseColor("#D1F4FF"),
                    Color.parseColor("#9BCAFE")
                )
                holder.setBackgroundResource(
                    R.id.flow_item_container,
                    R.drawable.bg_flow_item_one
                )
            }

            2 -> {
                progressBar.setStartEndColor(
                    Color.parseColor("#FFE9BD"),
                    Color.parseColor("#FFBEB0")
                )
                holder.setBackgroundResource(
                    R.id.flow_item_container,
                    R.drawable.bg_flow_item_two
                )
            }

            else -> {
                Log.e(tag, "packageTypeId invalid, the value is $packageTypeId")
            }
        }
        val userStatus = item.userStatus
        // A null userStatus skips this whole block, so the status label keeps its current
        // background and text color.
        if (userStatus != null) {
            when (userStatus) {
                "0" -> {
                    holder.setBackgroundResource(
                        R.id.flow_item_status,
                        R.drawable.bg_card_usage_to_be_used
                    )
                    holder.setTextColor(R.id.flow_item_status, Color.parseColor("#82774F"))
                }

                "1" -> {
                    holder.setBackgroundResource(
                        R.id.flow_item_status,
                        R.drawable.bg_card_usage_using
                    )
                    holder.setTextColor(R.id.flow_item_status, Color.parseColor("#1E9D77"))
                }

                "2" -> {
                    // Exhausted: the label, the bar and the container all get grey styling,
                    // overriding whatever the type branch set.
                    holder.setBackgroundResource(
                        R.id.flow_item_status,
                        R.drawable.bg_card_usage_exhaust
                    )
                    holder.setTextColor(R.id.flow_item_status, Color.parseColor("#999999"))
                    progressBar.setStartEndColor(
                        Color.parseColor("#E1E4E6"),
                        Color.parseColor("#E1E4E6")
                    )
                    holder.setBackgroundResource(
                        R.id.flow_item_container,
                        R.drawable.bg_flow_item_three
                    )
                }

                "3" -> {
                    // Not yet effective: the container drawable matches type 1, the gradient is
                    // its own, and the date line switches from expireTime to effectiveTime.
                    holder.setBackgroundResource(
                        R.id.flow_item_status,
                        R.drawable.bg_card_usage_to_be_effective
                    )
                    holder.setTextColor(R.id.flow_item_status, Color.parseColor("#1CABD3"))
                    holder.setBackgroundResource(
                        R.id.flow_item_container,
                        R.drawable.bg_flow_item_one
                    )
                    progressBar.setStartEndColor(
                        Color.parseColor("#D4F2FA"),
                        Color.parseColor("#64D9F9")
                    )
                    holder.setText(R.id.flow_item_effect_time, "生效时间：${item.effectiveTime}")
                }

                else -> {
                    Log.e(tag, "CardPackageMsg userStatus invalid, the value is $userStatus")
                }
            }
        }
        // Called after every color choice, so the bar is filled with the final gradient.
        CardNumFormatter.bindFlowProgress(progressBar, item.cmeFlowSurplus,item.cmeFlowUsed)

    }
}

/*
 * Shows one row per card with a short code and a pre-charge marker. It keeps one highlighted row
 * by remembering the last clicked layout and its bean. A click clears the previous row's
 * highlight, passes the card to clickAction, then marks the clicked row selected and highlighted.
 * convert clears a remembered row that has been rebound to another card. setClickAction and
 * setSelectable take effect on the next click.
 */
package com.talmefen.app.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.home.bean.CardListBean

class CardListAdapter(data: MutableList<CardListBean>) :
    BaseQuickAdapter<CardListBean, BaseViewHolder>(
        R.layout.item_home_card_list, data
    ) {

    private var clickAction: (CardListBean) -> Unit = {

    }

    private var selectable: Boolean = true

    /**
     * 选择的布局
     */
    var selectedLayout: LinearLayout? = null
    private var selectedItem: CardListBean? = null

    override fun convert(holder: BaseViewHolder, item: CardListBean) {
        val position = getItemPosition(item)
        if(!item.iccidShort.isNullOrEmpty()){
            holder.getView<TextView>(R.id.tv_code).text = item.iccidShort
        }else{
            // Without a short code, the last 10 characters of the iccid are shown; for example, a
            // 20-character iccid shows indices 10 to 19. A null iccid sets null text.
            holder.getView<TextView>(R.id.tv_code).text = item.iccid?.substring(item.iccid.toString().length - 10)
        }

        val mSign:ImageView = holder.getView(R.id.pre_charge_sign)
        if(item.precharge == true){
            mSign.visibility = View.VISIBLE
        }else{
            // INVISIBLE keeps the marker's space in the row layout.
            mSign.visibility = View.INVISIBLE
        }

        val mainLl = holder.getView<LinearLayout>(R.id.ll_content)
        // A recycled row keeps the highlight only while it holds the selected card.
        if (mainLl == selectedLayout && item != selectedItem) {
            mainLl.isSelected = false
            mainLl.background = null
            selectedLayout = null
        }
        mainLl.setOnClickListener {
            selectedLayout?.isSelected = false
            selectedLayout?.background = null
            // When selectable is true, the toggle here is followed by the lines below, which
            // always leave the row selected and highlighted.
            if (selectable) {
                updateBackground(it)
                it.isSelected = !it.isSelected
            }
            clickAction.invoke(item)
            // Remembers this row so the next click can clear it; the field holds a view, which
            // recycling may rebind to another card.
            selectedItem = item
            selectedLayout = mainLl
            mainLl.isSelected = true
            selectedLayout?.setBackgroundResource(
                R.drawable.bg_home_bottom_item_select
            )
        }
    }

    fun setClickAction(inputCollectAction: (CardListBean) -> Unit) {
        clickAction = inputCollectAction
    }

    fun setSelectable(selectable: Boolean) {
        this.selectable = selectable
    }

    /**
     * Chooses the background from the state before the toggle: a selected view loses its drawable,
     * and an unselected one gets the highlight.
     */
    private fun updateBackground(button: View) {
        // 根据按钮的选中状态设置背景色
        if (button.isSelected) {
            button.background = null
        } else {
            button.setBackgroundResource(R.drawable.bg_home_bottom_item_select)
        }
    }

}

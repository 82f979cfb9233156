/*
 * Lets the user pick a card from a list and reports it on confirm. A tap on an adapter row stores
 * that card in selectedCard. The finish button passes it to selectItem only if it is still in
 * cardList, and both buttons close the dialog.
 */
package com.talmefen.app.home.dialog

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog
import com.talmefen.app.home.adapter.CardListAdapter
import com.talmefen.app.home.bean.CardListBean

class ChangeCardDialog(private val activity: Activity) : BaseDialog(activity) {
    private var selectedCard: CardListBean? = null
    private var cardList: ArrayList<CardListBean> = arrayListOf()
    /**
     * Built lazily on first use from the cardList held at that moment; later lists reach it
     * through setCardList.
     */
    private val cardListAdapter by lazy { CardListAdapter(cardList) }

    var selectItem: ((CardListBean) -> Unit)? = {}

    override fun initView() {
        val linearLayoutManager = LinearLayoutManager(activity)
        findViewById<RecyclerView>(R.id.rv_card_list).run {
            layoutManager = linearLayoutManager
            adapter = cardListAdapter
        }
        cardListAdapter.setClickAction {
            setSelectedCard(it)
        }
        cardListAdapter.setSelectable(false)
        findViewById<TextView>(R.id.cancle).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.finish).setOnClickListener {
            // Membership uses equals, so after setCardList replaces the list, a stored card is
            // reported only if an equal card is in the new list.
            if (selectedCard in cardList) {
                selectedCard?.let {
                    selectItem?.invoke(it)
                }
            }
            dismiss()
        }
    }

    fun setSelectedCard(selectedCard: CardListBean?) {
        this.selectedCard = selectedCard;
    }

    fun setCardList(mDataList: List<CardListBean>) {
        // The argument must actually be an ArrayList, or this cast throws ClassCastException.
        this.cardList = mDataList as ArrayList<CardListBean>
        cardListAdapter.setList(mDataList)
        cardListAdapter.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int {
        return com.talmefen.app.R.layout.dialog_change_card
    }

    override fun getDialogType(): Int {
        return 1
    }

    fun setOnItemSelectedListener(item: (CardListBean) -> Unit) {
        selectItem = item
    }
}

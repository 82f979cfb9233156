/*
 * Lets the user pick one coupon and reports it on confirm. A tap on a row stores that coupon in
 * selectedCoupon. Finish hands it to selectItem when one was tapped; cancel does not. Both buttons
 * close the dialog, and the empty_coupon_view layout is set as the adapter's empty view.
 */
package com.talmefen.app.home.dialog

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog
import com.talmefen.app.home.adapter.CouponSelectAdapter
import com.talmefen.app.home.bean.SelectCouponBean

class CouponSelectDialog(val activity: Activity) : BaseDialog(activity) {
    private var selectedCoupon: SelectCouponBean? = null
    private var couponList: List<SelectCouponBean> = mutableListOf()
    /**
     * Created lazily from a copy of couponList at first access, so the list held at that moment
     * seeds the adapter.
     */
    private val couponAdapter by lazy { CouponSelectAdapter(couponList.toMutableList()) }

    var selectItem: (SelectCouponBean) -> Unit = {}

    override fun getLayoutId(): Int {
        return com.talmefen.app.R.layout.dialog_select_coupon
    }

    override fun getDialogType(): Int {
        return 1
    }

    override fun initView() {
        val linearLayoutManager = LinearLayoutManager(activity)
        findViewById<RecyclerView>(R.id.coupon_list).run {
            layoutManager = linearLayoutManager
            adapter = couponAdapter
        }
        couponAdapter.apply {
            setEmptyView(com.talmefen.app.R.layout.empty_coupon_view)
            setClickAction {
                setSelectedCoupon(it)
            }
        }
        findViewById<TextView>(R.id.cancle).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.finish).setOnClickListener {
            selectedCoupon?.let {
                selectItem(it)
            }
            dismiss()
        }
    }

    fun setSelectedCoupon(selectedCoupon: SelectCouponBean?) {
        this.selectedCoupon = selectedCoupon;
    }

    fun setCouponList(mDataList: List<SelectCouponBean>) {
        // The list is kept here so that clearSelection below resets the flags on these same beans.
        this.couponList = mDataList
        couponAdapter.setList(mDataList)
    }

    fun clearSelection() {
        couponAdapter.clearSelection()
        // Each bean still marked selected is reset in place and only its row is redrawn; for
        // example, if only index 2 was selected, only notifyItemChanged(2) runs.
        couponList.forEachIndexed { index, item ->
            if (item.selectItem) {
                couponList[index].selectItem = false
                couponAdapter.notifyItemChanged(index)
            }
        }
    }

    fun setOnItemSelectedListener(item: (SelectCouponBean) -> Unit) {
        selectItem = item
    }
}

/*
 * Lets the user pick a new package from a list, confirm it in a dialog and submit it, then opens
 * the result screen. initData asks the view model for the package data by nickname, and
 * observeData turns the two LiveData replies into either the list and the current package labels,
 * or navigation to the success page. The adapter's select listener, the confirm handler and the
 * dialog listener all share selectedPackageId. A change can be submitted only after a list item
 * has been selected, the confirm button has been tapped, and the dialog has returned a value other
 * than "cancel".
 */
package com.talmefen.app.personal.ui

import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityChangePackageBinding
import com.talmefen.app.personal.bean.ChangePackageResultBean
import com.talmefen.app.personal.dialog.SureChangeDialog
import com.talmefen.app.personal.viewmodel.ChangePackageViewModel
import com.talmefen.app.promotion.adapter.ChangeListAdapter
import com.talmefen.app.promotion.bean.ChangePackageBeanNew
import com.talmefen.app.widget.topbar.TopBar
import navigation.ActivityNavigator
import app.toast.CustomToast as ToastUtils
import titlebar.TitleBarConfig

/**
 * 更改套餐
 */
class ChangePackageActivity :
    MviBaseActivity<ChangePackageViewModel, ActivityChangePackageBinding>() {

    val sureChangeDialog: SureChangeDialog by lazy {
        SureChangeDialog(this)
    }

    val packageListAdapter: ChangeListAdapter by lazy {
        ChangeListAdapter()
    }

    /**
     * Starts as an empty string, so onConfirmClick shows the toast until the adapter's select
     * listener stores an id.
     */
    var selectedPackageId: String? = ""

    override fun observeData() {
        super.observeData()
        with(viewModel) {
            // The !! throws if the binding's lifecycle owner is still null when observeData runs.
            resultData.observe(dataBinding.lifecycleOwner!!) {
                openSuccessPage(it)
            }
            newPackageData.observe(dataBinding.lifecycleOwner!!) {
                bindPackageList(it)
            }
        }

    }

    override fun initData() {
        super.initData()
        // Requested once per setup, and the reply arrives through newPackageData and
        // bindPackageList.
        viewModel.getChangePackageV3(AppData.instance.nickname)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        dataBinding.handler = ConfirmClickHandler()
        val recyclerView = findViewById<RecyclerView>(R.id.order_grid)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = packageListAdapter
        // Each selection overwrites the previous one, so only the last package picked is
        // submitted.
        packageListAdapter.setSelectListener {
            selectedPackageId = it.agentPackageId
        }
        sureChangeDialog.setOnConfirmListener {
            // The dialog reports its result as a string: "cancel" only closes it, and any other
            // value submits the currently selected package id.
            if (it == "cancel") {
                sureChangeDialog.dismiss()
            } else {
                selectedPackageId?.let { packageId ->
                    viewModel.changePackage(AppData.instance.nickname, packageId)
                }
            }
        }
    }


    override fun getTitleBar(): TitleBarConfig {
        return findViewById<TopBar>(R.id.top_bar)
    }

    override fun getLayoutId(): Int {
        return com.talmefen.app.R.layout.activity_change_package
    }

    inner class ConfirmClickHandler {
        fun onConfirmClick() {
            // isEmpty is true for both null and "", so the dialog opens only after a real
            // selection has been stored.
            if (!TextUtils.isEmpty(selectedPackageId))
                sureChangeDialog.show()
            else
                ToastUtils.showToast(this@ChangePackageActivity, "请选择要更改的套餐")
        }
    }

    private fun openSuccessPage(resultBean: ChangePackageResultBean) {
        val bundle = Bundle()
        bundle.putSerializable("result", resultBean)
        // The result bean goes under the "result" key that ChangePackageSuccessActivity reads, and
        // finish removes this screen so that Back from the result does not return to it.
        ActivityNavigator.navigateTo(this, bundle, ChangePackageSuccessActivity()::class.java)
        finish()
    }

    private fun bindPackageList(packageBean: ChangePackageBeanNew) {
        packageListAdapter.setList(packageBean.changePackageList)
        findViewById<TextView>(R.id.package_now).text = packageBean.inUserPackageName
        // The unit is appended to the raw price string, so a price of "30" is shown as "30元".
        findViewById<TextView>(R.id.package_money).text =
            packageBean.inUserPackagePrice + "元"
    }

}

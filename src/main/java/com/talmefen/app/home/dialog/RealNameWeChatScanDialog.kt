/*
 * Shows a dialog that saves the image at a given URL to the device. The caller sets the URL with
 * setImageUrl, and the save button calls saveImage, which requests storage permissions through a
 * launcher registered on the activity's result registry. The permission result then drives the
 * download through ImageDownloader. Both download outcomes show a toast, reset the save button and
 * dismiss the dialog.
 */
package com.talmefen.app.home.dialog

import android.text.TextUtils
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.talmefen.app.R
import com.talmefen.app.R.id
import com.talmefen.app.base.ui.BaseDialog
import com.talmefen.app.widget.LoadingButton
import app.image.DownloadListener
import app.image.ImageDownloader
import app.toast.CustomToast
import util.AlbumRefresher

/**
 * 功能描述: 实名 微信扫码弹窗
 **/
class RealNameWeChatScanDialog(mAct: AppCompatActivity) : BaseDialog(mAct) {

    private val activity: AppCompatActivity = mAct
    private var imageUrl: String? = null

    /**
     * 权限申请（初始化）
     */
    private val permissionLauncher = mAct.activityResultRegistry.register(
        "real_name_wechat_scan", ActivityResultContracts.RequestMultiplePermissions()
    ) {
        onPermissionResult(it)
    }

    override fun getLayoutId(): Int = R.layout.dialog_real_name_wechat_scan

    override fun getDialogType(): Int = 2

    override fun initView() {
        findViewById<TextView>(id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<LoadingButton>(id.save_img_button).setOnClickListener {
            saveImage()
        }
    }

    /*
    * 设置图片加载路径
    * */
    fun setImageUrl(imageUrl: String?) {
        this.imageUrl = imageUrl
    }

    /*
    * 保存图片
    * */
    fun saveImage() {
        // 图片路径为空
        if (TextUtils.isEmpty(imageUrl)) {
            CustomToast(activity, "url为空，请联系客服").showIfNotEmpty()
            return
        }
        permissionLauncher.launch(
            arrayOf(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
        )
    }

    /*
    * 权限回调
    * */
    private fun onPermissionResult(map: Map<String, Boolean>) {
        // Starts true and flips to false on any denied entry. For example, {READ: true, WRITE:
        // false} gives false and shows the toast, while an empty result map leaves it true.
        var allPermissionClear = true
        for (it in map) {
            if (!it.value) {
                allPermissionClear = false
            }
        }
        if (allPermissionClear) {
            ImageDownloader.downloadImage(activity, imageUrl!!, object :
                DownloadListener {
                override fun onError(msg: String) {
                    CustomToast(activity, msg).showIfNotEmpty()
                    findViewById<LoadingButton>(id.save_img_button).resetButton(true)
                    dismiss()
                }

                override fun onSuccess() {
                    CustomToast(activity, "图片已下载至相册").showIfNotEmpty()
                    findViewById<LoadingButton>(id.save_img_button).resetButton(true)
                    dismiss()
                    AlbumRefresher.refreshAlbum(activity)
                }
            })
        } else {
            CustomToast(activity, "请同意文件存储权限").showIfNotEmpty()
        }
    }

}

/*
 * Records a short verification video, uploads it, shows its thumbnail, and shows a success dialog
 * when the upload succeeds. PermissionHandler is bound to the layout, and its requestPermissions
 * launches a multi-permission request. Only when every permission is granted does openCamera2
 * start PictureSelector's video camera with request code 10009. The recording returns through
 * onActivityResult, which picks a file path and hands it to the view model together with
 * AppData.nickname. On lazy load, the same nickname is used to fetch readNum, which fills tv_num.
 */
package com.talmefen.app.home.ui

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.thread.PictureThreadUtils
import com.talmefen.app.R
import com.talmefen.app.base.MyApplication
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.BaseFragment
import com.talmefen.app.databinding.FragmentTakeVideoBinding
import com.talmefen.app.home.dialog.AuthSuccessDialog
import com.talmefen.app.home.viewmodel.TakeVideoViewModel
import ia.LogUtil
import java.io.File
import util.CardNumFormatter
import util.GlideEngine
import util.MediaTypeChecker
import utils.RoundCornerTransform
import app.toast.CustomToast

class TakeVideoFragment :
    BaseFragment<TakeVideoViewModel, FragmentTakeVideoBinding>() {

    override fun getLayoutId(): Int =
        com.talmefen.app.R.layout.fragment_take_video

    companion object {
        fun newInstance(): TakeVideoFragment {
            return TakeVideoFragment()
        }
    }

    /**
     * Created on first show, from either showAuthDialog or a true uploadResult, then reused.
     */
    val authSuccessDialog by lazy {
        AuthSuccessDialog(
            mActivity
        )
    }

    inner class PermissionHandler {
        fun showAuthDialog() {
            authSuccessDialog.show()
        }

        fun requestPermissions() {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
                )
            )
        }
    }

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the fragment is created, as the Activity Result API requires. If any permission is denied, a
     * toast pointing to settings replaces the camera.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val allGranted = permissions.all { it.value }
        if (allGranted) {
            openCamera2(10009)
        }else{
            CustomToast(mActivity,"您未同意相关权限，请去设置里进行设置" ).show()
        }
    }

    /**
     * Records at most 15 seconds with compression at quality 50; the request code is what
     * onActivityResult matches to handle the recording.
     */
    fun openCamera2(requestCode: Int) {
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofVideo())
            .isCompress(true)
            .compressQuality(50)
            .videoMaxSecond(15)
            .recordVideoSecond(15)
            .imageEngine(GlideEngine.getInstance())
            .forResult(requestCode)
    }
    override fun observeData() {
        super.observeData()
        // Loading is dismissed on either outcome; only true opens the success dialog.
        mViewModel.uploadResult.observe(viewLifecycleOwner) {
            dismissLoading()
            if(it){
                authSuccessDialog.show()
            }
        }

        mViewModel.readNum.observe(viewLifecycleOwner) {
            dismissLoading()
            // Posts the text update to the main thread through PictureThreadUtils.
            PictureThreadUtils.runOnUiThread { view!!.findViewById<TextView>(R.id.tv_num).text = it }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setClick(PermissionHandler())
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The readNum observer dismisses this loading indicator.
        showLoading("")
        mViewModel.fetchReadNum(AppData.getInstanceLazy().nickname)
    }

    /**
     * Handles only a successful result with code 10009, taking the first selected item.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 10009) {
                LogUtil.d("onActivityResult 00")
                val selectList = PictureSelector.obtainMultipleResult(data)
                val media: LocalMedia = selectList[0]
                var filePath: String?
                if (MediaTypeChecker.isVideo(media.mimeType)) {
                    // Uncompressed media uses realPath; compressed media uses compressPath unless
                    // CardNumFormatter.isEmpty reports it empty, which gives null. A still-empty
                    // path then falls back to androidQToPath on Android 10 and above, otherwise to
                    // path.
                    filePath = if (!media.isCompressed) {
                        media.realPath
                    } else if (!CardNumFormatter.isEmpty(media.compressPath)) {
                        media.compressPath
                    } else {
                        null
                    }
                    if (CardNumFormatter.isEmpty(filePath)) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            filePath = media.androidQToPath
                        } else {
                            filePath = media.path
                        }
                    }

                    // Loading stays up until the uploadResult observer dismisses it.
                    showLoading()
                    mViewModel.uploadVideo(AppData.getInstanceLazy().nickname,File(filePath))

                    // Shows the recorded file as a center-cropped thumbnail with 10f rounded
                    // corners.
                    com.bumptech.glide.Glide.with(mActivity)
                        .load(File(filePath))
                        .apply(
                            com.bumptech.glide.request.RequestOptions.bitmapTransform(
                                com.bumptech.glide.load.MultiTransformation(
                                    com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                                    RoundCornerTransform(context, 10f)
                                )
                            )
                        )
                        .into(view!!.findViewById<ImageView>(R.id.iv_video))


                } else {
                    // Non-video media gets a toast built on the application context and is not
                    // uploaded.
                    CustomToast(
                        MyApplication.getInstance(),
                        mActivity.resources.getString(com.talmefen.app.R.string.photo_type_tip)
                    ).show()
                }
            }
        }
    }
}

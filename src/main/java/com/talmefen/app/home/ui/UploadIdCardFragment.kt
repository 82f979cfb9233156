/*
 * Lets the user photograph the front and back of an ID card, previews each shot, uploads it, and
 * allows the real-name submission only when both uploads have succeeded. A tap in ClickHandler
 * asks for storage and camera permissions through one of two launchers. When every permission is
 * granted, startCamera opens the camera with request code 10002 for the front or 10003 for the
 * back. onActivityResult then picks a file path, shows a rounded preview, opens a loading dialog
 * and asks the view model to upload. The view model's frontUploadResult and backUploadResult,
 * observed in observeData, drive onHeadUploadResult and onBackUploadResult, which close the dialog
 * and show success or failure.
 */
package com.talmefen.app.home.ui

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import bus.EventBus as LiveDataBus
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.talmefen.app.R
import com.talmefen.app.base.MyApplication
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.BaseFragment
import com.talmefen.app.databinding.FragmentUploadIdcardBinding
import com.talmefen.app.home.viewmodel.UploadIdCardViewModel
import ia.LogUtil as Logger
import java.io.File
import app.toast.CustomToast
import util.CardNumFormatter
import util.GlideEngine
import util.MediaTypeChecker
import utils.RoundCornerTransform

class UploadIdCardFragment :
    BaseFragment<UploadIdCardViewModel, FragmentUploadIdcardBinding>() {

    override fun getLayoutId() = com.talmefen.app.R.layout.fragment_upload_idcard

    /**
     * Permission launcher for the front side. The callback gets a map from permission to granted
     * flag, and the camera opens with code 10002 only if no entry is false. Because the flag
     * starts true, an empty map also counts as granted.
     */
    private val headLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            var isPerGranted = true
            for (permission in it) {
                if (!permission.value)
                    isPerGranted = false
            }
            if (isPerGranted) {
                startCamera(10002)
            } else {
                CustomToast(mActivity, "您未同意相关权限，请去设置里进行设置").showIfNotEmpty()
            }
        }

    /**
     * Same flow as headLauncher, but a full grant opens the camera with code 10003, which
     * onActivityResult sends to the back-side upload.
     */
    private val backLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            var isPerGranted = true
            for (permission in it) {
                if (!permission.value)
                    isPerGranted = false
            }
            if (isPerGranted) {
                startCamera(10003)
            } else {
                CustomToast(mActivity, "您未同意相关权限，请去设置里进行设置").showIfNotEmpty()
            }
        }

    /**
     * Called from the backUploadResult observer. It closes the loading dialog opened before
     * uploadBackPhoto, then sets the state icon and text. On failure it also shows the
     * back_reupload row.
     */
    private fun onBackUploadResult(result: Boolean) {
        dismissLoading()
        val text_wait = requireView().findViewById<TextView>(R.id.back_wait)
        if (result) {
            requireView().findViewById<ImageView>(R.id.back_upload_state)
                .setImageResource(com.talmefen.app.R.mipmap.icon_upload_success)
            requireView().findViewById<ImageView>(R.id.back_upload_state).visibility =
                View.VISIBLE
            text_wait.text = "上传成功"
            text_wait.setTextColor(Color.parseColor("#3CD868"))
        } else {
            requireView().findViewById<ImageView>(R.id.back_upload_state)
                .setImageResource(com.talmefen.app.R.mipmap.icon_upload_fail)
            requireView().findViewById<ImageView>(R.id.back_upload_state).visibility =
                View.VISIBLE
            text_wait.text = "上传失败"
            requireView().findViewById<LinearLayout>(R.id.back_reupload).visibility = View.VISIBLE
            text_wait.setTextColor(Color.parseColor("#FF0000"))
        }
    }

    /**
     * Front-side counterpart of onBackUploadResult, fed by frontUploadResult; the head_* views
     * belong to the front photo.
     */
    private fun onHeadUploadResult(result: Boolean) {
        dismissLoading()
        val text_wait = requireView().findViewById<TextView>(R.id.head_wait)
        if (result) {
            requireView().findViewById<ImageView>(R.id.head_upload_state).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.head_upload_state)
                .setImageResource(com.talmefen.app.R.mipmap.icon_upload_success)
            text_wait.text = "上传成功"
            text_wait.setTextColor(Color.parseColor("#3CD868"))
        } else {
            requireView().findViewById<ImageView>(R.id.head_upload_state)
                .setImageResource(com.talmefen.app.R.mipmap.icon_upload_fail)
            requireView().findViewById<ImageView>(R.id.head_upload_state).visibility = View.VISIBLE
            text_wait.text = "上传失败"
            requireView().findViewById<LinearLayout>(R.id.head_reupload).visibility = View.VISIBLE
            text_wait.setTextColor(Color.parseColor("#FF0000"))
        }
    }

    /**
     * Both observers use the binding's lifecycleOwner, which must be set before this runs, because
     * the !! throws when it is null. Each Boolean the view model posts reaches the matching result
     * handler.
     */
    override fun observeData() {
        super.observeData()
        val viewModel = mViewModel
        viewModel.frontUploadResult.observe(mDatabind.lifecycleOwner!!) {
            onHeadUploadResult(it)
        }

        viewModel.backUploadResult.observe(mDatabind.lifecycleOwner!!) {
            onBackUploadResult(it)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Clicks are handled through the ClickHandler passed to the binding rather than through
        // listeners set in this method.
        mDatabind.setClick(ClickHandler())
    }

    /**
     * An inner class, so its methods can reach the fragment's launchers, view model and activity.
     */
    inner class ClickHandler {
        /**
         * Runs only when CardNumFormatter.isValid() returns true. Both upload flags must be
         * exactly true. A null value, meaning that side has not reported a result yet, is treated
         * like a failure and shows the upload prompt. On success it posts "2" on the
         * "real_name_auth" bus channel.
         */
        fun submitAuth() {

            if (CardNumFormatter.isValid()) {
                if (mViewModel.frontUploadResult.value == true && mViewModel.backUploadResult.value == true) {
                    LiveDataBus.getInstance().with<String>("real_name_auth").value = "2"
                } else {
                    CustomToast(mActivity, "请上传照片").showIfNotEmpty()
                }
            }
        }

        /**
         * Requests read storage, write storage and camera together; backLauncher opens the camera
         * only if all three are granted.
         */
        fun selectBackPhoto() {
            backLauncher.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            )
        }

        /**
         * Same permission set as selectBackPhoto, sent to headLauncher for the front side.
         */
        fun selectHeadPhoto() {
            headLauncher.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            )
        }
    }

    /**
     * Opens the camera for a single image, with compression on and Glide as the image engine. The
     * result comes back to onActivityResult under the given requestCode, and that code alone tells
     * which side was shot.
     */
    private fun startCamera(requestCode: Int) {
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .isCompress(true)
            .minimumCompressSize(100)
            .compressQuality(20)
            .imageEngine(GlideEngine.getInstance())
            .forResult(requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed camera results are ignored, so the previous preview and state stay
        // as they were.
        if (resultCode == AppCompatActivity.RESULT_OK) {
            when (requestCode) {

                10002 -> {
                    Logger.log("onActivityResult 00")
                    // Only the first LocalMedia of the result is read in this branch.
                    val tempSelectedImageList: MutableList<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                    // A result that is not an image shows the photo_type_tip toast and starts no
                    // upload.
                    if (MediaTypeChecker.isImage(tempSelectedImageList[0].mimeType)) {
                        // Prefer the compressed file, otherwise fall back to the original path
                        val path: String? = if (!tempSelectedImageList[0].isCompressed) {
                            tempSelectedImageList[0].realPath
                        } else {
                            if (!CardNumFormatter.isEmpty(tempSelectedImageList[0].compressPath)) {
                                tempSelectedImageList[0].compressPath
                            } else {
                                null
                            }
                        }
                        // Traced example: an uncompressed shot with realPath "/a.jpg" gives
                        // "/a.jpg", and a compressed one with compressPath "/c.jpg" gives
                        // "/c.jpg". A compressed shot with an empty compressPath, or an empty
                        // realPath, falls through to androidQToPath on API 29 and above, and to
                        // path below that.
                        var head_path = if (CardNumFormatter.isEmpty(path)) {
                            if (Build.VERSION.SDK_INT >= 29) {
                                tempSelectedImageList[0].androidQToPath
                            } else {
                                tempSelectedImageList[0].path
                            }
                        } else {
                            path
                        }

                        // CenterCrop runs before RoundCornerTransform inside the
                        // MultiTransformation, so the 10f corners are cut on the already cropped
                        // bitmap.
                        Glide.with(mActivity)
                            .load(File(head_path))
                            .apply(
                                RequestOptions.bitmapTransform(
                                    MultiTransformation(
                                        CenterCrop(), RoundCornerTransform(
                                            context,
                                            10f
                                        )
                                    )
                                )
                            )
                            .into(requireView().findViewById<ImageView>(R.id.iv_idcard_head))

                        // The loading dialog opened here is closed in onHeadUploadResult once
                        // frontUploadResult posts a value.
                        showLoading("上传中...")
                        // The same path that fed the preview is uploaded, together with the
                        // current AppData nickname.
                        mViewModel.uploadFrontPhoto(AppData.instance.nickname, File(head_path))
                    } else {
                        CustomToast(MyApplication.instance, mActivity.resources.getString(com.talmefen.app.R.string.photo_type_tip)).showIfNotEmpty()
                    }
                }


                // Back side: the same type check, path choice and preview as the 10002 branch, but
                // the image goes to iv_idcard_back and to uploadBackPhoto, whose result reaches
                // onBackUploadResult.
                10003 -> {
                    Logger.log("onActivityResult 00")
                    val tempSelectedImageList: MutableList<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                    if (MediaTypeChecker.isImage(tempSelectedImageList[0].mimeType)) {
                        val path: String? = if (!tempSelectedImageList[0].isCompressed) {
                            tempSelectedImageList[0].realPath
                        } else {
                            if (!CardNumFormatter.isEmpty(tempSelectedImageList[0].compressPath)) {
                                tempSelectedImageList[0].compressPath
                            } else {
                                null
                            }
                        }
                        var back_path = if (CardNumFormatter.isEmpty(path)) {
                            if (Build.VERSION.SDK_INT >= 29) {
                                tempSelectedImageList[0].androidQToPath
                            } else {
                                tempSelectedImageList[0].path
                            }
                        } else {
                            path
                        }
                        Glide.with(mActivity)
                            .load(File(back_path))
                            .apply(
                                RequestOptions.bitmapTransform(
                                    MultiTransformation(
                                        CenterCrop(), RoundCornerTransform(
                                            context,
                                            10f
                                        )
                                    )
                                )
                            )
                            .into(requireView().findViewById<ImageView>(R.id.iv_idcard_back))
                        showLoading("上传中...")
                        mViewModel.uploadBackPhoto(AppData.instance.nickname, File(back_path))
                    } else {
                        CustomToast(MyApplication.instance, mActivity.resources.getString(com.talmefen.app.R.string.photo_type_tip)).showIfNotEmpty()
                    }
                }


            }
        }
    }

    companion object {
        /**
         * Creates the fragment without an arguments bundle.
         */
        fun newInstance(): UploadIdCardFragment = UploadIdCardFragment()
    }
}

/*
 * Uploads each side of an ID card as its own multipart request, tagged with the given iccid. Each
 * side reports its result through its own LiveData as true or false. A failure also shows a toast
 * with the error message. The two uploads share no state and can be called in either order.
 */
package com.talmefen.app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import app.toast.CustomToast
import com.talmefen.app.base.MyApplication
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.ext.request
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class UploadIdCardViewModel: BaseViewModel() {

    val frontUploadResult = MutableLiveData<Boolean>()
    val backUploadResult = MutableLiveData<Boolean>()

    /**
     * 上传证件头像面
     */
    fun uploadFrontPhoto(iccid: String, file: File) {
        val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        // The part name "frontPhoto" is the form field the back end reads, and the file's own name
        // is sent as the filename.
        val body = MultipartBody.Part.createFormData(
            "frontPhoto",
            file.name,
            requestBody
        )

        request({
            HttpRequestManger.getApiServiceLazy().uploadFrontPhoto(iccid, body)
        }, {
            // postValue can be called off the main thread, and observers then see only the latest
            // value posted.
            frontUploadResult.postValue(true)
        }, {
            frontUploadResult.postValue(false)
            CustomToast(MyApplication.getInstance(), it.errorMsg.toString()).showIfNotEmpty()
        })

    }

    /**
     * 上传证件国徽面
     */
    fun uploadBackPhoto(iccid:String, file: File) {
        val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        // This part goes under the "backPhoto" field, so it is stored apart from the front side.
        val body = MultipartBody.Part.createFormData(
            "backPhoto",
            file.name,
            requestBody
        )

        request({
            HttpRequestManger.getApiServiceLazy().uploadBackPhoto(iccid, body)
        }, {
            backUploadResult.postValue(true)
        }, {
            backUploadResult.postValue(false)
            CustomToast(MyApplication.getInstance(), it.errorMsg.toString()).showIfNotEmpty()
        })

    }

}

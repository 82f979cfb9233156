/*
 * Loads a server read number for an ICCID and uploads a recorded video file for real-name checks,
 * reporting results only through two LiveData fields that the UI observes.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.talmefen.app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talmefen.app.base.MyApplication
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.ext.request
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.toast.CustomToast

class TakeVideoViewModel : BaseViewModel() {

    /**
     * Set to true when the upload request succeeds and false when it fails.
     */
    val uploadResult = MutableLiveData<Boolean>()

    val readNum = MutableLiveData<String>()

    /**
     * 根据 iccid 获取 readNum
     */
    fun getreadNum(iccid :String) {
        request({
            HttpRequestManger.getApiServiceLazy().getRealNameReadNum(
                iccid
            )
        },{
            // postValue is used because the callback may not run on the main thread.
            readNum.postValue(it)
        },{
            CustomToast(
                MyApplication.context,
                (it.message).toString()
            ).showIfNotEmpty()
        })
    }

    fun fetchReadNum(iccid: String) = getreadNum(iccid)

    fun uploadVideo(iccid :String,file:File) {
        val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        // The whole file is sent under form field "video" with file name "file", whatever the file
        // is actually called.
        val part = MultipartBody.Part.createFormData("video", "file", requestBody)
        request({
            HttpRequestManger.getApiServiceLazy().uploadRealNameVideo(
                iccid, part
            )
        },{
            uploadResult.postValue(true)
        },{
            uploadResult.postValue(false)
        })
    }
}

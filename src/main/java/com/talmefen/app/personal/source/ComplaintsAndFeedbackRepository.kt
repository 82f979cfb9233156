/*
 * Sends complaint and feedback questions to the API and reads them back. addQuestion builds a JSON
 * body and posts it, while checkAddQuestion and queryQuestionList pass the iccid straight to their
 * endpoints. Each call goes through the base repository's net helper and returns an ApiResult. The
 * file-level suppression permits the deprecated OkHttp RequestBody.create and MediaType.parse
 * calls below.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.talmefen.app.personal.source

import android.text.TextUtils
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.personal.bean.QuestionBean
import com.milarix.basemvvm.base.repository.BaseRepository
import json.JsonBodyBuilder
import okhttp3.MediaType
import okhttp3.RequestBody
import result.ApiResult

class ComplaintsAndFeedbackRepository: BaseRepository() {

    suspend fun addQuestion(
        iccid: String?,
        questionContent: String?,
        questionFun: String?,
        questionType: String?,
        userName: String?
    ): ApiResult<Any> {
        // 创建请求体
        val body = JsonBodyBuilder().apply {
            // TextUtils.isEmpty is true for both null and "", so each such argument is left out of
            // the JSON entirely rather than being sent as null or an empty string.
            if (!TextUtils.isEmpty(iccid)) {
                put("iccid", iccid)
            }
            if (!TextUtils.isEmpty(questionContent)) {
                put("questionContent", questionContent)
            }
            if (!TextUtils.isEmpty(questionFun)) {
                put("questionFun", questionFun)
            }
            if (!TextUtils.isEmpty(questionType)) {
                put("questionType", questionType)
            }
            if (!TextUtils.isEmpty(userName)) {
                put("userName", userName)
            }
        }.toString()
        val requestFile = RequestBody.create(MediaType.parse("application/json"), body)

        return net {
            HttpRequestManger.getApiServiceLazy().addWechatQuestion(requestFile)
        }
    }

    suspend fun checkAddQuestion(iccid: String?): ApiResult<Any> =
        net {
            HttpRequestManger.getApiServiceLazy()
                .checkAddWechatQuestion(iccid)
        }

    suspend fun queryQuestionList(iccid: String?): ApiResult<List<QuestionBean>> =
        net {
            HttpRequestManger.getApiServiceLazy()
                .listWechatQuestions(iccid)
        }

}

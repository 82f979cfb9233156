/*
 * Supplies rows to a shared list screen. SimpleBaseListViewModel calls getListData for its data.
 */
package com.talmefen.app.personal.viewmodel

import result.ApiResult
import com.talmefen.app.base.list.SimpleBaseListViewModel
import com.talmefen.app.base.network.AppData
import com.talmefen.app.personal.bean.QuestionBean
import com.talmefen.app.personal.source.ComplaintsAndFeedbackRepository

class ComplaintsAndFeedbackListViewModel :
    SimpleBaseListViewModel<QuestionBean>() {

    val repository = ComplaintsAndFeedbackRepository()

    override suspend fun getListData(): ApiResult<List<QuestionBean>> {
        // The query is keyed on the nickname held in the AppData singleton at call time.
        return repository.queryQuestionList(AppData.instance.nickname)
    }
}

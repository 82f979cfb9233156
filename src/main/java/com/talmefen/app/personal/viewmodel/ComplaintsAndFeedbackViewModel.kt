/*
 * Runs a two-step feedback submission. commit sets a loading state, then checks on viewModelScope
 * whether the iccid may add a question, and calls addQuestion only if that check succeeds. Each
 * outcome replaces the UiStateWrapper in uiStateData, which the screen reads through
 * exposedUiState. Failures carry an ErrorInfo built from the result's code and throwable message.
 */
package com.talmefen.app.personal.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import errors.ErrorInfo
import result.ApiResult
import state.UiStateWrapper
import com.talmefen.app.personal.source.ComplaintsAndFeedbackRepository
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import kotlinx.coroutines.launch

class ComplaintsAndFeedbackViewModel : ViewModel() {

    private val complaintsRepository = ComplaintsAndFeedbackRepository()

    private val uiStateData =
        MutableUnStickyLiveData(
            UiStateWrapper()
        )
    /**
     * This refers to the same mutable instance as uiStateData, not a read-only copy.
     */
    val exposedUiState = uiStateData


    fun commit(
        iccid: String,
        questionContent: String,
        questionFun: String,
        questionType: String,
        userName: String,
    ) {
        // The state is set synchronously before launching, so loading shows before either network
        // call starts.
        uiStateData.value = UiStateWrapper(PageState.LOADING, false)
        viewModelScope.launch {
            val checkResult = complaintsRepository.checkAddQuestion(iccid)
            when (checkResult) {
                is ApiResult.Success -> {
                    addQuestion(iccid, questionContent, questionFun, questionType, userName)
                }
                is ApiResult.Failure -> {
                    uiStateData.value = UiStateWrapper(
                        PageState.ERROR.apply {
                            setErrorInfo(
                               ErrorInfo(
                                   checkResult.code,
                                   checkResult.throwable.message ?: ""
                               )
                            )
                        },
                        false
                    )
                }
            }
        }
    }


    /**
     * This suspends inside commit's coroutine, so its writes to value happen on viewModelScope's
     * main dispatcher.
     */
    private suspend fun addQuestion(
        iccid: String,
        questionContent: String,
        questionFun: String,
        questionType: String,
        userName: String,
    ) {
        when (val addResult =
            complaintsRepository.addQuestion(iccid, questionContent, questionFun, questionType, userName)) {
            is ApiResult.Success -> {
                // The second flag is true only in this branch.
                uiStateData.value = UiStateWrapper(PageState.SUCCESS, true)
            }
            is ApiResult.Failure -> {
                uiStateData.value = UiStateWrapper(
                    PageState.ERROR.apply {
                        setErrorInfo(
                            ErrorInfo(
                                addResult.code,
                                addResult.throwable.message ?: ""
                            )
                        )
                    },
                    false
                )
            }
        }
    }

}

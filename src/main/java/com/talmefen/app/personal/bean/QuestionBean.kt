package com.talmefen.app.personal.bean

import java.io.Serializable

/**
 * All fields are non-null and have no defaults, so every value must be supplied; dealStatus and
 * questionType are plain Ints whose meanings are not defined here.
 */
data class QuestionBean(
    /**应用标识*/
    var appId: String,

    /**创建者*/
    var createBy: String,

    /**创建时间*/
    var createTime: String,

    /**处理结果*/
    var dealResult: String,

    /**处理状态*/
    var dealStatus: Int,

    /**处理时间*/
    var dealTime: String,

    /**iccid*/
    var iccid: String,

    var id: String,

    var openId: String,

    /**问题描述*/
    var questionContent: String,

    /**详细问题描述*/
    var questionFun: String,

    /**问题类型*/
    var questionType: Int,

    /**联系电话*/
    var tel: String,

    /**更新者*/
    var updateBy: String,

    /**更新时间*/
    var updateTime: String,

    /**用户昵称*/
    var userName: String
) : Serializable

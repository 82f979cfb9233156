/*
 * Carries one package record in nullable, mutable fields and takes part in sectioned lists through
 * the SectionEntity contract.
 */
package com.talmefen.app.home.bean

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * Every other field lacks a default and must be passed; isHeader defaults to false, so an instance
 * is an item row unless true is given.
 */
data class PackageBean(
    var agentId: String?,
    var agentPackageName: String?,
    var billFlow: Int?,
    var billLimitFlow: Int?,
    var billRealFlow: Int?,
    var billType: String?,
    var costPrice: Int?,
    var createBy: String?,
    var createTime: String?,
    var cycleType: String?,
    var dayLimitFlow: Int?,
    var delFlag: Boolean?,
    var effective: Int?,
    var id: String?,
    var limitType: String?,
    var operator: Int?,
    var packageId: String?,
    var packageUserType: String?,
    var remark: String?,
    var salePrice: Int?,
    var speedLimit: Int?,
    var status: String?,
    var superId: String?,
    var superiorStatus: String?,
    var updateBy: String?,
    var updateTime: String?,
    var virtualAmount: Int?,
    override val isHeader: Boolean=false,
) : SectionEntity

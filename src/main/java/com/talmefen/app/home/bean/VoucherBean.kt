/*
 * Holds one precharge option: its config id, recharge amount and voucher amount.
 */
package com.talmefen.app.home.bean

data class VoucherBean(
    var prechargeConfigId: String?,
    var rechargeAmount: String?,
    var voucherAmount: String?,
)

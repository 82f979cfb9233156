/*
 * Lists the vendor push channels that UmengManager registers, one per brand.
 */
package com.talmefen.app.push

/**
 * 功能介绍：品牌枚举
 */
enum class PushBrand {
    XIAOMI,
    HUAWEI,
    VIVO,
    OPPO,
    MEIZU,
    HONOR;
}

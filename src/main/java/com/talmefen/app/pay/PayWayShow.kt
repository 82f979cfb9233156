/*
 * Two constants, ALI and WX, with no behaviour or data attached.
 */
package com.talmefen.app.pay

enum class PayWayShow {
    ALI, WX
}

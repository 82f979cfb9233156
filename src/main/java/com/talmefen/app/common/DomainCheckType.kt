/*
 * Four fixed constants naming domain check outcomes, in declaration order.
 */
package com.talmefen.app.common

enum class DomainCheckType {
    NET_UN_CONNECTION,

    NET_UN_REACHABLE,

    NET_UN_USABLE_DOMAIN,

    NET_USABLE_DOMAIN
}

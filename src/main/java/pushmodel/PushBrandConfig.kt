package pushmodel

import com.talmefen.app.push.PushBrand

/**
 * Keys of one vendor push channel.
 */
interface PushBrandConfig {
    /**
     * The vendor channel that this id, key and secret belong to.
     */
    fun brand(): PushBrand
    fun appId(): String
    fun appKey(): String
    fun appSecret(): String
}

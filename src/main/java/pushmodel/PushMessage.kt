package pushmodel

import com.umeng.message.entity.UMessage

/**
 * A received push message as UmengManager hands it to its listener and notification hook.
 */
class PushMessage(val message: UMessage) {
    /**
     * Both are read from the wrapped message on each access, and either may be null.
     */
    val title: String? get() = message.title
    val text: String? get() = message.text
}

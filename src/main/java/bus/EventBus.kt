package bus

import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData

/**
 * App event bus (also imported as LiveDataBus): one un-sticky LiveData channel per key, so an
 * observer only gets values set after it subscribed. The channel accessors are spellings of one
 * lookup: with / getChannel / channel / subscribe / get / rawChannel.
 */
class EventBus private constructor() {

    companion object {
        /**
         * The JvmName keeps this property's getter from clashing with getInstance() below on the
         * JVM.
         */
        @get:JvmName("instanceValue")
        val instance: EventBus by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { EventBus() }

        @JvmStatic
        fun getInstance(): EventBus = instance

        @JvmStatic
        fun get(): EventBus = instance

        @JvmStatic
        fun getDefault(): EventBus = instance
    }

    /**
     * A plain HashMap is enough because every access goes through the synchronized with(), so two
     * callers of one key get the same channel.
     */
    private val channels = HashMap<String, MutableUnStickyLiveData<Any?>>()

    /**
     * The cast is unchecked, so keep one value type per key; the map stores every channel as Any?.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String): MutableUnStickyLiveData<T> =
        channels.getOrPut(key) { MutableUnStickyLiveData() } as MutableUnStickyLiveData<T>

    /** Untyped use, e.g. with("go_navigation_data").value = "3". */
    @JvmName("withAny")
    fun with(key: String): MutableUnStickyLiveData<Any?> = with<Any?>(key)

    /**
     * The Class argument only fixes T for Java callers; it is never checked against stored values.
     */
    fun <T> with(key: String, type: Class<T>): MutableUnStickyLiveData<T> = with<T>(key)

    fun <T> withType(key: String, type: Class<T>): MutableUnStickyLiveData<T> = with<T>(key)

    fun <T> getChannel(key: String): MutableUnStickyLiveData<T> = with<T>(key)

    /**
     * The JvmName separates this from the generic getChannel(key), which erases to the same JVM
     * signature.
     */
    @JvmName("getChannelAny")
    fun getChannel(key: String): MutableUnStickyLiveData<Any?> = with(key)

    fun <T> getChannel(key: String, type: Class<T>): MutableUnStickyLiveData<T> = with<T>(key)

    @JvmName("channelAny")
    fun channel(key: String): MutableUnStickyLiveData<Any?> = with(key)

    fun <T> channel(key: String, type: Class<T>): MutableUnStickyLiveData<T> = with<T>(key)

    fun <T> subscribe(key: String, type: Class<T>): MutableUnStickyLiveData<T> = with<T>(key)

    fun <T> get(key: String): MutableUnStickyLiveData<T> = with<T>(key)

    fun rawChannel(key: String): MutableUnStickyLiveData<Any?> = with(key)
}

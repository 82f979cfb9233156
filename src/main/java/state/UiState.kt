package state

import com.milarix.basemvvm.base.uistate.PageState

/**
 * Page state with a typed payload (readers also call the payload detail).
 */
data class UiState<T>(val pageState: PageState = PageState.SUCCESS, val data: T? = null) {
    /**
     * Returns the same value as data under the name readers use.
     */
    val detail: T? get() = data
}

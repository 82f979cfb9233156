/*
 * Keeps a FrameLayout holder of state views beside a content view and switches visibility between
 * them. The constructor picks how the holder attaches: as a full-size top child inside a plain
 * ViewGroup content, or inside a new FrameLayout that takes the content's place in its parent. The
 * loading, empty and error views are inflated into the holder on first use and reused. show makes
 * one of them visible and hides the content, and showContent undoes that; many public names are
 * aliases of these few operations.
 */
package statelayout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.talmefen.app.R

/**
 * Switches a content view between content, loading, empty and error views.
 * A plain ViewGroup content gets the state views as an extra child on top (its other children are
 * hidden while a state shows); any other content is wrapped in a FrameLayout in its parent.
 */
class StateLayout private constructor(builder: StateLayoutBuilder) {
    private val content: View = builder.content
    private val listener: LayoutActionListener? = builder.listener
    private val retryEnabled = builder.retryEnabled
    private val emptyTopMargin = builder.emptyTopMargin
    private val emptyLayoutRes = builder.emptyLayout
    private val errorLayoutRes = builder.errorLayout
    /**
     * Container of all state views; it starts GONE and takes the builder's minimum height and
     * optional background.
     */
    private val holder = FrameLayout(content.context)
    private val overlay: Boolean
    private val hiddenChildren = ArrayList<View>()
    private var emptyView: View? = null
    private var errorView: View? = null
    private var loadingView: View? = null
    private var current: View? = null

    init {
        holder.minimumHeight = builder.minHeight
        builder.backgroundColor?.let { holder.setBackgroundColor(it) }
        holder.visibility = View.GONE
        val parent = content.parent as? ViewGroup
        // ScrollView-type containers accept only one direct child and AdapterView rejects addView,
        // so these kinds of content are wrapped instead of overlaid.
        overlay = content is ViewGroup && content !is ScrollView && content !is NestedScrollView &&
                content !is RecyclerView && content !is AdapterView<*> && content !is RefreshLayout
        if (overlay) {
            (content as ViewGroup).addView(holder, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        } else if (parent != null) {
            // The wrapper takes the content's index and layout params in the parent, so the parent
            // lays it out where the content was; content and holder both fill it.
            val wrapper = FrameLayout(content.context)
            val index = parent.indexOfChild(content)
            val params = content.layoutParams
            parent.removeView(content)
            wrapper.addView(content, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            wrapper.addView(holder, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            parent.addView(wrapper, index, params)
        }
    }

    /**
     * In overlay mode only children that show hid come back: with child A visible and B gone, show
     * hides A alone, and showContent restores A while B stays gone.
     */
    fun showContent() {
        current = null
        holder.visibility = View.GONE
        if (overlay) {
            hiddenChildren.forEach { it.visibility = View.VISIBLE }
            hiddenChildren.clear()
        } else {
            content.visibility = View.VISIBLE
        }
    }

    fun showContentView() = showContent()

    fun showSuccessLayout() = showContent()

    fun showLoading() = show(loading())

    fun showLoadingView() = showLoading()

    fun showLoadingLayout() = showLoading()

    /** Leaves the loading view; another state shown since stays. */
    fun hideLoading() {
        // Compares by identity, so after showLoading then showError the error view stays; nothing
        // happens while content shows.
        if (current != null && current === loadingView) showContent()
    }

    fun showEmpty() = show(empty())

    fun showEmpty(text: String) {
        setEmptyText(text)
        showEmpty()
    }

    fun showEmptyView() = showEmpty()

    fun showEmptyLayout() = showEmpty()

    fun showError() = show(error())

    fun showErrorView() = showError()

    fun showErrorLayout() = showError()

    fun showErrorState() = showError()

    /**
     * empty() inflates and attaches the view if needed, so text can be set before the first
     * showEmpty; a layout without this id ignores it.
     */
    fun setEmptyText(text: String) {
        empty().findViewById<TextView>(R.id.status_layout_manager_tv_status_empty_content)?.text = text
    }

    fun setErrorText(text: String) {
        error().findViewById<TextView>(R.id.status_layout_manager_tv_status_error_content)?.text = text
    }

    private fun show(view: View) {
        // All three state views share the holder, so this loop also hides whichever one was shown
        // before.
        for (i in 0 until holder.childCount) {
            val child = holder.getChildAt(i)
            child.visibility = if (child === view) View.VISIBLE else View.GONE
        }
        current = view
        if (overlay) {
            val group = content as ViewGroup
            for (i in 0 until group.childCount) {
                val child = group.getChildAt(i)
                // Skips the holder and already hidden children, so hiddenChildren holds only what
                // this class hid, and a second show adds nothing.
                if (child !== holder && child.visibility == View.VISIBLE) {
                    child.visibility = View.GONE
                    hiddenChildren.add(child)
                }
            }
        } else {
            content.visibility = View.GONE
        }
        holder.visibility = View.VISIBLE
        holder.bringToFront()
    }

    /**
     * Cached after first use; the loading view gets no top margin and no click listener.
     */
    private fun loading(): View = loadingView ?: inflate(R.layout.layout_manager_loading, 0).also { loadingView = it }

    private fun empty(): View = emptyView ?: inflate(emptyLayoutRes, emptyTopMargin).also { view ->
        emptyView = view
        // The listener is attached only if retry was enabled at build time; without a set listener
        // a click does nothing.
        if (retryEnabled) view.setOnClickListener { listener?.onEmptyClick(it) }
    }

    private fun error(): View = errorView ?: inflate(errorLayoutRes, 0).also { view ->
        errorView = view
        if (retryEnabled) view.setOnClickListener { listener?.onErrorClick(it) }
    }

    /**
     * Uses holder only for layout params, then attaches the view itself GONE with the given top
     * margin, leaving visibility to show.
     */
    private fun inflate(@LayoutRes layout: Int, topMargin: Int): View {
        val view = LayoutInflater.from(content.context).inflate(layout, holder, false)
        val params = FrameLayout.LayoutParams(view.layoutParams)
        params.topMargin = topMargin
        view.visibility = View.GONE
        holder.addView(view, params)
        return view
    }

    /**
     * Builds a [StateLayout] around [content]; every setter returns the builder.
     */
    open class StateLayoutBuilder(internal val content: View) {
        internal var listener: LayoutActionListener? = null
        internal var emptyLayout = R.layout.layout_manager_empty
        internal var errorLayout = R.layout.layout_manager_error
        internal var minHeight = 0
        internal var emptyTopMargin = 0
        internal var retryEnabled = true
        internal var backgroundColor: Int? = null

        fun setActionListener(listener: LayoutActionListener) = apply { this.listener = listener }
        fun setListener(listener: LayoutActionListener) = setActionListener(listener)
        fun listener(listener: LayoutActionListener) = setActionListener(listener)
        fun setOnActionListener(listener: LayoutActionListener) = setActionListener(listener)
        fun setOnStateClickListener(listener: LayoutActionListener) = setActionListener(listener)

        fun setEmptyLayout(@LayoutRes layout: Int) = apply { emptyLayout = layout }
        fun emptyLayout(@LayoutRes layout: Int) = setEmptyLayout(layout)
        fun setErrorLayout(@LayoutRes layout: Int) = apply { errorLayout = layout }

        fun setMinHeight(px: Int) = apply { minHeight = px }
        fun height(px: Int) = setMinHeight(px)

        fun setEmptyTopMargin(px: Int) = apply { emptyTopMargin = px }
        fun setTopMargin(px: Int) = setEmptyTopMargin(px)

        fun enableRetry(enabled: Boolean) = apply { retryEnabled = enabled }
        fun setRetryEnabled(enabled: Boolean) = enableRetry(enabled)

        fun setBackgroundColor(@ColorInt color: Int) = apply { backgroundColor = color }

        /** Use the default loading/empty/error layouts (they are the defaults already). */
        fun enableDefault(enabled: Boolean) = apply {
            // false leaves both layouts as set; true resets any custom empty or error layout to
            // the defaults.
            if (enabled) {
                emptyLayout = R.layout.layout_manager_empty
                errorLayout = R.layout.layout_manager_error
            }
        }

        /**
         * The builder's values are copied here, so changing the builder later does not affect this
         * layout.
         */
        fun build(): StateLayout = StateLayout(this)
    }

    class Builder(content: View) : StateLayoutBuilder(content)
}

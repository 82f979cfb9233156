/*
 * A LinearLayout that keeps one RadioButton checked at a time, even when buttons sit inside nested
 * child layouts. addView scans each added subtree, gives id-less buttons generated ids and records
 * a pre-checked one as the selection, and HierarchyListener then hooks the shared
 * ButtonCheckedListener onto those buttons. When a button becomes checked, the listener unchecks
 * the previous one while ignoreCheckChanges is set, so that uncheck does not recurse. It then
 * stores the new id and notifies the CheckedChangeListener, with checkedId at -1 meaning nothing
 * is selected.
 */
package com.talmefen.app.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton

class DoraRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,defStyle: Int = 0) :
    LinearLayout(context, attrs,defStyle) {

    interface CheckedChangeListener {
        fun onCheckedChanged(group: DoraRadioGroup, checkedId: Int)
    }

    /**
     * This flag is true only while the group itself unchecks the old button, so
     * ButtonCheckedListener drops the callback that uncheck triggers.
     */
    private var ignoreCheckChanges = false
    private var checkedChangeListener: CheckedChangeListener? = null
    private var checkedId = -1
    /**
     * One instance serves every button and tells them apart by buttonView.id.
     */
    private var buttonListener = ButtonCheckedListener()

    init {
        setOnHierarchyChangeListener(HierarchyListener())
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // This runs before super.addView, so button listeners are not attached yet, which is why
        // pre-checked buttons are recorded here directly.
        val radioButtons = collectRadioButtons(child)
        if (radioButtons.isNotEmpty()) {
            for (button in radioButtons) {
                if (button.id == -1) {
                    // Every button needs an id, since checkedId and setButtonChecked find buttons
                    // only by id.
                    button.id = generateViewId()
                }
                if (button.isChecked) {
                    // Without the flag, unchecking the stored button would reach
                    // ButtonCheckedListener and report an extra -1 selection. For example, an
                    // earlier child holds checked button 5 and a new child brings checked button
                    // 7: then 5 is unchecked silently and the listener gets 7.
                    this.ignoreCheckChanges = true
                    setButtonChecked(this.checkedId, false)
                    this.ignoreCheckChanges = false
                    setCheckedId(button.id)
                }
            }
        }
        super.addView(child, index, params)
    }

    override fun checkLayoutParams(params: ViewGroup.LayoutParams): Boolean {
        return params is LayoutParams
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return LayoutParams(context, attrs)
    }

    /**
     * Searches depth-first in child order, and returns an empty list for null or for any view that
     * is neither a RadioButton nor a ViewGroup.
     */
    fun collectRadioButtons(v: View?): List<RadioButton> {
        val buttons = mutableListOf<RadioButton>()
        if (v is RadioButton) {
            buttons.add(v)
        } else if (v is ViewGroup) {
            for (i in 0 until v.childCount) {
                val child = v.getChildAt(i)
                buttons.addAll(collectRadioButtons(child))
            }
        }
        return buttons
    }

    /**
     * The lookup searches the group's current subtree, and an id that finds nothing or a
     * non-RadioButton is ignored.
     */
    fun setButtonChecked(id: Int, checked: Boolean) {
        val button = findViewById<View>(id)
        if (button is RadioButton) {
            button.isChecked = checked
        }
    }

    /**
     * Accessibility services see this class name rather than LinearLayout's.
     */
    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        event.className = DoraRadioGroup::class.java.name
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        info.className = DoraRadioGroup::class.java.name
    }

    fun setOnCheckedChangeListener(listener: CheckedChangeListener) {
        this.checkedChangeListener = listener
    }

    override fun generateDefaultLayoutParams(): LinearLayout.LayoutParams {
        // -2 is wrap content for both width and height.
        return LayoutParams(-2, -2)
    }

    /**
     * The listener fires on every call, including -1 when the selection is cleared.
     */
    private fun setCheckedId(id: Int) {
        this.checkedId = id
        if (this.checkedChangeListener != null) {
            this.checkedChangeListener!!.onCheckedChanged(this, this.checkedId)
        }
    }

    class LayoutParams : LinearLayout.LayoutParams {

        constructor(c: Context, attrs: AttributeSet) : super(c, attrs)

        constructor(width: Int, height: Int) : super(width, height)

        /**
         * Missing layout_width or layout_height falls back to -2 (wrap content), so XML children
         * may omit them.
         */
        override fun setBaseAttributes(a: TypedArray, widthAttr: Int, heightAttr: Int) {
            this.width = if (a.hasValue(widthAttr)) {
                a.getLayoutDimension(widthAttr, "layout_width")
            } else {
                -2
            }
            this.height = if (a.hasValue(heightAttr)) {
                a.getLayoutDimension(heightAttr, "layout_height")
            } else {
                -2
            }
        }
    }

    inner class HierarchyListener : OnHierarchyChangeListener {
        override fun onChildViewAdded(parent: View, child: View) {
            // Only direct children trigger this, so a button added later inside an
            // already-attached child layout gets no listener.
            if (parent == this@DoraRadioGroup) {
                val radioButtons = collectRadioButtons(child)
                if (radioButtons.isNotEmpty()) {
                    for (button in radioButtons) {
                        button.setOnCheckedChangeListener(buttonListener)
                    }
                }
            }
        }

        override fun onChildViewRemoved(parent: View, child: View) {
            if (parent == this@DoraRadioGroup) {
                val radioButtons = collectRadioButtons(child)
                if (radioButtons.isNotEmpty()) {
                    for (button in radioButtons) {
                        // Removed buttons stop affecting the group's selection.
                        button.setOnCheckedChangeListener(null)
                    }
                }
            }
        }

    }

    inner class ButtonCheckedListener : CompoundButton.OnCheckedChangeListener {

        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // 如果标记指示忽略所有状态改变，则直接返回。
            if (ignoreCheckChanges) {
                return
            }
            if (!isChecked) {
                // Unchecking the stored button clears the selection; unchecking any other button
                // changes nothing.
                if (buttonView.id == checkedId) {
                    setCheckedId(-1)
                }
                return
            }
            // 设置标记以忽略后续的状态改变。
            ignoreCheckChanges = true

            // 如果之前选中的RadioButton ID不为-1（即已有选中项），则将其设置为未选中状态。
            if (checkedId != -1) {
                // For example, with checkedId 5, checking 7 unchecks 5 here (its callback is
                // ignored), then checkedId becomes 7 and the listener receives 7.
                setButtonChecked(checkedId, false)
            }
            // 重置标记以允许后续的状态改变。
            ignoreCheckChanges = false

            // 更新当前选中的RadioButton ID。
            setCheckedId(buttonView.id)
        }
    }
}

/*
 * Base for dialogs that size and place their window from the subclass's dialog type and close
 * themselves along with their host. The constructor sets up the window and subscribes to the
 * activity's lifecycle when it has one. onCreate then sets the layout and calls initView. The
 * ON_DESTROY callback dismisses the dialog and unsubscribes it.
 */
package com.talmefen.app.base.ui

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.talmefen.app.R

abstract class BaseDialog(activity: Activity) : Dialog(activity, R.style.CustomDialog), LifecycleObserver {
    /**
     * 依附的 Activity
     */
    private lateinit var hostActivity: Activity

    /**
     * getDialogType() is called here, during construction and before subclass properties are set,
     * so overrides should return a constant. Any value other than DIALOG_BOTTOM or DIALOG_CENTER
     * leaves the window as the theme sets it.
     */
    init {
        when {
            getDialogType() == DIALOG_BOTTOM -> {
                window?.decorView?.setPadding(0, 0, 0, 0)
                window?.setWindowAnimations(R.style.BottomDialog_Animation)
                val params = window?.attributes
                params?.width = WindowManager.LayoutParams.MATCH_PARENT
                params?.height = WindowManager.LayoutParams.WRAP_CONTENT
                params?.gravity = Gravity.BOTTOM
                // The attributes are assigned back to the window so that it applies the changed
                // width, height and gravity.
                window?.attributes = params
            }
            getDialogType() == DIALOG_CENTER -> {
                window?.decorView?.setPadding(0, 0, 0, 0)
                val params = window?.attributes
                params?.width = WindowManager.LayoutParams.WRAP_CONTENT
                params?.height = WindowManager.LayoutParams.WRAP_CONTENT
                params?.gravity = Gravity.CENTER
                window?.attributes = params
            }
        }
        hostActivity = activity
        // An activity that is not a LifecycleOwner gets no observer, so the dialog is not
        // dismissed automatically when that activity is destroyed.
        if (activity is LifecycleOwner) {
            activity.lifecycle.addObserver(this)
        }
    }

    companion object {
        const val DIALOG_BOTTOM: Int = 1
        const val DIALOG_CENTER: Int = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content is set before initView so that views can be looked up there.
        setContentView(getLayoutId())
        initView()
    }

    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun getDialogType(): Int

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        // A dialog that is still showing is dismissed before its activity goes away. The observer
        // is then removed so that the lifecycle stops holding this dialog.
        if (this.isShowing) {
            this.dismiss()
        }
        owner.lifecycle.removeObserver(this)
    }

    override fun show() {
        // Calling show() on a dialog that is already visible is ignored.
        if (this.isShowing) {
            return
        }
        super.show()
    }
}

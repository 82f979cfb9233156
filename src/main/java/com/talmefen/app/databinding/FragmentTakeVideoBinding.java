/*
 * Abstract base that holds three views and one bindable PermissionHandler. Subclasses store the
 * handler through setPermissionHandler.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.home.ui.TakeVideoFragment;

public abstract class FragmentTakeVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView takeVideoView;
    @NonNull
    public final LinearLayout reUpload;
    @NonNull
    public final TextView tvNum;

    /**
     * Held here for subclasses, which read it when a tap fires.
     */
    @Bindable
    public TakeVideoFragment.PermissionHandler mPermissionHandler;

    /**
     * Assigns the views in the order given: takeVideoView, reUpload, tvNum.
     */
    public FragmentTakeVideoBinding(Object bindingComponent, View root, int localFieldCount,
                                       ImageView takeVideoView, LinearLayout reUpload, TextView tvNum) {
        super(bindingComponent, root, localFieldCount);
        this.takeVideoView = takeVideoView;
        this.reUpload = reUpload;
        this.tvNum = tvNum;
    }

    public abstract void setPermissionHandler(@Nullable TakeVideoFragment.PermissionHandler permissionHandler);

    /**
     * Alias that forwards to setPermissionHandler, so both names set the same handler.
     */
    public void setClick(@Nullable TakeVideoFragment.PermissionHandler click) { setPermissionHandler(click); }
}

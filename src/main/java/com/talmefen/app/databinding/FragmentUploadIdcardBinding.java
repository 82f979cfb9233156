/*
 * Abstract base holding eight views, a layout, status image, wait text and picture for each of a
 * head side and a back side. It also holds a bindable UploadIdCardFragment.ClickHandler that
 * subclasses set through setClickHandler.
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

import com.talmefen.app.home.ui.UploadIdCardFragment;

public abstract class FragmentUploadIdcardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout backLayout;
    @NonNull
    public final ImageView backUploadState;
    @NonNull
    public final TextView backWait;
    @NonNull
    public final LinearLayout headLayout;
    @NonNull
    public final ImageView headUploadState;
    @NonNull
    public final TextView headWait;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView headImage;

    /**
     * Stored here by subclasses and read by their click callbacks when a tap fires.
     */
    @Bindable
    public UploadIdCardFragment.ClickHandler mClickHandler;

    /**
     * Each parameter goes to the field of the same name. Callers must keep this exact order,
     * because neighbouring parameters share types and a swap would still compile.
     */
    public FragmentUploadIdcardBinding(Object bindingComponent, View root, int localFieldCount,
                                          LinearLayout backLayout, ImageView backUploadState, TextView backWait, LinearLayout headLayout, ImageView headUploadState, TextView headWait,
                                          ImageView backImage, ImageView headImage) {
        super(bindingComponent, root, localFieldCount);
        this.backLayout = backLayout;
        this.backUploadState = backUploadState;
        this.backWait = backWait;
        this.headLayout = headLayout;
        this.headUploadState = headUploadState;
        this.headWait = headWait;
        this.backImage = backImage;
        this.headImage = headImage;
    }

    public abstract void setClickHandler(@Nullable UploadIdCardFragment.ClickHandler clickHandler);

    /**
     * Alias for setClickHandler, so both names set the same handler.
     */
    public void setClick(@Nullable UploadIdCardFragment.ClickHandler click) { setClickHandler(click); }
}

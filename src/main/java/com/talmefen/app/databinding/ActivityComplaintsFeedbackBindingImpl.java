/*
 * Binds the complaints and feedback form: it resolves the root and 27 views into fields and sends
 * clicks on the submit button to SubmitClickHandler.onSubmitClick. No other view takes a bound
 * value or listener. The radio groups, inputs, image picker and image list are exposed only as
 * fields. The constructor calls invalidateAll, so the first executeBindings attaches the submit
 * listener. Later handler changes need no rebind, because the click path reads mHandler when the
 * click happens.
 */
package com.talmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmefen.app.R;
import com.talmefen.app.personal.ui.ComplaintsAndFeedbackActivity;
import com.talmefen.app.widget.DoraRadioGroup;
import com.talmefen.app.widget.LoadingButton;
import com.talmefen.app.widget.topbar.TopBar;

import callback.ClickDispatcher;

public class ActivityComplaintsFeedbackBindingImpl extends ActivityComplaintsFeedbackBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Covers slots 2 to 27 by id. Slot 0 (the root) and slot 1 (the submit button) are read
        // directly by the constructor.
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        // The rg_type group is slot 4, and its nine questiontype buttons follow in slots 5 to 13.
        // The rg_function group is slot 14, and its eight questionfun buttons follow in slots 15
        // to 22.
        sViewsWithIds.put(R.id.rg_type, 4);
        sViewsWithIds.put(R.id.questiontype_1, 5);
        sViewsWithIds.put(R.id.questiontype_2, 6);
        sViewsWithIds.put(R.id.questiontype_3, 7);
        sViewsWithIds.put(R.id.questiontype_4, 8);
        sViewsWithIds.put(R.id.questiontype_5, 9);
        sViewsWithIds.put(R.id.questiontype_6, 10);
        sViewsWithIds.put(R.id.questiontype_7, 11);
        sViewsWithIds.put(R.id.questiontype_8, 12);
        sViewsWithIds.put(R.id.questiontype_9, 13);
        sViewsWithIds.put(R.id.rg_function, 14);
        sViewsWithIds.put(R.id.questionfun_1, 15);
        sViewsWithIds.put(R.id.questionfun_2, 16);
        sViewsWithIds.put(R.id.questionfun_3, 17);
        sViewsWithIds.put(R.id.questionfun_4, 18);
        sViewsWithIds.put(R.id.questionfun_5, 19);
        sViewsWithIds.put(R.id.questionfun_6, 20);
        sViewsWithIds.put(R.id.questionfun_7, 21);
        sViewsWithIds.put(R.id.questionfun_8, 22);
        sViewsWithIds.put(R.id.input_name, 23);
        sViewsWithIds.put(R.id.input_iccid, 24);
        sViewsWithIds.put(R.id.input_content, 25);
        sViewsWithIds.put(R.id.select_iv, 26);
        sViewsWithIds.put(R.id.img_list, 27);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickCallback;

    public ActivityComplaintsFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 28 sizes the bindings array for slots 0 to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ActivityComplaintsFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the superclass parameter order, not slot order. The three inputs come in slot
        // order 25, 24, 23, and the function buttons 15 to 22 precede the type buttons 5 to 13.
        // Swapping two RadioButton or EditText slots would not fail at runtime but would bind the
        // wrong views.
        super(bindingComponent, root, 0
            , (LoadingButton) bindings[1]
            , (RecyclerView) bindings[27]
            , (EditText) bindings[25]
            , (EditText) bindings[24]
            , (EditText) bindings[23]
            , (RadioButton) bindings[15]
            , (RadioButton) bindings[16]
            , (RadioButton) bindings[17]
            , (RadioButton) bindings[18]
            , (RadioButton) bindings[19]
            , (RadioButton) bindings[20]
            , (RadioButton) bindings[21]
            , (RadioButton) bindings[22]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[10]
            , (RadioButton) bindings[11]
            , (RadioButton) bindings[12]
            , (RadioButton) bindings[13]
            , (DoraRadioGroup) bindings[14]
            , (DoraRadioGroup) bindings[4]
            , (NestedScrollView) bindings[3]
            , (ImageView) bindings[26]
            , (TopBar) bindings[2]
            );
        // Clears binding tags on the submit button and the root once they are resolved.
        this.submitButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The only dispatcher, with id 1; the click method does not check the id.
        clickCallback = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, so the next executeBindings attaches the submit
                // listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 1 is handled. Other ids return false, and a wrongly typed value throws
            // ClassCastException.
            if (1 == variableId) {
                setHandler((ComplaintsAndFeedbackActivity.SubmitClickHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable ComplaintsAndFeedbackActivity.SubmitClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Marks a rebind although bit 0x1 triggers no work in executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed in one locked step, so a bit set concurrently
            // survives to the next pass.
            mDirtyFlags = 0;
        }
        // Only full rebind attaches the listener. After construction the flags are 0x2 and this
        // runs; after setHandler they are 0x1 and it is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Uses the handler current at click time. When it is null, the submit click is ignored.
        ComplaintsAndFeedbackActivity.SubmitClickHandler handler = mHandler;
        boolean handlerJavaLangObjectNull = false;
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onSubmitClick();
        }
    }
    // Dirty flags: 0x1L = handler changed, 0x2L = full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

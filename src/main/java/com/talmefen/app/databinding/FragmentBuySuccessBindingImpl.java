/*
 * Concrete binding that maps a layout's views into four slots, attaches one click listener to
 * rlContent and forwards clicks to the current RefreshListener. Construction runs mapBindings,
 * stores the views, then calls invalidateAll to mark a full rebind. The later executeBindings pass
 * attaches the ClickDispatcher only when that full-rebind bit is set. setListener, or setVariable
 * with id 1, only stores the listener and sets bit 0x1, because the click path reads mListener on
 * each click, so a listener set after binding still takes effect.
 */
package com.talmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.home.ui.BuySuccessFragment;

import callback.ClickDispatcher;

public class FragmentBuySuccessBindingImpl extends FragmentBuySuccessBinding implements ClickDispatcher.ClickHandler {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views with ids go to fixed slots, rl_tips to 2 and tv_sure to 3; the constructor below also
    // reads slot 0 as the root and slot 1 as rlContent.
    sViewsWithIds.put(R.id.rl_tips, 2);
    sViewsWithIds.put(R.id.tv_sure, 3);
  }
  @NonNull
  public final LinearLayout rootLayout;
  @Nullable
  public final android.view.View.OnClickListener clickListener;

  public FragmentBuySuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the slot count and matches indexes 0 to 3, which the other constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedViews, sViewsWithIds));
  }
  public FragmentBuySuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rlContent.setTag(null);
    setRootTag(root);
    // The dispatcher passes source id 1 back to _internalCallbackOnClick, which does not branch on
    // it because only one view is clickable.
    clickListener = new ClickDispatcher(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 1 is the listener variable; any other id returns false, telling the caller the value was
    // not consumed.
    if (1 == variableId) {
      setListener((BuySuccessFragment.RefreshListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable BuySuccessFragment.RefreshListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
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
      // Flags are copied and cleared together under the lock, so a change made while this pass
      // runs sets fresh bits and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the full-rebind bit reattaches the listener; a listener change needs no rebind because
    // the dispatcher reads mListener on every click.
    if ((dirtyFlags & 0x2L) != 0) {
        this.rlContent.setOnClickListener(clickListener);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    BuySuccessFragment.RefreshListener listenerJavaLangObjectNull = mListener;
    // listener != null
    boolean listenerJavaLangObjectNull1 = false;



    // With no listener set, a click does nothing instead of throwing.
    listenerJavaLangObjectNull1 = (listenerJavaLangObjectNull) != (null);
    if (listenerJavaLangObjectNull1) {




      listenerJavaLangObjectNull.onPaymentDone();
    }
  }
  // bit 0x1: listener changed, bit 0x2: full rebind requested
  public  long mDirtyFlags = 0xffffffffffffffffL;
}

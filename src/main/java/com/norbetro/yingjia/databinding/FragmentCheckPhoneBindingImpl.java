/*
 * Binds the check-phone layout. A text view shows a fixed label followed by the view model's phone
 * step, and a round button opens the result page through the page fragment. Setters and LiveData
 * changes only set dirty bits and request a rebind. executeBindings later takes and clears those
 * bits under the lock and updates just the views they touch. The step LiveData sits in observed
 * slot 0, so its changes come back through onFieldChange.
 */
package com.norbetro.yingjia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.norbetro.yingjia.module.ui.fragment.CheckPhoneFragment;
import com.norbetro.yingjia.module.ui.fragment.CheckPhoneResultFragment;
import com.norbetro.yingjia.module.ui.fragment.CheckPhoneViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.welsalia.base.util.IntentBuilder;

import app.binding.BindingAdapters;
import view.click.PositionClickListener;

/**
 * Binding for fragment_check_phone: the current check step, and the button that opens the result.
 * Dirty bits: 0x1 phoneStep, 0x2 page, 0x4 viewModel, 0x8 full rebind.
 */
public class FragmentCheckPhoneBindingImpl extends FragmentCheckPhoneBinding implements PositionClickListener.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final QMUIRoundButton mboundView2;
    private final View.OnClickListener mCallback1;

    public FragmentCheckPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentCheckPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (QMUIRoundButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Click source id 1; the callback ignores the id because it is the only one.
        mCallback1 = new PositionClickListener(this, 1);
        // Starts as a full rebind, so the first executeBindings sets both the label and the click
        // handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 18 and 25 are the same ids the setters pass to notifyPropertyChanged; any other id is
        // refused with false.
        if (18 == variableId) {
            setPage((CheckPhoneFragment) variable);
        } else if (25 == variableId) {
            setViewModel((CheckPhoneViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable CheckPhoneFragment page) {
        this.mPage = page;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CheckPhoneViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the step LiveData; marking 0x1 makes the next executeBindings reread its
        // value.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckPhoneViewModel viewModel = mViewModel;
        // 0xd is 0x1 | 0x4 | 0x8, so a new step value, a new view model or a full rebind reruns
        // this block, while a page change (0x2) alone does not.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<Integer> step = viewModel != null ? viewModel.getPhoneStep() : null;
            updateLiveDataRegistration(0, step);
            // safeUnbox turns a missing value into 0, so with no view model or no step yet the
            // label ends in 0.
            TextViewBindingAdapter.setText(mboundView1, "检测步骤 " + safeUnbox(step != null ? step.getValue() : null));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full rebind: the callback object never changes, so setting it once is
            // enough.
            BindingAdapters.setThrottledClick(mboundView2, mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read at click time, so a page set after the views were bound is still used; with no page
        // the click does nothing.
        CheckPhoneFragment page = mPage;
        if (page != null) {
            IntentBuilder.startFragment(new IntentBuilder(page), CheckPhoneResultFragment.class);
        }
    }

    /**
     * The initializer runs after the super constructor returns, and the constructor's
     * invalidateAll then overwrites it with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

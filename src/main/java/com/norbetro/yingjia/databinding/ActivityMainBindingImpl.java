/*
 * Builds the concrete binding for activity_main: the constructor takes the tab host from the
 * mapped views, and the setters and executeBindings only keep a dirty-flag word in step. With no
 * observed values, only invalidateAll sets a flag, so a rebind just clears it.
 */
package com.norbetro.yingjia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norbetro.yingjia.module.main.MainActivity;
import com.norbetro.yingjia.module.main.MainViewModel;
import com.welsalia.base.widget.tab.StableFragmentTabHost;

/**
 * Binding for activity_main: the root is the tab host; page and view model are only stored.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, the root at index 0, which the private constructor casts
        // to the tab host.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (StableFragmentTabHost) bindings[0]);
        this.tabhost.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the single full-rebind bit; requestRebind then schedules executeBindings,
            // which resets the word to zero.
            mDirtyFlags = 0x4L;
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
        // 18 and 25 are BR.page and BR.viewModel; any other id returns false so the caller knows
        // the variable does not belong to this layout.
        if (18 == variableId) {
            setPage((MainActivity) variable);
        } else if (25 == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable MainActivity page) {
        this.mPage = page;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed value is registered, the local field count being 0, so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x4 before any
     * binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

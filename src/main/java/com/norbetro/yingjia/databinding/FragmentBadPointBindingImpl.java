/*
 * Wires the bad-point screen to its view model: the constructor picks the four views from the
 * mapped array and creates one click callback per source id, setters and LiveData changes OR bits
 * into mDirtyFlags and request a rebind, and executeBindings clears the word and updates only the
 * views whose bits are set. Clicks come back through _internalCallbackOnClick, which advances the
 * colour sequence or hands a result to the fragment. Every read and write of mDirtyFlags is
 * synchronized on this.
 */
package com.norbetro.yingjia.databinding;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.norbetro.yingjia.module.ui.fragment.BadPointFragment;
import com.norbetro.yingjia.module.ui.vm.BadPointViewModel;

import app.binding.BindingAdapters;
import view.click.PositionClickListener;

/**
 * Binding for fragment_bad_point: the screen shows viewModel.color; each tap shows the next colour
 * of colorList, and after the last one the fail and pass buttons. Dirty bits: 0x1 color, 0x2
 * selected, 0x4 page, 0x8 viewModel, 0x10 full rebind.
 */
public class FragmentBadPointBindingImpl extends FragmentBadPointBinding implements PositionClickListener.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final Button mboundView2;
    @NonNull
    private final Button mboundView3;
    /**
     * Source ids 1, 2 and 3 belong to the root frame, the first button and the second button;
     * _internalCallbackOnClick branches on them.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public FragmentBadPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of indexed views, root through the second button; no ids are looked up
        // because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentBadPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 watches color and slot 1 watches selected.
        super(bindingComponent, root, 2);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The callbacks are built once, so each rebind hands the same listener instances to the
        // views.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit, so the first executeBindings registers both LiveData and
            // sets every click handler.
            mDirtyFlags = 0x10L;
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
        if (18 == variableId) {
            setPage((BadPointFragment) variable);
        } else if (25 == variableId) {
            setViewModel((BadPointViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable BadPointFragment page) {
        this.mPage = page;
        synchronized (this) {
            // 0x4 has no section of its own in executeBindings; setting it still makes
            // hasPendingBindings true and schedules a rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable BadPointViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 is in both the 0x19 and 0x1a masks, so a new view model re-registers color and
            // selected and re-reads both.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 from slots 0 and 1 counts; anything else returns false and no rebind
        // follows.
        if (fieldId != 0 || (localFieldId != 0 && localFieldId != 1)) {
            return false;
        }
        synchronized (this) {
            // Slot 0 sets 0x1 and slot 1 sets 0x2; for example a new color value sets 0x1, so only
            // the background section runs.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BadPointViewModel viewModel = mViewModel;
        // 0x19 covers color, viewModel and full rebind.
        if ((dirtyFlags & 0x19L) != 0) {
            MutableLiveData<String> color = viewModel != null ? viewModel.getColor() : null;
            // Registering a null LiveData drops the earlier observer of slot 0, as when the view
            // model is set to null.
            updateLiveDataRegistration(0, color);
            String value = color != null ? color.getValue() : null;
            if (value != null) {
                // Color.parseColor throws IllegalArgumentException for an unknown colour string; a
                // null value leaves the background as it was.
                mboundView0.setBackgroundColor(Color.parseColor(value));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            MutableLiveData<Boolean> selected = viewModel != null ? viewModel.getSelected() : null;
            updateLiveDataRegistration(1, selected);
            // safeUnbox turns a missing value into false, so the button row stays gone until
            // selected is true.
            BindingAdapters.setGone(mboundView1, !safeUnbox(selected != null ? selected.getValue() : null));
        }
        // Radius and click handlers never change, so they are set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.setThrottledClick(mboundView0, mCallback1);
            BindingAdapters.setRadius(mboundView2, 46.0f);
            BindingAdapters.setThrottledClick(mboundView2, mCallback2);
            BindingAdapters.setRadius(mboundView3, 46.0f);
            BindingAdapters.setThrottledClick(mboundView3, mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        BadPointFragment page = mPage;
        BadPointViewModel viewModel = mViewModel;
        if (sourceId == 1) {
            if (viewModel == null) {
                return;
            }
            // count holds the index of the next colour, read as 0 while unset. Example: with three
            // colours, taps one to three show colours 0, 1 and 2 and leave count at 3; the fourth
            // tap sets selected and shows the buttons.
            int next = safeUnbox(viewModel.getCount().getValue());
            if (next < viewModel.getColorList().size()) {
                viewModel.getColor().setValue(viewModel.getColorList().get(next));
                viewModel.getCount().setValue(next + 1);
            } else {
                viewModel.getSelected().setValue(true);
            }
        } else if (page != null) {
            // Source 3 reports 1 and source 2 reports -1; with no page set the click is ignored.
            page.saveResultAndExit(sourceId == 3 ? 1 : -1);
        }
    }

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

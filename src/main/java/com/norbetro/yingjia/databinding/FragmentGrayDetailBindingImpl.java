/*
 * Binds the gray detail layout to its page. The constructor maps the inflated view tree into a
 * seven-slot array, keeps the root and three buttons, and wraps this object in four
 * PositionClickListener callbacks numbered 1 to 4. invalidateAll marks a full rebind, and
 * executeBindings then gives the views corner radii and throttled click handlers. Taps return
 * through _internalCallbackOnClick, which sends each number to a method of whatever page is set at
 * that moment.
 */
package com.norbetro.yingjia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norbetro.yingjia.R;
import com.norbetro.yingjia.module.ui.fragment.GrayDetailFragment;
import com.norbetro.yingjia.module.ui.vm.GrayDetailViewModel;

import app.binding.BindingAdapters;

import view.click.PositionClickListener;

/**
 * Binding for the gray detail fragment. Four buttons forward clicks through PositionClickListener
 * ids 1 to 4 to the page, and views are set up only on a full rebind.
 */
public class FragmentGrayDetailBindingImpl extends FragmentGrayDetailBinding implements PositionClickListener.ClickCallbackListener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to binding-array slots: layout1 to slot 5 and layout3 to slot 6. The
        // constructor then reads those slots for the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout1, 5);
        sViewsWithIds.put(R.id.layout3, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final Button mboundView3;
    @NonNull
    private final Button mboundView4;
    /**
     * Each callback is built once in the constructor and carries the number that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Bit 0x1 marks a page change and bit 0x4 a full rebind. The constructor's invalidateAll
     * replaces the initial -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 7-element array indexed by layout tags and the id map
     * above.
     */
    public FragmentGrayDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentGrayDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                          View root,
                                          Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange can always return false. Slots
        // 5, 2 and 6 become the base class's three FrameLayouts.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[5]
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[6]
        );

        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that marked each bound view in the layout.
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.show2.setTag(null);

        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // Runs last so the first executeBindings finds every view and callback already assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters and executeBindings, so a flag set on another thread
        // is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 and 25 are the variable ids for page and viewModel; 18 is also the id setPage
        // notifies. Any other id returns false, and a value of the wrong type fails the cast.
        if (18 == variableId) {
            setPage((GrayDetailFragment) variable);
        } else if (25 == variableId) {
            setViewModel((GrayDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable GrayDetailFragment Page) {
        // Marks bit 0x1, but executeBindings acts only on 0x4, so no view changes. Clicks read
        // mPage when they happen, so a new page takes effect on the next tap.
        this.mPage = Page;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable GrayDetailViewModel ViewModel) {
        // Only stores the value: executeBindings reads nothing from it, so no flag or rebind is
        // needed.
        this.mViewModel = ViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 is replaced by the full-rebind bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears under the lock, so flags set while binding runs are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // static bindings, applied only on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            // The first button gets radius 12 and the other two 46. Each view gets the callback
            // with its own number: mboundView1 1, show2 2, mboundView3 3, mboundView4 4.
            BindingAdapters.setRadius(this.mboundView1, 12.0f);
            BindingAdapters.setThrottledClick(this.mboundView1, mCallback1);
            BindingAdapters.setRadius(this.mboundView3, 46.0f);
            BindingAdapters.setThrottledClick(this.mboundView3, mCallback3);
            BindingAdapters.setRadius(this.mboundView4, 46.0f);
            BindingAdapters.setThrottledClick(this.mboundView4, mCallback4);
            BindingAdapters.setThrottledClick(this.show2, mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Unknown numbers fall through with no effect. For example, a tap on mboundView3 fires
        // callback 3, which reaches this switch as 3 and calls saveResultAndFinish(-1).
        switch (sourceId) {
            case 3: {
                // localize variables for thread safety
                GrayDetailFragment grayDetailFragment = mPage;
                boolean grayDetailFragmentJavaLangObjectNull = false;

                // mPage is read once so the null check and the call use the same reference; with
                // no page the tap is dropped.
                grayDetailFragmentJavaLangObjectNull = (grayDetailFragment) != (null);
                if (grayDetailFragmentJavaLangObjectNull) {
                    grayDetailFragment.saveResultAndFinish(-1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                GrayDetailFragment grayDetailFragment = mPage;
                boolean grayDetailFragmentJavaLangObjectNull = false;

                grayDetailFragmentJavaLangObjectNull = (grayDetailFragment) != (null);
                if (grayDetailFragmentJavaLangObjectNull) {
                    // The mboundView4 button finishes with 1, while mboundView3 finishes with -1.
                    grayDetailFragment.saveResultAndFinish(1);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                GrayDetailFragment grayDetailFragment = mPage;
                boolean grayDetailFragmentJavaLangObjectNull = false;

                grayDetailFragmentJavaLangObjectNull = (grayDetailFragment) != (null);
                if (grayDetailFragmentJavaLangObjectNull) {
                    // Buttons 1 and 2 (mboundView1 and show2) pass their own number to showStep.
                    grayDetailFragment.showStep(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                GrayDetailFragment grayDetailFragment = mPage;
                boolean grayDetailFragmentJavaLangObjectNull = false;

                grayDetailFragmentJavaLangObjectNull = (grayDetailFragment) != (null);
                if (grayDetailFragmentJavaLangObjectNull) {
                    grayDetailFragment.showStep(2);
                }
                break;
            }
        }
        return;
    }
}

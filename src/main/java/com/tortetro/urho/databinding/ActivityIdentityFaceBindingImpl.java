/*
 * Connects the identity-face layout, a FrameLayout root holding a TextureView, a FaceView and a
 * tip TextView, to its binding fields. The three ids map to slots 1 to 3 of a four-slot array. The
 * constructor reorders them into the parent's faceView, textureView, tvTip order, then tags the
 * root and flags a rebind. With no variables bound, executeBindings only resets the dirty flag.
 */
package com.tortetro.urho.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tortetro.urho.R;

public class ActivityIdentityFaceBindingImpl extends ActivityIdentityFaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Registration order decides the slots: textureView 1, faceView 2, tvTip 3.
        sViewsWithIds.put(R.id.textureView, 1);
        sViewsWithIds.put(R.id.faceView, 2);
        sViewsWithIds.put(R.id.tvTip, 3);
    }

    public ActivityIdentityFaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityIdentityFaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed first because faceView is the parent's first view parameter. Each cast
        // assumes the view with that id has that type in the layout.
        super(bindingComponent, root, 0
            , (com.zalrera.puluoyun.wuerhe.widget.face.FaceView) bindings[2]
            , (android.view.TextureView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind is posted after the flag is set under the lock, so a later executeBindings
        // finds the bit set and clears it.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

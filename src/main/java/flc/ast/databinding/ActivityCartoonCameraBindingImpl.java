/*
 * Links a camera screen's layout to typed view fields; it has no data expressions to evaluate. The
 * public constructor has mapBindings walk the inflated tree and fill a 16-slot array, using
 * sViewsWithIds to decide where each view with an id goes. The private constructor passes those
 * slots, cast to their widget types, to the superclass. The only mutable state is the dirty-flag
 * word, guarded by the instance lock, and it only records whether a rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cyjf.mdehhb.dsjfoshf.R;

public class ActivityCartoonCameraBindingImpl extends ActivityCartoonCameraBinding {

    /**
     * Maps each layout id to its slot in the bindings array; this map fills slots 1 to 15 and
     * leaves slot 0 for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraView, 1);
        sViewsWithIds.put(R.id.llBrightness, 2);
        sViewsWithIds.put(R.id.rsb_brightness, 3);
        sViewsWithIds.put(R.id.tvSize, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.ivBright, 6);
        sViewsWithIds.put(R.id.ivLight, 7);
        sViewsWithIds.put(R.id.ivReversal, 8);
        sViewsWithIds.put(R.id.rlEvent1, 9);
        sViewsWithIds.put(R.id.llFilter, 10);
        sViewsWithIds.put(R.id.ivClose, 11);
        sViewsWithIds.put(R.id.rvList, 12);
        sViewsWithIds.put(R.id.ivLocPic, 13);
        sViewsWithIds.put(R.id.ivPicShot, 14);
        sViewsWithIds.put(R.id.ivFilter, 15);
    }
    /**
     * Starts with every bit set, so a rebind shows as pending even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityCartoonCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 16 is the 15 mapped ids plus the root at slot 0, so adding an id to
        // the map means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityCartoonCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order: bindings[5],
        // the back icon, comes second, right after the camera view from slot 1.
        super(bindingComponent, root, 0
            , (com.otaliastudios.cameraview.CameraView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.jaygoo.widget.VerticalRangeSeekBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and queues its first pass, so a fresh instance always runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same monitor that invalidateAll and executeBindings write
        // under, so a change made on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set without keeping the value; this binding has no variable
        // fields to store it in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, because no values are pushed into views; hasPendingBindings then
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

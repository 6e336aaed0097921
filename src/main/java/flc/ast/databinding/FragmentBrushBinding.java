package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the brush size panel, set once in the constructor in the order its Impl passes them.
 */
public abstract class FragmentBrushBinding extends ViewDataBinding {
    @NonNull
    public final SeekBar sbPenSize;
    @NonNull
    public final TextView tvSize;
    public FragmentBrushBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SeekBar sbPenSize
        , TextView tvSize
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sbPenSize = sbPenSize;
        this.tvSize = tvSize;
    }
}

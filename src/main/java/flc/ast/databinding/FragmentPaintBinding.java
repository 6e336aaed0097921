/*
 * Holds a color list, the penSizeBar SeekBar and the sizeText label as final fields. They are
 * assigned once in the constructor, in that argument order, after ViewDataBinding is initialised.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentPaintBinding extends ViewDataBinding {
  @NonNull
  public final StkRecycleView colorList;

  @NonNull
  public final SeekBar penSizeBar;

  @NonNull
  public final TextView sizeText;

  /**
   * The arguments after the first three map one-to-one onto the fields.
   */
  public FragmentPaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRecycleView colorList, SeekBar penSizeBar, TextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorList = colorList;
    this.penSizeBar = penSizeBar;
    this.sizeText = sizeText;
  }
}

/*
 * Holds the text input and the color list of an edit-text layout as final fields. Both are set
 * once from views the subclass finds, and the other arguments go to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentEditTextBinding extends ViewDataBinding {
  @NonNull
  public final StkEditText editInput;

  @NonNull
  public final StkRecycleView colorList;

  public FragmentEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEditText editInput, StkRecycleView colorList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInput = editInput;
    this.colorList = colorList;
  }
}

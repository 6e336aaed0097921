/*
 * Holds five views of a board layout as final fields. Each is assigned once in the constructor
 * from views a subclass finds and passes in, and the first three arguments go straight to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentBoardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView historyIcon;

  @NonNull
  public final ImageView newIcon;

  @NonNull
  public final RelativeLayout eventLayout;

  @NonNull
  public final StkRecycleView listView;

  @NonNull
  public final TextView moreText;

  /**
   * Arguments are taken in field order, so a subclass must pass the two icons, then the layout,
   * the list and the text view in that sequence.
   */
  public FragmentBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView historyIcon, ImageView newIcon, RelativeLayout eventLayout,
      StkRecycleView listView, TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyIcon = historyIcon;
    this.newIcon = newIcon;
    this.eventLayout = eventLayout;
    this.listView = listView;
    this.moreText = moreText;
  }
}

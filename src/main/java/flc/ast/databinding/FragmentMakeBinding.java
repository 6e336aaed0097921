/*
 * Holds three icon views and a layout as final fields. Each is assigned once from the constructor
 * arguments a subclass passes in order: history, image, photograph, then the layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMakeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView historyIcon;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView photographIcon;

  @NonNull
  public final RelativeLayout eventLayout;

  /**
   * The first three arguments go straight to ViewDataBinding unchanged.
   */
  public FragmentMakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView historyIcon, ImageView imageIcon, ImageView photographIcon,
      RelativeLayout eventLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyIcon = historyIcon;
    this.imageIcon = imageIcon;
    this.photographIcon = photographIcon;
    this.eventLayout = eventLayout;
  }
}

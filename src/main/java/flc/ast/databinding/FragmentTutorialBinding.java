/*
 * Holds five views of a tutorial layout as final fields: a Banner, an ImageView, a RelativeLayout,
 * a StkRecycleView and a TextView. Each is set once in the constructor from views a subclass finds
 * and passes in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentTutorialBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView myCollectIcon;

  @NonNull
  public final RelativeLayout eventLayout;

  @NonNull
  public final StkRecycleView listView;

  @NonNull
  public final TextView moreText;

  /**
   * After the three values forwarded to ViewDataBinding, the parameters follow field order,
   * starting with the Banner.
   */
  public FragmentTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView myCollectIcon, RelativeLayout eventLayout, StkRecycleView listView,
      TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.myCollectIcon = myCollectIcon;
    this.eventLayout = eventLayout;
    this.listView = listView;
    this.moreText = moreText;
  }
}

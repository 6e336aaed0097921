package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for an album child cell: the root view, the picture and its selection mark, each assigned
 * once and annotated non-null.
 */
public abstract class ItemAlbumChildBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView albumChildImage;

  @NonNull
  public final ImageView albumChildSelector;

  public ItemAlbumChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, ImageView albumChildImage, ImageView albumChildSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.albumChildImage = albumChildImage;
    this.albumChildSelector = albumChildSelector;
  }
}

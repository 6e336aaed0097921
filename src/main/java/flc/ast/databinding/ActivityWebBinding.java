/*
 * Holds final references to a web screen's action icon, back icon and web view, which a subclass
 * supplies from the inflated layout. The constructor first initialises ViewDataBinding with the
 * component, root and field count, then stores the three views.
 */
package flc.ast.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final ImageView actionImage;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final WebView webView;
    public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView actionImage
        , ImageView backImage
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionImage = actionImage;
        this.backImage = backImage;
        this.webView = webView;
    }
}

/*
 * Abstract binding for the home layout: the page container, the mine icon and the three tab
 * labels. ActivityHomeBindingImpl passes them in constructor order, and HomeActivity reads them to
 * host its pages and take clicks.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the home screen, set once in the constructor in the order its Impl passes them.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    /**
     * HomeActivity adds its fragments into this container by id.
     */
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ImageView ivMine;
    @NonNull
    public final TextView tvBoard;
    @NonNull
    public final TextView tvMake;
    @NonNull
    public final TextView tvTutorial;
    /**
     * The three TextView tabs follow board, make, tutorial, matching the page order in
     * HomeActivity.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContainer
        , ImageView ivMine
        , TextView tvBoard
        , TextView tvMake
        , TextView tvTutorial
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.ivMine = ivMine;
        this.tvBoard = tvBoard;
        this.tvMake = tvMake;
        this.tvTutorial = tvTutorial;
    }
}

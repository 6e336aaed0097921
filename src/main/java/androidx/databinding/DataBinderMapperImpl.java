/*
 * Registers each of the app's layouts once, in the static block, against two things: a constructor
 * of its binding Impl and the root tag string for that layout. DataBindingUtil's lookups are then
 * answered from those two maps. getDataBinder turns a layout id and a single root view into a new
 * binding. getLayoutId turns a root tag back into the layout id. Both maps are filled only through
 * add, so they always hold the same set of layouts. The multi-root getDataBinder and
 * convertBrIdToString return null whatever they are given.
 */
package androidx.databinding;

import android.view.View;

import cyjf.mdehhb.dsjfoshf.R;

import flc.ast.databinding.*;

import java.util.HashMap;
import java.util.function.BiFunction;

/**
 * The mapper DataBindingUtil loads, written by hand where a Gradle build would generate it: it maps
 * each layout to its binding Impl, and each root tag "layout/&lt;name&gt;_0" back to its layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Layout id to an Impl constructor reference; applying it to a component and the root view
     * builds that layout's binding.
     */
    private static final HashMap<Integer, BiFunction<DataBindingComponent, View, ViewDataBinding>> BINDERS = new HashMap<>();
    /**
     * Root tag of the form "layout/<name>_0" to layout id, read by getLayoutId.
     */
    private static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<>();

    static {
        // Twenty-six layouts are registered here. Each name must equal the layout's resource name,
        // or the tag built in add will not match the tag on the root and getLayoutId returns 0 for
        // it.
        add(R.layout.activity_cartoon_camera, "activity_cartoon_camera", ActivityCartoonCameraBindingImpl::new);
        add(R.layout.activity_cartoon_paint, "activity_cartoon_paint", ActivityCartoonPaintBindingImpl::new);
        add(R.layout.activity_graffiti, "activity_graffiti", ActivityGraffitiBindingImpl::new);
        add(R.layout.activity_history, "activity_history", ActivityHistoryBindingImpl::new);
        add(R.layout.activity_home, "activity_home", ActivityHomeBindingImpl::new);
        add(R.layout.activity_line_draft, "activity_line_draft", ActivityLineDraftBindingImpl::new);
        add(R.layout.activity_mine, "activity_mine", ActivityMineBindingImpl::new);
        add(R.layout.activity_more, "activity_more", ActivityMoreBindingImpl::new);
        add(R.layout.activity_my_coll, "activity_my_coll", ActivityMyCollBindingImpl::new);
        add(R.layout.activity_preview, "activity_preview", ActivityPreviewBindingImpl::new);
        add(R.layout.activity_select_pic, "activity_select_pic", ActivitySelectPicBindingImpl::new);
        add(R.layout.activity_setting, "activity_setting", ActivitySettingBindingImpl::new);
        add(R.layout.activity_web, "activity_web", ActivityWebBindingImpl::new);
        add(R.layout.fragment_board, "fragment_board", FragmentBoardBindingImpl::new);
        add(R.layout.fragment_brush, "fragment_brush", FragmentBrushBindingImpl::new);
        add(R.layout.fragment_color, "fragment_color", FragmentColorBindingImpl::new);
        add(R.layout.fragment_edit_text, "fragment_edit_text", FragmentEditTextBindingImpl::new);
        add(R.layout.fragment_make, "fragment_make", FragmentMakeBindingImpl::new);
        add(R.layout.fragment_paint, "fragment_paint", FragmentPaintBindingImpl::new);
        add(R.layout.fragment_tutorial, "fragment_tutorial", FragmentTutorialBindingImpl::new);
        add(R.layout.item_album_child, "item_album_child", ItemAlbumChildBindingImpl::new);
        add(R.layout.item_like, "item_like", ItemLikeBindingImpl::new);
        add(R.layout.item_line, "item_line", ItemLineBindingImpl::new);
        add(R.layout.item_line2, "item_line2", ItemLine2BindingImpl::new);
        add(R.layout.item_sticker, "item_sticker", ItemStickerBindingImpl::new);
        add(R.layout.item_tutorial, "item_tutorial", ItemTutorialBindingImpl::new);
    }

    /**
     * Puts one layout into both maps at once. For example, activity_home stores
     * BINDERS[R.layout.activity_home] and LAYOUT_TAGS["layout/activity_home_0"]. A repeated id or
     * name overwrites the earlier entry.
     */
    private static void add(int layoutId, String name, BiFunction<DataBindingComponent, View, ViewDataBinding> binder) {
        BINDERS.put(layoutId, binder);
        LAYOUT_TAGS.put("layout/" + name + "_0", layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unregistered layout id gives null before the view is looked at, so asking about a
        // layout with no binding is not an error.
        BiFunction<DataBindingComponent, View, ViewDataBinding> binder = BINDERS.get(layoutId);
        if (binder == null) {
            return null;
        }
        // The root must carry a String tag, as ActivityHomeBindingImpl's constructor sets through
        // setRootTag; any other tag, or none, throws a RuntimeException.
        if (!(view.getTag() instanceof String)) {
            throw new RuntimeException("view must have a tag");
        }
        // Each call builds a new binding; nothing is cached between calls.
        return binder.apply(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Always null for any layout id; the views array is not read.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag or an unmapped one gives 0. For example, "layout/activity_home_1" gives 0,
        // because only the "_0" form is stored.
        Integer layoutId = tag == null ? null : LAYOUT_TAGS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Always null; no id is mapped to a name.
        return null;
    }
}

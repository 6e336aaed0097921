// Stand-in for com.jaygoo.widget (RangeSeekBar library): listener of a RangeSeekBar.
package com.jaygoo.widget;

public interface OnRangeChangedListener {

    /** The value changed; isFromUser is true for touch drags. */
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    /** The user started dragging the thumb. */
    void a(RangeSeekBar view, boolean isLeft);

    /** The user stopped dragging the thumb. */
    void c(RangeSeekBar view, boolean isLeft);
}

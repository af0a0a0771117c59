package com.norrovex.shetu.common.widget.picker.contract;

import com.norrovex.shetu.common.widget.picker.widget.WheelView;

/** Events of a WheelView: scrolling (offset in px), the selected position, scroll state, loop end. */
public interface OnWheelChangedListener {
    void onWheelScrolled(WheelView view, int offset);

    void onWheelSelected(WheelView view, int position);

    void onWheelScrollStateChanged(WheelView view, int state);

    void onWheelLoopFinished(WheelView view);
}

/*
 * Wraps a layout that is only a LinearLayout root with no looked-up children. bind throws a
 * NullPointerException with the message rootView for a null argument and otherwise casts the view
 * to LinearLayout.
 */
package com.norrovex.shetu.auth.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ModuleAuthPicDotBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public ModuleAuthPicDotBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleAuthPicDotBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ModuleAuthPicDotBinding((LinearLayout) rootView);
    }
}

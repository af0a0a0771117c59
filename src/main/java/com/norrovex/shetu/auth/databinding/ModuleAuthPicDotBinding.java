package com.norrovex.shetu.auth.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Declares no inflate or bind, so rootView is set only through outside assignment.
 */
public final class ModuleAuthPicDotBinding implements ViewBinding {

    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}

package com.norrovex.shetu.dynamic.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * rootView is not final and nothing here assigns it, so getRoot returns null until set.
 */
public final class ModuleDynamicAdapterImageItemBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

package com.norrovex.shetu.auth.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Has no inflate or bind, so rootView holds only what other code assigns.
 */
public final class ModuleAuthItemGoddessExampleBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

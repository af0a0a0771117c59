package com.norrovex.shetu.auth.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Has no inflate or bind, so rootView holds only what other code assigns.
 */
public final class ModuleAuthItemGoddessAuthVote1Binding implements ViewBinding {

    @NonNull
    public NestedScrollView rootView;

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}

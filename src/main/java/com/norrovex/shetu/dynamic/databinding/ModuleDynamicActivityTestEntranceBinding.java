/*
 * Binds a layout whose ConstraintLayout root holds a single FragmentContainerView. Either inflate
 * overload creates the layout and hands its root to bind, which finds the container by id and
 * builds the binding only when it is present; otherwise it throws a NullPointerException naming
 * the container's resource.
 */
package com.norrovex.shetu.dynamic.databinding;

import com.norrovex.shetu.dynamic.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * @Description: Binding for module_dynamic_activity_test_entrance.xml
 */
public final class ModuleDynamicActivityTestEntranceBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    public ModuleDynamicActivityTestEntranceBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleDynamicActivityTestEntranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleDynamicActivityTestEntranceBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, so inflate returns the layout root rather than
        // the parent; the parent only lends layout params, and addView attaches afterwards when
        // asked.
        View root = inflater.inflate(R.layout.module_dynamic_activity_test_entrance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleDynamicActivityTestEntranceBinding bind(@NonNull View rootView) {
        int id;
        findMissing:
        {
            id = R.id.fragment_container;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break findMissing;
            }
            // The root is cast only after the lookup succeeds; a root of another type throws
            // ClassCastException here.
            return new ModuleDynamicActivityTestEntranceBinding((ConstraintLayout) rootView, fragmentContainer);
        }
        // The only lookup is fragment_container, so id can only hold that resource when this line
        // is reached.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Wraps one inflated view tree whose root is a StateLayout, giving typed fields for a title bar,
 * three ImageViews, a SmartRefreshLayout and a ViewPager2. Either inflate overload creates the
 * layout and passes its root to bind. bind looks up each required child by id in a fixed order and
 * builds the binding only if all of them are found. bind passes the root for both rootView and
 * stateView, so for bindings it creates, those two fields hold the same object.
 */
package com.norrovex.shetu.dynamic.databinding;

import com.norrovex.shetu.dynamic.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norrovex.shetu.common.widget.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * @Description: Binding for module_dynamic_activity_slide.xml
 */
public final class ModuleDynamicActivitySlideBinding implements ViewBinding {

    @NonNull
    public final StateLayout rootView;

    @NonNull
    public final ConstraintLayout clTitleBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivPrivate;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * bind does not look this up by id: it fills it with the root view itself, cast to
     * StateLayout.
     */
    @NonNull
    public final StateLayout stateView;
    @NonNull
    public final ViewPager2 viewPager;

    public ModuleDynamicActivitySlideBinding(@NonNull StateLayout rootView, @NonNull ConstraintLayout clTitleBar,
                                             @NonNull ImageView ivBack,
                                             @NonNull ImageView ivMore, @NonNull ImageView ivPrivate,
                                             @NonNull SmartRefreshLayout refreshLayout,
                                             @NonNull StateLayout stateView, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.clTitleBar = clTitleBar;
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.ivPrivate = ivPrivate;
        this.refreshLayout = refreshLayout;
        this.stateView = stateView;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public StateLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleDynamicActivitySlideBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleDynamicActivitySlideBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when a parent is given, so inflate returns the layout's
        // own root rather than the parent, and that root is what bind must receive. The parent
        // only supplies layout params here; the next step attaches it.
        View root = inflater.inflate(R.layout.module_dynamic_activity_slide, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleDynamicActivitySlideBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so a break leaves id holding the first view not
        // found. For example, if iv_back is absent, the block stops there, iv_more is never
        // searched, and the message names iv_back.
        findMissing:
        {
            id = R.id.cl_title_bar;
            ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (clTitleBar == null) {
                break findMissing;
            }
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break findMissing;
            }
            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break findMissing;
            }
            id = R.id.ivPrivate;
            ImageView ivPrivate = ViewBindings.findChildViewById(rootView, id);
            if (ivPrivate == null) {
                break findMissing;
            }
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break findMissing;
            }
            // The cast runs only after cl_title_bar through refresh_layout are found, so a root
            // that is not a StateLayout fails here with ClassCastException, not with the
            // missing-view error.
            StateLayout stateView = (StateLayout) rootView;
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break findMissing;
            }
            // The same stateView is passed for the root parameter and for the stateView parameter.
            return new ModuleDynamicActivitySlideBinding(stateView, clTitleBar, ivBack, ivMore,
                    ivPrivate, refreshLayout, stateView, viewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

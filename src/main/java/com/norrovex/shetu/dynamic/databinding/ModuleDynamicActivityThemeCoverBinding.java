/*
 * Binds a layout with a ConstraintLayout root to typed fields: two Buttons, two LinearLayouts, a
 * MagicIndicator, a CommonTitleView, a TextView, a ViewPager2 and a plain View. The inflate
 * overloads create the layout and hand its root to bind. bind looks up the nine children by id,
 * one after another, and constructs the binding only when all nine exist. The first absent child
 * ends the search, and bind throws a NullPointerException naming that child; later ids are not
 * checked.
 */
package com.norrovex.shetu.dynamic.databinding;

import com.norrovex.shetu.dynamic.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norrovex.shetu.common.widget.CommonTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * @Description: Binding for module_dynamic_activity_theme_cover.xml
 */
public final class ModuleDynamicActivityThemeCoverBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btOk;
    @NonNull
    public final Button btUpload;
    @NonNull
    public final LinearLayout llCenter;
    @NonNull
    public final MagicIndicator magicIndicator;
    /**
     * The declared type is LinearLayout, so the view with id rl_bottom must be a LinearLayout or a
     * subclass; any other type fails with ClassCastException when the lookup result is assigned.
     */
    @NonNull
    public final LinearLayout rlBottom;
    @NonNull
    public final CommonTitleView titleBar;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Kept as a plain View, so a view of any type carrying id view_shadow satisfies the lookup.
     */
    @NonNull
    public final View viewShadow;

    public ModuleDynamicActivityThemeCoverBinding(@NonNull ConstraintLayout rootView, @NonNull Button btOk,
                                                   @NonNull Button btUpload, @NonNull LinearLayout llCenter,
                                                   @NonNull MagicIndicator magicIndicator,
                                                   @NonNull LinearLayout rlBottom, @NonNull CommonTitleView titleBar,
                                                   @NonNull TextView tvTip, @NonNull ViewPager2 viewPager,
                                                   @NonNull View viewShadow) {
        this.rootView = rootView;
        this.btOk = btOk;
        this.btUpload = btUpload;
        this.llCenter = llCenter;
        this.magicIndicator = magicIndicator;
        this.rlBottom = rlBottom;
        this.titleBar = titleBar;
        this.tvTip = tvTip;
        this.viewPager = viewPager;
        this.viewShadow = viewShadow;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleDynamicActivityThemeCoverBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout params are not resolved
        // against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleDynamicActivityThemeCoverBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root that bind needs; passing the
        // parent still lets it supply layout params, and attaching is done by addView below.
        View root = inflater.inflate(R.layout.module_dynamic_activity_theme_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleDynamicActivityThemeCoverBinding bind(@NonNull View rootView) {
        int id;
        // Worked case: if ll_center is absent, bt_ok and bt_upload are found, id becomes
        // R.id.ll_center, the lookup returns null, and the break skips the remaining six lookups
        // and the return, so the exception names ll_center.
        findMissing:
        {
            id = R.id.bt_ok;
            Button btOk = ViewBindings.findChildViewById(rootView, id);
            if (btOk == null) {
                break findMissing;
            }
            id = R.id.bt_upload;
            Button btUpload = ViewBindings.findChildViewById(rootView, id);
            if (btUpload == null) {
                break findMissing;
            }
            id = R.id.ll_center;
            LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
            if (llCenter == null) {
                break findMissing;
            }
            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break findMissing;
            }
            id = R.id.rl_bottom;
            LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break findMissing;
            }
            id = R.id.title_bar;
            CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break findMissing;
            }
            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break findMissing;
            }
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break findMissing;
            }
            id = R.id.view_shadow;
            View viewShadow = ViewBindings.findChildViewById(rootView, id);
            if (viewShadow == null) {
                break findMissing;
            }
            // Reached only when all nine lookups succeeded. A root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new ModuleDynamicActivityThemeCoverBinding((ConstraintLayout) rootView, btOk, btUpload, llCenter, magicIndicator,
                    rlBottom, titleBar, tvTip, viewPager, viewShadow);
        }
        // getResourceName turns the int id into the full resource name, in package:id/entry form,
        // which is appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

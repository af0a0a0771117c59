/*
 * Holds typed references into a RelativeLayout-rooted view tree: two LinearLayouts, three
 * RelativeLayouts and six TextViews. An instance is made from a view that has already been
 * inflated. bind checks all eleven children, while the public constructor takes whatever views the
 * caller passes. bind searches the ids in a fixed order, and the first one absent ends the search
 * with a NullPointerException naming that resource.
 */
package com.norrovex.shetu.dynamic.databinding;

import com.norrovex.shetu.dynamic.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ModuleDynamicCommentRealDialogBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llBtn;
    @NonNull
    public final LinearLayout llRightMenu;
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final RelativeLayout rlReal;
    @NonNull
    public final RelativeLayout rlVip;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvNow;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvVip;
    @NonNull
    public final TextView tvVipNow;

    public ModuleDynamicCommentRealDialogBinding(@NonNull RelativeLayout rootView,
                                                 @NonNull LinearLayout llBtn,
                                                 @NonNull LinearLayout llRightMenu, @NonNull RelativeLayout rl,
                                                 @NonNull RelativeLayout rlReal,
                                                 @NonNull RelativeLayout rlVip, @NonNull TextView tvContent,
                                                 @NonNull TextView tvNo,
                                                 @NonNull TextView tvNow, @NonNull TextView tvTitle,
                                                 @NonNull TextView tvVip, @NonNull TextView tvVipNow) {
        this.rootView = rootView;
        this.llBtn = llBtn;
        this.llRightMenu = llRightMenu;
        this.rl = rl;
        this.rlReal = rlReal;
        this.rlVip = rlVip;
        this.tvContent = tvContent;
        this.tvNo = tvNo;
        this.tvNow = tvNow;
        this.tvTitle = tvTitle;
        this.tvVip = tvVip;
        this.tvVipNow = tvVipNow;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleDynamicCommentRealDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before searching, so breaking out leaves id at the first child
        // not found. For example, if rlReal is absent, llBtn, llRightMenu and rl are found first,
        // and the message names rlReal.
        findMissing:
        {
            id = R.id.llBtn;
            LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) {
                break findMissing;
            }
            id = R.id.llRightMenu;
            LinearLayout llRightMenu = ViewBindings.findChildViewById(rootView, id);
            if (llRightMenu == null) {
                break findMissing;
            }
            id = R.id.rl;
            RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break findMissing;
            }
            id = R.id.rlReal;
            RelativeLayout rlReal = ViewBindings.findChildViewById(rootView, id);
            if (rlReal == null) {
                break findMissing;
            }
            id = R.id.rlVip;
            RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
            if (rlVip == null) {
                break findMissing;
            }
            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break findMissing;
            }
            id = R.id.tvNo;
            TextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break findMissing;
            }
            id = R.id.tvNow;
            TextView tvNow = ViewBindings.findChildViewById(rootView, id);
            if (tvNow == null) {
                break findMissing;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break findMissing;
            }
            id = R.id.tvVip;
            TextView tvVip = ViewBindings.findChildViewById(rootView, id);
            if (tvVip == null) {
                break findMissing;
            }
            id = R.id.tvVipNow;
            TextView tvVipNow = ViewBindings.findChildViewById(rootView, id);
            if (tvVipNow == null) {
                break findMissing;
            }
            // Reached only when all eleven children were found; a root that is not a
            // RelativeLayout throws ClassCastException. The RelativeLayout and TextView arguments
            // each share a type, so their order must match the constructor's parameters.
            return new ModuleDynamicCommentRealDialogBinding((RelativeLayout) rootView, llBtn, llRightMenu, rl,
                    rlReal, rlVip, tvContent, tvNo, tvNow, tvTitle, tvVip, tvVipNow);
        }
        // getResourceName expands id into its package:id/entry form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

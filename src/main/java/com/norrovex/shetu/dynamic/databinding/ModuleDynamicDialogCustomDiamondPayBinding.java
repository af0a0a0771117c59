/*
 * Holds typed references into a ConstraintLayout-rooted view tree of eighteen children: a Button,
 * a CheckBox, a nested ConstraintLayout, six ImageViews, a LinearLayout and eight TextViews. An
 * instance is built from an already inflated view, either by bind, which finds each child by id,
 * or by the public constructor, which takes the views as given. bind walks the ids in a fixed
 * order and stops at the first one absent, throwing a NullPointerException that names it. When all
 * are found, it casts the root and passes the eighteen children to the constructor.
 */
package com.norrovex.shetu.dynamic.databinding;

import com.norrovex.shetu.dynamic.R;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ModuleDynamicDialogCustomDiamondPayBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button btOk;
    @NonNull
    public final CheckBox cbAgree;
    /**
     * A child found by id cl_top, separate from rootView, even though both are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final ImageView ivClose;
    /**
     * ivDiamondIcon through ivDiamondIcon4 are four separate ImageViews, each found under its own
     * id; none of them is derived from another.
     */
    @NonNull
    public final ImageView ivDiamondIcon;
    @NonNull
    public final ImageView ivDiamondIcon2;
    @NonNull
    public final ImageView ivDiamondIcon3;
    @NonNull
    public final ImageView ivDiamondIcon4;
    @NonNull
    public final ImageView ivGift;
    @NonNull
    public final LinearLayout llStatement;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvCustomDiamond;
    @NonNull
    public final TextView tvDiamondPrice;
    @NonNull
    public final TextView tvDiamondTotal;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvPayDiamond;
    @NonNull
    public final TextView tvStatement;
    @NonNull
    public final TextView tvTitle;

    /**
     * Public and unchecked: direct callers must supply non-null views of the right types
     * themselves, because only bind verifies that each child exists.
     */
    public ModuleDynamicDialogCustomDiamondPayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btOk,
                                                      @NonNull CheckBox cbAgree,
                                                      @NonNull ConstraintLayout clTop,
                                                      @NonNull ImageView ivClose, @NonNull ImageView ivDiamondIcon,
                                                      @NonNull ImageView ivDiamondIcon2,
                                                      @NonNull ImageView ivDiamondIcon3,
                                                      @NonNull ImageView ivDiamondIcon4, @NonNull ImageView ivGift,
                                                      @NonNull LinearLayout llStatement,
                                                      @NonNull TextView tvBalance,
                                                      @NonNull TextView tvCustomDiamond,
                                                      @NonNull TextView tvDiamondPrice, @NonNull TextView tvDiamondTotal,
                                                      @NonNull TextView tvNumber,
                                                      @NonNull TextView tvPayDiamond, @NonNull TextView tvStatement,
                                                      @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btOk = btOk;
        this.cbAgree = cbAgree;
        this.clTop = clTop;
        this.ivClose = ivClose;
        this.ivDiamondIcon = ivDiamondIcon;
        this.ivDiamondIcon2 = ivDiamondIcon2;
        this.ivDiamondIcon3 = ivDiamondIcon3;
        this.ivDiamondIcon4 = ivDiamondIcon4;
        this.ivGift = ivGift;
        this.llStatement = llStatement;
        this.tvBalance = tvBalance;
        this.tvCustomDiamond = tvCustomDiamond;
        this.tvDiamondPrice = tvDiamondPrice;
        this.tvDiamondTotal = tvDiamondTotal;
        this.tvNumber = tvNumber;
        this.tvPayDiamond = tvPayDiamond;
        this.tvStatement = tvStatement;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleDynamicDialogCustomDiamondPayBinding bind(@NonNull View rootView) {
        int id;
        // A break from anywhere in this block carries the last id assigned to the throw below, so
        // only the first missing child is reported.
        findMissing:
        {
            id = R.id.bt_ok;
            Button btOk = ViewBindings.findChildViewById(rootView, id);
            if (btOk == null) {
                break findMissing;
            }
            id = R.id.cb_agree;
            CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
            if (cbAgree == null) {
                break findMissing;
            }
            id = R.id.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break findMissing;
            }
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break findMissing;
            }
            // The four diamond icons are searched in numeric order, so if both iv_diamond_icon2
            // and iv_diamond_icon4 are missing, only iv_diamond_icon2 is reported.
            id = R.id.iv_diamond_icon;
            ImageView ivDiamondIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDiamondIcon == null) {
                break findMissing;
            }
            id = R.id.iv_diamond_icon2;
            ImageView ivDiamondIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (ivDiamondIcon2 == null) {
                break findMissing;
            }
            id = R.id.iv_diamond_icon3;
            ImageView ivDiamondIcon3 = ViewBindings.findChildViewById(rootView, id);
            if (ivDiamondIcon3 == null) {
                break findMissing;
            }
            id = R.id.iv_diamond_icon4;
            ImageView ivDiamondIcon4 = ViewBindings.findChildViewById(rootView, id);
            if (ivDiamondIcon4 == null) {
                break findMissing;
            }
            // Example: if iv_gift is absent, the eight earlier lookups have succeeded, id becomes
            // R.id.iv_gift, and the nine lookups after it never run.
            id = R.id.iv_gift;
            ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break findMissing;
            }
            id = R.id.ll_statement;
            LinearLayout llStatement = ViewBindings.findChildViewById(rootView, id);
            if (llStatement == null) {
                break findMissing;
            }
            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break findMissing;
            }
            id = R.id.tv_custom_diamond;
            TextView tvCustomDiamond = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomDiamond == null) {
                break findMissing;
            }
            id = R.id.tv_diamond_price;
            TextView tvDiamondPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvDiamondPrice == null) {
                break findMissing;
            }
            id = R.id.tv_diamond_total;
            TextView tvDiamondTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvDiamondTotal == null) {
                break findMissing;
            }
            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break findMissing;
            }
            id = R.id.tv_pay_diamond;
            TextView tvPayDiamond = ViewBindings.findChildViewById(rootView, id);
            if (tvPayDiamond == null) {
                break findMissing;
            }
            id = R.id.tv_statement;
            TextView tvStatement = ViewBindings.findChildViewById(rootView, id);
            if (tvStatement == null) {
                break findMissing;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break findMissing;
            }
            // The root is cast to ConstraintLayout here, which throws ClassCastException for
            // another root type. The eight TextViews are passed in a row with the same type, so
            // only this argument order keeps each field matched to its view.
            return new ModuleDynamicDialogCustomDiamondPayBinding((ConstraintLayout) rootView, btOk, cbAgree, clTop, ivClose, ivDiamondIcon, ivDiamondIcon2, ivDiamondIcon3, ivDiamondIcon4, ivGift, llStatement, tvBalance, tvCustomDiamond, tvDiamondPrice, tvDiamondTotal, tvNumber, tvPayDiamond, tvStatement, tvTitle);
        }
        // getResourceName turns the int id into the full package:id/entry name used in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

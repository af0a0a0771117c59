/*
 * Gives typed access to the children of one layout whose root is a ConstraintLayout, so callers
 * avoid repeated lookups. Only bind builds instances from a view tree. It looks up thirteen
 * children in a fixed order and hands them, with the root, to the constructor, which just stores
 * them. Fields are final and set once, so an instance points at the same views for its whole life.
 * If the layout lacks any of the thirteen children, bind throws instead of returning a partly
 * filled object.
 */
package com.norrovex.shetu.wallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.wallet.R;

/**
 * Each field is a reference into the view tree bind received, so changes made through a field show
 * in that tree.
 */
public final class ModuleWalletDialogSendGiftConfirmBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bottomButtonLayout;

    @NonNull
    public final ImageView ivMinus;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final ImageView ivPlus;

    @NonNull
    public final RecyclerView rvMember;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNegative;

    @NonNull
    public final TextView tvPositive;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewGap;

    public ModuleWalletDialogSendGiftConfirmBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bottomButtonLayout, @NonNull ImageView ivMinus,
            @NonNull ImageView ivPhoto, @NonNull ImageView ivPlus,
            @NonNull RecyclerView rvMember, @NonNull TextView tvAmount, @NonNull TextView tvCount,
            @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvNegative,
            @NonNull TextView tvPositive, @NonNull TextView tvTitle, @NonNull View viewGap) {
        this.rootView = rootView;
        this.bottomButtonLayout = bottomButtonLayout;
        this.ivMinus = ivMinus;
        this.ivPhoto = ivPhoto;
        this.ivPlus = ivPlus;
        this.rvMember = rvMember;
        this.tvAmount = tvAmount;
        this.tvCount = tvCount;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
        this.viewGap = viewGap;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleWalletDialogSendGiftConfirmBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // A failed lookup leaves this block by break, which skips the return, and id still holds
        // the id that failed.
        missingId: {
            id = R.id.bottom_button_layout;
            // The search covers only the root's descendants. Assigning to a typed local casts the
            // result, so a child of another class under this id throws ClassCastException.
            LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomButtonLayout == null) {
                break missingId;
            }

            id = R.id.iv_minus;
            ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
            if (ivMinus == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.iv_plus;
            ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
            if (ivPlus == null) {
                break missingId;
            }

            id = R.id.rv_member;
            RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
            if (rvMember == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_negative;
            TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
            if (tvNegative == null) {
                break missingId;
            }

            id = R.id.tv_positive;
            TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
            if (tvPositive == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_gap;
            View viewGap = ViewBindings.findChildViewById(rootView, id);
            if (viewGap == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups found a view. The root cast still throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new ModuleWalletDialogSendGiftConfirmBinding((ConstraintLayout) rootView,
                    bottomButtonLayout, ivMinus, ivPhoto, ivPlus, rvMember, tvAmount, tvCount,
                    tvDesc, tvName, tvNegative, tvPositive, tvTitle, viewGap);
        }
        // Example: with iv_minus absent but bottom_button_layout present, id is R.id.iv_minus and
        // the name reads in package:id/iv_minus form. When several children are absent, the first
        // in lookup order is the one named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

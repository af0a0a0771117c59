/*
 * Holds the views of a dialog layout rooted in a FrameLayout: a RecyclerView plus content,
 * positive-action and title TextViews. The caller inflates the layout and passes its root to bind,
 * which resolves recyclerView, tv_content, tv_positive and tv_title in that order. All four must
 * be present. Otherwise the first absent id is reported by resource name in a NullPointerException
 * and no binding is returned.
 */
package com.norrovex.shetu.auth.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.auth.R;

public final class ModuleAuthSubmitFailDialogBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvPositive;
    @NonNull
    public final TextView tvTitle;

    /**
     * No checks are made here. Three parameters are TextViews, so swapping tvContent, tvPositive
     * and tvTitle would compile and bind the wrong widgets.
     */
    public ModuleAuthSubmitFailDialogBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvContent,
            @NonNull TextView tvPositive, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvContent = tvContent;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleAuthSubmitFailDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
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

            // Casts the root to FrameLayout; a root of another type throws ClassCastException
            // after all four lookups succeed.
            return new ModuleAuthSubmitFailDialogBinding((FrameLayout) rootView, recyclerView,
                    tvContent, tvPositive, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

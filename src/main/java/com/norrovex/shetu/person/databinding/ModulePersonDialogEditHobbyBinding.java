/*
 * Wraps the views of an inflated dialog layout in typed final fields so callers avoid repeated id
 * lookups. The static bind method is the entry point. It casts the root to ConstraintLayout and
 * looks up nine children by resource id in a fixed order. Then it either passes every reference to
 * the constructor or throws, naming the first id it could not find. The container field and
 * getRoot both yield the same object that bind received.
 */
package com.norrovex.shetu.person.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.person.R;

/**
 * Holds references only; it never inflates, creates or detaches views, so the views live as long
 * as the hierarchy passed to bind.
 */
public final class ModulePersonDialogEditHobbyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final LinearLayout refreshLayout;

    @NonNull
    public final RecyclerView hotCitiesList;

    @NonNull
    public final RecyclerView selectCitiesList;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView hotCitiesTitle;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView topTipText;

    /**
     * Stores its arguments as given without null checks, so the non-null fields are only
     * guaranteed when the instance comes from bind.
     */
    public ModulePersonDialogEditHobbyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull ImageView closeIcon,
            @NonNull LinearLayout refreshLayout, @NonNull RecyclerView hotCitiesList,
            @NonNull RecyclerView selectCitiesList, @NonNull NestedScrollView scrollView,
            @NonNull TextView confirmText, @NonNull TextView hotCitiesTitle,
            @NonNull TextView titleText, @NonNull TextView topTipText) {
        this.rootView = rootView;
        this.container = container;
        this.closeIcon = closeIcon;
        this.refreshLayout = refreshLayout;
        this.hotCitiesList = hotCitiesList;
        this.selectCitiesList = selectCitiesList;
        this.scrollView = scrollView;
        this.confirmText = confirmText;
        this.hotCitiesTitle = hotCitiesTitle;
        this.titleText = titleText;
        this.topTipText = topTipText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Never returns null or a partially filled binding: it either returns from inside the labelled
     * block or reaches the throw.
     */
    @NonNull
    public static ModulePersonDialogEditHobbyBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The return at the end of this block is its only normal exit, so the code after the block
        // runs only after a break, when id holds the lookup that failed.
        missingId: {
            // The cast comes before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException even if children are also missing.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.iv_close;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            // Lookup order decides the message: if iv_close and ll_refresh were both absent, the
            // first break leaves id at R.id.iv_close and only that name is reported.
            id = R.id.ll_refresh;
            LinearLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_hot_cities;
            RecyclerView hotCitiesList = ViewBindings.findChildViewById(rootView, id);
            if (hotCitiesList == null) {
                break missingId;
            }

            id = R.id.rv_select_cities;
            RecyclerView selectCitiesList = ViewBindings.findChildViewById(rootView, id);
            if (selectCitiesList == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.tv_hot_cities_title;
            TextView hotCitiesTitle = ViewBindings.findChildViewById(rootView, id);
            if (hotCitiesTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_top_tip;
            TextView topTipText = ViewBindings.findChildViewById(rootView, id);
            if (topTipText == null) {
                break missingId;
            }

            // The root is cast again here instead of reusing container, but both refer to the same
            // object.
            return new ModulePersonDialogEditHobbyBinding((ConstraintLayout) rootView, container,
                    closeIcon, refreshLayout, hotCitiesList, selectCitiesList, scrollView,
                    confirmText, hotCitiesTitle, titleText, topTipText);
        }
        // getResourceName expands the integer id into its package:type/entry name, so the message
        // says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Exposes the views of an item layout rooted in a NestedScrollView: text fields, a TabLayout, a
 * classic ViewPager and three RecyclerViews. There is no inflate method. A caller that already has
 * the inflated root passes it to bind, which resolves twelve ids in declaration order and builds
 * the binding only if all are present. The first absent id ends the search and is reported by
 * resource name in a NullPointerException. Nothing here links the TabLayout to the ViewPager or
 * sets adapters on the lists; the binding only holds references.
 */
package com.norrovex.shetu.auth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.norrovex.shetu.auth.R;

public final class ModuleAuthItemGoddessAuthVote1Binding implements ViewBinding {

    @NonNull
    public final NestedScrollView rootView;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvFrom;
    @NonNull
    public final TextView tvLevelDesc;
    @NonNull
    public final LinearLayout llDots;
    @NonNull
    public final TabLayout indicator;
    /**
     * An androidx.viewpager ViewPager, not a ViewPager2, stored under the id viewPage.
     */
    @NonNull
    public final ViewPager viewPage;
    @NonNull
    public final RecyclerView rvPagerView;
    @NonNull
    public final RecyclerView rvPhotoList;
    @NonNull
    public final ImageView ivVideoPhoto;
    @NonNull
    public final TextView tvVideoTitle;
    @NonNull
    public final TextView tvVoteCount;
    @NonNull
    public final RecyclerView rvVoteUserList;

    /**
     * Takes the thirteen views in the order bind passes them. Several parameters share a type,
     * such as four TextViews and three RecyclerViews, so swapping two of them would compile and
     * bind the wrong widgets.
     */
    public ModuleAuthItemGoddessAuthVote1Binding(@NonNull NestedScrollView rootView, @NonNull TextView tvName, @NonNull TextView tvFrom, @NonNull TextView tvLevelDesc, @NonNull LinearLayout llDots, @NonNull TabLayout indicator, @NonNull ViewPager viewPage, @NonNull RecyclerView rvPagerView, @NonNull RecyclerView rvPhotoList, @NonNull ImageView ivVideoPhoto, @NonNull TextView tvVideoTitle, @NonNull TextView tvVoteCount, @NonNull RecyclerView rvVoteUserList) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvFrom = tvFrom;
        this.tvLevelDesc = tvLevelDesc;
        this.llDots = llDots;
        this.indicator = indicator;
        this.viewPage = viewPage;
        this.rvPagerView = rvPagerView;
        this.rvPhotoList = rvPhotoList;
        this.ivVideoPhoto = ivVideoPhoto;
        this.tvVideoTitle = tvVideoTitle;
        this.tvVoteCount = tvVoteCount;
        this.rvVoteUserList = rvVoteUserList;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleAuthItemGoddessAuthVote1Binding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break skips the return, so control reaches the throw below only
        // when a lookup returned null.
        missingId: {
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvFrom;
            TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvFrom == null) {
                break missingId;
            }

            id = R.id.tv_level_desc;
            TextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvLevelDesc == null) {
                break missingId;
            }

            id = R.id.llDots;
            LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
            if (llDots == null) {
                break missingId;
            }

            id = R.id.indicator;
            TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.viewPage;
            ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
            if (viewPage == null) {
                break missingId;
            }

            id = R.id.rvPagerView;
            RecyclerView rvPagerView = ViewBindings.findChildViewById(rootView, id);
            if (rvPagerView == null) {
                break missingId;
            }

            id = R.id.rv_photo_list;
            RecyclerView rvPhotoList = ViewBindings.findChildViewById(rootView, id);
            if (rvPhotoList == null) {
                break missingId;
            }

            id = R.id.iv_video_photo;
            ImageView ivVideoPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoPhoto == null) {
                break missingId;
            }

            id = R.id.tv_video_title;
            TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTitle == null) {
                break missingId;
            }

            id = R.id.tv_vote_count;
            TextView tvVoteCount = ViewBindings.findChildViewById(rootView, id);
            if (tvVoteCount == null) {
                break missingId;
            }

            id = R.id.rv_vote_user_list;
            RecyclerView rvVoteUserList = ViewBindings.findChildViewById(rootView, id);
            if (rvVoteUserList == null) {
                break missingId;
            }

            // The argument order here must match the constructor's parameter list exactly.
            return new ModuleAuthItemGoddessAuthVote1Binding((NestedScrollView) rootView, tvName, tvFrom, tvLevelDesc, llDots, indicator, viewPage, rvPagerView, rvPhotoList, ivVideoPhoto, tvVideoTitle, tvVoteCount, rvVoteUserList);
        }
        // Reads the resource name of the id left by the failed lookup; for example, it ends in
        // id/rv_photo_list when that list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * View binding for the activity_member_list layout, holding a relative-layout root and thirteen
 * required child views. Both inflate overloads inflate the layout unattached, optionally add it to
 * the parent, and hand it to bind. bind finds each child by id in a fixed order and either builds
 * the binding or throws as soon as a child is absent. Fields are final and set only in the
 * constructor, so a binding never changes after bind returns.
 */
package com.norrovex.shetu.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.R;
import com.norrovex.shetu.common.widget.CommonTitleView;
import com.norrovex.shetu.common.widget.WaveSideBarView;

public final class ActivityMemberListBinding implements ViewBinding {
  /**
   * Layout root; getRoot returns this same view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbAllSelect;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBottomOperate;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyDesc;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final WaveSideBarView waveSideBar;

  /**
   * Takes views that bind has already found. Calling it directly skips every null check, so
   * callers must pass the non-null views themselves.
   */
  public ActivityMemberListBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbAllSelect, @NonNull ImageView ivCover, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlBottomOperate, @NonNull NestedScrollView scrollView,
      @NonNull CommonTitleView titleBar, @NonNull TextView tvEmpty, @NonNull TextView tvEmptyDesc,
      @NonNull TextView tvOk, @NonNull TextView tvSearch, @NonNull WaveSideBarView waveSideBar) {
    this.rootView = rootView;
    this.cbAllSelect = cbAllSelect;
    this.ivCover = ivCover;
    this.llEmpty = llEmpty;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.rlBottomOperate = rlBottomOperate;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvOk = tvOk;
    this.tvSearch = tvSearch;
    this.waveSideBar = waveSideBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root and not the parent. The
    // parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_member_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below. Reaching the
    // end of the block returns the binding.
    missingId: {
      id = R.id.cb_all_select;
      // Looks among the root's descendants; null means no view with this id exists there.
      CheckBox cbAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbAllSelect == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_bottom_operate;
      RelativeLayout rlBottomOperate = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomOperate == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_desc;
      TextView tvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.wave_side_bar;
      WaveSideBarView waveSideBar = ViewBindings.findChildViewById(rootView, id);
      if (waveSideBar == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the given root is not a RelativeLayout.
      return new ActivityMemberListBinding((RelativeLayout) rootView, cbAllSelect, ivCover, llEmpty,
          llSearch, recyclerView, rlBottomOperate, scrollView, titleBar, tvEmpty, tvEmptyDesc, tvOk,
          tvSearch, waveSideBar);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing checkbox
    // reports a name ending in id/cb_all_select.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout without one of these views fail at bind time, not at the first
    // use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

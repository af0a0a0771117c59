/*
 * View binding for activity_search_member_list, with a relative-layout root and seven required
 * children, among them a search field. The inflate overloads inflate the layout unattached,
 * optionally attach it, and pass it to bind. bind looks up each child in turn and builds the
 * binding only when all are present, otherwise throwing with the name of the absent one.
 */
package com.norrovex.shetu.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.R;
import com.norrovex.shetu.common.widget.CommonTitleView;

public final class ActivitySearchMemberListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbAllSelect;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBottomOperate;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView tvOk;

  /**
   * Fields are final, so each binding keeps the views it was built with. bind is the route that
   * checks each of them for null.
   */
  public ActivitySearchMemberListBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbAllSelect, @NonNull EditText etSearch, @NonNull ImageView ivCover,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlBottomOperate,
      @NonNull CommonTitleView titleBar, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.cbAllSelect = cbAllSelect;
    this.etSearch = etSearch;
    this.ivCover = ivCover;
    this.recyclerView = recyclerView;
    this.rlBottomOperate = rlBottomOperate;
    this.titleBar = titleBar;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here. Attaching is done separately below, so the layout
    // root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.activity_search_member_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMemberListBinding bind(@NonNull View rootView) {
    // id always holds the latest lookup, so the message below refers to the view that failed.
    int id;
    // Lookups run in the order listed. The first absent view ends the block, and later views are
    // not searched.
    missingId: {
      id = R.id.cb_all_select;
      CheckBox cbAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbAllSelect == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a RelativeLayout.
      return new ActivitySearchMemberListBinding((RelativeLayout) rootView, cbAllSelect, etSearch,
          ivCover, recyclerView, rlBottomOperate, titleBar, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its resource name instead of its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

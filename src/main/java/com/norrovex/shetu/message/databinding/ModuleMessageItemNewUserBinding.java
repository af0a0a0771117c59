/*
 * Binds a new-user item: a ConstraintLayout root with six child views, one of them a RecyclerView
 * for members. Both inflate overloads end in bind. Bind looks up the snake_case IDs in field order
 * and returns a complete binding, or throws at the first missing one with its resource name.
 * Content and list setup for the bound views are left to the caller.
 */
package com.norrovex.shetu.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.message.R;

/**
 * Holds references only. Nothing here fills the views or the member list.
 */
public final class ModuleMessageItemNewUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Only the reference is bound here. The caller still has to attach a layout manager and adapter
   * before any members appear.
   */
  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWatchMore;

  /**
   * Private, so bind is the only source of instances and every argument has already been checked.
   */
  private ModuleMessageItemNewUserBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clItem, @NonNull ImageView ivTitle, @NonNull RecyclerView rvMember, @NonNull TextView tvInfo, @NonNull TextView tvTime, @NonNull TextView tvWatchMore) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivTitle = ivTitle;
    this.rvMember = rvMember;
    this.tvInfo = tvInfo;
    this.tvTime = tvTime;
    this.tvWatchMore = tvWatchMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMessageItemNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMessageItemNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the item root, and the next lines decide
    // whether to attach.
    View root = inflater.inflate(R.layout.module_message_item_new_user, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMessageItemNewUserBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up, so the code after the block can report the one that failed.
    int id;
    missingId: {
      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rv_member;
      // A RecyclerView lookup. If the layout has a different widget type under rv_member, the
      // assignment fails with ClassCastException rather than the missing-view message.
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_watch_more;
      TextView tvWatchMore = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchMore == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ModuleMessageItemNewUserBinding((ConstraintLayout) rootView, clItem, ivTitle, rvMember, tvInfo, tvTime, tvWatchMore);
    }
    // With tv_watch_more missing, for example, the five earlier checks pass and the message ends
    // in id/tv_watch_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the chat_message_plan_invite layout: a RelativeLayout root with a ConstraintLayout, a
 * ShapeableImageView and text views for from-to, name and start-end. inflate creates the tree and
 * delegates to bind, which resolves the five children by id. It returns a binding only when all
 * are present and otherwise throws a NullPointerException giving the first missing id.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.netease.yunxin.kit.chatkit.ui.R;

public final class ChatMessagePlanInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final TextView tvFromTo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartEnd;

  private ChatMessagePlanInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ShapeableImageView ivBg,
      @NonNull TextView tvFromTo, @NonNull TextView tvName, @NonNull TextView tvStartEnd) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivBg = ivBg;
    this.tvFromTo = tvFromTo;
    this.tvName = tvName;
    this.tvStartEnd = tvStartEnd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessagePlanInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessagePlanInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind sees the layout root; parent only supplies layout params
    // here, and addView attaches afterwards, requiring a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.chat_message_plan_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessagePlanInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out leaves id at the view not found, and the later lookups are skipped. For
    // example, if tv_from_to is missing, tvName and tv_start_end are never searched and the error
    // names tv_from_to.
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_from_to;
      TextView tvFromTo = ViewBindings.findChildViewById(rootView, id);
      if (tvFromTo == null) {
        break missingId;
      }

      // This id is camel-case while its neighbours use underscores; the field name is derived from
      // the id either way.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start_end;
      TextView tvStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvStartEnd == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout as the layout root.
      return new ChatMessagePlanInviteBinding((RelativeLayout) rootView, clRoot, ivBg, tvFromTo,
          tvName, tvStartEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

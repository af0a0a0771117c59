/*
 * Binds the views of the chat_base_pin_view_holder layout to typed fields. Either inflate overload
 * inflates the layout and hands its root to bind. bind looks up each required child by id in a
 * fixed order and builds a binding whose fields never change. The first child it cannot find ends
 * the bind with a NullPointerException that names that id. The root ConstraintLayout is exposed
 * both through getRoot and as fileBaseRoot.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.common.ui.widgets.LongClickableFrameLayout;

public final class ChatBasePinViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ConstraintLayout fileBaseRoot;

  @NonNull
  public final ImageView ivMoreAction;

  @NonNull
  public final ContactAvatarView messageAvatar;

  @NonNull
  public final LinearLayout messageBody;

  @NonNull
  public final LongClickableFrameLayout messageContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ChatBasePinViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerLine, @NonNull ConstraintLayout fileBaseRoot,
      @NonNull ImageView ivMoreAction, @NonNull ContactAvatarView messageAvatar,
      @NonNull LinearLayout messageBody, @NonNull LongClickableFrameLayout messageContainer,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.fileBaseRoot = fileBaseRoot;
    this.ivMoreAction = ivMoreAction;
    this.messageAvatar = messageAvatar;
    this.messageBody = messageBody;
    this.messageContainer = messageContainer;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without layout params from a container and is left
   * detached from any view tree.
   */
  @NonNull
  public static ChatBasePinViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBasePinViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than the parent,
    // which is what bind needs, so attaching is done by hand below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.chat_base_pin_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBasePinViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view.
    // For example, if iv_more_action is absent, the break happens with id set to
    // R.id.iv_more_action, and the later lookups never run.
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // The root itself serves as fileBaseRoot. This cast, and the one in the constructor call,
      // throw ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout fileBaseRoot = (ConstraintLayout) rootView;

      id = R.id.iv_more_action;
      ImageView ivMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreAction == null) {
        break missingId;
      }

      id = R.id.message_avatar;
      ContactAvatarView messageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (messageAvatar == null) {
        break missingId;
      }

      id = R.id.messageBody;
      LinearLayout messageBody = ViewBindings.findChildViewById(rootView, id);
      if (messageBody == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      LongClickableFrameLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ChatBasePinViewHolderBinding((ConstraintLayout) rootView, dividerLine,
          fileBaseRoot, ivMoreAction, messageAvatar, messageBody, messageContainer, tvName, tvTime);
    }
    // getResourceName returns the full package:id/name form, so the message ends with that
    // qualified name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

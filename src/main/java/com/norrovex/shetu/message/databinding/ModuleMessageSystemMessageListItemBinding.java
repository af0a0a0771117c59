/*
 * Binds one system-message list row, module_message_system_message_list_item, with a head image
 * and five text views under a RelativeLayout root. inflate builds the row and passes it to bind.
 * bind finds the six children in order and returns a binding holding them, or throws naming the
 * first ID missing.
 */
package com.norrovex.shetu.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.message.R;

public final class ModuleMessageSystemMessageListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeadPhoto;

  /**
   * Filled from R.id.tvMessage. It is a different view from tvMsg, which comes from R.id.tv_msg,
   * so keep the two apart when editing the layout.
   */
  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  /**
   * Filled from the camelCase R.id.tvTime, while tvName comes from the snake_case R.id.tv_name.
   * Each must match the XML exactly.
   */
  @NonNull
  public final TextView tvTime;


  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ModuleMessageSystemMessageListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHeadPhoto, @NonNull TextView tvMessage, @NonNull TextView tvMsg, @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHeadPhoto = ivHeadPhoto;
    this.tvMessage = tvMessage;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMessageSystemMessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMessageSystemMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the result is the row itself, which is what bind needs.
    // With attach set to true, the inflater would return the parent.
    View root = inflater.inflate(R.layout.module_message_system_message_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMessageSystemMessageListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and a null result breaks out. Example: if tvMessage exists but
    // tv_msg does not, the exception names tv_msg and tv_name is never looked up.
    missingId: {
      id = R.id.iv_head_photo;
      ImageView ivHeadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPhoto == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all six views were found. The cast requires a RelativeLayout root.
      return new ModuleMessageSystemMessageListItemBinding((RelativeLayout) rootView, ivHeadPhoto, tvMessage, tvMsg, tvName, tvTime, tvTitle);
    }
    // getResourceName gives the package:id/name form, so the message shows the XML ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

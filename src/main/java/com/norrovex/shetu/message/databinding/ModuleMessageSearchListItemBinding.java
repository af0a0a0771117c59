/*
 * Binds one search result row, module_message_search_list_item, with a head image and name,
 * message and time texts under a RelativeLayout root. inflate builds a row and passes it to bind.
 * bind finds the four views by ID and returns a binding only when all four exist; otherwise it
 * throws with the missing ID.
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

public final class ModuleMessageSearchListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from R.id.iv_head_photo and typed as plain ImageView. Any ImageView subclass with that
   * ID passes the lookup.
   */
  @NonNull
  public final ImageView ivHeadPhoto;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so rows are created only through bind, which has already checked every view.
   */
  private ModuleMessageSearchListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHeadPhoto, @NonNull TextView tvMsg, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeadPhoto = ivHeadPhoto;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMessageSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMessageSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the row root. The parent still
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.module_message_search_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMessageSearchListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_head_photo, tv_msg, tv_name, tv_time. id is set before each one,
    // so on a break it names the first view missing.
    missingId: {
      id = R.id.iv_head_photo;
      ImageView ivHeadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPhoto == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all four views were found. The cast needs the row's top element to be a
      // RelativeLayout.
      return new ModuleMessageSearchListItemBinding((RelativeLayout) rootView, ivHeadPhoto, tvMsg, tvName, tvTime);
    }
    // Builds the message from the full resource name, for example ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

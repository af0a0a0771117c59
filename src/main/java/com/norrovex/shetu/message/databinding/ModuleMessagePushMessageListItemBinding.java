/*
 * Binds the push-message list row layout, module_message_push_message_list_item, which has three
 * text views under a RelativeLayout root. inflate builds the row and passes it to bind. bind finds
 * the title, message and time text views by ID and returns a binding holding them. If one is
 * missing, bind throws and no binding is returned.
 */
package com.norrovex.shetu.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.message.R;

public final class ModuleMessagePushMessageListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is bind, which has already found each view.
   */
  private ModuleMessagePushMessageListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvMsg, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMessagePushMessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMessagePushMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the row itself. Passing the parent still gives the row
    // layout params suited to that container.
    View root = inflater.inflate(R.layout.module_message_push_message_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMessagePushMessageListItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order tvMsg, tvTime, tvTitle. id always holds the last ID tried, so the
    // error after the block names the first view not found.
    missingId: {
      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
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

      // Runs only when all three views were found. The cast requires the row's top element to be a
      // RelativeLayout.
      return new ModuleMessagePushMessageListItemBinding((RelativeLayout) rootView, tvMsg, tvTime, tvTitle);
    }
    // The name includes the package and type, for example ending in id/tvTime, which ties the
    // error back to the XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

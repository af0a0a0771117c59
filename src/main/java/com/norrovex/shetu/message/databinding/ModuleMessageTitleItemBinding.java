/*
 * Binds the layout module_message_title_item, whose RelativeLayout root holds a single text view
 * with the ID tv_title. inflate builds the layout and passes it to bind. bind returns a binding
 * only if that text view is found, and throws naming the ID otherwise.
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

public final class ModuleMessageTitleItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind once tvTitle has been found.
   */
  private ModuleMessageTitleItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMessageTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMessageTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.module_message_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMessageTitleItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the error after this block can only ever name tv_title.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast means a layout whose top element is not a RelativeLayout fails here with
      // ClassCastException.
      return new ModuleMessageTitleItemBinding((RelativeLayout) rootView, tvTitle);
    }
    // Turns the ID into its package:id/tv_title name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the five text views of a layout rooted in a FrameLayout. There is no
 * inflate method here, only bind, so the caller must inflate the layout and pass its root. bind
 * then looks up each child by id and throws, naming the first one that is absent.
 */
package com.norrovex.shetu.auth.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.auth.R;

public final class ModuleAuthVoteNoCountDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView noText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView titleText;

  /**
   * Keeps the views exactly as passed; only bind checks that none is missing.
   */
  public ModuleAuthVoteNoCountDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView contentText, @NonNull TextView descText, @NonNull TextView noText,
      @NonNull TextView okText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.descText = descText;
    this.noText = noText;
    this.okText = okText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a FrameLayout for the cast at the end. Example: if tv_content and tvDesc are
   * found but tvNo is not, the block exits with id equal to R.id.tvNo, and that id's resource name
   * goes into the exception. tvOk and tv_title are then never looked up.
   */
  @NonNull
  public static ModuleAuthVoteNoCountDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView noText = ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ModuleAuthVoteNoCountDialogBinding((FrameLayout) rootView, contentText, descText,
          noText, okText, titleText);
    }
    // Reached only by a break, so id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

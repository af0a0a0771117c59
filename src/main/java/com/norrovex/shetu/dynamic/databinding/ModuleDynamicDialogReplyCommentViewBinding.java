/*
 * Binds the reply-comment dialog layout, whose ConstraintLayout root also serves as the reply
 * container, to an ImageView comment button and an AppCompatEditText for the comment text. bind
 * casts the root, looks up the two children, and either builds the binding or throws with the name
 * of the first missing ID.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.dynamic.R;

public final class ModuleDynamicDialogReplyCommentViewBinding implements ViewBinding {
  /**
   * This is the same object as replyLayout, because bind passes the single cast root for both
   * parameters.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView commentBtn;

  @NonNull
  public final AppCompatEditText commentContent;

  @NonNull
  public final ConstraintLayout replyLayout;

  public ModuleDynamicDialogReplyCommentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout replyLayout, @NonNull ImageView commentBtn,
      @NonNull AppCompatEditText commentContent) {
    this.rootView = rootView;
    this.commentBtn = commentBtn;
    this.commentContent = commentContent;
    this.replyLayout = replyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicDialogReplyCommentViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The root itself is the reply layout, so no lookup is needed; a root that is not a
      // ConstraintLayout throws ClassCastException here, before either child is checked.
      ConstraintLayout replyLayout = (ConstraintLayout) rootView;

      id = R.id.comment_btn;
      ImageView commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.comment_content;
      AppCompatEditText commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      return new ModuleDynamicDialogReplyCommentViewBinding(replyLayout, replyLayout, commentBtn,
          commentContent);
    }
    // id still holds comment_btn or comment_content, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

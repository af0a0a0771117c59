/*
 * Gives typed access to nine views inside a layout whose root is a FrameLayout. There is no
 * inflate method, so a caller inflates the layout and passes the root to bind. bind resolves the
 * children in a fixed order and either builds the object or throws with the resource name of the
 * first absent id. The public constructor lets other code build an instance directly from views it
 * already has.
 */
package com.norrovex.shetu.message.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.message.R;

public final class ModuleMessageFriendAddChatUnlockDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any widget may sit at view_gap, and callers get no type-specific
   * methods through this field.
   */
  @NonNull
  public final View viewGap;

  /**
   * Assigns the arguments without checking them; only bind guarantees that none are null.
   */
  public ModuleMessageFriendAddChatUnlockDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llContent, @NonNull TextView tvCancel,
      @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull TextView tvNext,
      @NonNull TextView tvOk, @NonNull TextView tvTitle, @NonNull View viewGap) {
    this.rootView = rootView;
    this.llBtn = llBtn;
    this.llContent = llContent;
    this.tvCancel = tvCancel;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.viewGap = viewGap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMessageFriendAddChatUnlockDialogBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the error path can report it after a break.
    int id;
    // Leaving this block by break skips the constructor call and goes straight to the exception.
    missingId: {
      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout id is view_gap, with an underscore, while the field is viewGap; the lookup uses
      // the layout spelling.
      id = R.id.view_gap;
      View viewGap = ViewBindings.findChildViewById(rootView, id);
      if (viewGap == null) {
        break missingId;
      }

      // Cast to FrameLayout; a root of a different type throws ClassCastException here.
      return new ModuleMessageFriendAddChatUnlockDialogBinding((FrameLayout) rootView, llBtn,
          llContent, tvCancel, tvCount, tvName, tvNext, tvOk, tvTitle, viewGap);
    }
    // For example, when both tvOk and view_gap are missing, the message names tvOk, because it is
    // looked up two steps earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

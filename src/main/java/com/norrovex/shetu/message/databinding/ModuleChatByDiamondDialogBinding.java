/*
 * Holds typed references to the views of a dialog layout, built by bind from an already inflated
 * root. bind looks up each child by its resource ID, casts the root to RelativeLayout and passes
 * everything to the constructor, which stores the references in final fields. getRoot then returns
 * that root. The class offers no inflate method, so the caller must inflate the layout and pass
 * its root in.
 */
package com.norrovex.shetu.message.databinding;

import com.norrovex.shetu.message.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

public final class ModuleChatByDiamondDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ShapeableImageView ivPhoto1;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llUnlock;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountLabel;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references as given without checking them; bind is the path that ensures each one
   * is non-null.
   */
  public ModuleChatByDiamondDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivPhoto, @NonNull ShapeableImageView ivPhoto1,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llUnlock, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlIcon, @NonNull TextView tvAdd, @NonNull TextView tvContent,
      @NonNull TextView tvCount, @NonNull TextView tvCountLabel, @NonNull TextView tvNo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivPhoto1 = ivPhoto1;
    this.llBtn = llBtn;
    this.llUnlock = llUnlock;
    this.rl = rl;
    this.rlIcon = rlIcon;
    this.tvAdd = tvAdd;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvCountLabel = tvCountLabel;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup searches the root's children and their descendants, not the root itself. A found
   * view whose type differs from the local's type fails with ClassCastException at the assignment,
   * and a root that is not a RelativeLayout fails at the cast before construction.
   */
  @NonNull
  public static ModuleChatByDiamondDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labelled block skips the return and falls through to the throw, with id
    // still holding the ID that failed.
    missingId: {
      id = R.id.ivPhoto;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPhoto1;
      ShapeableImageView ivPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llUnlock;
      LinearLayout llUnlock = ViewBindings.findChildViewById(rootView, id);
      if (llUnlock == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rlIcon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountLabel;
      TextView tvCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLabel == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a missing child is reported
      // before a wrongly typed root.
      return new ModuleChatByDiamondDialogBinding((RelativeLayout) rootView, ivPhoto, ivPhoto1,
          llBtn, llUnlock, rl, rlIcon, tvAdd, tvContent, tvCount, tvCountLabel, tvNo, tvTitle);
    }
    // For example, if ivPhoto1 is absent, id holds R.id.ivPhoto1 and the message ends with its
    // full name in package:id/ivPhoto1 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

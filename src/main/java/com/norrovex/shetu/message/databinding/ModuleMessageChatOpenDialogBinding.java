/*
 * Binds a dialog layout rooted in a RelativeLayout and holding seventeen child views: an
 * ImageView, two ShapeableImageViews, two LinearLayouts, three RelativeLayouts and nine TextViews.
 * The caller inflates the layout and passes the root to bind. bind resolves the children by id one
 * by one, stops at the first that is absent and throws with its resource name. Only a full set of
 * lookups reaches the constructor, so a binding built by bind holds a reference in every field;
 * getRoot returns the root itself.
 */
package com.norrovex.shetu.message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.message.R;

public final class ModuleMessageChatOpenDialogBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root it receives. The other fields refer to
   * views inside this root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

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
  public final RelativeLayout rlVip;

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
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipLabel;

  public ModuleMessageChatOpenDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ShapeableImageView ivPhoto,
      @NonNull ShapeableImageView ivPhoto1, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llUnlock, @NonNull RelativeLayout rl, @NonNull RelativeLayout rlIcon,
      @NonNull RelativeLayout rlVip, @NonNull TextView tvAdd, @NonNull TextView tvContent,
      @NonNull TextView tvCount, @NonNull TextView tvCountLabel, @NonNull TextView tvNo,
      @NonNull TextView tvOpen, @NonNull TextView tvTitle, @NonNull TextView tvVip,
      @NonNull TextView tvVipLabel) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPhoto = ivPhoto;
    this.ivPhoto1 = ivPhoto1;
    this.llBtn = llBtn;
    this.llUnlock = llUnlock;
    this.rl = rl;
    this.rlIcon = rlIcon;
    this.rlVip = rlVip;
    this.tvAdd = tvAdd;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvCountLabel = tvCountLabel;
    this.tvNo = tvNo;
    this.tvOpen = tvOpen;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
    this.tvVipLabel = tvVipLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root stored at construction, which ViewBinding callers use to attach the layout.
    return rootView;
  }

  /**
   * The seventeen lookups run in field order. For example, if ivPhoto1 and tvAdd are both absent,
   * the block breaks at ivPhoto1, the third lookup, and tvAdd is never checked.
   */
  @NonNull
  public static ModuleMessageChatOpenDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before the lookup keeps it pointing at the view being sought, which is what the
      // message after the block reports.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPhoto1;
      // ivPhoto and ivPhoto1 share a type, so only their ids tell them apart, and both must be
      // present.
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

      id = R.id.rlVip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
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

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tvVipLabel;
      TextView tvVipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLabel == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Several share a type (three RelativeLayouts,
      // nine TextViews), so a misordered pair would still compile but bind the wrong views.
      return new ModuleMessageChatOpenDialogBinding((RelativeLayout) rootView, ivClose, ivPhoto,
          ivPhoto1, llBtn, llUnlock, rl, rlIcon, rlVip, tvAdd, tvContent, tvCount, tvCountLabel,
          tvNo, tvOpen, tvTitle, tvVip, tvVipLabel);
    }
    // Reached only by a break, with id holding the id of the first missing view. getResourceName
    // converts it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time shows the missing id at once, instead of a null field surfacing at some
    // later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

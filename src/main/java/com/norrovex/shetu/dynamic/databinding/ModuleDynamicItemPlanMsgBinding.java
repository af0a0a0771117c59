/*
 * Holds references for a plan message layout: a ConstraintLayout root with background and head
 * images, a close button and three icons, a LinearLayout, and six texts. bind is the only factory;
 * it resolves thirteen descendants in a fixed order and either returns a binding or throws a
 * NullPointerException naming the first missing id. With no inflate method, callers inflate the
 * layout themselves and pass its root.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.dynamic.R;

public final class ModuleDynamicItemPlanMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Found under iv_bg; field names here differ from their ids (closeButton is iv_close, agreeText
   * is tv_agree), so match the ids in bind, not field names, against the layout.
   */
  @NonNull
  public final ShapeableImageView background;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ShapeableImageView headPhoto;

  @NonNull
  public final ImageView popularityIcon;

  @NonNull
  public final ImageView sexIcon;

  @NonNull
  public final ImageView vipIcon;

  /**
   * A real child LinearLayout found by ll_content, not an alias of the root.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView otherText;

  @NonNull
  public final TextView planNameText;

  @NonNull
  public final TextView rejectText;

  public ModuleDynamicItemPlanMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView background, @NonNull ImageView closeButton,
      @NonNull ShapeableImageView headPhoto, @NonNull ImageView popularityIcon,
      @NonNull ImageView sexIcon, @NonNull ImageView vipIcon,
      @NonNull LinearLayout contentLayout, @NonNull TextView agreeText, @NonNull TextView msgText,
      @NonNull TextView nameText, @NonNull TextView otherText, @NonNull TextView planNameText,
      @NonNull TextView rejectText) {
    this.root = rootView;
    this.background = background;
    this.closeButton = closeButton;
    this.headPhoto = headPhoto;
    this.popularityIcon = popularityIcon;
    this.sexIcon = sexIcon;
    this.vipIcon = vipIcon;
    this.contentLayout = contentLayout;
    this.agreeText = agreeText;
    this.msgText = msgText;
    this.nameText = nameText;
    this.otherText = otherText;
    this.planNameText = planNameText;
    this.rejectText = rejectText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ModuleDynamicItemPlanMsgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_bg;
      // The generic lookup result is cast to ShapeableImageView on assignment; a view of another
      // class under iv_bg throws ClassCastException before the null check.
      ShapeableImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_head_photo;
      ShapeableImageView headPhoto = ViewBindings.findChildViewById(rootView, id);
      if (headPhoto == null) {
        break missingId;
      }

      id = R.id.iv_popularity;
      ImageView popularityIcon = ViewBindings.findChildViewById(rootView, id);
      if (popularityIcon == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView sexIcon = ViewBindings.findChildViewById(rootView, id);
      if (sexIcon == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView agreeText = ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id; if tv_msg is missing while the earlier eight
      // exist, id is R.id.tv_msg and tv_name through tv_reject are skipped.
      id = R.id.tv_msg;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView otherText = ViewBindings.findChildViewById(rootView, id);
      if (otherText == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView planNameText = ViewBindings.findChildViewById(rootView, id);
      if (planNameText == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView rejectText = ViewBindings.findChildViewById(rootView, id);
      if (rejectText == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root of another class fails here
      // with ClassCastException.
      return new ModuleDynamicItemPlanMsgBinding((ConstraintLayout) rootView, background,
          closeButton, headPhoto, popularityIcon, sexIcon, vipIcon, contentLayout, agreeText,
          msgText, nameText, otherText, planNameText, rejectText);
    }
    // id still holds the failed lookup, which getResourceName turns into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the module_auth_suc_info_activity layout, so callers can
 * reach them without repeated lookups. Callers either use an inflate method, which builds the
 * layout and hands its root to bind, or call bind on a root they inflated themselves. bind looks
 * up each required child by id in a fixed order, and it builds the object only when every child is
 * present. Otherwise it throws, naming the first missing id. All fields are final and set once by
 * the constructor, so a binding always reflects the tree it was made from.
 */
package com.norrovex.shetu.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.auth.R;
import com.norrovex.shetu.common.widget.CommonTitleView;

public final class ModuleAuthSucInfoActivityBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the object getRoot returns. It must be a RelativeLayout, because
   * bind casts the root it is given to that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clGoddessContent;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ImageView ivX;

  @NonNull
  public final LinearLayout llGoddessComment;

  @NonNull
  public final LinearLayout llGoddessDiamondPhoto;

  @NonNull
  public final LinearLayout llGoddessFlag;

  @NonNull
  public final LinearLayout llGoddessPublish;

  @NonNull
  public final LinearLayout llGoddessRecommend;

  @NonNull
  public final LinearLayout llGoddessUnlockChat;

  @NonNull
  public final RelativeLayout rlSuc;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSuc;

  @NonNull
  public final TextView tvSucDesc;

  /**
   * Stores each view as given without checking it; bind is the path that ensures none of them is
   * null.
   */
  public ModuleAuthSucInfoActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clGoddessContent, @NonNull ImageView ivLabel,
      @NonNull ShapeableImageView ivPhoto, @NonNull ImageView ivX,
      @NonNull LinearLayout llGoddessComment, @NonNull LinearLayout llGoddessDiamondPhoto,
      @NonNull LinearLayout llGoddessFlag, @NonNull LinearLayout llGoddessPublish,
      @NonNull LinearLayout llGoddessRecommend, @NonNull LinearLayout llGoddessUnlockChat,
      @NonNull RelativeLayout rlSuc, @NonNull CommonTitleView titleBar,
      @NonNull TextView tvConfirm, @NonNull TextView tvSuc, @NonNull TextView tvSucDesc) {
    this.rootView = rootView;
    this.clGoddessContent = clGoddessContent;
    this.ivLabel = ivLabel;
    this.ivPhoto = ivPhoto;
    this.ivX = ivX;
    this.llGoddessComment = llGoddessComment;
    this.llGoddessDiamondPhoto = llGoddessDiamondPhoto;
    this.llGoddessFlag = llGoddessFlag;
    this.llGoddessPublish = llGoddessPublish;
    this.llGoddessRecommend = llGoddessRecommend;
    this.llGoddessUnlockChat = llGoddessUnlockChat;
    this.rlSuc = rlSuc;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvSuc = tvSuc;
    this.tvSucDesc = tvSucDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so no container supplies layout
   * parameters for the root until the caller places it somewhere.
   */
  @NonNull
  public static ModuleAuthSucInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with false, so parent only supplies layout parameters and
   * attachment is left to the explicit addView below. When attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static ModuleAuthSucInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_auth_suc_info_activity, parent, false);
    // The root is attached before bind runs, so it stays in parent even if bind then throws for a
    // missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the tree has every id except ivPhoto, the lookups of cl_goddess_content and
   * ivLabel succeed and the third returns null. The block is then left with id set to
   * R.id.ivPhoto, and the exception names that id.
   */
  @NonNull
  public static ModuleAuthSucInfoActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block lets every failed lookup jump to the single error path below while
    // keeping the last id tried in id. The lookup order therefore decides which id is reported
    // when several are missing.
    missingId: {
      id = R.id.cl_goddess_content;
      ConstraintLayout clGoddessContent = ViewBindings.findChildViewById(rootView, id);
      if (clGoddessContent == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivX;
      ImageView ivX = ViewBindings.findChildViewById(rootView, id);
      if (ivX == null) {
        break missingId;
      }

      id = R.id.ll_goddess_comment;
      LinearLayout llGoddessComment = ViewBindings.findChildViewById(rootView, id);
      if (llGoddessComment == null) {
        break missingId;
      }

      id = R.id.ll_goddess_diamond_photo;
      LinearLayout llGoddessDiamondPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llGoddessDiamondPhoto == null) {
        break missingId;
      }

      id = R.id.ll_goddess_flag;
      LinearLayout llGoddessFlag = ViewBindings.findChildViewById(rootView, id);
      if (llGoddessFlag == null) {
        break missingId;
      }

      id = R.id.ll_goddess_publish;
      LinearLayout llGoddessPublish = ViewBindings.findChildViewById(rootView, id);
      if (llGoddessPublish == null) {
        break missingId;
      }

      id = R.id.ll_goddess_recommend;
      LinearLayout llGoddessRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llGoddessRecommend == null) {
        break missingId;
      }

      id = R.id.ll_goddess_unlock_chat;
      LinearLayout llGoddessUnlockChat = ViewBindings.findChildViewById(rootView, id);
      if (llGoddessUnlockChat == null) {
        break missingId;
      }

      id = R.id.rlSuc;
      RelativeLayout rlSuc = ViewBindings.findChildViewById(rootView, id);
      if (rlSuc == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSuc;
      TextView tvSuc = ViewBindings.findChildViewById(rootView, id);
      if (tvSuc == null) {
        break missingId;
      }

      id = R.id.tvSucDesc;
      TextView tvSucDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSucDesc == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view, so every field of the new binding is
      // non-null; the cast requires rootView to be a RelativeLayout.
      return new ModuleAuthSucInfoActivityBinding((RelativeLayout) rootView, clGoddessContent,
          ivLabel, ivPhoto, ivX, llGoddessComment, llGoddessDiamondPhoto, llGoddessFlag,
          llGoddessPublish, llGoddessRecommend, llGoddessUnlockChat, rlSuc, titleBar, tvConfirm,
          tvSuc, tvSucDesc);
    }
    // Runs only after a break, turning the numeric id into its full resource name so the message
    // points at the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

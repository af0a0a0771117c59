/*
 * Holds typed references to the views of the auth screen layout, so callers skip repeated
 * findViewById calls. A binding is created only through bind, either directly or after inflate.
 * bind looks up every view by id, and if any one of them is absent it throws and returns nothing.
 * Once built, the fields are final and point at the same view objects for the life of the binding.
 */
package com.norrovex.shetu.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.auth.R;
import com.norrovex.shetu.common.widget.CommonTitleView;

/**
 * Each view field below is non-null whenever the binding comes from bind, because bind stops at
 * the first view it cannot find.
 */
public final class ModuleAuthActivityAuthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The six ConstraintLayout fields hold the clFemale and clMale containers and the background and
   * content containers of the goddess and real sections.
   */
  @NonNull
  public final ConstraintLayout clFemale;

  @NonNull
  public final ConstraintLayout clGoddessBg;

  @NonNull
  public final ConstraintLayout clGoddessContent;

  @NonNull
  public final ConstraintLayout clMale;

  @NonNull
  public final ConstraintLayout clRealBg;

  @NonNull
  public final ConstraintLayout clRealContent;

  /**
   * The LinearLayout fields come in goddess and real groups. The goddess group has extra entries
   * with a trailing 1 that bind looks up under their own ids.
   */
  @NonNull
  public final LinearLayout llGoddessComment;

  @NonNull
  public final LinearLayout llGoddessDiamondPhoto;

  @NonNull
  public final LinearLayout llGoddessFlag;

  @NonNull
  public final LinearLayout llGoddessFlag1;

  @NonNull
  public final LinearLayout llGoddessPublish;

  @NonNull
  public final LinearLayout llGoddessPublish1;

  @NonNull
  public final LinearLayout llGoddessRecommend;

  @NonNull
  public final LinearLayout llGoddessRecommend1;

  @NonNull
  public final LinearLayout llGoddessUnlockChat;

  @NonNull
  public final LinearLayout llRealComment;

  @NonNull
  public final LinearLayout llRealFlag;

  @NonNull
  public final LinearLayout llRealPublish;

  @NonNull
  public final LinearLayout llRealUnlockChat;

  /**
   * The title bar uses the shared CommonTitleView widget rather than a platform view.
   */
  @NonNull
  public final CommonTitleView titleBar;

  /**
   * Each section has a title, description and button TextView, in the same order for goddess and
   * real.
   */
  @NonNull
  public final TextView tvGoddessBtn;

  @NonNull
  public final TextView tvGoddessDesc;

  @NonNull
  public final TextView tvGoddessTitle;

  @NonNull
  public final TextView tvRealBtn;

  @NonNull
  public final TextView tvRealDesc;

  @NonNull
  public final TextView tvRealTitle;

  /**
   * Stores the references exactly as given, without any null check. Only bind makes sure every
   * reference points at an existing view.
   */
  public ModuleAuthActivityAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFemale, @NonNull ConstraintLayout clGoddessBg,
      @NonNull ConstraintLayout clGoddessContent, @NonNull ConstraintLayout clMale,
      @NonNull ConstraintLayout clRealBg, @NonNull ConstraintLayout clRealContent,
      @NonNull LinearLayout llGoddessComment, @NonNull LinearLayout llGoddessDiamondPhoto,
      @NonNull LinearLayout llGoddessFlag, @NonNull LinearLayout llGoddessFlag1,
      @NonNull LinearLayout llGoddessPublish, @NonNull LinearLayout llGoddessPublish1,
      @NonNull LinearLayout llGoddessRecommend, @NonNull LinearLayout llGoddessRecommend1,
      @NonNull LinearLayout llGoddessUnlockChat, @NonNull LinearLayout llRealComment,
      @NonNull LinearLayout llRealFlag, @NonNull LinearLayout llRealPublish,
      @NonNull LinearLayout llRealUnlockChat, @NonNull CommonTitleView titleBar,
      @NonNull TextView tvGoddessBtn, @NonNull TextView tvGoddessDesc,
      @NonNull TextView tvGoddessTitle, @NonNull TextView tvRealBtn, @NonNull TextView tvRealDesc,
      @NonNull TextView tvRealTitle) {
    this.rootView = rootView;
    this.clFemale = clFemale;
    this.clGoddessBg = clGoddessBg;
    this.clGoddessContent = clGoddessContent;
    this.clMale = clMale;
    this.clRealBg = clRealBg;
    this.clRealContent = clRealContent;
    this.llGoddessComment = llGoddessComment;
    this.llGoddessDiamondPhoto = llGoddessDiamondPhoto;
    this.llGoddessFlag = llGoddessFlag;
    this.llGoddessFlag1 = llGoddessFlag1;
    this.llGoddessPublish = llGoddessPublish;
    this.llGoddessPublish1 = llGoddessPublish1;
    this.llGoddessRecommend = llGoddessRecommend;
    this.llGoddessRecommend1 = llGoddessRecommend1;
    this.llGoddessUnlockChat = llGoddessUnlockChat;
    this.llRealComment = llRealComment;
    this.llRealFlag = llRealFlag;
    this.llRealPublish = llRealPublish;
    this.llRealUnlockChat = llRealUnlockChat;
    this.titleBar = titleBar;
    this.tvGoddessBtn = tvGoddessBtn;
    this.tvGoddessDesc = tvGoddessDesc;
    this.tvGoddessTitle = tvGoddessTitle;
    this.tvRealBtn = tvRealBtn;
    this.tvRealDesc = tvRealDesc;
    this.tvRealTitle = tvRealTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes cannot become layout params, and the
   * view is not attached anywhere.
   */
  @NonNull
  public static ModuleAuthActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAuthActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while giving false lets the inflater build the root's layout params from
    // that parent. The view is then added by hand below, so bind always gets the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.module_auth_activity_auth, parent, false);
    // Passing attachToParent as true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAuthActivityAuthBinding bind(@NonNull View rootView) {
    // Each lookup sets id before it searches, so after a break, id names the view that was
    // missing.
    int id;
    // The labeled block acts as a single exit for failure. Any break skips the constructor call
    // and falls through to the exception.
    missingId: {
      id = R.id.clFemale;
      // findChildViewById searches below rootView and returns null when no match is found. The
      // lookups run in field order, so if two views are missing, only the first one is reported.
      ConstraintLayout clFemale = ViewBindings.findChildViewById(rootView, id);
      if (clFemale == null) {
        break missingId;
      }

      id = R.id.cl_goddess_bg;
      ConstraintLayout clGoddessBg = ViewBindings.findChildViewById(rootView, id);
      if (clGoddessBg == null) {
        break missingId;
      }

      id = R.id.cl_goddess_content;
      ConstraintLayout clGoddessContent = ViewBindings.findChildViewById(rootView, id);
      if (clGoddessContent == null) {
        break missingId;
      }

      id = R.id.clMale;
      ConstraintLayout clMale = ViewBindings.findChildViewById(rootView, id);
      if (clMale == null) {
        break missingId;
      }

      id = R.id.cl_real_bg;
      ConstraintLayout clRealBg = ViewBindings.findChildViewById(rootView, id);
      if (clRealBg == null) {
        break missingId;
      }

      id = R.id.cl_real_content;
      ConstraintLayout clRealContent = ViewBindings.findChildViewById(rootView, id);
      if (clRealContent == null) {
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

      id = R.id.ll_goddess_flag1;
      LinearLayout llGoddessFlag1 = ViewBindings.findChildViewById(rootView, id);
      if (llGoddessFlag1 == null) {
        break missingId;
      }

      id = R.id.ll_goddess_publish;
      LinearLayout llGoddessPublish = ViewBindings.findChildViewById(rootView, id);
      if (llGoddessPublish == null) {
        break missingId;
      }

      id = R.id.ll_goddess_publish1;
      LinearLayout llGoddessPublish1 = ViewBindings.findChildViewById(rootView, id);
      if (llGoddessPublish1 == null) {
        break missingId;
      }

      id = R.id.ll_goddess_recommend;
      LinearLayout llGoddessRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llGoddessRecommend == null) {
        break missingId;
      }

      id = R.id.ll_goddess_recommend1;
      LinearLayout llGoddessRecommend1 = ViewBindings.findChildViewById(rootView, id);
      if (llGoddessRecommend1 == null) {
        break missingId;
      }

      id = R.id.ll_goddess_unlock_chat;
      LinearLayout llGoddessUnlockChat = ViewBindings.findChildViewById(rootView, id);
      if (llGoddessUnlockChat == null) {
        break missingId;
      }

      id = R.id.ll_real_comment;
      LinearLayout llRealComment = ViewBindings.findChildViewById(rootView, id);
      if (llRealComment == null) {
        break missingId;
      }

      id = R.id.ll_real_flag;
      LinearLayout llRealFlag = ViewBindings.findChildViewById(rootView, id);
      if (llRealFlag == null) {
        break missingId;
      }

      id = R.id.ll_real_publish;
      LinearLayout llRealPublish = ViewBindings.findChildViewById(rootView, id);
      if (llRealPublish == null) {
        break missingId;
      }

      id = R.id.ll_real_unlock_chat;
      LinearLayout llRealUnlockChat = ViewBindings.findChildViewById(rootView, id);
      if (llRealUnlockChat == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_goddess_btn;
      TextView tvGoddessBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvGoddessBtn == null) {
        break missingId;
      }

      id = R.id.tv_goddess_desc;
      TextView tvGoddessDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoddessDesc == null) {
        break missingId;
      }

      id = R.id.tv_goddess_title;
      TextView tvGoddessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoddessTitle == null) {
        break missingId;
      }

      id = R.id.tv_real_btn;
      TextView tvRealBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRealBtn == null) {
        break missingId;
      }

      id = R.id.tv_real_desc;
      TextView tvRealDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRealDesc == null) {
        break missingId;
      }

      id = R.id.tv_real_title;
      TextView tvRealTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type would throw a
      // ClassCastException here.
      return new ModuleAuthActivityAuthBinding((ConstraintLayout) rootView, clFemale, clGoddessBg,
          clGoddessContent, clMale, clRealBg, clRealContent, llGoddessComment,
          llGoddessDiamondPhoto, llGoddessFlag, llGoddessFlag1, llGoddessPublish, llGoddessPublish1,
          llGoddessRecommend, llGoddessRecommend1, llGoddessUnlockChat, llRealComment, llRealFlag,
          llRealPublish, llRealUnlockChat, titleBar, tvGoddessBtn, tvGoddessDesc, tvGoddessTitle,
          tvRealBtn, tvRealDesc, tvRealTitle);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with an exception keeps bind from ever returning a binding that has null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

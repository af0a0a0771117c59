/*
 * Holds typed references to the views of the add-friend layout. inflate inflates the layout
 * without attaching it, adds it to a parent if asked, and passes the root to bind. bind resolves
 * each child id in turn and calls the constructor only when all were found; otherwise it throws
 * with the missing id's resource name. The instance keeps no state beyond its final view fields.
 */
package com.norrovex.shetu.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.widget.CommonTitleView;
import com.norrovex.shetu.message.R;

public final class ModuleMessageAddFriendActivityBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast from the view given to bind; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText edt;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llUnlock;

  @NonNull
  public final RelativeLayout rlNow;

  /**
   * A custom title view; bind only checks that a view with this id exists and takes it as this
   * type.
   */
  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountLabel;

  @NonNull
  public final TextView tvEdtCount;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelVip;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTip;

  /**
   * Stores its arguments without checks; the non-null promise of the fields depends on bind
   * calling this only after every lookup succeeded.
   */
  public ModuleMessageAddFriendActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edt, @NonNull ImageView ivTip, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llUnlock, @NonNull RelativeLayout rlNow,
      @NonNull CommonTitleView titleBar, @NonNull TextView tvCount, @NonNull TextView tvCountLabel,
      @NonNull TextView tvEdtCount, @NonNull TextView tvLabel, @NonNull TextView tvLabelVip,
      @NonNull TextView tvSend, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.edt = edt;
    this.ivTip = ivTip;
    this.llBtn = llBtn;
    this.llUnlock = llUnlock;
    this.rlNow = rlNow;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
    this.tvCountLabel = tvCountLabel;
    this.tvEdtCount = tvEdtCount;
    this.tvLabel = tvLabel;
    this.tvLabelVip = tvLabelVip;
    this.tvSend = tvSend;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMessageAddFriendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMessageAddFriendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params; addView below does the
    // attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_message_add_friend_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMessageAddFriendActivityBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // A null lookup breaks out with id still set to the failed id. For example, if tvCount is
    // absent, the lookups of edt through title_bar succeed and the break leaves id at
    // R.id.tvCount, which the exception below names.
    missingId: {
      id = R.id.edt;
      EditText edt = ViewBindings.findChildViewById(rootView, id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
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

      id = R.id.rlNow;
      RelativeLayout rlNow = ViewBindings.findChildViewById(rootView, id);
      if (rlNow == null) {
        break missingId;
      }

      // Most ids here are written exactly like their field names, but the title view is looked up
      // as title_bar, so renaming one side alone breaks the lookup.
      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      id = R.id.tvEdtCount;
      TextView tvEdtCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEdtCount == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelVip;
      TextView tvLabelVip = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelVip == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the layout's root to be a
      // RelativeLayout, or it throws a ClassCastException.
      return new ModuleMessageAddFriendActivityBinding((RelativeLayout) rootView, edt, ivTip,
          llBtn, llUnlock, rlNow, titleBar, tvCount, tvCountLabel, tvEdtCount, tvLabel, tvLabelVip,
          tvSend, tvTip);
    }
    // Reached only through break, so id is the first id that was not found, and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

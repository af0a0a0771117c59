/*
 * Binds the module_auth_activity_rate_score_second layout, holding its photo, an
 * AutoPollRecyclerView list, the title bar and three text views. Either inflate overload leads to
 * bind. bind resolves each child by id and constructs the binding, or throws naming the first id
 * it could not find.
 */
package com.norrovex.shetu.auth.databinding;

import com.norrovex.shetu.auth.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.common.widget.AutoPollRecyclerView;
import com.norrovex.shetu.common.widget.CommonTitleView;

public final class ModuleAuthActivityRateScoreSecondBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AutoPollRecyclerView listView;

  @NonNull
  public final ShapeableImageView photo;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  /**
   * bind must pass photo before listView, following this parameter list rather than the field
   * order below. The three TextViews confirm, desc and title likewise depend only on their
   * position.
   */
  public ModuleAuthActivityRateScoreSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView photo, @NonNull AutoPollRecyclerView listView,
      @NonNull CommonTitleView titleBar, @NonNull TextView confirm, @NonNull TextView desc,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.listView = listView;
    this.photo = photo;
    this.titleBar = titleBar;
    this.confirm = confirm;
    this.desc = desc;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAuthActivityRateScoreSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAuthActivityRateScoreSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root that bind needs, and parent
    // only supplies its layout params.
    View root = inflater.inflate(R.layout.module_auth_activity_rate_score_second, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAuthActivityRateScoreSecondBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_photo;
      ShapeableImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The id must resolve to an AutoPollRecyclerView, otherwise the assignment's cast fails with
      // ClassCastException.
      AutoPollRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed.
      return new ModuleAuthActivityRateScoreSecondBinding((ConstraintLayout) rootView, photo,
          listView, titleBar, confirm, desc, title);
    }
    // id names the failed lookup. For example, if rv_list is missing, the message carries its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

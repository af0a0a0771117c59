/*
 * Binds the module_auth_activity_goddess_auth_vote1 layout, exposing its title bar, two texts,
 * pager, exit-preview row and an included bottom-button layout as typed fields. Both inflate
 * overloads end in bind. bind looks up each child by id, wraps the included layout in its own
 * binding type, and then either constructs this object or throws, naming the first id it could not
 * find.
 */
package com.norrovex.shetu.auth.databinding;

import com.norrovex.shetu.auth.R;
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
import androidx.viewpager2.widget.ViewPager2;

import com.norrovex.shetu.common.databinding.LayoutCommonDialogBottomButtonBinding;
import com.norrovex.shetu.common.widget.CommonTitleView;

public final class ModuleAuthActivityGoddessAuthVote1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Unlike the other fields, this is a nested binding rather than a view. Its root is the view
   * found under layout_bottom_button, and that layout's children are reached through it.
   */
  @NonNull
  public final LayoutCommonDialogBottomButtonBinding bottomButtonBinding;

  @NonNull
  public final LinearLayout exitPreviewLayout;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView thanksVote;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * thanksVote and topTitle share the TextView type, so swapping them at the call in bind would
   * compile and silently exchange the two views.
   */
  public ModuleAuthActivityGoddessAuthVote1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonDialogBottomButtonBinding bottomButtonBinding,
      @NonNull LinearLayout exitPreviewLayout, @NonNull CommonTitleView titleBar,
      @NonNull TextView thanksVote, @NonNull TextView topTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomButtonBinding = bottomButtonBinding;
    this.exitPreviewLayout = exitPreviewLayout;
    this.titleBar = titleBar;
    this.thanksVote = thanksVote;
    this.topTitle = topTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAuthActivityGoddessAuthVote1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAuthActivityGoddessAuthVote1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind expects. The
    // parent only lends layout params unless attachToParent adds the root afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.module_auth_activity_goddess_auth_vote1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAuthActivityGoddessAuthVote1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.layout_bottom_button;
      // The include is fetched as a plain View because its root type is set by the included
      // layout, not by this one.
      View layoutBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomButton == null) {
        break missingId;
      }
      // The include is bound before the remaining lookups, so any failure while binding it
      // surfaces before ll_exit_preview or any later id here is checked.
      LayoutCommonDialogBottomButtonBinding bindingBottomButtonBinding = LayoutCommonDialogBottomButtonBinding.bind(layoutBottomButton);

      id = R.id.ll_exit_preview;
      LinearLayout exitPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitPreviewLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_thanks_vote;
      TextView thanksVote = ViewBindings.findChildViewById(rootView, id);
      if (thanksVote == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This is reached only after all six lookups pass, and the cast assumes a ConstraintLayout
      // root.
      return new ModuleAuthActivityGoddessAuthVote1Binding((ConstraintLayout) rootView,
          bindingBottomButtonBinding, exitPreviewLayout, titleBar, thanksVote, topTitle, viewPager);
    }
    // id is the one whose lookup returned null; for example, if only the pager is absent, it is
    // view_pager. getResourceName renders that id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

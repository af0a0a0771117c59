/*
 * Wraps the dynamic detail layout. Under its ConstraintLayout root are a CommonTitleView title
 * bar, the content block, a comment title text view, a FrameLayout container and a bottom comment
 * bar. Two of these, layout_content and bottom_layout, are bound by handing the found view to a
 * nested binding's bind, so callers reach their inner views through ModuleDynamicItemListBinding
 * and ModuleDynamicLayoutCommonBottomCommentBinding instead of plain views. inflate creates the
 * layout and passes its root to bind. A missing direct child makes bind throw with that child's
 * resource name.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.dynamic.R;

import com.norrovex.shetu.common.widget.CommonTitleView;
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicItemListBinding;
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicLayoutCommonBottomCommentBinding;

public final class ModuleDynamicActivityDynamicDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ModuleDynamicLayoutCommonBottomCommentBinding bottomLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ModuleDynamicItemListBinding layoutContent;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView tvCommentTitle;

  private ModuleDynamicActivityDynamicDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ModuleDynamicLayoutCommonBottomCommentBinding bottomLayout, @NonNull FrameLayout fragmentContainer, @NonNull ModuleDynamicItemListBinding layoutContent, @NonNull CommonTitleView titleBar, @NonNull TextView tvCommentTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.fragmentContainer = fragmentContainer;
    this.layoutContent = layoutContent;
    this.titleBar = titleBar;
    this.tvCommentTitle = tvCommentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root that bind casts. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.module_dynamic_activity_dynamic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicActivityDynamicDetailBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      View bottomLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutView == null) {
        break missingId;
      }
      // The found view goes straight to the nested binding's bind, before the fragment_container
      // lookup. That binding is therefore built from the bottom_layout view rather than from the
      // whole screen.
      ModuleDynamicLayoutCommonBottomCommentBinding bottomLayout = ModuleDynamicLayoutCommonBottomCommentBinding.bind(bottomLayoutView);

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layout_content;
      View layoutContentView = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentView == null) {
        break missingId;
      }
      // Same pattern as bottom_layout: ModuleDynamicItemListBinding binds against the
      // layout_content view only, not against rootView.
      ModuleDynamicItemListBinding layoutContent = ModuleDynamicItemListBinding.bind(layoutContentView);

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      // All five lookups succeeded here. rootView is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new ModuleDynamicActivityDynamicDetailBinding((ConstraintLayout) rootView, bottomLayout, fragmentContainer, layoutContent, titleBar, tvCommentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates module_person_activity_add_tag and exposes its root ConstraintLayout plus six child
 * views as final fields. Both inflate overloads inflate without attaching, add the root to parent
 * on request, and pass it to bind, which looks up each child by id in a fixed order. bind returns
 * a binding only when all six are present. Otherwise it throws a NullPointerException naming the
 * first id it could not find.
 */
package com.norrovex.shetu.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norrovex.shetu.common.widget.CommonTitleView;
import com.norrovex.shetu.person.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Typed handle to the views of module_person_activity_add_tag. Every field is resolved
 * once in bind and never reassigned.
 */
public final class ModulePersonActivityAddTagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final RecyclerView rvSelectTags;

  @NonNull
  public final LinearLayout llAddTags;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  public ModulePersonActivityAddTagBinding(@NonNull ConstraintLayout rootView, @NonNull CommonTitleView titleBar, @NonNull RecyclerView rvSelectTags, @NonNull LinearLayout llAddTags, @NonNull LinearLayout llRefresh, @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.rvSelectTags = rvSelectTags;
    this.llAddTags = llAddTags;
    this.llRefresh = llRefresh;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePersonActivityAddTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes have no parent to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePersonActivityAddTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call always uses false, so it returns the layout root rather than parent, while
    // parent still supplies layout params. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.module_person_activity_add_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePersonActivityAddTagBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // on the first view that was missing.
    missingId: {
      id = R.id.title_bar;
      // findChildViewById looks for the id among the views under rootView.
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.rv_select_tags;
      RecyclerView rvSelectTags = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectTags == null) {
        break missingId;
      }

      id = R.id.ll_add_tags;
      LinearLayout llAddTags = ViewBindings.findChildViewById(rootView, id);
      if (llAddTags == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and any other root type throws
      // ClassCastException.
      return new ModulePersonActivityAddTagBinding((ConstraintLayout) rootView, titleBar, rvSelectTags, llAddTags, llRefresh, magicIndicator, viewPager);
    }
    // getResourceName gives the package:type/entry form, so a missing rv_select_tags yields a
    // message ending in id/rv_select_tags.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

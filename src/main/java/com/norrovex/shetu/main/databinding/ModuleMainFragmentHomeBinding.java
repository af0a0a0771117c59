/*
 * Holds typed references to the module_main_fragment_home layout: a top indicator, filter and
 * search icons and a ViewPager2. inflate produces the tree and hands the root to bind, which casts
 * the root once and then looks up four children in a fixed order. The first child id not found is
 * named in a NullPointerException; otherwise the binding is built.
 */
package com.norrovex.shetu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norrovex.shetu.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ModuleMainFragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MagicIndicator indicatorTop;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes the views as given; bind passes the root twice, once as rootView and once as
   * contentLayout.
   */
  public ModuleMainFragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull MagicIndicator indicatorTop,
      @NonNull ImageView ivFilter, @NonNull ImageView ivSearch, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.indicatorTop = indicatorTop;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMainFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMainFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the root is only added by the explicit addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_main_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMainFragmentHomeBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so that a missing view can be named in the exception.
    int id;
    // The cast happens before the labeled block, so a root of the wrong type throws
    // ClassCastException before any child is looked up.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    // Order is indicator_top, iv_filter, iv_search, view_pager; the first null ends the block with
    // id naming that view.
    missingId: {
      id = R.id.indicator_top;
      MagicIndicator indicatorTop = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTop == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again here; it cannot fail, as the earlier cast on the same object
      // already passed.
      return new ModuleMainFragmentHomeBinding((ConstraintLayout) rootView, contentLayout,
          indicatorTop, ivFilter, ivSearch, viewPager);
    }
    // Turns the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

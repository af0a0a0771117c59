/*
 * Keeps typed references to a ConstraintLayout root and four children: a LinearLayout, a
 * MagicIndicator, a TextView and a HorizontalViewPager. bind finds each child once by id and
 * passes them to the constructor. Callers then use the public final fields, and getRoot returns
 * the root.
 */
package com.norrovex.shetu.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.R;
import com.norrovex.shetu.common.widget.HorizontalViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutBannerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final HorizontalViewPager viewPager;

  /**
   * Only assigns fields; unlike bind, it does not check that the views belong to rootView.
   */
  public LayoutBannerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBanner, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView tvDesc, @NonNull HorizontalViewPager viewPager) {
    this.rootView = rootView;
    this.llBanner = llBanner;
    this.magicIndicator = magicIndicator;
    this.tvDesc = tvDesc;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Children are searched in the order ll_banner, magic_indicator, tv_desc, view_pager, so the
   * exception always names the earliest one that is absent. For example, if both tv_desc and
   * view_pager are missing, tv_desc is reported.
   */
  @NonNull
  public static LayoutBannerViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.ll_banner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.view_pager;
      HorizontalViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All four lookups succeeded to reach this point; the cast throws ClassCastException when
      // the root is not a ConstraintLayout.
      return new LayoutBannerViewBinding((ConstraintLayout) rootView, llBanner, magicIndicator,
          tvDesc, viewPager);
    }
    // getResourceName maps the failed id to its name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or binds the module_person_user_albums1 layout and hands out typed references to
 * thirteen descendants of its RelativeLayout root: a View, a FragmentContainerView, a
 * LinearLayout, two RelativeLayouts, a CommonTitleView and seven TextViews. Both inflate overloads
 * funnel into bind. bind looks each child up by id in a fixed order, then either builds the
 * binding or throws, naming the first id it could not find. The views match those of
 * ModulePersonUserAlbumsBinding plus llBottom.
 */
package com.norrovex.shetu.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.widget.CommonTitleView;
import com.norrovex.shetu.person.R;

public final class ModulePersonUserAlbums1Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View empty;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlBottomNav;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelCount;

  @NonNull
  public final TextView tvLightning;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvUpload;

  /**
   * Stores the views as given with no null checks, so a caller that skips bind must supply every
   * view itself.
   */
  public ModulePersonUserAlbums1Binding(@NonNull RelativeLayout rootView, @NonNull View empty,
      @NonNull FragmentContainerView fragmentContainer, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlBottomNav, @NonNull RelativeLayout rlSelect,
      @NonNull CommonTitleView titleBar, @NonNull TextView tvDelete, @NonNull TextView tvLabel,
      @NonNull TextView tvLabelCount, @NonNull TextView tvLightning, @NonNull TextView tvOk,
      @NonNull TextView tvStar, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.empty = empty;
    this.fragmentContainer = fragmentContainer;
    this.llBottom = llBottom;
    this.rlBottomNav = rlBottomNav;
    this.rlSelect = rlSelect;
    this.titleBar = titleBar;
    this.tvDelete = tvDelete;
    this.tvLabel = tvLabel;
    this.tvLabelCount = tvLabelCount;
    this.tvLightning = tvLightning;
    this.tvOk = tvOk;
    this.tvStar = tvStar;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePersonUserAlbums1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root comes back unattached and without layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePersonUserAlbums1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent type shape the root's layout params while the
    // return value stays the inflated root; with true the inflater would return parent instead.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.module_person_user_albums1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePersonUserAlbums1Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit, and id is set before each search, so
    // after a break it holds the missing id. Example: if empty, fragment_container and llBottom
    // resolve but rl_bottom_nav does not, id equals R.id.rl_bottom_nav at the break.
    missingId: {
      id = R.id.empty;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id.
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_bottom_nav;
      RelativeLayout rlBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomNav == null) {
        break missingId;
      }

      id = R.id.rlSelect;
      RelativeLayout rlSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelCount;
      TextView tvLabelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCount == null) {
        break missingId;
      }

      id = R.id.tv_lightning;
      TextView tvLightning = ViewBindings.findChildViewById(rootView, id);
      if (tvLightning == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ModulePersonUserAlbums1Binding((RelativeLayout) rootView, empty, fragmentContainer,
          llBottom, rlBottomNav, rlSelect, titleBar, tvDelete, tvLabel, tvLabelCount, tvLightning,
          tvOk, tvStar, tvUpload);
    }
    // Resolves the numeric id to its resource name so the exception text identifies the view, for
    // example one ending in id/rl_bottom_nav.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or binds module_person_user_albums and exposes twelve descendants of its RelativeLayout
 * root as final fields: a View, a FragmentContainerView, two RelativeLayouts, a CommonTitleView
 * and seven TextViews. inflate creates the view tree and passes its root to bind. bind resolves
 * each child by id in declaration order and constructs the binding only if all are present;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package com.norrovex.shetu.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.widget.CommonTitleView;
import com.norrovex.shetu.person.R;

public final class ModulePersonUserAlbumsBinding implements ViewBinding {
  /**
   * The same View that bind received, narrowed to RelativeLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View empty;

  @NonNull
  public final FragmentContainerView fragmentContainer;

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
   * Performs no checks, so a binding built here directly holds whatever views the caller passes,
   * while bind passes only views it found.
   */
  public ModulePersonUserAlbumsBinding(@NonNull RelativeLayout rootView, @NonNull View empty,
      @NonNull FragmentContainerView fragmentContainer, @NonNull RelativeLayout rlBottomNav,
      @NonNull RelativeLayout rlSelect, @NonNull CommonTitleView titleBar,
      @NonNull TextView tvDelete, @NonNull TextView tvLabel, @NonNull TextView tvLabelCount,
      @NonNull TextView tvLightning, @NonNull TextView tvOk, @NonNull TextView tvStar,
      @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.empty = empty;
    this.fragmentContainer = fragmentContainer;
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
  public static ModulePersonUserAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePersonUserAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, because inflating with true would return
    // parent rather than the layout root that bind needs. Attachment is done explicitly instead,
    // and it requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.module_person_user_albums, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePersonUserAlbumsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before breaking out on null, so the code after the block
    // always sees the id of the view that failed, and later lookups are never attempted.
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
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

      // The cast assumes the layout's root element is a RelativeLayout and throws
      // ClassCastException otherwise.
      return new ModulePersonUserAlbumsBinding((RelativeLayout) rootView, empty, fragmentContainer,
          rlBottomNav, rlSelect, titleBar, tvDelete, tvLabel, tvLabelCount, tvLightning, tvOk,
          tvStar, tvUpload);
    }
    // Reached only through a break; the id is turned into its resource name so the message names
    // the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

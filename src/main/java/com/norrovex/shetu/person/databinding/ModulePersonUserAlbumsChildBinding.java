/*
 * Inflates or binds module_person_user_albums_child and exposes seven descendants of its
 * RelativeLayout root: a View, a FragmentContainerView, a RelativeLayout, a CommonTitleView and
 * three TextViews. inflate passes the new root to bind, which finds each child by id and returns
 * the binding only when every one exists.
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

public final class ModulePersonUserAlbumsChildBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View empty;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelCount;

  @NonNull
  public final TextView tvOk;

  public ModulePersonUserAlbumsChildBinding(@NonNull RelativeLayout rootView, @NonNull View empty,
      @NonNull FragmentContainerView fragmentContainer, @NonNull RelativeLayout rlSelect,
      @NonNull CommonTitleView titleBar, @NonNull TextView tvLabel, @NonNull TextView tvLabelCount,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.empty = empty;
    this.fragmentContainer = fragmentContainer;
    this.rlSelect = rlSelect;
    this.titleBar = titleBar;
    this.tvLabel = tvLabel;
    this.tvLabelCount = tvLabelCount;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePersonUserAlbumsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePersonUserAlbumsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done separately so bind gets the
    // inflated root; passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.module_person_user_albums_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePersonUserAlbumsChildBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it on the first missing view. Example:
    // with empty and fragment_container found but rlSelect absent, the block exits with id equal
    // to R.id.rlSelect and titleBar is never searched.
    missingId: {
      id = R.id.empty;
      // findChildViewById returns null when no descendant of rootView carries the id, which is the
      // only case that breaks out.
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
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

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Constructed only after all seven lookups succeed; the cast requires the layout root to be
      // a RelativeLayout.
      return new ModulePersonUserAlbumsChildBinding((RelativeLayout) rootView, empty,
          fragmentContainer, rlSelect, titleBar, tvLabel, tvLabelCount, tvOk);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

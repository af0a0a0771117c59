/*
 * Inflates module_person_dialog_albums_big_menu and binds its LinearLayout root to five children:
 * the tv_star, tv_lightning, tv_delete and tv_cancel text views and the line_star view. Both
 * inflate overloads end in bind. bind looks the children up in field order and throws on the first
 * one that is missing, so any binding it returns has every field set.
 */
package com.norrovex.shetu.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.person.R;

/**
 * Typed handle to the views of module_person_dialog_albums_big_menu. Every field is resolved
 * once in bind and never reassigned.
 */
public final class ModulePersonDialogAlbumsBigMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvStar;

  /**
   * Declared as a plain View, so bind accepts a view of any class that carries the line_star id.
   */
  @NonNull
  public final View lineStar;

  @NonNull
  public final TextView tvLightning;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvCancel;

  public ModulePersonDialogAlbumsBigMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStar, @NonNull View lineStar, @NonNull TextView tvLightning, @NonNull TextView tvDelete, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvStar = tvStar;
    this.lineStar = lineStar;
    this.tvLightning = tvLightning;
    this.tvDelete = tvDelete;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePersonDialogAlbumsBigMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePersonDialogAlbumsBigMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false for attach lets the inflater derive the root's layout
    // params from parent. Attaching is done separately below, and passing true for attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.module_person_dialog_albums_big_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePersonDialogAlbumsBigMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first absent view.
    // If tv_star is found but line_star is absent, the error reports line_star and the later ids
    // are never checked.
    missingId: {
      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.line_star;
      View lineStar = ViewBindings.findChildViewById(rootView, id);
      if (lineStar == null) {
        break missingId;
      }

      id = R.id.tv_lightning;
      TextView tvLightning = ViewBindings.findChildViewById(rootView, id);
      if (tvLightning == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's LinearLayout root; a view of another type
      // throws ClassCastException.
      return new ModulePersonDialogAlbumsBigMenuBinding((LinearLayout) rootView, tvStar, lineStar, tvLightning, tvDelete, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

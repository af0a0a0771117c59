/*
 * Inflates module_person_albums_upload_suc_part_dialog_fragment and holds its ConstraintLayout
 * root, a recyclerView and a tvOk. inflate yields the root view, and bind finds recyclerView and
 * then tvOk. bind returns the binding when both exist and otherwise throws a NullPointerException
 * with the first missing id's resource name.
 */
package com.norrovex.shetu.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.person.R;

/**
 * Typed handle to the views of module_person_albums_upload_suc_part_dialog_fragment. Every field is resolved
 * once in bind and never reassigned.
 */
public final class ModulePersonAlbumsUploadSucPartDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvOk;

  public ModulePersonAlbumsUploadSucPartDialogFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind was given, which bind cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ModulePersonAlbumsUploadSucPartDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePersonAlbumsUploadSucPartDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root, and parent only shapes its
    // layout params unless attachToParent asks for addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.module_person_albums_upload_suc_part_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePersonAlbumsUploadSucPartDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If recycler_view is absent the block is left before tv_ok is searched, so the message names
    // recycler_view even when both are missing.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new ModulePersonAlbumsUploadSucPartDialogFragmentBinding((ConstraintLayout) rootView, recyclerView, tvOk);
    }
    // Formats the stored id as a full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

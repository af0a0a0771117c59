/*
 * Inflates or binds module_person_user_albums_empty, exposing its RelativeLayout root and the one
 * TextView tv_upload_empty; inflate hands the new root to bind, which throws if that child is
 * absent.
 */
package com.norrovex.shetu.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.person.R;

/**
 * Typed handle to the views of module_person_user_albums_empty. Every field is resolved
 * once in bind and never reassigned.
 */
public final class ModulePersonUserAlbumsEmptyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvUploadEmpty;

  public ModulePersonUserAlbumsEmptyBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvUploadEmpty) {
    this.rootView = rootView;
    this.tvUploadEmpty = tvUploadEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePersonUserAlbumsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePersonUserAlbumsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens through addView so bind
    // receives the inflated root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.module_person_user_albums_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePersonUserAlbumsEmptyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a failed lookup to the shared error path with id still holding the
    // resource it searched for.
    missingId: {
      id = R.id.tv_upload_empty;
      TextView tvUploadEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadEmpty == null) {
        break missingId;
      }

      return new ModulePersonUserAlbumsEmptyBinding((RelativeLayout) rootView, tvUploadEmpty);
    }
    // getResourceName turns the int id into a resource name, so the message names the view instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

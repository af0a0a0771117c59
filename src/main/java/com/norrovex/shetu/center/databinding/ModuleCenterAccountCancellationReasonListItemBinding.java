/*
 * Binds the single-TextView list-item layout: inflate builds the LinearLayout tree and passes it
 * to bind, which finds tvTitle and returns a binding, or throws a NullPointerException naming the
 * id.
 */
package com.norrovex.shetu.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.center.R;

/**
 * Typed handle to the views of module_center_account_cancellation_reason_list_item. Every field is resolved
 * once in bind and never reassigned.
 */
public final class ModuleCenterAccountCancellationReasonListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores both views without checking them; bind passes a tvTitle it has just found.
   */
  public ModuleCenterAccountCancellationReasonListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCenterAccountCancellationReasonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, and the item is added to it after inflation
   * rather than by the inflater, so the returned root stays the item's LinearLayout.
   */
  @NonNull
  public static ModuleCenterAccountCancellationReasonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_center_account_cancellation_reason_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCenterAccountCancellationReasonListItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the code after the labelled block can report it.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ModuleCenterAccountCancellationReasonListItemBinding((LinearLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

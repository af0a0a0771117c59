/*
 * Binds the fail-reason layout: a RelativeLayout root with nine required children, among them a
 * plain View, a RecyclerView, the title bar and four TextViews. Both inflate overloads end in
 * bind, which looks up the nine ids in constructor order and builds the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first id it could not find. The
 * binding holds no state beyond these final references.
 */
package com.norrovex.shetu.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.auth.R;
import com.norrovex.shetu.common.widget.CommonTitleView;

public final class ModuleAuthFailReasonActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * dot is typed as plain View, so any view class with this id satisfies bind, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View dot;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonDetail;

  @NonNull
  public final TextView tvUpload;

  /**
   * Ten arguments: the root, then the nine views in bind's lookup order.
   */
  public ModuleAuthFailReasonActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull View dot, @NonNull ImageView iv, @NonNull LinearLayout llReason,
      @NonNull RecyclerView recyclerView, @NonNull CommonTitleView titleBar,
      @NonNull TextView tvBack, @NonNull TextView tvReason, @NonNull TextView tvReasonDetail,
      @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.dot = dot;
    this.iv = iv;
    this.llReason = llReason;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvBack = tvBack;
    this.tvReason = tvReason;
    this.tvReasonDetail = tvReasonDetail;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAuthFailReasonActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAuthFailReasonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root for bind; attaching to
    // parent is done below.
    View root = inflater.inflate(R.layout.module_auth_fail_reason_activity, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAuthFailReasonActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // dot is checked first, so a layout with none of the children reports dot.
      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.llReason;
      LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The generic lookup casts its result to RecyclerView at this call, so an id that sits on
      // another view class fails with ClassCastException, not the missing-view exception.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvReasonDetail;
      TextView tvReasonDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonDetail == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the RelativeLayout cast throws
      // ClassCastException if the root has another type.
      return new ModuleAuthFailReasonActivityBinding((RelativeLayout) rootView, dot, iv, llReason,
          recyclerView, titleBar, tvBack, tvReason, tvReasonDetail, tvUpload);
    }
    // id holds the failed lookup's id, so a layout lacking only tvUpload gives a message ending in
    // ":id/tvUpload".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

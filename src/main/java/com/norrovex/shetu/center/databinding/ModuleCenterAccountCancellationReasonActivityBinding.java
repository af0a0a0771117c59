/*
 * Gives typed access to the views of the cancellation-reason layout: a LinearLayout root holding
 * an EditText, a divider View, two RadioButtons and a RadioGroup, a RecyclerView, a
 * CommonTitleView and three TextViews. inflate builds the tree and passes it to bind, which looks
 * up the ten children in a fixed order and constructs the binding only after all are present. If
 * one lookup fails, the views already found are discarded and a NullPointerException names that
 * id. The fields are final, so a binding keeps the views it was built with.
 */
package com.norrovex.shetu.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.center.R;
import com.norrovex.shetu.common.widget.CommonTitleView;

public final class ModuleCenterAccountCancellationReasonActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edt;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RadioButton rbNoPlay;

  @NonNull
  public final RadioButton rbPlay;

  /**
   * Looked up in bind under the id rdReson, so the field name and the layout id differ.
   */
  @NonNull
  public final RadioGroup rdReason;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvReasonLabel;

  /**
   * Assigns each argument to its field without checks; bind supplies views it has already found.
   */
  public ModuleCenterAccountCancellationReasonActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edt, @NonNull View line, @NonNull RadioButton rbNoPlay,
      @NonNull RadioButton rbPlay, @NonNull RadioGroup rdReason,
      @NonNull RecyclerView recyclerView, @NonNull CommonTitleView titleBar,
      @NonNull TextView tvConfirm, @NonNull TextView tvCount, @NonNull TextView tvReasonLabel) {
    this.rootView = rootView;
    this.edt = edt;
    this.line = line;
    this.rbNoPlay = rbNoPlay;
    this.rbPlay = rbPlay;
    this.rdReason = rdReason;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvReasonLabel = tvReasonLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCenterAccountCancellationReasonActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_width and layout_height attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCenterAccountCancellationReasonActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_center_account_cancellation_reason_activity, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCenterAccountCancellationReasonActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.edt;
      EditText edt = ViewBindings.findChildViewById(rootView, id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rbNoPlay;
      RadioButton rbNoPlay = ViewBindings.findChildViewById(rootView, id);
      if (rbNoPlay == null) {
        break missingId;
      }

      id = R.id.rbPlay;
      RadioButton rbPlay = ViewBindings.findChildViewById(rootView, id);
      if (rbPlay == null) {
        break missingId;
      }

      // Read before recyclerView, titleBar and the three TextViews; a missing RadioGroup leaves
      // those unchecked and the message reports rdReson.
      id = R.id.rdReson;
      RadioGroup rdReason = ViewBindings.findChildViewById(rootView, id);
      if (rdReason == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvReasonLabel;
      TextView tvReasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonLabel == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind gets a view of another type.
      return new ModuleCenterAccountCancellationReasonActivityBinding((LinearLayout) rootView, edt,
          line, rbNoPlay, rbPlay, rdReason, recyclerView, titleBar, tvConfirm, tvCount,
          tvReasonLabel);
    }
    // Only the first missing id is reported; for example, if both tvCount and tvReasonLabel are
    // absent, the message names tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

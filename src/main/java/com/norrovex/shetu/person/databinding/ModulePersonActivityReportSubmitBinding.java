/*
 * Binds module_person_activity_report_submit: a ConstraintLayout holding an EditText, a
 * RecyclerView, a CommonTitleView and five TextViews. inflate builds the tree and delegates to
 * bind. bind resolves the eight children by id in turn and, once all exist, passes them to the
 * constructor. The first id not found is instead named in a NullPointerException.
 */
package com.norrovex.shetu.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.widget.CommonTitleView;
import com.norrovex.shetu.person.R;

public final class ModulePersonActivityReportSubmitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView descTitleText;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final TextView photoCountText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView textCountText;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters run in lookup order, while fields are declared alphabetically by name. Five
   * parameters are TextViews, so a swapped pair in bind's call would compile yet bind the wrong
   * text view.
   */
  public ModulePersonActivityReportSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText inputEditText, @NonNull RecyclerView recyclerView,
      @NonNull CommonTitleView titleBar, @NonNull TextView descTitleText,
      @NonNull TextView photoCountText, @NonNull TextView submitText,
      @NonNull TextView textCountText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.descTitleText = descTitleText;
    this.inputEditText = inputEditText;
    this.photoCountText = photoCountText;
    this.recyclerView = recyclerView;
    this.submitText = submitText;
    this.textCountText = textCountText;
    this.titleBar = titleBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePersonActivityReportSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePersonActivityReportSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, so
    // bind always receives the layout's root; parent must then be non-null.
    View root = inflater.inflate(R.layout.module_person_activity_report_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePersonActivityReportSubmitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in id-name order, starting with et_input. If several ids are absent, the
      // earliest one here is the one reported.
      id = R.id.et_input;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_desc_title;
      TextView descTitleText = ViewBindings.findChildViewById(rootView, id);
      if (descTitleText == null) {
        break missingId;
      }

      id = R.id.tv_photo_count;
      TextView photoCountText = ViewBindings.findChildViewById(rootView, id);
      if (photoCountText == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      TextView textCountText = ViewBindings.findChildViewById(rootView, id);
      if (textCountText == null) {
        break missingId;
      }

      // tv_title feeds titleText, which is separate from titleBar, the CommonTitleView found under
      // title_bar.
      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameter list, and the cast needs a
      // ConstraintLayout root.
      return new ModulePersonActivityReportSubmitBinding((ConstraintLayout) rootView,
          inputEditText, recyclerView, titleBar, descTitleText, photoCountText, submitText,
          textCountText, titleText);
    }
    // getResourceName turns the failing id into a readable name. If the id had no resource, it
    // would throw Resources.NotFoundException instead of reaching this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

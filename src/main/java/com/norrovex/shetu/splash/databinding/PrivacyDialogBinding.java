/*
 * Binds a small privacy dialog whose LinearLayout root holds a content text and two button texts.
 * bind resolves three ids in order and returns a binding only when all are found; otherwise it
 * throws an exception naming the first absent id.
 */
package com.norrovex.shetu.splash.databinding;

import com.norrovex.shetu.splash.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class PrivacyDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under id tvContent. The field names here differ from the layout ids, so the layout must
   * be searched for tvContent, tvNo and tvOk.
   */
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView negativeText;

  @NonNull
  public final TextView positiveText;

  /**
   * Takes the views as given with no checks; bind is what ensures they exist.
   */
  public PrivacyDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText,
      @NonNull TextView negativeText, @NonNull TextView positiveText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.negativeText = negativeText;
    this.positiveText = positiveText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyDialogBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means the view with the current id was not found.
    missingId: {
      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView negativeText = ViewBindings.findChildViewById(rootView, id);
      if (negativeText == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView positiveText = ViewBindings.findChildViewById(rootView, id);
      if (positiveText == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new PrivacyDialogBinding((LinearLayout) rootView, contentText, negativeText,
          positiveText);
    }
    // Example: with tvContent present and tvNo absent, id is R.id.tvNo at this point. The message
    // names tvNo, and tvOk is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

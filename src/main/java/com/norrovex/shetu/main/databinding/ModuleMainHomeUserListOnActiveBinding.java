/*
 * Holds typed references to module_main_home_user_list_on_active: a title, a refresh text and a
 * list. With no inflate method, it is built only through bind on a view tree the caller already
 * has, which resolves rv_list, tv_refresh and tv_title in that order.
 */
package com.norrovex.shetu.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.main.R;

public final class ModuleMainHomeUserListOnActiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the three children and root without checks; bind is what ensures they exist.
   */
  public ModuleMainHomeUserListOnActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView tvRefresh, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvRefresh = tvRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMainHomeUserListOnActiveBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so that a missing view can be named in the exception.
    int id;
    // Exits at the first absent child, so id names the first of rv_list, tv_refresh and tv_title
    // that was not found.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast comes only after all three lookups succeed.
      return new ModuleMainHomeUserListOnActiveBinding((ConstraintLayout) rootView, rvList,
          tvRefresh, tvTitle);
    }
    // Converts the failed id into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

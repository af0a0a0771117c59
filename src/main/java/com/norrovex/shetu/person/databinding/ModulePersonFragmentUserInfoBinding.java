package com.norrovex.shetu.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.person.R;
import com.norrovex.shetu.person.widget.UserInfoPhotoListView;

/**
 * Binding for the user info fragment layout; unlike the dialog bindings here it can also inflate
 * the layout itself.
 */
public final class ModulePersonFragmentUserInfoBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout cl_album_list;

  @NonNull
  public final ImageView iv_album_arrow;

  @NonNull
  public final LinearLayout ll_tag;

  @NonNull
  public final RecyclerView rv_tag_list;

  @NonNull
  public final RecyclerView rv_user_info_list;

  @NonNull
  public final TextView tv_album_count;

  @NonNull
  public final TextView tv_tag_title;

  @NonNull
  public final UserInfoPhotoListView user_info_photo_list_view;

  public ModulePersonFragmentUserInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout cl_album_list, @NonNull ImageView iv_album_arrow,
      @NonNull LinearLayout ll_tag, @NonNull RecyclerView rv_tag_list,
      @NonNull RecyclerView rv_user_info_list, @NonNull TextView tv_album_count,
      @NonNull TextView tv_tag_title, @NonNull UserInfoPhotoListView user_info_photo_list_view) {
    this.rootView = rootView;
    this.cl_album_list = cl_album_list;
    this.iv_album_arrow = iv_album_arrow;
    this.ll_tag = ll_tag;
    this.rv_tag_list = rv_tag_list;
    this.rv_user_info_list = rv_user_info_list;
    this.tv_album_count = tv_album_count;
    this.tv_tag_title = tv_tag_title;
    this.user_info_photo_list_view = user_info_photo_list_view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to resolve against
   * and the result is not attached.
   */
  @NonNull
  public static ModulePersonFragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent addView
   * throws NullPointerException.
   */
  @NonNull
  public static ModulePersonFragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root afterwards, so bind receives the layout root
    // itself rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.module_person_fragment_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every child id must be present under rootView and rootView must be a NestedScrollView; the
   * first missing id is reported by resource name.
   */
  @NonNull
  public static ModulePersonFragmentUserInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.cl_album_list;
      ConstraintLayout cl_album_list = ViewBindings.findChildViewById(rootView, id);
      if (cl_album_list == null) {
        break missingId;
      }

      id = R.id.iv_album_arrow;
      ImageView iv_album_arrow = ViewBindings.findChildViewById(rootView, id);
      if (iv_album_arrow == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout ll_tag = ViewBindings.findChildViewById(rootView, id);
      if (ll_tag == null) {
        break missingId;
      }

      id = R.id.rv_tag_list;
      RecyclerView rv_tag_list = ViewBindings.findChildViewById(rootView, id);
      if (rv_tag_list == null) {
        break missingId;
      }

      id = R.id.rv_user_info_list;
      RecyclerView rv_user_info_list = ViewBindings.findChildViewById(rootView, id);
      if (rv_user_info_list == null) {
        break missingId;
      }

      id = R.id.tv_album_count;
      TextView tv_album_count = ViewBindings.findChildViewById(rootView, id);
      if (tv_album_count == null) {
        break missingId;
      }

      id = R.id.tv_tag_title;
      TextView tv_tag_title = ViewBindings.findChildViewById(rootView, id);
      if (tv_tag_title == null) {
        break missingId;
      }

      id = R.id.user_info_photo_list_view;
      // Typed to the custom view class; a plain view under this id would fail the assignment with
      // ClassCastException.
      UserInfoPhotoListView user_info_photo_list_view = ViewBindings.findChildViewById(rootView, id);
      if (user_info_photo_list_view == null) {
        break missingId;
      }

      return new ModulePersonFragmentUserInfoBinding((NestedScrollView) rootView, cl_album_list,
          iv_album_arrow, ll_tag, rv_tag_list, rv_user_info_list, tv_album_count, tv_tag_title,
          user_info_photo_list_view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

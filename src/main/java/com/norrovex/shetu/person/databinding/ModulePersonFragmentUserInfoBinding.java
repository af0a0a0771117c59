/*
 * Gives typed access to the views of a scrollable layout whose root is a NestedScrollView,
 * including two RecyclerViews and a custom UserInfoPhotoListView. Callers create it with an
 * inflate overload, which hands the inflated root to bind, or call bind on a view they already
 * have. bind resolves eight ids in a fixed order and only then builds the object, so every field
 * of a returned binding is set. A missing id raises NullPointerException with its resource name; a
 * root or child of the wrong class raises ClassCastException.
 */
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

public final class ModulePersonFragmentUserInfoBinding implements ViewBinding {
  /**
   * The scroll container at the root; all eight other fields are found among its descendants.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clAlbumList;

  @NonNull
  public final ImageView ivAlbumArrow;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final RecyclerView rvTagList;

  @NonNull
  public final RecyclerView rvUserInfoList;

  @NonNull
  public final TextView tvAlbumCount;

  @NonNull
  public final TextView tvTagTitle;

  /**
   * Project widget; bind requires the view at user_info_photo_list_view to be this class or a
   * subclass, or it throws ClassCastException.
   */
  @NonNull
  public final UserInfoPhotoListView userInfoPhotoListView;

  public ModulePersonFragmentUserInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clAlbumList, @NonNull ImageView ivAlbumArrow,
      @NonNull LinearLayout llTag, @NonNull RecyclerView rvTagList,
      @NonNull RecyclerView rvUserInfoList, @NonNull TextView tvAlbumCount,
      @NonNull TextView tvTagTitle, @NonNull UserInfoPhotoListView userInfoPhotoListView) {
    this.rootView = rootView;
    this.clAlbumList = clAlbumList;
    this.ivAlbumArrow = ivAlbumArrow;
    this.llTag = llTag;
    this.rvTagList = rvTagList;
    this.rvUserInfoList = rvUserInfoList;
    this.tvAlbumCount = tvAlbumCount;
    this.tvTagTitle = tvTagTitle;
    this.userInfoPhotoListView = userInfoPhotoListView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePersonFragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePersonFragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent, so bind always gets the
    // NestedScrollView itself.
    View root = inflater.inflate(R.layout.module_person_fragment_user_info, parent, false);
    // Attaching by hand needs a non-null parent; true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePersonFragmentUserInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed check breaks out of this block with id left at the failing id, skipping the
    // constructor.
    missingId: {
      id = R.id.cl_album_list;
      ConstraintLayout clAlbumList = ViewBindings.findChildViewById(rootView, id);
      if (clAlbumList == null) {
        break missingId;
      }

      id = R.id.iv_album_arrow;
      ImageView ivAlbumArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumArrow == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.rv_tag_list;
      RecyclerView rvTagList = ViewBindings.findChildViewById(rootView, id);
      if (rvTagList == null) {
        break missingId;
      }

      id = R.id.rv_user_info_list;
      RecyclerView rvUserInfoList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserInfoList == null) {
        break missingId;
      }

      id = R.id.tv_album_count;
      TextView tvAlbumCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumCount == null) {
        break missingId;
      }

      id = R.id.tv_tag_title;
      TextView tvTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTitle == null) {
        break missingId;
      }

      // Last lookup: if this is the only missing view, all seven earlier lookups have already run
      // before the failure.
      id = R.id.user_info_photo_list_view;
      UserInfoPhotoListView userInfoPhotoListView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoPhotoListView == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; this cast is the only check of that and runs after
      // every child lookup passes.
      return new ModulePersonFragmentUserInfoBinding((NestedScrollView) rootView, clAlbumList,
          ivAlbumArrow, llTag, rvTagList, rvUserInfoList, tvAlbumCount, tvTagTitle,
          userInfoPhotoListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

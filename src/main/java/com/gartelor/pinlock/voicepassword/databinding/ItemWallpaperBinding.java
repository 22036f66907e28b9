/*
 * Wraps an inflated wallpaper item, a ConstraintLayout holding an ImageView and a RoundedImageView
 * from the roundedimageview library, and keeps each as a final field. inflate builds the view from
 * item_wallpaper and passes it to bind. bind checks iv_select and then iv_theme, and throws
 * NullPointerException naming the first absent id, so a single call reports only one missing view.
 */
package com.gartelor.pinlock.voicepassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.gartelor.pinlock.voicepassword.R;

public final class ItemWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RoundedImageView ivTheme;

  @NonNull
  public final ConstraintLayout layoutItem;

  private ItemWallpaperBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelect,
      @NonNull RoundedImageView ivTheme, @NonNull ConstraintLayout layoutItem) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ivTheme = ivTheme;
    this.layoutItem = layoutItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The view is added to it afterwards when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_theme;
      // The assignment fixes the lookup's type, so a view with this id that is not a
      // RoundedImageView fails with ClassCastException rather than the missing-view error.
      RoundedImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      // layoutItem is the root itself, so it and getRoot() are the same view.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      return new ItemWallpaperBinding((ConstraintLayout) rootView, ivSelect, ivTheme, layoutItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated theme item, a ConstraintLayout holding three ImageViews and a TextView, and
 * exposes each child as a final field. Both inflate overloads build the view from item_lock_theme
 * and pass it to bind. bind looks up each required child by id in a fixed order and stops at the
 * first one that is absent. The root doubles as layoutItem, so getRoot and layoutItem return the
 * same view.
 */
package com.gartelor.pinlock.voicepassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartelor.pinlock.voicepassword.R;

public final class ItemLockThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivTheme;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView tvTheme;

  private ItemLockThemeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivReward,
      @NonNull ImageView ivSelect, @NonNull ImageView ivTheme,
      @NonNull ConstraintLayout layoutItem, @NonNull TextView tvTheme) {
    this.rootView = rootView;
    this.ivReward = ivReward;
    this.ivSelect = ivSelect;
    this.ivTheme = ivTheme;
    this.layoutItem = layoutItem;
    this.tvTheme = tvTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // root detached. Because addView is called only when asked, attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_lock_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockThemeBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.iv_reward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_theme;
      ImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      // The root itself becomes layoutItem through an unchecked cast, so a root of another type
      // throws ClassCastException.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.tv_theme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      return new ItemLockThemeBinding((ConstraintLayout) rootView, ivReward, ivSelect, ivTheme,
          layoutItem, tvTheme);
    }
    // Example: if iv_reward and iv_select are found but iv_theme is not, id still holds
    // R.id.iv_theme, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

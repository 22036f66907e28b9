/*
 * Provides typed references into the activity_lock_theme_preview layout, whose root is a
 * ConstraintLayout, covering eleven required child views, among them a ViewPager2, two ImageViews
 * inside a LinearLayout, and TextViews. The inflate overloads create the tree, optionally attach
 * it to a parent, and pass the root to bind. bind resolves the children by ID in a fixed order and
 * builds the binding only when all are present. The first absent ID ends the search and is
 * reported in a NullPointerException, so a returned binding never has a null field.
 */
package com.gartelor.pinlock.voicepassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.gartelor.pinlock.voicepassword.R;

public final class ActivityLockThemePreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type, which the cast in bind guarantees.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAdsMain;

  @NonNull
  public final ImageView ivCircle01;

  @NonNull
  public final ImageView ivCircle02;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llCircle;

  /**
   * A RelativeLayout container.
   */
  @NonNull
  public final RelativeLayout nativePreview;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvToolBar;

  @NonNull
  public final RelativeLayout viewLoading;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final LinearLayout viewTop;

  /**
   * Private so the only way in is bind, which has already null-checked all eleven views passed
   * here.
   */
  private ActivityLockThemePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAdsMain, @NonNull ImageView ivCircle01, @NonNull ImageView ivCircle02,
      @NonNull ImageView ivLeft, @NonNull LinearLayout llCircle,
      @NonNull RelativeLayout nativePreview, @NonNull TextView tvApply, @NonNull TextView tvToolBar,
      @NonNull RelativeLayout viewLoading, @NonNull ViewPager2 viewPager2,
      @NonNull LinearLayout viewTop) {
    this.rootView = rootView;
    this.frAdsMain = frAdsMain;
    this.ivCircle01 = ivCircle01;
    this.ivCircle02 = ivCircle02;
    this.ivLeft = ivLeft;
    this.llCircle = llCircle;
    this.nativePreview = nativePreview;
    this.tvApply = tvApply;
    this.tvToolBar = tvToolBar;
    this.viewLoading = viewLoading;
    this.viewPager2 = viewPager2;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockThemePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityLockThemePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated root, which bind expects, and a supplied
    // parent only affects the root's layout params.
    View root = inflater.inflate(R.layout.activity_lock_theme_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so both paths yield the same binding.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast comes after every lookup, so a different root
   * type throws ClassCastException only once all children have been found.
   */
  @NonNull
  public static ActivityLockThemePreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id before looking it up, so id at a break is the first missing
    // view. For example, if native_preview is absent, tv_apply through view_top are never searched
    // and the exception names native_preview.
    missingId: {
      id = R.id.fr_ads_main;
      // findChildViewById's result is cast to the variable's type, so a view with this ID but of
      // another class throws ClassCastException here.
      FrameLayout frAdsMain = ViewBindings.findChildViewById(rootView, id);
      if (frAdsMain == null) {
        break missingId;
      }

      id = R.id.iv_circle_01;
      ImageView ivCircle01 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle01 == null) {
        break missingId;
      }

      id = R.id.iv_circle_02;
      ImageView ivCircle02 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle02 == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ll_circle;
      LinearLayout llCircle = ViewBindings.findChildViewById(rootView, id);
      if (llCircle == null) {
        break missingId;
      }

      id = R.id.native_preview;
      RelativeLayout nativePreview = ViewBindings.findChildViewById(rootView, id);
      if (nativePreview == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_tool_bar;
      TextView tvToolBar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBar == null) {
        break missingId;
      }

      id = R.id.view_loading;
      RelativeLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      // Typed as ViewPager2, so the view with this ID must be a ViewPager2 instance or this line
      // throws.
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.view_top;
      LinearLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new ActivityLockThemePreviewBinding((ConstraintLayout) rootView, frAdsMain, ivCircle01,
          ivCircle02, ivLeft, llCircle, nativePreview, tvApply, tvToolBar, viewLoading, viewPager2,
          viewTop);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name; no partial binding
    // is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

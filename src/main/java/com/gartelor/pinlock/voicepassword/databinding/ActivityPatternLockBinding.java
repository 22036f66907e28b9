/*
 * Binds the pattern-lock screen layout, R.layout.activity_pattern_lock. Both inflate overloads
 * inflate it and hand the root to bind, which finds seven child views by ID and returns a holder
 * with final fields. One child, view_pattern, is not stored as a raw view: it is wrapped in its
 * own LayoutLockPatternBinding, so callers reach it through a nested binding. Any absent child
 * stops binding with a NullPointerException that names the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartelor.pinlock.voicepassword.R;

public final class ActivityPatternLockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frAdsMain;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RelativeLayout nativePattern;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvToolBar;

  /**
   * Nested binding built inside bind from the view found under view_pattern. Unlike the other
   * fields it is a binding object, not a View.
   */
  @NonNull
  public final LayoutLockPatternBinding viewPattern;

  /**
   * The view_top ID also appears in other layouts bound in this package with other view types;
   * this binding reads it only within its own root and expects a LinearLayout.
   */
  @NonNull
  public final LinearLayout viewTop;

  private ActivityPatternLockBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frAdsMain, @NonNull ImageView ivLeft,
      @NonNull RelativeLayout nativePattern, @NonNull TextView tvNext, @NonNull TextView tvToolBar,
      @NonNull LayoutLockPatternBinding viewPattern, @NonNull LinearLayout viewTop) {
    this.rootView = rootView;
    this.frAdsMain = frAdsMain;
    this.ivLeft = ivLeft;
    this.nativePattern = nativePattern;
    this.tvNext = tvNext;
    this.tvToolBar = tvToolBar;
    this.viewPattern = viewPattern;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatternLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatternLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take layout params from the
    // container without being added to it; adding is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_pattern_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatternLockBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fr_ads_main;
      FrameLayout frAdsMain = ViewBindings.findChildViewById(rootView, id);
      if (frAdsMain == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.native_pattern;
      RelativeLayout nativePattern = ViewBindings.findChildViewById(rootView, id);
      if (nativePattern == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_tool_bar;
      TextView tvToolBar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBar == null) {
        break missingId;
      }

      id = R.id.view_pattern;
      // Looked up as a plain View because only its presence is checked here; typing is left to
      // LayoutLockPatternBinding.bind on the next step.
      View viewPattern = ViewBindings.findChildViewById(rootView, id);
      if (viewPattern == null) {
        break missingId;
      }
      // The nested bind runs before view_top is checked, so the nested binding is created even
      // when the later view_top lookup then fails.
      LayoutLockPatternBinding binding_viewPattern = LayoutLockPatternBinding.bind(viewPattern);

      id = R.id.view_top;
      LinearLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityPatternLockBinding((LinearLayout) rootView, frAdsMain, ivLeft,
          nativePattern, tvNext, tvToolBar, binding_viewPattern, viewTop);
    }
    // Reached only through a break, with id holding the failed lookup. For example, when
    // view_pattern is found but view_top is not, the message names view_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

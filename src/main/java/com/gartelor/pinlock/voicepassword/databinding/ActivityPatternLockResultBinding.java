/*
 * Binds the pattern-lock result layout, whose root is a ConstraintLayout, to five typed child
 * references. Callers inflate through either inflate overload, both of which end in bind, or call
 * bind on an existing root. bind checks each child in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find. Otherwise it returns a holder whose
 * fields stay fixed.
 */
package com.gartelor.pinlock.voicepassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartelor.pinlock.voicepassword.R;

public final class ActivityPatternLockResultBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root type here is ConstraintLayout, and getRoot
   * returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAdsMain;

  @NonNull
  public final RelativeLayout nativeSuccess;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvRetry;

  /**
   * In this layout view_top resolves to a TextView, while other bindings in this package declare
   * the same ID as a LinearLayout or a RelativeLayout. Each binding reads the ID only within its
   * own root.
   */
  @NonNull
  public final TextView viewTop;

  private ActivityPatternLockResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAdsMain, @NonNull RelativeLayout nativeSuccess,
      @NonNull TextView tvGoHome, @NonNull TextView tvRetry, @NonNull TextView viewTop) {
    this.rootView = rootView;
    this.frAdsMain = frAdsMain;
    this.nativeSuccess = nativeSuccess;
    this.tvGoHome = tvGoHome;
    this.tvRetry = tvRetry;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatternLockResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the null parent is never used by
    // the attach branch.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatternLockResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's ConstraintLayout root and
    // not the parent. The parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_pattern_lock_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatternLockResultBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fr_ads_main;
      FrameLayout frAdsMain = ViewBindings.findChildViewById(rootView, id);
      if (frAdsMain == null) {
        break missingId;
      }

      id = R.id.native_success;
      RelativeLayout nativeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (nativeSuccess == null) {
        break missingId;
      }

      id = R.id.tv_go_home;
      TextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.view_top;
      // The declared type matters: a view found under view_top that is not a TextView fails the
      // assignment with a ClassCastException, before the null check runs.
      TextView viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new ActivityPatternLockResultBinding((ConstraintLayout) rootView, frAdsMain,
          nativeSuccess, tvGoHome, tvRetry, viewTop);
    }
    // id still names whichever lookup broke out of the block. For example, a layout without
    // tv_retry produces a message naming tv_retry, and view_top is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

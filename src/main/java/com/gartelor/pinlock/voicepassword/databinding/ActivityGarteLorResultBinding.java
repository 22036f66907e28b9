/*
 * Binds the views of the activity_voice_lock_result layout to typed fields so callers can use them
 * without repeated id lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up six required child views by id, stops at the first one that is absent, and
 * passes the rest with the root to the private constructor. getRoot then returns the
 * ConstraintLayout that was inflated or bound.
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

public final class ActivityGarteLorResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAdsMain;

  @NonNull
  public final RelativeLayout nativeSuccess;

  @NonNull
  public final TextView tvOkay;

  @NonNull
  public final TextView tvPassResult;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView viewTop;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked each
   * argument for null.
   */
  private ActivityGarteLorResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAdsMain, @NonNull RelativeLayout nativeSuccess,
      @NonNull TextView tvOkay, @NonNull TextView tvPassResult, @NonNull TextView tvRetry,
      @NonNull TextView viewTop) {
    this.rootView = rootView;
    this.frAdsMain = frAdsMain;
    this.nativeSuccess = nativeSuccess;
    this.tvOkay = tvOkay;
    this.tvPassResult = tvPassResult;
    this.tvRetry = tvRetry;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGarteLorResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGarteLorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, and false makes inflate
    // return the root itself instead of the parent; attaching is then done by hand. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_voice_lock_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGarteLorResultBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before testing the result, so a break leaves id naming the
    // first missing view and later views are not searched. For example, if tv_okay is absent, id
    // holds R.id.tv_okay and the exception message carries that name.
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

      id = R.id.tv_okay;
      TextView tvOkay = ViewBindings.findChildViewById(rootView, id);
      if (tvOkay == null) {
        break missingId;
      }

      id = R.id.tv_pass_result;
      TextView tvPassResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPassResult == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.view_top;
      TextView viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityGarteLorResultBinding((ConstraintLayout) rootView, frAdsMain,
          nativeSuccess, tvOkay, tvPassResult, tvRetry, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

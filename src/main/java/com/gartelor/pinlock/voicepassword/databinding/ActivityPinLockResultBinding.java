/*
 * Wraps the activity_pin_lock_result layout in an object whose final fields hold its root
 * ConstraintLayout and five child views, each looked up once by ID. Both inflate overloads end in
 * bind. bind either resolves every required view or throws, so a returned instance never holds a
 * null field. Callers inflate or bind first, then use getRoot() as the content view and the public
 * fields in place of repeated findViewById calls.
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

public final class ActivityPinLockResultBinding implements ViewBinding {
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

  @NonNull
  public final TextView viewTop;

  /**
   * The constructor is private, so bind is the only way to build an instance, and the non-null
   * promise on every field rests on bind's checks.
   */
  private ActivityPinLockResultBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityPinLockResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so the parent only supplies layout params. When
   * attachToParent is true the view is then added by hand, so a null parent with attachToParent
   * true fails at addView.
   */
  @NonNull
  public static ActivityPinLockResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pin_lock_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinLockResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by its resource name.
    int id;
    // Lookups run in a fixed order and the first null one breaks out with id still set to it. For
    // example, if tv_go_home and view_top are both absent, the message names tv_go_home.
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
      TextView viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast comes only after all five lookups succeed, so a root that is not a
      // ConstraintLayout raises ClassCastException rather than the missing-view error.
      return new ActivityPinLockResultBinding((ConstraintLayout) rootView, frAdsMain,
          nativeSuccess, tvGoHome, tvRetry, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

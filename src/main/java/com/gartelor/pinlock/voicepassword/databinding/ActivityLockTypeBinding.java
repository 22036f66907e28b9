/*
 * Wraps the inflated lock-type screen layout, R.layout.activity_lock_type, and holds direct
 * references to twelve of its named child views. Callers either inflate the layout through one of
 * the two inflate overloads, which both end in bind, or pass an already inflated root to bind
 * themselves. bind resolves every child by ID once. It throws a NullPointerException naming the
 * first absent ID, or else builds a holder whose fields are final and never change afterwards.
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

public final class ActivityLockTypeBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and exposed only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnBiometricLock;

  @NonNull
  public final LinearLayout btnPatternLock;

  @NonNull
  public final LinearLayout btnPinLock;

  /**
   * bind fills this field from the btn_voice_lock ID. The field name and the ID do not match, so
   * look for this view in the layout under btn_voice_lock.
   */
  @NonNull
  public final LinearLayout btnGarteLor;

  @NonNull
  public final FrameLayout frAdsMain;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBiometricLock;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivPatternLock;

  @NonNull
  public final ImageView ivPinLock;

  @NonNull
  public final RelativeLayout nativeLocktype;

  @NonNull
  public final TextView tvToolBar;

  /**
   * The constructor is private, so instances come only from bind, which passes each argument only
   * after its lookup found a non-null view.
   */
  private ActivityLockTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnBiometricLock, @NonNull LinearLayout btnPatternLock,
      @NonNull LinearLayout btnPinLock, @NonNull LinearLayout btnGarteLor,
      @NonNull FrameLayout frAdsMain, @NonNull ImageView ivArrow,
      @NonNull ImageView ivBiometricLock, @NonNull ImageView ivLeft,
      @NonNull ImageView ivPatternLock, @NonNull ImageView ivPinLock,
      @NonNull RelativeLayout nativeLocktype, @NonNull TextView tvToolBar) {
    this.rootView = rootView;
    this.btnBiometricLock = btnBiometricLock;
    this.btnPatternLock = btnPatternLock;
    this.btnPinLock = btnPinLock;
    this.btnGarteLor = btnGarteLor;
    this.frAdsMain = frAdsMain;
    this.ivArrow = ivArrow;
    this.ivBiometricLock = ivBiometricLock;
    this.ivLeft = ivLeft;
    this.ivPatternLock = ivPatternLock;
    this.ivPinLock = ivPinLock;
    this.nativeLocktype = nativeLocktype;
    this.tvToolBar = tvToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the attach branch, which uses
    // parent, is never taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. LayoutInflater then uses the parent only to build the
    // root's layout params, and returns the layout's own root rather than the parent, which is
    // what bind expects. Attaching, when asked, happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.activity_lock_type, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent is used here without a null check, so
      // a caller asking to attach passes a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID just
    // tried, so the code after the block knows which view was absent. A full pass returns from
    // inside the block and never reaches the throw.
    missingId: {
      id = R.id.btn_biometric_lock;
      LinearLayout btnBiometricLock = ViewBindings.findChildViewById(rootView, id);
      if (btnBiometricLock == null) {
        break missingId;
      }

      id = R.id.btn_pattern_lock;
      LinearLayout btnPatternLock = ViewBindings.findChildViewById(rootView, id);
      if (btnPatternLock == null) {
        break missingId;
      }

      id = R.id.btn_pin_lock;
      LinearLayout btnPinLock = ViewBindings.findChildViewById(rootView, id);
      if (btnPinLock == null) {
        break missingId;
      }

      // Lookup order is also reporting order. If both btn_pin_lock and btn_voice_lock were absent,
      // only btn_pin_lock would be named, because the break at the first gap skips every later
      // check.
      id = R.id.btn_voice_lock;
      LinearLayout btnGarteLor = ViewBindings.findChildViewById(rootView, id);
      if (btnGarteLor == null) {
        break missingId;
      }

      id = R.id.fr_ads_main;
      FrameLayout frAdsMain = ViewBindings.findChildViewById(rootView, id);
      if (frAdsMain == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_biometric_lock;
      ImageView ivBiometricLock = ViewBindings.findChildViewById(rootView, id);
      if (ivBiometricLock == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_pattern_lock;
      ImageView ivPatternLock = ViewBindings.findChildViewById(rootView, id);
      if (ivPatternLock == null) {
        break missingId;
      }

      id = R.id.iv_pin_lock;
      ImageView ivPinLock = ViewBindings.findChildViewById(rootView, id);
      if (ivPinLock == null) {
        break missingId;
      }

      id = R.id.native_locktype;
      RelativeLayout nativeLocktype = ViewBindings.findChildViewById(rootView, id);
      if (nativeLocktype == null) {
        break missingId;
      }

      id = R.id.tv_tool_bar;
      TextView tvToolBar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a root of any other type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ActivityLockTypeBinding((LinearLayout) rootView, btnBiometricLock, btnPatternLock,
          btnPinLock, btnGarteLor, frAdsMain, ivArrow, ivBiometricLock, ivLeft, ivPatternLock,
          ivPinLock, nativeLocktype, tvToolBar);
    }
    // getResourceName turns the numeric id into the full resource name, with package, type and
    // entry, so the message names the view's ID instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

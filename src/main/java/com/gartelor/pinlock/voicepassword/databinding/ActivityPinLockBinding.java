/*
 * Binds the PIN-lock screen layout, R.layout.activity_pin_lock, with the same structure as the
 * pattern-lock binding. It uses the same IDs, except that view_pin takes the place of view_pattern
 * and is wrapped in a nested LayoutLockPinBinding. Either inflate overload inflates the layout and
 * calls bind. bind resolves the seven children in order, throws a NullPointerException naming the
 * first missing ID, and otherwise returns a holder with fixed fields.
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

public final class ActivityPinLockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frAdsMain;

  @NonNull
  public final ImageView ivLeft;

  /**
   * Filled from native_pattern, the same ID the pattern-lock binding uses. Both bindings declare
   * it as a RelativeLayout, so each layout must provide one under that ID.
   */
  @NonNull
  public final RelativeLayout nativePattern;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvToolBar;

  /**
   * Nested binding created in bind from the view found under view_pin; it is a binding object
   * rather than a View.
   */
  @NonNull
  public final LayoutLockPinBinding viewPin;

  @NonNull
  public final LinearLayout viewTop;

  private ActivityPinLockBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frAdsMain,
      @NonNull ImageView ivLeft, @NonNull RelativeLayout nativePattern, @NonNull TextView tvNext,
      @NonNull TextView tvToolBar, @NonNull LayoutLockPinBinding viewPin,
      @NonNull LinearLayout viewTop) {
    this.rootView = rootView;
    this.frAdsMain = frAdsMain;
    this.ivLeft = ivLeft;
    this.nativePattern = nativePattern;
    this.tvNext = tvNext;
    this.tvToolBar = tvToolBar;
    this.viewPin = viewPin;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToParent false, so the attach branch that uses parent is
    // skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root and not the parent;
    // the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_pin_lock, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; parent is used here without a null check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinLockBinding bind(@NonNull View rootView) {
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

      id = R.id.view_pin;
      // Only presence is checked on this plain View; typing it is left to
      // LayoutLockPinBinding.bind.
      View viewPin = ViewBindings.findChildViewById(rootView, id);
      if (viewPin == null) {
        break missingId;
      }
      // Runs before the view_top lookup, so the nested binding is already built if view_top then
      // turns out to be missing.
      LayoutLockPinBinding binding_viewPin = LayoutLockPinBinding.bind(viewPin);

      id = R.id.view_top;
      LinearLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast to LinearLayout is unchecked; a root of another type throws a ClassCastException
      // here.
      return new ActivityPinLockBinding((LinearLayout) rootView, frAdsMain, ivLeft, nativePattern,
          tvNext, tvToolBar, binding_viewPin, viewTop);
    }
    // For example, if tv_next is absent, id holds tv_next at the break, and tv_tool_bar, view_pin
    // and view_top are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds activity_preview, whose tree holds four included sub-layouts beside a CustomViewFlipper,
 * two ImageViews, a RelativeLayout and a LinearLayout. bind looks up each required view and wraps
 * each included one in its own binding class through that class's bind. It exposes the root twice:
 * as the private rootView behind getRoot() and as the public lnPreview. inflate always ends in
 * bind, so either all eleven fields are set or a NullPointerException names the first missing ID.
 */
package com.gartelor.pinlock.voicepassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartelor.pinlock.voicepassword.R;
import com.gartelor.pinlock.voicepassword.util.custom_view.CustomViewFlipper;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivTheme;

  /**
   * lnPreview is the same object as the root returned by getRoot(), not a separate child, because
   * bind assigns it by casting rootView itself.
   */
  @NonNull
  public final ConstraintLayout lnPreview;

  @NonNull
  public final RelativeLayout rlQuestion;

  @NonNull
  public final CustomViewFlipper viewFlipper;

  /**
   * Holds a binding for the included view_pattern layout rather than the view itself. The included
   * layout's children are reached through that binding's own fields.
   */
  @NonNull
  public final LayoutLockPatternBinding viewPattern;

  @NonNull
  public final LayoutLockPinBinding viewPin;

  @NonNull
  public final LayoutLockPreview2Binding viewPreview;

  @NonNull
  public final LayoutLockQuestionBinding viewQuestion;

  @NonNull
  public final LinearLayout viewTop;

  private ActivityPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivTheme, @NonNull ConstraintLayout lnPreview,
      @NonNull RelativeLayout rlQuestion, @NonNull CustomViewFlipper viewFlipper,
      @NonNull LayoutLockPatternBinding viewPattern, @NonNull LayoutLockPinBinding viewPin,
      @NonNull LayoutLockPreview2Binding viewPreview, @NonNull LayoutLockQuestionBinding viewQuestion,
      @NonNull LinearLayout viewTop) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivTheme = ivTheme;
    this.lnPreview = lnPreview;
    this.rlQuestion = rlQuestion;
    this.viewFlipper = viewFlipper;
    this.viewPattern = viewPattern;
    this.viewPin = viewPin;
    this.viewPreview = viewPreview;
    this.viewQuestion = viewQuestion;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflation only for layout params. Attaching is done by hand
   * afterwards, so attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by its resource name.
    int id;
    // IDs are checked in a fixed order: iv_left, iv_theme, rl_question, view_flipper, the four
    // included layouts, then view_top. The first missing one is the one reported.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_theme;
      ImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      // This step has no lookup and no null check: the root itself becomes lnPreview. The cast
      // runs before the remaining lookups, so a root that is not a ConstraintLayout fails here
      // with ClassCastException even when later views are also missing.
      ConstraintLayout lnPreview = (ConstraintLayout) rootView;

      id = R.id.rl_question;
      RelativeLayout rlQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rlQuestion == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      CustomViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.view_pattern;
      // The included layout is first found as a plain View and checked for null, then handed to
      // LayoutLockPatternBinding.bind. That call runs before view_pin is looked up, so anything it
      // throws comes before later IDs are checked.
      View viewPattern = ViewBindings.findChildViewById(rootView, id);
      if (viewPattern == null) {
        break missingId;
      }
      LayoutLockPatternBinding binding_viewPattern = LayoutLockPatternBinding.bind(viewPattern);

      id = R.id.view_pin;
      View viewPin = ViewBindings.findChildViewById(rootView, id);
      if (viewPin == null) {
        break missingId;
      }
      LayoutLockPinBinding binding_viewPin = LayoutLockPinBinding.bind(viewPin);

      id = R.id.view_preview;
      View viewPreview = ViewBindings.findChildViewById(rootView, id);
      if (viewPreview == null) {
        break missingId;
      }
      LayoutLockPreview2Binding binding_viewPreview = LayoutLockPreview2Binding.bind(viewPreview);

      id = R.id.view_question;
      View viewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (viewQuestion == null) {
        break missingId;
      }
      LayoutLockQuestionBinding binding_viewQuestion = LayoutLockQuestionBinding.bind(viewQuestion);

      id = R.id.view_top;
      LinearLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as lnPreview, so both
      // fields refer to one view.
      return new ActivityPreviewBinding((ConstraintLayout) rootView, ivLeft, ivTheme, lnPreview,
          rlQuestion, viewFlipper, binding_viewPattern, binding_viewPin, binding_viewPreview,
          binding_viewQuestion, viewTop);
    }
    // The message carries the full resource name, for example ending in id/view_question when the
    // question include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds activity_screen_lock with the same field set and lookup order as ActivityPreviewBinding: a
 * ConstraintLayout root, two ImageViews, a RelativeLayout, a CustomViewFlipper, a LinearLayout and
 * four included layouts, each wrapped in its own binding. The root is exposed both through
 * getRoot() and as the public layoutRoot. Both inflate overloads end in bind. bind checks IDs in a
 * fixed order and throws a NullPointerException naming the first one missing, so a returned
 * instance has every field set.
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

public final class ActivityScreenLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivTheme;

  /**
   * layoutRoot is not a separate child: bind fills it by casting the root view, so it is the same
   * object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RelativeLayout rlQuestion;

  /**
   * The view under view_flipper must be a CustomViewFlipper. A plain view of another class there
   * fails the implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final CustomViewFlipper viewFlipper;

  /**
   * This and the three binding fields below wrap included layouts. Each is built by passing the
   * found include view to that class's bind, so their children are reached through those objects.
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

  private ActivityScreenLockBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivTheme, @NonNull ConstraintLayout layoutRoot,
      @NonNull RelativeLayout rlQuestion, @NonNull CustomViewFlipper viewFlipper,
      @NonNull LayoutLockPatternBinding viewPattern, @NonNull LayoutLockPinBinding viewPin,
      @NonNull LayoutLockPreview2Binding viewPreview, @NonNull LayoutLockQuestionBinding viewQuestion,
      @NonNull LinearLayout viewTop) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivTheme = ivTheme;
    this.layoutRoot = layoutRoot;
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
  public static ActivityScreenLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; the parent only lends layout params. With attachToParent
   * true the root is added afterwards, so the parent must then be non-null.
   */
  @NonNull
  public static ActivityScreenLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_screen_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenLockBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by its resource name.
    int id;
    // Order is iv_left, iv_theme, rl_question, view_flipper, view_pattern, view_pin, view_preview,
    // view_question, view_top. If view_pin and view_top are both missing, view_pin is reported.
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

      // The root is cast here, before the remaining lookups. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException before any later missing view can be reported.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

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
      // Each include is located as a plain View and null-checked. Its binding class's bind then
      // runs at once, before the next ID is examined.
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

      // rootView and layoutRoot receive the same view, cast once more here for the constructor.
      return new ActivityScreenLockBinding((ConstraintLayout) rootView, ivLeft, ivTheme, layoutRoot,
          rlQuestion, viewFlipper, binding_viewPattern, binding_viewPin, binding_viewPreview,
          binding_viewQuestion, viewTop);
    }
    // The stored id is turned into its package:id/entry name. A missing view_preview include, for
    // example, yields a message ending in id/view_preview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

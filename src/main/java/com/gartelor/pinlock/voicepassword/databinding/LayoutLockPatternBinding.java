/*
 * Wraps the inflated pattern lock layout, a ConstraintLayout root holding two LinearLayouts, a
 * LockPatternView and two TextViews, and exposes each as a final field. inflate builds the view
 * from layout_lock_pattern and hands it to bind, which must find all five children before it
 * constructs the binding. Lookups run in a fixed order, and the first absent child stops binding
 * with a NullPointerException naming its resource id.
 */
package com.gartelor.pinlock.voicepassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartelor.pinlock.voicepassword.R;
import com.gartelor.pinlock.voicepassword.util.custom_view.LockPatternView;

public final class LayoutLockPatternBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout keyPadContainer;

  @NonNull
  public final LinearLayout lnAlert;

  @NonNull
  public final LockPatternView patternLockView;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvName;

  private LayoutLockPatternBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout keyPadContainer, @NonNull LinearLayout lnAlert,
      @NonNull LockPatternView patternLockView, @NonNull TextView tvAlert,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.keyPadContainer = keyPadContainer;
    this.lnAlert = lnAlert;
    this.patternLockView = patternLockView;
    this.tvAlert = tvAlert;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLockPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLockPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but detached keeps parent-based layout params. The later addView
    // means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_lock_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLockPatternBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // Each lookup assigns id first, so a break always leaves id naming the view just found
      // missing. For example, if key_pad_container and ln_alert exist but pattern_lock_view does
      // not, the message carries pattern_lock_view's resource name.
      id = R.id.key_pad_container;
      LinearLayout keyPadContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyPadContainer == null) {
        break missingId;
      }

      id = R.id.ln_alert;
      LinearLayout lnAlert = ViewBindings.findChildViewById(rootView, id);
      if (lnAlert == null) {
        break missingId;
      }

      id = R.id.pattern_lock_view;
      LockPatternView patternLockView = ViewBindings.findChildViewById(rootView, id);
      if (patternLockView == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root has no field of its own here and is reached only through getRoot(). The unchecked
      // cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutLockPatternBinding((ConstraintLayout) rootView, keyPadContainer, lnAlert,
          patternLockView, tvAlert, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

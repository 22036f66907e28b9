/*
 * Wraps the layout_lock_preview2 view tree so its 12 named children, including two
 * RippleBackground views and a CustomViewFlipper, are reachable as public fields. The inflate
 * methods create the tree and pass its root to bind. bind finds the children by id in field order,
 * builds the object through the private constructor, and throws on the first id it cannot find.
 * The binding keeps only those references.
 */
package com.gartelor.pinlock.voicepassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartelor.pinlock.voicepassword.R;
import com.gartelor.pinlock.voicepassword.util.custom_view.CustomViewFlipper;
import com.gartelor.pinlock.voicepassword.util.custom_view.RippleBackground;

/**
 * Only bind constructs instances, so each field is non-null once an instance exists.
 */
public final class LayoutLockPreview2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBiometric;

  @NonNull
  public final ImageView ivBiometricOn;

  @NonNull
  public final ImageView ivPattern;

  @NonNull
  public final ImageView ivPin;

  /**
   * rbStart and rbStop come from R.id.rb_start and R.id.rb_stop. They must be RippleBackground
   * instances in the layout, since bind assigns the lookup result to that type.
   */
  @NonNull
  public final RippleBackground rbStart;

  @NonNull
  public final RippleBackground rbStop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout viewBottom;

  @NonNull
  public final CustomViewFlipper viewFlipper;

  /**
   * Copies references without checking them; bind calls it only after all 12 lookups succeed.
   */
  private LayoutLockPreview2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBiometric, @NonNull ImageView ivBiometricOn,
      @NonNull ImageView ivPattern, @NonNull ImageView ivPin, @NonNull RippleBackground rbStart,
      @NonNull RippleBackground rbStop, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvForgot, @NonNull TextView tvTime, @NonNull LinearLayout viewBottom,
      @NonNull CustomViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.ivBiometric = ivBiometric;
    this.ivBiometricOn = ivBiometricOn;
    this.ivPattern = ivPattern;
    this.ivPin = ivPin;
    this.rbStart = rbStart;
    this.rbStop = rbStop;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvForgot = tvForgot;
    this.tvTime = tvTime;
    this.viewBottom = viewBottom;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLockPreview2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent. When parent is null, the layout root gets
   * no layout parameters from a parent.
   */
  @NonNull
  public static LayoutLockPreview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the return value, which bind needs;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_lock_preview2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only after the 12 lookups succeed in the order shown. On a failed lookup, id still
   * holds the failing id, which the throw after the block reports.
   */
  @NonNull
  public static LayoutLockPreview2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_biometric;
      ImageView ivBiometric = ViewBindings.findChildViewById(rootView, id);
      if (ivBiometric == null) {
        break missingId;
      }

      id = R.id.iv_biometric_on;
      ImageView ivBiometricOn = ViewBindings.findChildViewById(rootView, id);
      if (ivBiometricOn == null) {
        break missingId;
      }

      id = R.id.iv_pattern;
      ImageView ivPattern = ViewBindings.findChildViewById(rootView, id);
      if (ivPattern == null) {
        break missingId;
      }

      id = R.id.iv_pin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.rb_start;
      RippleBackground rbStart = ViewBindings.findChildViewById(rootView, id);
      if (rbStart == null) {
        break missingId;
      }

      id = R.id.rb_stop;
      RippleBackground rbStop = ViewBindings.findChildViewById(rootView, id);
      if (rbStop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_forgot;
      TextView tvForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvForgot == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      LinearLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      // The flipper is looked up last, so the error names it only when the other 11 children
      // exist.
      CustomViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The cast of rootView happens here, after the lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException only when every child is present.
      return new LayoutLockPreview2Binding((ConstraintLayout) rootView, ivBiometric, ivBiometricOn,
          ivPattern, ivPin, rbStart, rbStop, tvContent, tvDate, tvForgot, tvTime, viewBottom,
          viewFlipper);
    }
    // The message carries the resource name, such as one ending in :id/view_bottom, rather than
    // the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the child views of the activity_voice_lock layout to typed final fields, so callers do not
 * have to look up ids one by one. A caller either inflates the layout through one of the inflate
 * overloads, both of which end in bind, or passes an already inflated root straight to bind. bind
 * resolves ten child ids in a fixed order. It builds the binding only when every one is found, and
 * otherwise throws naming the first absent id. The layout's root must be a LinearLayout, because
 * bind casts it to one.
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
import com.gartelor.pinlock.voicepassword.util.custom_view.CustomViewFlipper;
import com.gartelor.pinlock.voicepassword.util.custom_view.RippleBackground;

public final class ActivityGarteLorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frAdsMain;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RelativeLayout nativePattern;

  @NonNull
  public final RippleBackground rbStart;

  @NonNull
  public final RippleBackground rbStop;

  @NonNull
  public final TextView tvRecoding;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolBar;

  @NonNull
  public final CustomViewFlipper viewFlipper;

  @NonNull
  public final LinearLayout viewTop;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * exists in the inflated tree.
   */
  private ActivityGarteLorBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frAdsMain,
      @NonNull ImageView ivLeft, @NonNull RelativeLayout nativePattern,
      @NonNull RippleBackground rbStart, @NonNull RippleBackground rbStop,
      @NonNull TextView tvRecoding, @NonNull TextView tvTitle, @NonNull TextView tvToolBar,
      @NonNull CustomViewFlipper viewFlipper, @NonNull LinearLayout viewTop) {
    this.rootView = rootView;
    this.frAdsMain = frAdsMain;
    this.ivLeft = ivLeft;
    this.nativePattern = nativePattern;
    this.rbStart = rbStart;
    this.rbStop = rbStop;
    this.tvRecoding = tvRecoding;
    this.tvTitle = tvTitle;
    this.tvToolBar = tvToolBar;
    this.viewFlipper = viewFlipper;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached to
   * anything.
   */
  @NonNull
  public static ActivityGarteLorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGarteLorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params. It
    // also makes LayoutInflater return the inflated root rather than the parent, and the root is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_voice_lock, parent, false);
    // Attachment is done by hand after inflating, so a non-null parent is needed whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGarteLorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error path below and skips the
    // constructor, so a partly bound instance is never returned.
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

      id = R.id.tv_recoding;
      TextView tvRecoding = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoding == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tool_bar;
      TextView tvToolBar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBar == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      CustomViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.view_top;
      LinearLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast needs the layout's root element to be
      // a LinearLayout, or a ClassCastException follows.
      return new ActivityGarteLorBinding((LinearLayout) rootView, frAdsMain, ivLeft, nativePattern,
          rbStart, rbStop, tvRecoding, tvTitle, tvToolBar, viewFlipper, viewTop);
    }
    // id still holds the first id that failed, in lookup order. For example, if fr_ads_main is
    // found and iv_left is absent, getResourceName gives a name of the form package:id/iv_left,
    // which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

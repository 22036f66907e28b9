/*
 * Binds the permission screen layout, R.layout.activity_permission, to eight child views: three
 * ImageViews, two TextViews, two RelativeLayouts and a FrameLayout. Both inflate overloads inflate
 * the layout without attaching it during inflation and pass the root to bind. bind can also be
 * called on its own with an already inflated root. It resolves each child by ID in order, throws a
 * NullPointerException naming the first missing ID, and otherwise builds a holder whose references
 * never change.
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

public final class ActivityPermissionBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout, so the layout's root element must be a
   * LinearLayout for bind's cast to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frAdsMain;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivOverlay;

  @NonNull
  public final RelativeLayout nativePer;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvToolBar;

  /**
   * Here view_top is a RelativeLayout, a different type from the view_top fields of other bindings
   * in this package, because each binding follows its own layout.
   */
  @NonNull
  public final RelativeLayout viewTop;

  private ActivityPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frAdsMain, @NonNull ImageView ivAudio,
      @NonNull ImageView ivNotification, @NonNull ImageView ivOverlay,
      @NonNull RelativeLayout nativePer, @NonNull TextView tvContinue, @NonNull TextView tvToolBar,
      @NonNull RelativeLayout viewTop) {
    this.rootView = rootView;
    this.frAdsMain = frAdsMain;
    this.ivAudio = ivAudio;
    this.ivNotification = ivNotification;
    this.ivOverlay = ivOverlay;
    this.nativePer = nativePer;
    this.tvContinue = tvContinue;
    this.tvToolBar = tvToolBar;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached until the caller
    // places it, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root. Passing
    // false keeps the returned view the root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent is used without a null check here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break at any failed lookup leaves this block with id set to that lookup's ID; a complete
    // pass returns from inside the block.
    missingId: {
      id = R.id.fr_ads_main;
      FrameLayout frAdsMain = ViewBindings.findChildViewById(rootView, id);
      if (frAdsMain == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_overlay;
      ImageView ivOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlay == null) {
        break missingId;
      }

      id = R.id.native_per;
      RelativeLayout nativePer = ViewBindings.findChildViewById(rootView, id);
      if (nativePer == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_tool_bar;
      TextView tvToolBar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBar == null) {
        break missingId;
      }

      id = R.id.view_top;
      // This is the last lookup. When it succeeds, all eight children have been found, so the
      // constructor receives no null argument.
      RelativeLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The unchecked cast throws a ClassCastException if the root is not a LinearLayout.
      return new ActivityPermissionBinding((LinearLayout) rootView, frAdsMain, ivAudio,
          ivNotification, ivOverlay, nativePer, tvContinue, tvToolBar, viewTop);
    }
    // Because the checks run in order, a layout missing both iv_overlay and tv_continue reports
    // only iv_overlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

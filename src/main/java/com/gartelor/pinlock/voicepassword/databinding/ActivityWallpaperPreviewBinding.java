/*
 * Binds the eleven required child views of the activity_wallpaper_preview layout, from the ad
 * container and rounded theme image to the time, date and apply text views. inflate builds the
 * layout from resources and forwards its root to bind. bind resolves every id in sequence and
 * either returns a fully populated instance or throws, naming the first view it could not find.
 * The root is kept privately and exposed through getRoot as a ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.gartelor.pinlock.voicepassword.R;

public final class ActivityWallpaperPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAdsMain;

  @NonNull
  public final ImageView ivIp;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RoundedImageView ivTheme;

  @NonNull
  public final RelativeLayout nativeWallpaper;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToolBar;

  @NonNull
  public final LinearLayout viewTop;

  /**
   * Private, so instances exist only after bind has found all eleven views. The parameter order
   * matches the call in bind.
   */
  private ActivityWallpaperPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAdsMain, @NonNull ImageView ivIp, @NonNull ImageView ivLeft,
      @NonNull RoundedImageView ivTheme, @NonNull RelativeLayout nativeWallpaper,
      @NonNull TextView tvApply, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvTime, @NonNull TextView tvToolBar, @NonNull LinearLayout viewTop) {
    this.rootView = rootView;
    this.frAdsMain = frAdsMain;
    this.ivIp = ivIp;
    this.ivLeft = ivLeft;
    this.ivTheme = ivTheme;
    this.nativeWallpaper = nativeWallpaper;
    this.tvApply = tvApply;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvToolBar = tvToolBar;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; false makes inflate return the root, which the
    // next step attaches when attachToParent is true. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_wallpaper_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for every failed lookup. Because id is overwritten
    // just before each search, a break leaves it naming the view that caused the failure. For
    // example, if only tv_date is missing, the first seven lookups succeed, id equals R.id.tv_date
    // at the break, and the message reports that name.
    missingId: {
      id = R.id.fr_ads_main;
      FrameLayout frAdsMain = ViewBindings.findChildViewById(rootView, id);
      if (frAdsMain == null) {
        break missingId;
      }

      id = R.id.iv_ip;
      ImageView ivIp = ViewBindings.findChildViewById(rootView, id);
      if (ivIp == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_theme;
      // The assignment casts the result to RoundedImageView from the roundedimageview library, so
      // a plain ImageView under iv_theme throws ClassCastException rather than reporting a missing
      // id.
      RoundedImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      id = R.id.native_wallpaper;
      RelativeLayout nativeWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (nativeWallpaper == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tool_bar;
      TextView tvToolBar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBar == null) {
        break missingId;
      }

      id = R.id.view_top;
      LinearLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityWallpaperPreviewBinding((ConstraintLayout) rootView, frAdsMain, ivIp,
          ivLeft, ivTheme, nativeWallpaper, tvApply, tvContent, tvDate, tvTime, tvToolBar, viewTop);
    }
    // Runs only after a break. The resource name of the failed id becomes part of the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

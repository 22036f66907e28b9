/*
 * Binds the seven required child views of the activity_wallpaper layout, including the
 * RecyclerView and loading view, to final fields. The inflate overloads create the layout and
 * delegate to bind. bind resolves each id in a fixed order and builds the object only if all seven
 * are found. Any caller holding an already inflated root can call bind directly without inflating
 * again.
 */
package com.gartelor.pinlock.voicepassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartelor.pinlock.voicepassword.R;

public final class ActivityWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is typed as a plain View, so bind accepts a view of any class that carries the
   * banner id.
   */
  @NonNull
  public final View banner;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RecyclerView rcvWallpaper;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView tvToolBar;

  @NonNull
  public final RelativeLayout viewLoading;

  @NonNull
  public final LinearLayout viewTop;

  /**
   * The constructor is reachable only through bind, which guarantees that every argument is
   * non-null.
   */
  private ActivityWallpaperBinding(@NonNull ConstraintLayout rootView, @NonNull View banner,
      @NonNull ImageView ivLeft, @NonNull RecyclerView rcvWallpaper,
      @NonNull RelativeLayout rlBanner, @NonNull TextView tvToolBar,
      @NonNull RelativeLayout viewLoading, @NonNull LinearLayout viewTop) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivLeft = ivLeft;
    this.rcvWallpaper = rcvWallpaper;
    this.rlBanner = rlBanner;
    this.tvToolBar = tvToolBar;
    this.viewLoading = viewLoading;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but false keeps it from attaching here, so the call
    // returns the root view. The root is added below only on request, and that case requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and id always holds the id of the most recent one. The
    // first null jumps past the return to the error path. If rcv_wallpaper is missing, banner and
    // iv_left have already been found but are discarded, and the message names rcv_wallpaper.
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_left;
      // The found view is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of reaching the break.
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.rcv_wallpaper;
      RecyclerView rcvWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (rcvWallpaper == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.tv_tool_bar;
      TextView tvToolBar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBar == null) {
        break missingId;
      }

      id = R.id.view_loading;
      RelativeLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.view_top;
      LinearLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new ActivityWallpaperBinding((ConstraintLayout) rootView, banner, ivLeft,
          rcvWallpaper, rlBanner, tvToolBar, viewLoading, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the integer id into its package:type/entry form, so the
    // NullPointerException text names the view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

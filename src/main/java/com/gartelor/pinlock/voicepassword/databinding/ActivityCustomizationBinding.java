/*
 * Binds the customization screen layout, with its LinearLayout root, to typed fields for seven
 * required child views. The two inflate overloads build the tree from
 * R.layout.activity_customization and hand it to bind. bind checks the seven ids in a fixed order
 * and either returns a filled binding or throws for the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartelor.pinlock.voicepassword.R;

public final class ActivityCustomizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View banner;

  @NonNull
  public final LinearLayout btnDateTime;

  @NonNull
  public final LinearLayout btnWallpaper;

  @NonNull
  public final ImageView ivDateTime;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView tvToolBar;

  private ActivityCustomizationBinding(@NonNull LinearLayout rootView, @NonNull View banner,
      @NonNull LinearLayout btnDateTime, @NonNull LinearLayout btnWallpaper,
      @NonNull ImageView ivDateTime, @NonNull ImageView ivLeft, @NonNull RelativeLayout rlBanner,
      @NonNull TextView tvToolBar) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnDateTime = btnDateTime;
    this.btnWallpaper = btnWallpaper;
    this.ivDateTime = ivDateTime;
    this.ivLeft = ivLeft;
    this.rlBanner = rlBanner;
    this.tvToolBar = tvToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the view is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_customization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomizationBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which id is reported when several are missing: the first
    // one checked wins.
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_date_time;
      LinearLayout btnDateTime = ViewBindings.findChildViewById(rootView, id);
      if (btnDateTime == null) {
        break missingId;
      }

      id = R.id.btn_wallpaper;
      LinearLayout btnWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (btnWallpaper == null) {
        break missingId;
      }

      id = R.id.iv_date_time;
      ImageView ivDateTime = ViewBindings.findChildViewById(rootView, id);
      if (ivDateTime == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      // This id uses the camel-case name rlBanner, unlike the snake_case ids around it, and must
      // match the layout exactly.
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

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ActivityCustomizationBinding((LinearLayout) rootView, banner, btnDateTime,
          btnWallpaper, ivDateTime, ivLeft, rlBanner, tvToolBar);
    }
    // Example: if only btn_wallpaper is absent, banner and btn_date_time are found, the break
    // fires with id set to btn_wallpaper, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_lock_theme layout, whose root is a ConstraintLayout, and to
 * its seven required children. inflate builds the view tree, optionally adds it to a parent, and
 * then calls bind. bind resolves banner, ivLeft, rcvLockTheme, rlBanner, tvToolBar, viewLoading
 * and viewTop in that order. It constructs the binding only if every one is found, and otherwise
 * throws with the name of the first missing ID.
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

public final class ActivityLockThemeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied root to ConstraintLayout, so the layout's
   * top-level view must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this ID is accepted without a ClassCastException.
   */
  @NonNull
  public final View banner;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RecyclerView rcvLockTheme;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView tvToolBar;

  @NonNull
  public final RelativeLayout viewLoading;

  @NonNull
  public final LinearLayout viewTop;

  /**
   * Only bind calls this, after each of the seven references has been checked non-null.
   */
  private ActivityLockThemeBinding(@NonNull ConstraintLayout rootView, @NonNull View banner,
      @NonNull ImageView ivLeft, @NonNull RecyclerView rcvLockTheme,
      @NonNull RelativeLayout rlBanner, @NonNull TextView tvToolBar,
      @NonNull RelativeLayout viewLoading, @NonNull LinearLayout viewTop) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivLeft = ivLeft;
    this.rcvLockTheme = rcvLockTheme;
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
  public static ActivityLockThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, and the parent is used
    // only to generate its layout params.
    View root = inflater.inflate(R.layout.activity_lock_theme, parent, false);
    // A non-null parent is required when this flag is true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; the cast happens after all seven lookups, so a wrong root
   * type fails last.
   */
  @NonNull
  public static ActivityLockThemeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so when a break exits this block id holds the first ID
    // that returned null. For example, if rcv_lock_theme is absent, rlBanner and the later views
    // are never looked up and the error names rcv_lock_theme.
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_left;
      // The returned view is cast to ImageView here, so a view with this ID but a different class
      // throws ClassCastException rather than being treated as missing.
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.rcv_lock_theme;
      RecyclerView rcvLockTheme = ViewBindings.findChildViewById(rootView, id);
      if (rcvLockTheme == null) {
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

      return new ActivityLockThemeBinding((ConstraintLayout) rootView, banner, ivLeft, rcvLockTheme,
          rlBanner, tvToolBar, viewLoading, viewTop);
    }
    // Reached only by a break. The integer ID is converted to its resource name so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

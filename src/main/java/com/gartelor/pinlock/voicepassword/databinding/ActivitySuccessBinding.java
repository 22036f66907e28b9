/*
 * Binds the activity_success layout: a banner, its container, a result label, an explore-more
 * label and a top view. inflate creates the tree and delegates to bind. bind resolves the five ids
 * in order and returns a binding, or throws naming the first one it cannot find. The root must be
 * a ConstraintLayout.
 */
package com.gartelor.pinlock.voicepassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartelor.pinlock.voicepassword.R;

public final class ActivitySuccessBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, like viewTop, so no cast is applied to either of them.
   */
  @NonNull
  public final View banner;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView tvExploreMore;

  @NonNull
  public final TextView tvPassResult;

  @NonNull
  public final View viewTop;

  /**
   * Private so that a binding exists only after bind has verified all five views.
   */
  private ActivitySuccessBinding(@NonNull ConstraintLayout rootView, @NonNull View banner,
      @NonNull RelativeLayout rlBanner, @NonNull TextView tvExploreMore,
      @NonNull TextView tvPassResult, @NonNull View viewTop) {
    this.rootView = rootView;
    this.banner = banner;
    this.rlBanner = rlBanner;
    this.tvExploreMore = tvExploreMore;
    this.tvPassResult = tvPassResult;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root. A given parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_success, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup leaves its id in id and jumps past the return to the throw, so no binding is
    // built with a missing view.
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.tv_explore_more;
      TextView tvExploreMore = ViewBindings.findChildViewById(rootView, id);
      if (tvExploreMore == null) {
        break missingId;
      }

      id = R.id.tv_pass_result;
      TextView tvPassResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPassResult == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root is cast to ConstraintLayout.
      return new ActivitySuccessBinding((ConstraintLayout) rootView, banner, rlBanner, tvExploreMore,
          tvPassResult, viewTop);
    }
    // Names the first missing id in lookup order. If banner is absent, the message names banner
    // and nothing else is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

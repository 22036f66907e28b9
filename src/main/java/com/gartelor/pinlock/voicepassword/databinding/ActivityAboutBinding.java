/*
 * Binds the about screen layout to typed references. inflate builds the view tree from
 * R.layout.activity_about and passes it to bind. bind looks up each required child by id and
 * either returns a binding holding them all or throws, naming the first id it cannot find. getRoot
 * returns the top ConstraintLayout.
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

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvToolBar;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final LinearLayout viewTop;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeft,
      @NonNull TextView tvPolicy, @NonNull TextView tvToolBar, @NonNull TextView tvVersion,
      @NonNull LinearLayout viewTop) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.tvPolicy = tvPolicy;
    this.tvToolBar = tvToolBar;
    this.tvVersion = tvVersion;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from a container are not applied and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself afterwards; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when any lookup misses, the break leaves id holding
    // exactly the missing view's id for the message below.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_tool_bar;
      TextView tvToolBar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBar == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_top;
      LinearLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityAboutBinding((ConstraintLayout) rootView, ivLeft, tvPolicy, tvToolBar,
          tvVersion, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_version is absent, the message is "Missing required view with ID: " followed
    // by its package:id/tv_version style resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_tutorial layout: a toolbar with a back image, a banner, and five numbered
 * tutorial containers, each paired with an image. The inflate overloads create the tree and pass
 * its root to bind. bind checks fifteen ids in sequence and builds the binding only when every one
 * resolves. Otherwise it throws with the resource name of the first one missing. The root must be
 * a LinearLayout.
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

public final class ActivityTutorialBinding implements ViewBinding {
  /**
   * Private root, returned through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View banner;

  @NonNull
  public final ImageView ivLeft;

  /**
   * ivTuto1 to ivTuto5 and tuto1 to tuto5 are separate fields, one per numbered step, rather than
   * an array. Each one has its own lookup in bind.
   */
  @NonNull
  public final ImageView ivTuto1;

  @NonNull
  public final ImageView ivTuto2;

  @NonNull
  public final ImageView ivTuto3;

  @NonNull
  public final ImageView ivTuto4;

  @NonNull
  public final ImageView ivTuto5;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final LinearLayout tuto1;

  @NonNull
  public final LinearLayout tuto2;

  @NonNull
  public final LinearLayout tuto3;

  @NonNull
  public final LinearLayout tuto4;

  @NonNull
  public final LinearLayout tuto5;

  @NonNull
  public final TextView tvToolBar;

  @NonNull
  public final LinearLayout viewTop;

  /**
   * Private so that only bind, after all fifteen lookups succeed, can create an instance. The
   * argument order must match the call at the end of bind.
   */
  private ActivityTutorialBinding(@NonNull LinearLayout rootView, @NonNull View banner,
      @NonNull ImageView ivLeft, @NonNull ImageView ivTuto1, @NonNull ImageView ivTuto2,
      @NonNull ImageView ivTuto3, @NonNull ImageView ivTuto4, @NonNull ImageView ivTuto5,
      @NonNull RelativeLayout rlBanner, @NonNull LinearLayout tuto1, @NonNull LinearLayout tuto2,
      @NonNull LinearLayout tuto3, @NonNull LinearLayout tuto4, @NonNull LinearLayout tuto5,
      @NonNull TextView tvToolBar, @NonNull LinearLayout viewTop) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivLeft = ivLeft;
    this.ivTuto1 = ivTuto1;
    this.ivTuto2 = ivTuto2;
    this.ivTuto3 = ivTuto3;
    this.ivTuto4 = ivTuto4;
    this.ivTuto5 = ivTuto5;
    this.rlBanner = rlBanner;
    this.tuto1 = tuto1;
    this.tuto2 = tuto2;
    this.tuto3 = tuto3;
    this.tuto4 = tuto4;
    this.tuto5 = tuto5;
    this.tvToolBar = tvToolBar;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attachment, so the root has no container layout params.
   */
  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root itself. A non-null parent still
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    // The root is added by hand, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup jumps out of this block with id still set, skipping the constructor call
    // and reaching the throw.
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      // The five tutorial images are checked in numeric order, so the lowest-numbered missing one
      // is reported first.
      id = R.id.iv_tuto_1;
      ImageView ivTuto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTuto1 == null) {
        break missingId;
      }

      id = R.id.iv_tuto_2;
      ImageView ivTuto2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTuto2 == null) {
        break missingId;
      }

      id = R.id.iv_tuto_3;
      ImageView ivTuto3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTuto3 == null) {
        break missingId;
      }

      id = R.id.iv_tuto_4;
      ImageView ivTuto4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTuto4 == null) {
        break missingId;
      }

      id = R.id.iv_tuto_5;
      ImageView ivTuto5 = ViewBindings.findChildViewById(rootView, id);
      if (ivTuto5 == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      // The five tutorial containers are checked after rlBanner, in numeric order, using ids
      // separate from the image ids.
      id = R.id.tuto_1;
      LinearLayout tuto1 = ViewBindings.findChildViewById(rootView, id);
      if (tuto1 == null) {
        break missingId;
      }

      id = R.id.tuto_2;
      LinearLayout tuto2 = ViewBindings.findChildViewById(rootView, id);
      if (tuto2 == null) {
        break missingId;
      }

      id = R.id.tuto_3;
      LinearLayout tuto3 = ViewBindings.findChildViewById(rootView, id);
      if (tuto3 == null) {
        break missingId;
      }

      id = R.id.tuto_4;
      LinearLayout tuto4 = ViewBindings.findChildViewById(rootView, id);
      if (tuto4 == null) {
        break missingId;
      }

      id = R.id.tuto_5;
      LinearLayout tuto5 = ViewBindings.findChildViewById(rootView, id);
      if (tuto5 == null) {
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

      // Reached only after all fifteen views resolve. The cast requires a LinearLayout root.
      return new ActivityTutorialBinding((LinearLayout) rootView, banner, ivLeft, ivTuto1, ivTuto2,
          ivTuto3, ivTuto4, ivTuto5, rlBanner, tuto1, tuto2, tuto3, tuto4, tuto5, tvToolBar,
          viewTop);
    }
    // Only the first failure is reported. For example, if iv_tuto_3 and tuto_5 are both absent,
    // the message names only iv_tuto_3, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_policy layout: a ConstraintLayout root plus an ImageView, a TextView, two
 * LinearLayouts and a WebView, each fetched by ID. inflate builds the view tree from the layout
 * resource and hands it to bind. bind either fills every field or throws, so the returned holder's
 * public fields are all non-null. getRoot() gives the tree to set as the activity content.
 */
package com.gartelor.pinlock.voicepassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartelor.pinlock.voicepassword.R;

public final class ActivityPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout lnNoInternet;

  @NonNull
  public final TextView tvToolBar;

  @NonNull
  public final LinearLayout viewTop;

  @NonNull
  public final WebView webView;

  private ActivityPolicyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeft,
      @NonNull LinearLayout lnNoInternet, @NonNull TextView tvToolBar,
      @NonNull LinearLayout viewTop, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.lnNoInternet = lnNoInternet;
    this.tvToolBar = tvToolBar;
    this.viewTop = viewTop;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used only for layout params during inflation. The view is added to
   * it afterwards, and only if attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by its resource name.
    int id;
    // Each step stores the ID before looking it up, so breaking out leaves id at the first view
    // that was not found. Later IDs are not checked once one fails.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ln_no_internet;
      LinearLayout lnNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (lnNoInternet == null) {
        break missingId;
      }

      id = R.id.tv_tool_bar;
      TextView tvToolBar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBar == null) {
        break missingId;
      }

      // Here viewTop is a LinearLayout, while ActivityPinLockResultBinding types the same ID as a
      // TextView. Each binding takes its type from its own layout, and a mismatch fails the
      // implicit cast at this assignment with ClassCastException.
      id = R.id.view_top;
      LinearLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityPolicyBinding((ConstraintLayout) rootView, ivLeft, lnNoInternet, tvToolBar,
          viewTop, webView);
    }
    // getResourceName returns the full package:id/entry name. A missing web view therefore gives a
    // message ending in id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

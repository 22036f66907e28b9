/*
 * Gives typed access to the theme preview fragment layout, whose ConstraintLayout root holds an
 * image, a rounded image from the roundedimageview library and a loading container. inflate builds
 * the layout and calls bind, which locates the three children, throws on the first absent, and
 * otherwise returns a binding whose getRoot yields the ConstraintLayout.
 */
package com.gartelor.pinlock.voicepassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.gartelor.pinlock.voicepassword.R;

public final class FragmentThemePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIp;

  @NonNull
  public final RoundedImageView ivTheme;

  @NonNull
  public final RelativeLayout viewLoading;

  private FragmentThemePreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIp,
      @NonNull RoundedImageView ivTheme, @NonNull RelativeLayout viewLoading) {
    this.rootView = rootView;
    this.ivIp = ivIp;
    this.ivTheme = ivTheme;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attachToParent alone decides whether
    // the root is added to it.
    View root = inflater.inflate(R.layout.fragment_theme_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemePreviewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_ip;
      ImageView ivIp = ViewBindings.findChildViewById(rootView, id);
      if (ivIp == null) {
        break missingId;
      }

      id = R.id.iv_theme;
      // The declared RoundedImageView type is what the lookup result is cast to, so the view with
      // this id must be that class or a subclass.
      RoundedImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      id = R.id.view_loading;
      RelativeLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, unlike the dialog bindings whose roots are
      // RelativeLayouts.
      return new FragmentThemePreviewBinding((ConstraintLayout) rootView, ivIp, ivTheme,
          viewLoading);
    }
    // id holds iv_ip, iv_theme or view_loading, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

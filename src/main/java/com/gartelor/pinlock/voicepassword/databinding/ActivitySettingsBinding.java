/*
 * Binds the activity_settings layout's four button containers, its back image, the language label
 * and the toolbar title to final fields of one object. Both inflate overloads funnel into bind,
 * which checks each of the seven ids in turn. bind returns a binding only if all seven are
 * present, and otherwise throws with the resource name of the first missing one. The root must be
 * a LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartelor.pinlock.voicepassword.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout so callers can pass it to setContentView
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAbout;

  @NonNull
  public final LinearLayout btnLanguage;

  @NonNull
  public final LinearLayout btnRateUs;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final TextView tvToolBar;

  /**
   * Reachable only from bind, after every lookup has returned a non-null view.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAbout,
      @NonNull LinearLayout btnLanguage, @NonNull LinearLayout btnRateUs,
      @NonNull LinearLayout btnShare, @NonNull ImageView ivLeft, @NonNull TextView tvLang,
      @NonNull TextView tvToolBar) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnLanguage = btnLanguage;
    this.btnRateUs = btnRateUs;
    this.btnShare = btnShare;
    this.ivLeft = ivLeft;
    this.tvLang = tvLang;
    this.tvToolBar = tvToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The root is added by hand below, so that
    // inflate returns the root view itself and not the parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup leaves id set to that view's id and jumps to the throw after the block.
    // Lookups after the failed one never run.
    missingId: {
      id = R.id.btn_about;
      LinearLayout btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btn_language;
      LinearLayout btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btn_rate_us;
      LinearLayout btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tv_lang;
      TextView tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.tv_tool_bar;
      TextView tvToolBar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBar == null) {
        break missingId;
      }

      // All seven views were found. The cast assumes the root element of the layout is a
      // LinearLayout.
      return new ActivitySettingsBinding((LinearLayout) rootView, btnAbout, btnLanguage, btnRateUs,
          btnShare, ivLeft, tvLang, tvToolBar);
    }
    // Reports only the first missing view. If btn_about exists but btn_language does not, the
    // message names btn_language, even if later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the home screen layout to typed fields for its buttons, two icons, an ad container and a
 * native ad holder. inflate creates the view tree from R.layout.activity_home and passes it to
 * bind. bind resolves eleven required child ids one by one and throws an exception naming the
 * first one that is missing. If all are found, it stores them together with the LinearLayout root,
 * which getRoot returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartelor.pinlock.voicepassword.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCustomization;

  @NonNull
  public final LinearLayout btnLockTheme;

  @NonNull
  public final LinearLayout btnLockType;

  @NonNull
  public final LinearLayout btnPreview;

  @NonNull
  public final LinearLayout btnTutorial;

  /**
   * Filled from the view with id btn_voice_lock, so the field name and the layout id differ;
   * search the layout for btn_voice_lock when changing this view.
   */
  @NonNull
  public final LinearLayout btnGarteLor;

  /**
   * A FrameLayout container, distinct from nativeHome below, which is a RelativeLayout.
   */
  @NonNull
  public final FrameLayout frAdsMain;

  @NonNull
  public final ImageView ivEnableLock;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RelativeLayout nativeHome;

  @NonNull
  public final TextView tvToolBar;

  /**
   * The constructor is private; bind is the only path here that creates an instance, and it does
   * so only after every view has been found.
   */
  private ActivityHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCustomization, @NonNull LinearLayout btnLockTheme,
      @NonNull LinearLayout btnLockType, @NonNull LinearLayout btnPreview,
      @NonNull LinearLayout btnTutorial, @NonNull LinearLayout btnGarteLor,
      @NonNull FrameLayout frAdsMain, @NonNull ImageView ivEnableLock, @NonNull ImageView ivSetting,
      @NonNull RelativeLayout nativeHome, @NonNull TextView tvToolBar) {
    this.rootView = rootView;
    this.btnCustomization = btnCustomization;
    this.btnLockTheme = btnLockTheme;
    this.btnLockType = btnLockType;
    this.btnPreview = btnPreview;
    this.btnTutorial = btnTutorial;
    this.btnGarteLor = btnGarteLor;
    this.frAdsMain = frAdsMain;
    this.ivEnableLock = ivEnableLock;
    this.ivSetting = ivSetting;
    this.nativeHome = nativeHome;
    this.tvToolBar = tvToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false on inflate; the view is added with addView only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks out with id already set to the view that was not
    // found, skipping the constructor call.
    missingId: {
      id = R.id.btn_customization;
      LinearLayout btnCustomization = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomization == null) {
        break missingId;
      }

      id = R.id.btn_lock_theme;
      LinearLayout btnLockTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnLockTheme == null) {
        break missingId;
      }

      id = R.id.btn_lock_type;
      LinearLayout btnLockType = ViewBindings.findChildViewById(rootView, id);
      if (btnLockType == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      LinearLayout btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.btn_tutorial;
      LinearLayout btnTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorial == null) {
        break missingId;
      }

      // The lookup id here is btn_voice_lock even though the local variable and the field are
      // named btnGarteLor.
      id = R.id.btn_voice_lock;
      LinearLayout btnGarteLor = ViewBindings.findChildViewById(rootView, id);
      if (btnGarteLor == null) {
        break missingId;
      }

      id = R.id.fr_ads_main;
      FrameLayout frAdsMain = ViewBindings.findChildViewById(rootView, id);
      if (frAdsMain == null) {
        break missingId;
      }

      id = R.id.iv_enable_lock;
      ImageView ivEnableLock = ViewBindings.findChildViewById(rootView, id);
      if (ivEnableLock == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.native_home;
      RelativeLayout nativeHome = ViewBindings.findChildViewById(rootView, id);
      if (nativeHome == null) {
        break missingId;
      }

      id = R.id.tv_tool_bar;
      TextView tvToolBar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBar == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityHomeBinding((LinearLayout) rootView, btnCustomization, btnLockTheme,
          btnLockType, btnPreview, btnTutorial, btnGarteLor, frAdsMain, ivEnableLock, ivSetting,
          nativeHome, tvToolBar);
    }
    // Example: if native_home is missing while the nine ids checked before it resolve, id holds
    // native_home here, and getResourceName turns it into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

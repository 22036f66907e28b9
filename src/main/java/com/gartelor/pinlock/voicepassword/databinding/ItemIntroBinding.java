/*
 * Gives typed access to the intro item layout, which holds an intro image and title, a bottom bar,
 * a close image and several ad containers. inflate builds the layout and calls bind, which looks
 * up ten children beneath the ConstraintLayout root in a fixed order and throws on the first
 * missing; the constructor stores them all, so each public field is non-null for the life of the
 * binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartelor.pinlock.voicepassword.R;

public final class ItemIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAdsIntro;

  @NonNull
  public final FrameLayout frAdsMain;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIntro;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout nativeFull;

  @NonNull
  public final RelativeLayout nativeIntro;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewAds and viewIntro share the root's ConstraintLayout type but are found beneath it, so they
   * are distinct from the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout viewAds;

  @NonNull
  public final ConstraintLayout viewIntro;

  private ItemIntroBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frAdsIntro,
      @NonNull FrameLayout frAdsMain, @NonNull ImageView ivClose, @NonNull ImageView ivIntro,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout nativeFull,
      @NonNull RelativeLayout nativeIntro, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout viewAds, @NonNull ConstraintLayout viewIntro) {
    this.rootView = rootView;
    this.frAdsIntro = frAdsIntro;
    this.frAdsMain = frAdsMain;
    this.ivClose = ivClose;
    this.ivIntro = ivIntro;
    this.llBottom = llBottom;
    this.nativeFull = nativeFull;
    this.nativeIntro = nativeIntro;
    this.tvTitle = tvTitle;
    this.viewAds = viewAds;
    this.viewIntro = viewIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from it; passing false keeps the inflater from
    // attaching, so the result is the item's own root, which the check below may then add.
    View root = inflater.inflate(R.layout.item_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntroBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Ten lookups run in declaration order; with fr_ads_intro through ll_bottom found and
    // nativeFull absent, the block is left at the sixth, id stays R.id.nativeFull and the five
    // views already found are dropped.
    missingId: {
      id = R.id.fr_ads_intro;
      FrameLayout frAdsIntro = ViewBindings.findChildViewById(rootView, id);
      if (frAdsIntro == null) {
        break missingId;
      }

      id = R.id.fr_ads_main;
      FrameLayout frAdsMain = ViewBindings.findChildViewById(rootView, id);
      if (frAdsMain == null) {
        break missingId;
      }

      // Ids mix camelCase and snake_case, as with ivClose and fr_ads_main; each must match the
      // layout's android:id exactly or the lookup returns null.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_intro;
      ImageView ivIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivIntro == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.nativeFull;
      RelativeLayout nativeFull = ViewBindings.findChildViewById(rootView, id);
      if (nativeFull == null) {
        break missingId;
      }

      id = R.id.native_intro;
      RelativeLayout nativeIntro = ViewBindings.findChildViewById(rootView, id);
      if (nativeIntro == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_ads;
      ConstraintLayout viewAds = ViewBindings.findChildViewById(rootView, id);
      if (viewAds == null) {
        break missingId;
      }

      id = R.id.view_intro;
      ConstraintLayout viewIntro = ViewBindings.findChildViewById(rootView, id);
      if (viewIntro == null) {
        break missingId;
      }

      // Every local is non-null at this point because each lookup above breaks on null.
      return new ItemIntroBinding((ConstraintLayout) rootView, frAdsIntro, frAdsMain, ivClose, ivIntro,
          llBottom, nativeFull, nativeIntro, tvTitle, viewAds, viewIntro);
    }
    // Names the resource for the id left by the break, such as package:id/view_ads, so a layout
    // edit that drops a view fails at bind time with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

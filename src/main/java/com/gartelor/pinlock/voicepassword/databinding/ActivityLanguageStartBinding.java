/*
 * Wraps the activity_language_start layout, rooted at a LinearLayout, in five typed references: a
 * FrameLayout, an ImageView, a RelativeLayout, a RecyclerView and a TextView. Both inflate
 * overloads lead to bind. bind looks each child up by ID in a fixed sequence and builds the
 * binding only if all are present. A missing ID stops the sequence and raises an exception naming
 * that ID, so no caller ever holds a binding with a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartelor.pinlock.voicepassword.R;

public final class ActivityLanguageStartBinding implements ViewBinding {
  /**
   * Root view handed back by getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frAdsMain;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout nativeLang;

  @NonNull
  public final RecyclerView rcvLangStart;

  @NonNull
  public final TextView tvToolBar;

  /**
   * Called solely by bind once all five children have been found.
   */
  private ActivityLanguageStartBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frAdsMain, @NonNull ImageView ivRight,
      @NonNull RelativeLayout nativeLang, @NonNull RecyclerView rcvLangStart,
      @NonNull TextView tvToolBar) {
    this.rootView = rootView;
    this.frAdsMain = frAdsMain;
    this.ivRight = ivRight;
    this.nativeLang = nativeLang;
    this.rcvLangStart = rcvLangStart;
    this.tvToolBar = tvToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, which bind
    // needs, while a non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_language_start, parent, false);
    // Requires a non-null parent when true; addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom and each one writes id first, so a break leaves id at the first
    // absent view. For example, if native_lang is missing, rcv_lang_start and tv_tool_bar are
    // skipped and the error names native_lang.
    missingId: {
      id = R.id.fr_ads_main;
      // A view found with this ID but of another class fails with ClassCastException at this
      // assignment instead of returning null.
      FrameLayout frAdsMain = ViewBindings.findChildViewById(rootView, id);
      if (frAdsMain == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.native_lang;
      RelativeLayout nativeLang = ViewBindings.findChildViewById(rootView, id);
      if (nativeLang == null) {
        break missingId;
      }

      id = R.id.rcv_lang_start;
      RecyclerView rcvLangStart = ViewBindings.findChildViewById(rootView, id);
      if (rcvLangStart == null) {
        break missingId;
      }

      id = R.id.tv_tool_bar;
      TextView tvToolBar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBar == null) {
        break missingId;
      }

      return new ActivityLanguageStartBinding((LinearLayout) rootView, frAdsMain, ivRight,
          nativeLang, rcvLangStart, tvToolBar);
    }
    // Runs only after a break; the resource name makes the exception message identify the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

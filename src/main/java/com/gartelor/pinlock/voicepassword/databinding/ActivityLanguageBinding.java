/*
 * Binds the activity_language layout, whose root is a LinearLayout, to four typed children: two
 * ImageViews, a RecyclerView and a TextView. inflate creates the view tree and delegates to bind.
 * bind resolves the children in the order they are declared and builds the binding only when all
 * four exist; otherwise it throws, naming the first ID it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartelor.pinlock.voicepassword.R;

public final class ActivityLanguageBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as LinearLayout; the cast in bind requires the layout root to be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final RecyclerView rcvLang;

  @NonNull
  public final TextView tvToolBar;

  /**
   * Reachable only from bind, so every reference stored here has already passed a null check.
   */
  private ActivityLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivTick, @NonNull RecyclerView rcvLang, @NonNull TextView tvToolBar) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivTick = ivTick;
    this.rcvLang = rcvLang;
    this.tvToolBar = tvToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root; the parent, if any, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    // A true flag with a null parent fails at addView, so callers pairing true with a container
    // must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it still holds the ID that came back
    // null. If rcv_lang is missing, tv_tool_bar is never searched and the message names rcv_lang.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.rcv_lang;
      RecyclerView rcvLang = ViewBindings.findChildViewById(rootView, id);
      if (rcvLang == null) {
        break missingId;
      }

      id = R.id.tv_tool_bar;
      TextView tvToolBar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBar == null) {
        break missingId;
      }

      return new ActivityLanguageBinding((LinearLayout) rootView, ivLeft, ivTick, rcvLang,
          tvToolBar);
    }
    // Converts the failing integer ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the permission dialog's two images and two text views. inflate creates the
 * layout and delegates to bind, which looks the four views up in a fixed order beneath the root
 * and throws on the first one absent; only a complete set produces an instance.
 */
package com.gartelor.pinlock.voicepassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartelor.pinlock.voicepassword.R;

public final class DialogPremissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivOverlay;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitleQuit;

  private DialogPremissionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAudio,
      @NonNull ImageView ivOverlay, @NonNull TextView tvOk, @NonNull TextView tvTitleQuit) {
    this.rootView = rootView;
    this.ivAudio = ivAudio;
    this.ivOverlay = ivOverlay;
    this.tvOk = tvOk;
    this.tvTitleQuit = tvTitleQuit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPremissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPremissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When reached through the one-argument overload parent is null, so no layout params are
    // generated for the root from a parent and nothing is attached.
    View root = inflater.inflate(R.layout.dialog_premission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPremissionBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run iv_audio, iv_overlay, tv_ok, tv_title_quit; the break leaves id on the first
    // missing one, and getResourceName turns it into a name such as package:id/iv_overlay for the
    // exception.
    missingId: {
      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_overlay;
      ImageView ivOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlay == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title_quit;
      TextView tvTitleQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleQuit == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, which is what lets every public field be
      // non-null.
      return new DialogPremissionBinding((RelativeLayout) rootView, ivAudio, ivOverlay, tvOk,
          tvTitleQuit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

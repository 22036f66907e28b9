/*
 * Binds the four text views of the dialog_ads_reward layout beneath its RelativeLayout root.
 * inflate creates the layout and passes the root to bind. bind finds tv_cancel, tv_content_quit,
 * tv_title_quit and tv_watch_now in that order and throws on the first one that is absent. The
 * same ids appear in another dialog binding, but each lookup searches only below the root it is
 * given, so the two do not mix.
 */
package com.gartelor.pinlock.voicepassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartelor.pinlock.voicepassword.R;

public final class DialogAdsRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContentQuit;

  @NonNull
  public final TextView tvTitleQuit;

  @NonNull
  public final TextView tvWatchNow;

  /**
   * Only bind calls this, after checking all four views.
   */
  private DialogAdsRewardBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvContentQuit, @NonNull TextView tvTitleQuit,
      @NonNull TextView tvWatchNow) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContentQuit = tvContentQuit;
    this.tvTitleQuit = tvTitleQuit;
    this.tvWatchNow = tvWatchNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdsRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller adds getRoot wherever the dialog needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdsRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the dialog root rather than the parent; the root is attached
    // afterwards only if asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_ads_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdsRewardBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports exactly the view that was not found. If
    // tv_watch_now is missing, the three earlier views are found and then discarded, and the
    // message names tv_watch_now.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content_quit;
      TextView tvContentQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvContentQuit == null) {
        break missingId;
      }

      id = R.id.tv_title_quit;
      TextView tvTitleQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleQuit == null) {
        break missingId;
      }

      id = R.id.tv_watch_now;
      TextView tvWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNow == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout, or it throws ClassCastException.
      return new DialogAdsRewardBinding((RelativeLayout) rootView, tvCancel, tvContentQuit,
          tvTitleQuit, tvWatchNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

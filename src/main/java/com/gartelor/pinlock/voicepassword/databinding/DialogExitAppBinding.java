/*
 * Binds the four text views of the dialog_exit_app layout, including the quit and cancel controls,
 * beneath a RelativeLayout root. The inflate overloads create the layout and delegate to bind.
 * bind checks each id in turn before constructing the object, so a returned instance never holds a
 * null field. A failed lookup ends in an exception that names the absent id.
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

public final class DialogExitAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContentQuit;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvTitleQuit;

  /**
   * The constructor is private, so fields are set only with views that bind has already located.
   */
  private DialogExitAppBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvContentQuit, @NonNull TextView tvQuit, @NonNull TextView tvTitleQuit) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContentQuit = tvContentQuit;
    this.tvQuit = tvQuit;
    this.tvTitleQuit = tvTitleQuit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attachment is a separate step so the call returns the
    // root view, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitAppBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order. The first null breaks out with id still set to that view's id,
    // so tv_quit missing yields a message naming tv_quit even though tv_title_quit is never
    // searched.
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

      id = R.id.tv_quit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tv_title_quit;
      TextView tvTitleQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleQuit == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException if the layout root has another
      // type.
      return new DialogExitAppBinding((RelativeLayout) rootView, tvCancel, tvContentQuit, tvQuit,
          tvTitleQuit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

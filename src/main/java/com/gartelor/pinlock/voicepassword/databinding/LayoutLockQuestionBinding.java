/*
 * Holds typed references to the six views of layout_lock_question plus its LinearLayout root.
 * inflate builds the layout and passes the result to bind, which looks up each view by id and
 * fails at once if any is absent, so code that uses a binding never has to check these fields for
 * null.
 */
package com.gartelor.pinlock.voicepassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartelor.pinlock.voicepassword.R;

/**
 * Binds layout_lock_question, the security question panel of the lock screen and its preview.
 */
public final class LayoutLockQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtAnswer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lnAlert;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvQuestion;

  private LayoutLockQuestionBinding(@NonNull LinearLayout rootView, @NonNull EditText edtAnswer,
      @NonNull ImageView ivClose, @NonNull LinearLayout lnAlert, @NonNull TextView tvAlert,
      @NonNull TextView tvPost, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.edtAnswer = edtAnswer;
    this.ivClose = ivClose;
    this.lnAlert = lnAlert;
    this.tvAlert = tvAlert;
    this.tvPost = tvPost;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLockQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLockQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, with attachToParent false. Attaching is
    // done separately below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_lock_question, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLockQuestionBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up, so after a break it names the first missing view.
    int id;
    // Each lookup breaks out of this labelled block when its view is missing; the block returns a
    // binding only when all six views are found.
    missingId: {
      id = R.id.edt_answer;
      EditText edtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (edtAnswer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ln_alert;
      LinearLayout lnAlert = ViewBindings.findChildViewById(rootView, id);
      if (lnAlert == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutLockQuestionBinding((LinearLayout) rootView, edtAnswer, ivClose, lnAlert,
          tvAlert, tvPost, tvQuestion);
    }
    // For example, if ln_alert is absent, id is R.id.ln_alert here, and the message ends with that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

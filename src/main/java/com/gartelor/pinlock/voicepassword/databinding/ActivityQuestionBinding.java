/*
 * Binds activity_question: a LinearLayout root and eleven child views of mixed types, fetched by
 * ID into public final fields. Both inflate overloads end in bind. bind checks each ID in turn and
 * either returns a fully populated holder or throws a NullPointerException naming the first
 * missing view. getRoot() returns the LinearLayout, not a ConstraintLayout as in the other
 * bindings here.
 */
package com.gartelor.pinlock.voicepassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartelor.pinlock.voicepassword.R;

public final class ActivityQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * banner is typed only as View, so bind accepts any view class under that ID, and callers must
   * cast to use anything type-specific.
   */
  @NonNull
  public final View banner;

  /**
   * btnQuestion is a LinearLayout, not a Button; every field's type follows the layout, and a
   * different class under that ID fails the implicit cast in bind.
   */
  @NonNull
  public final LinearLayout btnQuestion;

  @NonNull
  public final EditText edtAnswer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout lnAlert;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvToolBar;

  private ActivityQuestionBinding(@NonNull LinearLayout rootView, @NonNull View banner,
      @NonNull LinearLayout btnQuestion, @NonNull EditText edtAnswer, @NonNull ImageView ivArrow,
      @NonNull ImageView ivLeft, @NonNull LinearLayout lnAlert, @NonNull RelativeLayout rlBanner,
      @NonNull TextView tvAlert, @NonNull TextView tvQuestion, @NonNull TextView tvSave,
      @NonNull TextView tvToolBar) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnQuestion = btnQuestion;
    this.edtAnswer = edtAnswer;
    this.ivArrow = ivArrow;
    this.ivLeft = ivLeft;
    this.lnAlert = lnAlert;
    this.rlBanner = rlBanner;
    this.tvAlert = tvAlert;
    this.tvQuestion = tvQuestion;
    this.tvSave = tvSave;
    this.tvToolBar = tvToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation without being attached to. Only when
   * attachToParent is true is the root added afterwards, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by its resource name.
    int id;
    // Eleven lookups run in field order, from banner to tv_tool_bar. Each sets id before
    // searching, so after a break id names the first view that was not found, and later IDs are
    // left unchecked.
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_question;
      LinearLayout btnQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestion == null) {
        break missingId;
      }

      id = R.id.edt_answer;
      EditText edtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (edtAnswer == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ln_alert;
      LinearLayout lnAlert = ViewBindings.findChildViewById(rootView, id);
      if (lnAlert == null) {
        break missingId;
      }

      // R.id.rlBanner must match the layout's ID exactly. It is spelled in camel case unlike the
      // other IDs here, so renaming it on only one side leaves this reference unresolved at
      // compile time.
      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_tool_bar;
      TextView tvToolBar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBar == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, and it must be a LinearLayout for this
      // layout. A different root class gives ClassCastException here rather than a missing-view
      // message.
      return new ActivityQuestionBinding((LinearLayout) rootView, banner, btnQuestion, edtAnswer,
          ivArrow, ivLeft, lnAlert, rlBanner, tvAlert, tvQuestion, tvSave, tvToolBar);
    }
    // getResourceName turns the stored ID back into its package:id/entry name. With no tv_save
    // view, for example, the text ends in id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

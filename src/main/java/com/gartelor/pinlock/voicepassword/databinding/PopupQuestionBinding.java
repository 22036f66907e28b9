/*
 * Gives typed access to popup_question's RecyclerView and LinearLayout root. inflate builds the
 * layout, and bind checks that the list view is present before any caller can use it.
 */
package com.gartelor.pinlock.voicepassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartelor.pinlock.voicepassword.R;

/**
 * Binds popup_question, the drop-down list of security questions.
 */
public final class PopupQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvQuestion;

  private PopupQuestionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvQuestion) {
    this.rootView = rootView;
    this.rcvQuestion = rcvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the one required view; if it is missing, control leaves the block with id still
      // set to it.
      id = R.id.rcv_question;
      RecyclerView rcvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rcvQuestion == null) {
        break missingId;
      }

      return new PopupQuestionBinding((LinearLayout) rootView, rcvQuestion);
    }
    // getResourceName turns the id into its full resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

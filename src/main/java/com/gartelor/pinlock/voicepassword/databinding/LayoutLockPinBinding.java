/*
 * Wraps the view tree of the layout_lock_pin layout in one object whose public fields point
 * straight at its 36 named child views, so callers reach them without their own id lookups. Either
 * inflate method builds the tree and hands its root to bind. bind can also be called directly on a
 * tree inflated elsewhere. It finds each child by id in a fixed order and then calls the private
 * constructor. A tree that lacks any one of the ids, or whose root is not a ConstraintLayout,
 * yields no binding, because bind throws instead. The object holds only view references and keeps
 * no other state.
 */
package com.gartelor.pinlock.voicepassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Instances exist only through bind, since the constructor is private, and that is what lets every
 * field be marked non-null.
 */
public final class LayoutLockPinBinding implements ViewBinding {
  /**
   * The tree's root, returned by getRoot; it is private, so the ViewBinding accessor is the one
   * way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child found under the matching snake_case id, for example
   * ivInput00 from R.id.iv_input_00 and keyDelete from R.id.key_delete. The fields are final and
   * set once, so a binding keeps pointing at the same views even if the tree is later changed.
   */
  @NonNull
  public final ImageView bgDelete;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivInput00;

  @NonNull
  public final ImageView ivInput01;

  @NonNull
  public final ImageView ivInput02;

  @NonNull
  public final ImageView ivInput03;

  @NonNull
  public final RelativeLayout key0;

  @NonNull
  public final RelativeLayout key1;

  @NonNull
  public final RelativeLayout key2;

  @NonNull
  public final RelativeLayout key3;

  @NonNull
  public final RelativeLayout key4;

  @NonNull
  public final RelativeLayout key5;

  @NonNull
  public final RelativeLayout key6;

  @NonNull
  public final RelativeLayout key7;

  @NonNull
  public final RelativeLayout key8;

  @NonNull
  public final RelativeLayout key9;

  @NonNull
  public final RelativeLayout keyDelete;

  @NonNull
  public final LinearLayout keyPadContainer;

  @NonNull
  public final LinearLayout lnAlert;

  @NonNull
  public final RelativeLayout rlInput00;

  @NonNull
  public final RelativeLayout rlInput01;

  @NonNull
  public final RelativeLayout rlInput02;

  @NonNull
  public final RelativeLayout rlInput03;

  @NonNull
  public final TextView tv00;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tv06;

  @NonNull
  public final TextView tv07;

  @NonNull
  public final TextView tv08;

  @NonNull
  public final TextView tv09;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout viewInput;

  /**
   * Stores the arguments as given, with no checks of its own; bind passes them only after
   * confirming each lookup returned a view.
   */
  private LayoutLockPinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgDelete,
      @NonNull ImageView ivDelete, @NonNull ImageView ivInput00, @NonNull ImageView ivInput01,
      @NonNull ImageView ivInput02, @NonNull ImageView ivInput03, @NonNull RelativeLayout key0,
      @NonNull RelativeLayout key1, @NonNull RelativeLayout key2, @NonNull RelativeLayout key3,
      @NonNull RelativeLayout key4, @NonNull RelativeLayout key5, @NonNull RelativeLayout key6,
      @NonNull RelativeLayout key7, @NonNull RelativeLayout key8, @NonNull RelativeLayout key9,
      @NonNull RelativeLayout keyDelete, @NonNull LinearLayout keyPadContainer,
      @NonNull LinearLayout lnAlert, @NonNull RelativeLayout rlInput00,
      @NonNull RelativeLayout rlInput01, @NonNull RelativeLayout rlInput02,
      @NonNull RelativeLayout rlInput03, @NonNull TextView tv00, @NonNull TextView tv01,
      @NonNull TextView tv02, @NonNull TextView tv03, @NonNull TextView tv04,
      @NonNull TextView tv05, @NonNull TextView tv06, @NonNull TextView tv07,
      @NonNull TextView tv08, @NonNull TextView tv09, @NonNull TextView tvAlert,
      @NonNull TextView tvName, @NonNull LinearLayout viewInput) {
    this.rootView = rootView;
    this.bgDelete = bgDelete;
    this.ivDelete = ivDelete;
    this.ivInput00 = ivInput00;
    this.ivInput01 = ivInput01;
    this.ivInput02 = ivInput02;
    this.ivInput03 = ivInput03;
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.keyDelete = keyDelete;
    this.keyPadContainer = keyPadContainer;
    this.lnAlert = lnAlert;
    this.rlInput00 = rlInput00;
    this.rlInput01 = rlInput01;
    this.rlInput02 = rlInput02;
    this.rlInput03 = rlInput03;
    this.tv00 = tv00;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tv06 = tv06;
    this.tv07 = tv07;
    this.tv08 = tv08;
    this.tv09 = tv09;
    this.tvAlert = tvAlert;
    this.tvName = tvName;
    this.viewInput = viewInput;
  }

  /**
   * Returns the same ConstraintLayout that bind was given, typed narrower than the View the
   * ViewBinding interface asks for.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutLockPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used to build layout parameters for the root. attachToParent set to
   * true needs a non-null parent, since parent.addView is called on it directly.
   */
  @NonNull
  public static LayoutLockPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent,
    // because that root is what bind must receive.
    View root = inflater.inflate(R.layout.layout_lock_pin, parent, false);
    // Attaching here, after inflation, keeps the return value the layout root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws after the root has already been added to parent when
    // attachToParent is true.
    return bind(root);
  }

  /**
   * Checks the 36 children in field order and returns only when all were found. The error names
   * just the first missing id, so a layout missing several ids reports them one per failed run.
   */
  @NonNull
  public static LayoutLockPinBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The labelled block lets every failed lookup reach the single throw below with one break.
    // Code after the block runs only through a break, because the end of the block is a return.
    missingId: {
      // id is set before each lookup so that, at any break, it still holds the id that failed
      // rather than an earlier one.
      id = R.id.bg_delete;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when none has the id. The generic result is cast to ImageView on assignment, so a
      // view of another class under this id throws ClassCastException here.
      ImageView bgDelete = ViewBindings.findChildViewById(rootView, id);
      if (bgDelete == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_input_00;
      ImageView ivInput00 = ViewBindings.findChildViewById(rootView, id);
      if (ivInput00 == null) {
        break missingId;
      }

      id = R.id.iv_input_01;
      ImageView ivInput01 = ViewBindings.findChildViewById(rootView, id);
      if (ivInput01 == null) {
        break missingId;
      }

      id = R.id.iv_input_02;
      ImageView ivInput02 = ViewBindings.findChildViewById(rootView, id);
      if (ivInput02 == null) {
        break missingId;
      }

      id = R.id.iv_input_03;
      ImageView ivInput03 = ViewBindings.findChildViewById(rootView, id);
      if (ivInput03 == null) {
        break missingId;
      }

      // key0 through key9 are looked up in ascending order, so if several keys are absent the
      // message names the lowest-numbered one.
      id = R.id.key0;
      RelativeLayout key0 = ViewBindings.findChildViewById(rootView, id);
      if (key0 == null) {
        break missingId;
      }

      id = R.id.key1;
      RelativeLayout key1 = ViewBindings.findChildViewById(rootView, id);
      if (key1 == null) {
        break missingId;
      }

      id = R.id.key2;
      RelativeLayout key2 = ViewBindings.findChildViewById(rootView, id);
      if (key2 == null) {
        break missingId;
      }

      id = R.id.key3;
      RelativeLayout key3 = ViewBindings.findChildViewById(rootView, id);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.key4;
      RelativeLayout key4 = ViewBindings.findChildViewById(rootView, id);
      if (key4 == null) {
        break missingId;
      }

      id = R.id.key5;
      RelativeLayout key5 = ViewBindings.findChildViewById(rootView, id);
      if (key5 == null) {
        break missingId;
      }

      id = R.id.key6;
      RelativeLayout key6 = ViewBindings.findChildViewById(rootView, id);
      if (key6 == null) {
        break missingId;
      }

      id = R.id.key7;
      RelativeLayout key7 = ViewBindings.findChildViewById(rootView, id);
      if (key7 == null) {
        break missingId;
      }

      id = R.id.key8;
      RelativeLayout key8 = ViewBindings.findChildViewById(rootView, id);
      if (key8 == null) {
        break missingId;
      }

      id = R.id.key9;
      RelativeLayout key9 = ViewBindings.findChildViewById(rootView, id);
      if (key9 == null) {
        break missingId;
      }

      id = R.id.key_delete;
      RelativeLayout keyDelete = ViewBindings.findChildViewById(rootView, id);
      if (keyDelete == null) {
        break missingId;
      }

      id = R.id.key_pad_container;
      LinearLayout keyPadContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyPadContainer == null) {
        break missingId;
      }

      id = R.id.ln_alert;
      LinearLayout lnAlert = ViewBindings.findChildViewById(rootView, id);
      if (lnAlert == null) {
        break missingId;
      }

      id = R.id.rl_input_00;
      RelativeLayout rlInput00 = ViewBindings.findChildViewById(rootView, id);
      if (rlInput00 == null) {
        break missingId;
      }

      id = R.id.rl_input_01;
      RelativeLayout rlInput01 = ViewBindings.findChildViewById(rootView, id);
      if (rlInput01 == null) {
        break missingId;
      }

      id = R.id.rl_input_02;
      RelativeLayout rlInput02 = ViewBindings.findChildViewById(rootView, id);
      if (rlInput02 == null) {
        break missingId;
      }

      id = R.id.rl_input_03;
      RelativeLayout rlInput03 = ViewBindings.findChildViewById(rootView, id);
      if (rlInput03 == null) {
        break missingId;
      }

      id = R.id.tv_00;
      TextView tv00 = ViewBindings.findChildViewById(rootView, id);
      if (tv00 == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_03;
      TextView tv03 = ViewBindings.findChildViewById(rootView, id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv_04;
      TextView tv04 = ViewBindings.findChildViewById(rootView, id);
      if (tv04 == null) {
        break missingId;
      }

      id = R.id.tv_05;
      TextView tv05 = ViewBindings.findChildViewById(rootView, id);
      if (tv05 == null) {
        break missingId;
      }

      id = R.id.tv_06;
      TextView tv06 = ViewBindings.findChildViewById(rootView, id);
      if (tv06 == null) {
        break missingId;
      }

      id = R.id.tv_07;
      TextView tv07 = ViewBindings.findChildViewById(rootView, id);
      if (tv07 == null) {
        break missingId;
      }

      id = R.id.tv_08;
      TextView tv08 = ViewBindings.findChildViewById(rootView, id);
      if (tv08 == null) {
        break missingId;
      }

      id = R.id.tv_09;
      TextView tv09 = ViewBindings.findChildViewById(rootView, id);
      if (tv09 == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_input;
      LinearLayout viewInput = ViewBindings.findChildViewById(rootView, id);
      if (viewInput == null) {
        break missingId;
      }

      // rootView is cast only after every child is found. A root of the wrong class therefore
      // fails with ClassCastException rather than the missing-view error, and only when all ids
      // are present.
      return new LayoutLockPinBinding((ConstraintLayout) rootView, bgDelete, ivDelete, ivInput00,
          ivInput01, ivInput02, ivInput03, key0, key1, key2, key3, key4, key5, key6, key7, key8,
          key9, keyDelete, keyPadContainer, lnAlert, rlInput00, rlInput01, rlInput02, rlInput03,
          tv00, tv01, tv02, tv03, tv04, tv05, tv06, tv07, tv08, tv09, tvAlert, tvName, viewInput);
    }
    // getResourceName turns the int id into package:type/name form. For example, a tree lacking
    // tv_alert gives a name ending in :id/tv_alert.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a null binding, reports the gap, so callers never get an object
    // with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

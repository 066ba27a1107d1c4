/*
 * Ties the dialog_update layout to five typed fields: two Buttons and three TextViews, reached
 * through a LinearLayout root. inflate reads the layout, attaches it by hand when asked, and
 * passes the root to bind. bind looks up each id in order and stops at the first one it cannot
 * find, throwing a NullPointerException that names it. Only a full set of views reaches the
 * private constructor, so every field on an instance is non-null.
 */
package com.elviria.players.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elviria.players.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final TextView txtChangelog;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVersion;

  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue,
      @NonNull Button btnUpdate, @NonNull TextView txtChangelog, @NonNull TextView txtTitle,
      @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnUpdate = btnUpdate;
    this.txtChangelog = txtChangelog;
    this.txtTitle = txtTitle;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, as in the other bindings; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId:
    {
      // The order decides which id is reported when several are missing: if both btnUpdate and
      // txtTitle were absent, the break happens at btnUpdate and only that name appears in the
      // message.
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.txtChangelog;
      TextView txtChangelog = ViewBindings.findChildViewById(rootView, id);
      if (txtChangelog == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException after all five
      // children were found.
      return new DialogUpdateBinding((LinearLayout) rootView, btnContinue, btnUpdate, txtChangelog,
          txtTitle, txtVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

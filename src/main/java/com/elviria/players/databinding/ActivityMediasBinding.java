/*
 * Holds final, typed references to the activity_medias layout: a CoordinatorLayout root, eight
 * TextInputEditText fields, a Spinner, two TextViews and a bottom navigation view. The inflate
 * methods build the view tree and pass its root to bind. bind finds each child by ID in a fixed
 * order and constructs the binding only when none is missing; otherwise it throws a
 * NullPointerException naming the first absent ID. Callers read the public fields directly, and
 * these never change after construction.
 */
package com.elviria.players.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elviria.players.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityMediasBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type matches the cast in bind, so the layout's top element must be a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final TextInputEditText edtAceleracion;

  @NonNull
  public final TextInputEditText edtControl;

  @NonNull
  public final TextInputEditText edtDisparo;

  @NonNull
  public final TextInputEditText edtEntrada;

  @NonNull
  public final TextInputEditText edtFondo;

  @NonNull
  public final TextInputEditText edtPase;

  @NonNull
  public final TextInputEditText edtPotencia;

  @NonNull
  public final TextInputEditText edtVelocidad;

  /**
   * This is a plain Spinner, while BottomSheetFiltrosBinding has a field of the same name typed
   * AutoCompleteTextView. The two names belong to different layouts and have different types.
   */
  @NonNull
  public final Spinner spinnerPosicion;

  @NonNull
  public final TextView txtDisparoMedia;

  @NonNull
  public final TextView txtFonMedia;

  private ActivityMediasBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull TextInputEditText edtAceleracion, @NonNull TextInputEditText edtControl,
      @NonNull TextInputEditText edtDisparo, @NonNull TextInputEditText edtEntrada,
      @NonNull TextInputEditText edtFondo, @NonNull TextInputEditText edtPase,
      @NonNull TextInputEditText edtPotencia, @NonNull TextInputEditText edtVelocidad,
      @NonNull Spinner spinnerPosicion, @NonNull TextView txtDisparoMedia,
      @NonNull TextView txtFonMedia) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.edtAceleracion = edtAceleracion;
    this.edtControl = edtControl;
    this.edtDisparo = edtDisparo;
    this.edtEntrada = edtEntrada;
    this.edtFondo = edtFondo;
    this.edtPase = edtPase;
    this.edtPotencia = edtPotencia;
    this.edtVelocidad = edtVelocidad;
    this.spinnerPosicion = spinnerPosicion;
    this.txtDisparoMedia = txtDisparoMedia;
    this.txtFonMedia = txtFonMedia;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediasBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself. Attaching, if requested, is done by addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_medias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so a layout missing a view fails only after its root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMediasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. id is reassigned before each one, so a break leaves it holding
    // the ID that was not found.
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.edtAceleracion;
      TextInputEditText edtAceleracion = ViewBindings.findChildViewById(rootView, id);
      if (edtAceleracion == null) {
        break missingId;
      }

      id = R.id.edtControl;
      TextInputEditText edtControl = ViewBindings.findChildViewById(rootView, id);
      if (edtControl == null) {
        break missingId;
      }

      id = R.id.edtDisparo;
      TextInputEditText edtDisparo = ViewBindings.findChildViewById(rootView, id);
      if (edtDisparo == null) {
        break missingId;
      }

      id = R.id.edtEntrada;
      TextInputEditText edtEntrada = ViewBindings.findChildViewById(rootView, id);
      if (edtEntrada == null) {
        break missingId;
      }

      id = R.id.edtFondo;
      TextInputEditText edtFondo = ViewBindings.findChildViewById(rootView, id);
      if (edtFondo == null) {
        break missingId;
      }

      id = R.id.edtPase;
      TextInputEditText edtPase = ViewBindings.findChildViewById(rootView, id);
      if (edtPase == null) {
        break missingId;
      }

      id = R.id.edtPotencia;
      TextInputEditText edtPotencia = ViewBindings.findChildViewById(rootView, id);
      if (edtPotencia == null) {
        break missingId;
      }

      id = R.id.edtVelocidad;
      TextInputEditText edtVelocidad = ViewBindings.findChildViewById(rootView, id);
      if (edtVelocidad == null) {
        break missingId;
      }

      // Example: the layout has the bottom navigation view and all eight edt views but no
      // spinnerPosicion. The nine earlier lookups succeed, and the break leaves id at
      // R.id.spinnerPosicion, which the message then reports.
      id = R.id.spinnerPosicion;
      Spinner spinnerPosicion = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPosicion == null) {
        break missingId;
      }

      id = R.id.txtDisparoMedia;
      TextView txtDisparoMedia = ViewBindings.findChildViewById(rootView, id);
      if (txtDisparoMedia == null) {
        break missingId;
      }

      id = R.id.txtFonMedia;
      TextView txtFonMedia = ViewBindings.findChildViewById(rootView, id);
      if (txtFonMedia == null) {
        break missingId;
      }

      // The CoordinatorLayout cast throws ClassCastException for any other root type, even when
      // all twelve children were found.
      return new ActivityMediasBinding((CoordinatorLayout) rootView, bottomNavigationView,
          edtAceleracion, edtControl, edtDisparo, edtEntrada, edtFondo, edtPase, edtPotencia,
          edtVelocidad, spinnerPosicion, txtDisparoMedia, txtFonMedia);
    }
    // Converts the numeric ID to its resource name so the message is readable. Only the first
    // missing view is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

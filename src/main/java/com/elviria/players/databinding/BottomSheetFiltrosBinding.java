/*
 * Binds the bottom_sheet_filtros layout: a LinearLayout root holding two buttons and two
 * AutoCompleteTextView fields. Either inflate method leads to bind, which requires all four child
 * views and builds the binding only when each is found. The first missing view produces a
 * NullPointerException with its resource name. The references are final and set once in the
 * private constructor.
 */
package com.elviria.players.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elviria.players.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetFiltrosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAplicarFiltro;

  @NonNull
  public final MaterialButton btnLimpiarFiltro;

  /**
   * Typed AutoCompleteTextView, so callers use its text and adapter methods, not Spinner selection
   * methods.
   */
  @NonNull
  public final AutoCompleteTextView spinnerNacionalidad;

  @NonNull
  public final AutoCompleteTextView spinnerPosicion;

  private BottomSheetFiltrosBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAplicarFiltro, @NonNull MaterialButton btnLimpiarFiltro,
      @NonNull AutoCompleteTextView spinnerNacionalidad,
      @NonNull AutoCompleteTextView spinnerPosicion) {
    this.rootView = rootView;
    this.btnAplicarFiltro = btnAplicarFiltro;
    this.btnLimpiarFiltro = btnLimpiarFiltro;
    this.spinnerNacionalidad = spinnerNacionalidad;
    this.spinnerPosicion = spinnerPosicion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFiltrosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFiltrosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_filtros, parent, false);
    // Attaching happens only here, after inflating unattached. parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFiltrosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order btnAplicarFiltro, btnLimpiarFiltro, spinnerNacionalidad,
    // spinnerPosicion. A break leaves id at the one that failed.
    missingId: {
      id = R.id.btnAplicarFiltro;
      MaterialButton btnAplicarFiltro = ViewBindings.findChildViewById(rootView, id);
      if (btnAplicarFiltro == null) {
        break missingId;
      }

      id = R.id.btnLimpiarFiltro;
      MaterialButton btnLimpiarFiltro = ViewBindings.findChildViewById(rootView, id);
      if (btnLimpiarFiltro == null) {
        break missingId;
      }

      id = R.id.spinnerNacionalidad;
      AutoCompleteTextView spinnerNacionalidad = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNacionalidad == null) {
        break missingId;
      }

      id = R.id.spinnerPosicion;
      AutoCompleteTextView spinnerPosicion = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPosicion == null) {
        break missingId;
      }

      // Reached only with all four views found. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new BottomSheetFiltrosBinding((LinearLayout) rootView, btnAplicarFiltro,
          btnLimpiarFiltro, spinnerNacionalidad, spinnerPosicion);
    }
    // Example: if only btnLimpiarFiltro is missing, the first lookup passes and the second breaks
    // with id set to R.id.btnLimpiarFiltro. The message then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

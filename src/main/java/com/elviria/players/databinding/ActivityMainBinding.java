/*
 * Gives final, typed references to the views of the activity_main layout so callers need no
 * repeated lookups. Either inflate method inflates the layout unattached, optionally adds it to a
 * parent, and passes the root to bind. bind looks up each required child by ID and calls the
 * private constructor only after all eight are found, so every instance holds non-null views. If a
 * view is missing, binding ends with a NullPointerException that names its resource.
 */
package com.elviria.players.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elviria.players.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final MaterialButton btnAgregarMonedas;

  @NonNull
  public final MaterialButton btnFiltros;

  @NonNull
  public final LinearLayout coinContainer;

  @NonNull
  public final TextInputEditText edtBuscar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final TextView txtMonedas;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull MaterialButton btnAgregarMonedas,
      @NonNull MaterialButton btnFiltros, @NonNull LinearLayout coinContainer,
      @NonNull TextInputEditText edtBuscar, @NonNull RecyclerView recyclerView,
      @NonNull TextInputLayout searchLayout, @NonNull TextView txtMonedas) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.btnAgregarMonedas = btnAgregarMonedas;
    this.btnFiltros = btnFiltros;
    this.coinContainer = coinContainer;
    this.edtBuscar = edtBuscar;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.txtMonedas = txtMonedas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when the caller wants attaching. The parent is
    // used only for layout parameters, and any attach is done explicitly below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. A layout missing a view therefore throws with its root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path. id always holds
    // the ID being searched at that moment, so the exception names the first missing view in this
    // order.
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.btnAgregarMonedas;
      MaterialButton btnAgregarMonedas = ViewBindings.findChildViewById(rootView, id);
      if (btnAgregarMonedas == null) {
        break missingId;
      }

      id = R.id.btnFiltros;
      MaterialButton btnFiltros = ViewBindings.findChildViewById(rootView, id);
      if (btnFiltros == null) {
        break missingId;
      }

      id = R.id.coinContainer;
      LinearLayout coinContainer = ViewBindings.findChildViewById(rootView, id);
      if (coinContainer == null) {
        break missingId;
      }

      id = R.id.edtBuscar;
      TextInputEditText edtBuscar = ViewBindings.findChildViewById(rootView, id);
      if (edtBuscar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.txtMonedas;
      TextView txtMonedas = ViewBindings.findChildViewById(rootView, id);
      if (txtMonedas == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigationView,
          btnAgregarMonedas, btnFiltros, coinContainer, edtBuscar, recyclerView, searchLayout,
          txtMonedas);
    }
    // For example, if btnFiltros is absent, id still holds R.id.btnFiltros. The message then ends
    // with that view's full resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

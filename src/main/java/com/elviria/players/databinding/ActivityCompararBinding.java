/*
 * Holds typed references to the views of the activity_comparar layout: the bottom navigation bar,
 * two buttons, a coin container and a coin text, a search field inside its layout, and a
 * RecyclerView. inflate builds the view tree from that layout and passes it to bind. bind looks up
 * the eight views in a fixed order and, at the first id it cannot find, throws a
 * NullPointerException naming that resource. The root ConstraintLayout is reachable only through
 * getRoot, since the layout root has no field of its own here.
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

/**
 * The eight public fields are final and set only by the private constructor, so an instance exists
 * only when bind found every view.
 */
public final class ActivityCompararBinding implements ViewBinding {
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

  private ActivityCompararBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull MaterialButton btnAgregarMonedas, @NonNull MaterialButton btnFiltros,
      @NonNull LinearLayout coinContainer, @NonNull TextInputEditText edtBuscar,
      @NonNull RecyclerView recyclerView, @NonNull TextInputLayout searchLayout,
      @NonNull TextView txtMonedas) {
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
  public static ActivityCompararBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated detached and without layout parameters from a parent; the caller has to
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompararBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument postpones attaching so that addView happens only when attachToParent is
    // true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_comparar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompararBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order and stop at the first null, so the exception always names
    // the earliest missing view, not all of them.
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
      // The text field is looked up directly by its own id, separately from searchLayout, so both
      // must carry ids in the layout.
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

      // The root is cast to ConstraintLayout without a check, so a different root type in
      // activity_comparar causes a ClassCastException here.
      return new ActivityCompararBinding((ConstraintLayout) rootView, bottomNavigationView,
          btnAgregarMonedas, btnFiltros, coinContainer, edtBuscar, recyclerView, searchLayout,
          txtMonedas);
    }
    // Reached only through a break, with id still set to the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_jugadores_equipo layout: a bottom navigation
 * bar, a RecyclerView for players, and a title TextView. inflate builds the view tree and passes
 * it to bind. bind looks up the views in order and throws a NullPointerException naming the first
 * missing id. The root ConstraintLayout is exposed twice, through getRoot and as the field main.
 */
package com.elviria.players.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elviria.players.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityJugadoresEquipoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * Refers to the same object as rootView, because bind takes main from the root itself rather
   * than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerJugadores;

  @NonNull
  public final TextView txtTituloEquipo;

  private ActivityJugadoresEquipoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull ConstraintLayout main,
      @NonNull RecyclerView recyclerJugadores, @NonNull TextView txtTituloEquipo) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.main = main;
    this.recyclerJugadores = recyclerJugadores;
    this.txtTituloEquipo = txtTituloEquipo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJugadoresEquipoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the view is returned detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJugadoresEquipoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters during inflation, and addView then
    // attaches the view only if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_jugadores_equipo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJugadoresEquipoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id variable is updated before each lookup, so when a break leaves this block it still
    // holds the id that failed.
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // Taking main from the cast root requires no lookup, so it can never trigger the
      // missing-view error, but a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerJugadores;
      RecyclerView recyclerJugadores = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJugadores == null) {
        break missingId;
      }

      id = R.id.txtTituloEquipo;
      TextView txtTituloEquipo = ViewBindings.findChildViewById(rootView, id);
      if (txtTituloEquipo == null) {
        break missingId;
      }

      return new ActivityJugadoresEquipoBinding((ConstraintLayout) rootView, bottomNavigationView,
          main, recyclerJugadores, txtTituloEquipo);
    }
    // The resource name, not the raw integer id, goes into the exception message, which tells
    // which view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

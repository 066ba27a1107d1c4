/*
 * Binds the activity_teams layout, exposing its bottom navigation view and its RecyclerView. Its
 * ConstraintLayout root is exposed both through getRoot and as the field main. Inflation feeds
 * bind, which finds the two child views by ID and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.elviria.players.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elviria.players.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityTeamsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * Same object as rootView: bind assigns both from the root, so main needs no lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerEquipos;

  private ActivityTeamsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull ConstraintLayout main,
      @NonNull RecyclerView recyclerEquipos) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.main = main;
    this.recyclerEquipos = recyclerEquipos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teams, parent, false);
    // parent must be non-null here, because it is dereferenced whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // main is taken from the root by a cast rather than a lookup. A root that is not a
      // ConstraintLayout throws ClassCastException here, before recyclerEquipos is searched.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerEquipos;
      RecyclerView recyclerEquipos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEquipos == null) {
        break missingId;
      }

      return new ActivityTeamsBinding((ConstraintLayout) rootView, bottomNavigationView, main,
          recyclerEquipos);
    }
    // id holds R.id.bottomNavigationView or R.id.recyclerEquipos, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a team item layout whose root is a CardView, keeping its imgLogo image and txtNombreEquipo
 * text views. Both inflate overloads build the layout and pass it to bind. bind looks up both
 * children and throws if either is missing, so a returned binding always holds non-null views.
 */
package com.elviria.players.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elviria.players.R;

public final class ItemEquipoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView txtNombreEquipo;

  /**
   * Private; instances come only from bind, after both child lookups have succeeded.
   */
  private ItemEquipoBinding(@NonNull CardView rootView, @NonNull ImageView imgLogo,
      @NonNull TextView txtNombreEquipo) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.txtNombreEquipo = txtNombreEquipo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Infla una nueva instancia de ItemEquipoBinding.
   */
  @NonNull
  public static ItemEquipoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Infla una nueva instancia de ItemEquipoBinding.
   */
  @NonNull
  public static ItemEquipoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root is returned. Attachment, if
    // requested, happens on the next line, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_equipo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Enlaza la vista proporcionada para una nueva instancia de ItemEquipoBinding.
   *
   * @throws NullPointerException si falta alguna de las vistas necesarias.
   */
  @NonNull
  public static ItemEquipoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found.
    @SuppressWarnings("UnusedVariable") int id;
    missingId: {
      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txtNombreEquipo;
      TextView txtNombreEquipo = ViewBindings.findChildViewById(rootView, id);
      if (txtNombreEquipo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView.
      return new ItemEquipoBinding((CardView) rootView, imgLogo, txtNombreEquipo);
    }
    // Reached only through a break. Turns the stored numeric id into its resource name for the
    // message, so a missing txtNombreEquipo is reported by that name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

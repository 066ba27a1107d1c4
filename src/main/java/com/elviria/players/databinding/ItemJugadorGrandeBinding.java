/*
 * Binds the ItemJugadorGrande layout: a CardView holding label and value TextViews plus the
 * imgJugador image. Compared with ItemJugadorBinding, it has no header, pie, imgBandera, imgCarta,
 * star or imgMarco views and no txtApellido. None of its views is optional. Inflation passes the
 * new layout to bind, which looks up each child in a fixed order and throws on the first one
 * absent, so every field of a returned binding is non-null. The root is also exposed as
 * miCardView.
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

public final class ItemJugadorGrandeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView aceleracion;

  @NonNull
  public final TextView con;

  @NonNull
  public final TextView disparoText;

  @NonNull
  public final TextView entrada;

  @NonNull
  public final TextView fonText;

  @NonNull
  public final ImageView imgJugador;

  /**
   * Same object as rootView; bind passes the root for both parameters.
   */
  @NonNull
  public final CardView miCardView;

  @NonNull
  public final TextView pase;

  @NonNull
  public final TextView potencia;

  @NonNull
  public final TextView txtAceleracion;

  @NonNull
  public final TextView txtCon;

  @NonNull
  public final TextView txtDisparo;

  @NonNull
  public final TextView txtEntrada;

  @NonNull
  public final TextView txtEstatura;

  @NonNull
  public final TextView txtFon;

  @NonNull
  public final TextView txtMedia;

  @NonNull
  public final TextView txtNacionalidad;

  @NonNull
  public final TextView txtNombre;

  @NonNull
  public final TextView txtPase;

  @NonNull
  public final TextView txtPie;

  @NonNull
  public final TextView txtPosicion;

  @NonNull
  public final TextView txtPotencia;

  @NonNull
  public final TextView txtVelocidad;

  @NonNull
  public final TextView velocidad;

  /**
   * Private; only bind constructs instances, after every lookup has returned a view.
   */
  private ItemJugadorGrandeBinding(@NonNull CardView rootView, @NonNull TextView aceleracion,
      @NonNull TextView con, @NonNull TextView disparoText, @NonNull TextView entrada,
      @NonNull TextView fonText, @NonNull ImageView imgJugador, @NonNull CardView miCardView,
      @NonNull TextView pase, @NonNull TextView potencia, @NonNull TextView txtAceleracion,
      @NonNull TextView txtCon, @NonNull TextView txtDisparo, @NonNull TextView txtEntrada,
      @NonNull TextView txtEstatura, @NonNull TextView txtFon, @NonNull TextView txtMedia,
      @NonNull TextView txtNacionalidad, @NonNull TextView txtNombre, @NonNull TextView txtPase,
      @NonNull TextView txtPie, @NonNull TextView txtPosicion, @NonNull TextView txtPotencia,
      @NonNull TextView txtVelocidad, @NonNull TextView velocidad) {
    this.rootView = rootView;
    this.aceleracion = aceleracion;
    this.con = con;
    this.disparoText = disparoText;
    this.entrada = entrada;
    this.fonText = fonText;
    this.imgJugador = imgJugador;
    this.miCardView = miCardView;
    this.pase = pase;
    this.potencia = potencia;
    this.txtAceleracion = txtAceleracion;
    this.txtCon = txtCon;
    this.txtDisparo = txtDisparo;
    this.txtEntrada = txtEntrada;
    this.txtEstatura = txtEstatura;
    this.txtFon = txtFon;
    this.txtMedia = txtMedia;
    this.txtNacionalidad = txtNacionalidad;
    this.txtNombre = txtNombre;
    this.txtPase = txtPase;
    this.txtPie = txtPie;
    this.txtPosicion = txtPosicion;
    this.txtPotencia = txtPotencia;
    this.txtVelocidad = txtVelocidad;
    this.velocidad = velocidad;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Infla una nueva instancia de ItemJugadorGrandeBinding.
   */
  @NonNull
  public static ItemJugadorGrandeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  /**
   * Infla una nueva instancia de ItemJugadorGrandeBinding.
   */
  @NonNull
  public static ItemJugadorGrandeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the layout's own root is returned. Attaching is done by addView
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_jugador_grande, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required view missing from the layout surfaces here as the NullPointerException thrown
    // by bind.
    return bind(root);
  }

  /**
   * Enlaza la vista proporcionada para una nueva instancia de ItemJugadorGrandeBinding.
   *
   * @throws NullPointerException si falta alguna de las vistas necesarias.
   */
  @NonNull
  public static ItemJugadorGrandeBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the id of the first view not
    // found.
    @SuppressWarnings("UnusedVariable") int id;
    missingId: {
      // Lookups run top to bottom. If fonText and txtPie are both absent, the message names
      // fonText, because it is checked first.
      id = R.id.aceleracion;
      TextView aceleracion = ViewBindings.findChildViewById(rootView, id);
      if (aceleracion == null) {
        break missingId;
      }

      id = R.id.con;
      TextView con = ViewBindings.findChildViewById(rootView, id);
      if (con == null) {
        break missingId;
      }

      id = R.id.disparoText;
      TextView disparoText = ViewBindings.findChildViewById(rootView, id);
      if (disparoText == null) {
        break missingId;
      }

      id = R.id.entrada;
      TextView entrada = ViewBindings.findChildViewById(rootView, id);
      if (entrada == null) {
        break missingId;
      }

      id = R.id.fonText;
      TextView fonText = ViewBindings.findChildViewById(rootView, id);
      if (fonText == null) {
        break missingId;
      }

      id = R.id.imgJugador;
      ImageView imgJugador = ViewBindings.findChildViewById(rootView, id);
      if (imgJugador == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here. That happens only when
      // aceleracion through imgJugador were all found, since any missing one breaks out earlier.
      CardView miCardView = (CardView) rootView;

      id = R.id.pase;
      TextView pase = ViewBindings.findChildViewById(rootView, id);
      if (pase == null) {
        break missingId;
      }

      id = R.id.potencia;
      TextView potencia = ViewBindings.findChildViewById(rootView, id);
      if (potencia == null) {
        break missingId;
      }

      id = R.id.txtAceleracion;
      TextView txtAceleracion = ViewBindings.findChildViewById(rootView, id);
      if (txtAceleracion == null) {
        break missingId;
      }

      id = R.id.txtCon;
      TextView txtCon = ViewBindings.findChildViewById(rootView, id);
      if (txtCon == null) {
        break missingId;
      }

      id = R.id.txtDisparo;
      TextView txtDisparo = ViewBindings.findChildViewById(rootView, id);
      if (txtDisparo == null) {
        break missingId;
      }

      id = R.id.txtEntrada;
      TextView txtEntrada = ViewBindings.findChildViewById(rootView, id);
      if (txtEntrada == null) {
        break missingId;
      }

      id = R.id.txtEstatura;
      TextView txtEstatura = ViewBindings.findChildViewById(rootView, id);
      if (txtEstatura == null) {
        break missingId;
      }

      id = R.id.txtFon;
      TextView txtFon = ViewBindings.findChildViewById(rootView, id);
      if (txtFon == null) {
        break missingId;
      }

      id = R.id.txtMedia;
      TextView txtMedia = ViewBindings.findChildViewById(rootView, id);
      if (txtMedia == null) {
        break missingId;
      }

      id = R.id.txtNacionalidad;
      TextView txtNacionalidad = ViewBindings.findChildViewById(rootView, id);
      if (txtNacionalidad == null) {
        break missingId;
      }

      id = R.id.txtNombre;
      TextView txtNombre = ViewBindings.findChildViewById(rootView, id);
      if (txtNombre == null) {
        break missingId;
      }

      id = R.id.txtPase;
      TextView txtPase = ViewBindings.findChildViewById(rootView, id);
      if (txtPase == null) {
        break missingId;
      }

      id = R.id.txtPie;
      TextView txtPie = ViewBindings.findChildViewById(rootView, id);
      if (txtPie == null) {
        break missingId;
      }

      id = R.id.txtPosicion;
      TextView txtPosicion = ViewBindings.findChildViewById(rootView, id);
      if (txtPosicion == null) {
        break missingId;
      }

      id = R.id.txtPotencia;
      TextView txtPotencia = ViewBindings.findChildViewById(rootView, id);
      if (txtPotencia == null) {
        break missingId;
      }

      id = R.id.txtVelocidad;
      TextView txtVelocidad = ViewBindings.findChildViewById(rootView, id);
      if (txtVelocidad == null) {
        break missingId;
      }

      id = R.id.velocidad;
      TextView velocidad = ViewBindings.findChildViewById(rootView, id);
      if (velocidad == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as miCardView.
      return new ItemJugadorGrandeBinding(miCardView, aceleracion, con, disparoText,
          entrada, fonText, imgJugador, miCardView, pase, potencia, txtAceleracion, txtCon,
          txtDisparo, txtEntrada, txtEstatura, txtFon, txtMedia, txtNacionalidad, txtNombre,
          txtPase, txtPie, txtPosicion, txtPotencia, txtVelocidad, velocidad);
    }
    // Reached only through a break. getResourceName converts the stored numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so inflate and bind never return a binding with a missing
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

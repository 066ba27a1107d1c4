/*
 * Connects the views of the dialog_carta_grande layout to typed public fields so callers can reach
 * them without their own lookups. Either inflate overload reads the layout and hands its root to
 * bind. bind looks up every required id under that root in a fixed order, and calls the private
 * constructor to store them only when all forty-five are found. A missing id stops the lookup at
 * that point and ends in a NullPointerException that names it, so a returned instance always has
 * every field filled. getRoot then gives back the RelativeLayout that was bound.
 */
package com.elviria.players.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elviria.players.R;

public final class DialogCartaGrandeBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; bind casts it to
   * RelativeLayout, so the layout's root element has to be of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once by the constructor, which runs only after bind
   * has found every id, so none of them is null on an instance. Field names follow the layout ids
   * with underscores turned into camel case, as imgEstrella_azul becomes imgEstrellaAzul.
   */
  @NonNull
  public final TextView aceleracion;

  @NonNull
  public final ImageButton btnCerrar;

  @NonNull
  public final TextView btnCerrar1;

  @NonNull
  public final ImageButton btnGuardar;

  @NonNull
  public final TextView btnMasGeneral;

  @NonNull
  public final TextView btnMenosGeneral;

  @NonNull
  public final TextView con;

  @NonNull
  public final LinearLayout contenedorBotones;

  @NonNull
  public final TextView disparoText;

  @NonNull
  public final TextView entrada;

  @NonNull
  public final TextView fonText;

  /**
   * Typed as plain View rather than a widget class, so only View methods are available on it
   * without a cast; the same holds for pie.
   */
  @NonNull
  public final View header;

  @NonNull
  public final ImageView imgBandera;

  @NonNull
  public final ImageView imgCarta;

  @NonNull
  public final ImageView imgEstrella;

  @NonNull
  public final ImageView imgEstrellaAzul;

  @NonNull
  public final ImageView imgEstrellaNaranja;

  @NonNull
  public final ImageView imgEstrellaNegra;

  @NonNull
  public final ImageView imgEstrellaTransparente;

  @NonNull
  public final ImageView imgEstrellaVerde;

  @NonNull
  public final ImageView imgJugador;

  @NonNull
  public final ImageView imgJugadorEspecial;

  @NonNull
  public final ImageView imgMarco;

  @NonNull
  public final FrameLayout layoutImagenCarta;

  @NonNull
  public final CardView miCardView;

  @NonNull
  public final TextView pase;

  @NonNull
  public final View pie;

  @NonNull
  public final TextView potencia;

  @NonNull
  public final TextView txtAceleracion;

  @NonNull
  public final TextView txtApellido;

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
  public final TextView txtMediaL;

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
   * Private, so instances come only from bind, which is what backs the non-null promise on every
   * field; the parameters are stored as given, with no checks.
   */
  private DialogCartaGrandeBinding(@NonNull RelativeLayout rootView, @NonNull TextView aceleracion,
      @NonNull ImageButton btnCerrar, @NonNull TextView btnCerrar1, @NonNull ImageButton btnGuardar,
      @NonNull TextView btnMasGeneral, @NonNull TextView btnMenosGeneral, @NonNull TextView con,
      @NonNull LinearLayout contenedorBotones, @NonNull TextView disparoText,
      @NonNull TextView entrada, @NonNull TextView fonText, @NonNull View header,
      @NonNull ImageView imgBandera, @NonNull ImageView imgCarta, @NonNull ImageView imgEstrella,
      @NonNull ImageView imgEstrellaAzul, @NonNull ImageView imgEstrellaNaranja,
      @NonNull ImageView imgEstrellaNegra, @NonNull ImageView imgEstrellaTransparente,
      @NonNull ImageView imgEstrellaVerde, @NonNull ImageView imgJugador,
      @NonNull ImageView imgJugadorEspecial, @NonNull ImageView imgMarco,
      @NonNull FrameLayout layoutImagenCarta, @NonNull CardView miCardView, @NonNull TextView pase,
      @NonNull View pie, @NonNull TextView potencia, @NonNull TextView txtAceleracion,
      @NonNull TextView txtApellido, @NonNull TextView txtCon, @NonNull TextView txtDisparo,
      @NonNull TextView txtEntrada, @NonNull TextView txtEstatura, @NonNull TextView txtFon,
      @NonNull TextView txtMedia, @NonNull TextView txtMediaL, @NonNull TextView txtNacionalidad,
      @NonNull TextView txtNombre, @NonNull TextView txtPase, @NonNull TextView txtPie,
      @NonNull TextView txtPosicion, @NonNull TextView txtPotencia, @NonNull TextView txtVelocidad,
      @NonNull TextView velocidad) {
    this.rootView = rootView;
    this.aceleracion = aceleracion;
    this.btnCerrar = btnCerrar;
    this.btnCerrar1 = btnCerrar1;
    this.btnGuardar = btnGuardar;
    this.btnMasGeneral = btnMasGeneral;
    this.btnMenosGeneral = btnMenosGeneral;
    this.con = con;
    this.contenedorBotones = contenedorBotones;
    this.disparoText = disparoText;
    this.entrada = entrada;
    this.fonText = fonText;
    this.header = header;
    this.imgBandera = imgBandera;
    this.imgCarta = imgCarta;
    this.imgEstrella = imgEstrella;
    this.imgEstrellaAzul = imgEstrellaAzul;
    this.imgEstrellaNaranja = imgEstrellaNaranja;
    this.imgEstrellaNegra = imgEstrellaNegra;
    this.imgEstrellaTransparente = imgEstrellaTransparente;
    this.imgEstrellaVerde = imgEstrellaVerde;
    this.imgJugador = imgJugador;
    this.imgJugadorEspecial = imgJugadorEspecial;
    this.imgMarco = imgMarco;
    this.layoutImagenCarta = layoutImagenCarta;
    this.miCardView = miCardView;
    this.pase = pase;
    this.pie = pie;
    this.potencia = potencia;
    this.txtAceleracion = txtAceleracion;
    this.txtApellido = txtApellido;
    this.txtCon = txtCon;
    this.txtDisparo = txtDisparo;
    this.txtEntrada = txtEntrada;
    this.txtEstatura = txtEstatura;
    this.txtFon = txtFon;
    this.txtMedia = txtMedia;
    this.txtMediaL = txtMediaL;
    this.txtNacionalidad = txtNacionalidad;
    this.txtNombre = txtNombre;
    this.txtPase = txtPase;
    this.txtPie = txtPie;
    this.txtPosicion = txtPosicion;
    this.txtPotencia = txtPotencia;
    this.txtVelocidad = txtVelocidad;
    this.velocidad = velocidad;
  }

  /**
   * Returns the same RelativeLayout that bind received; every public field is a view found beneath
   * it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself, and the inflater has no parent from which to build layout parameters for the root.
   */
  @NonNull
  public static DialogCartaGrandeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView
   * throws a NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static DialogCartaGrandeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent serves only to produce layout
    // parameters for the root. Attaching by hand below keeps bind receiving the layout's own root
    // rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.dialog_carta_grande, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on a view inflated from dialog_carta_grande by any means; it must be a RelativeLayout
   * with every required id beneath it, or this method throws.
   */
  @NonNull
  public static DialogCartaGrandeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump straight to the error code after it; id is
    // assigned before each lookup so that, after a break, it still holds the id that could not be
    // found.
    missingId:
    {
      // Lookups stop at the first miss. For example, if btnGuardar were absent, aceleracion,
      // btnCerrar and btnCerrar1 would be found, the fourth lookup would return null and break
      // with id equal to R.id.btnGuardar, and no later id would be searched.
      id = R.id.aceleracion;
      // The generic result is cast to the local's type on assignment, so a view with this id but
      // of another class ends in a ClassCastException instead of the missing-id error.
      TextView aceleracion = ViewBindings.findChildViewById(rootView, id);
      if (aceleracion == null) {
        break missingId;
      }

      id = R.id.btnCerrar;
      ImageButton btnCerrar = ViewBindings.findChildViewById(rootView, id);
      if (btnCerrar == null) {
        break missingId;
      }

      id = R.id.btnCerrar1;
      TextView btnCerrar1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCerrar1 == null) {
        break missingId;
      }

      id = R.id.btnGuardar;
      ImageButton btnGuardar = ViewBindings.findChildViewById(rootView, id);
      if (btnGuardar == null) {
        break missingId;
      }

      id = R.id.btnMasGeneral;
      TextView btnMasGeneral = ViewBindings.findChildViewById(rootView, id);
      if (btnMasGeneral == null) {
        break missingId;
      }

      id = R.id.btnMenosGeneral;
      TextView btnMenosGeneral = ViewBindings.findChildViewById(rootView, id);
      if (btnMenosGeneral == null) {
        break missingId;
      }

      id = R.id.con;
      TextView con = ViewBindings.findChildViewById(rootView, id);
      if (con == null) {
        break missingId;
      }

      id = R.id.contenedorBotones;
      LinearLayout contenedorBotones = ViewBindings.findChildViewById(rootView, id);
      if (contenedorBotones == null) {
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

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgBandera;
      ImageView imgBandera = ViewBindings.findChildViewById(rootView, id);
      if (imgBandera == null) {
        break missingId;
      }

      id = R.id.imgCarta;
      ImageView imgCarta = ViewBindings.findChildViewById(rootView, id);
      if (imgCarta == null) {
        break missingId;
      }

      id = R.id.imgEstrella;
      ImageView imgEstrella = ViewBindings.findChildViewById(rootView, id);
      if (imgEstrella == null) {
        break missingId;
      }

      // This id and the naranja and verde ids use underscores while imgEstrellaNegra and
      // imgEstrellaTransparente do not; the fields are camel case either way, so the R.id names
      // must be matched against the layout, not against the field names.
      id = R.id.imgEstrella_azul;
      ImageView imgEstrellaAzul = ViewBindings.findChildViewById(rootView, id);
      if (imgEstrellaAzul == null) {
        break missingId;
      }

      id = R.id.imgEstrella_naranja;
      ImageView imgEstrellaNaranja = ViewBindings.findChildViewById(rootView, id);
      if (imgEstrellaNaranja == null) {
        break missingId;
      }

      id = R.id.imgEstrellaNegra;
      ImageView imgEstrellaNegra = ViewBindings.findChildViewById(rootView, id);
      if (imgEstrellaNegra == null) {
        break missingId;
      }

      id = R.id.imgEstrellaTransparente;
      ImageView imgEstrellaTransparente = ViewBindings.findChildViewById(rootView, id);
      if (imgEstrellaTransparente == null) {
        break missingId;
      }

      id = R.id.imgEstrella_verde;
      ImageView imgEstrellaVerde = ViewBindings.findChildViewById(rootView, id);
      if (imgEstrellaVerde == null) {
        break missingId;
      }

      id = R.id.imgJugador;
      ImageView imgJugador = ViewBindings.findChildViewById(rootView, id);
      if (imgJugador == null) {
        break missingId;
      }

      id = R.id.imgJugadorEspecial;
      ImageView imgJugadorEspecial = ViewBindings.findChildViewById(rootView, id);
      if (imgJugadorEspecial == null) {
        break missingId;
      }

      id = R.id.imgMarco;
      ImageView imgMarco = ViewBindings.findChildViewById(rootView, id);
      if (imgMarco == null) {
        break missingId;
      }

      id = R.id.layoutImagenCarta;
      FrameLayout layoutImagenCarta = ViewBindings.findChildViewById(rootView, id);
      if (layoutImagenCarta == null) {
        break missingId;
      }

      id = R.id.mi_card_view;
      CardView miCardView = ViewBindings.findChildViewById(rootView, id);
      if (miCardView == null) {
        break missingId;
      }

      id = R.id.pase;
      TextView pase = ViewBindings.findChildViewById(rootView, id);
      if (pase == null) {
        break missingId;
      }

      // Like header, looked up as a plain View, so a view of any class with this id satisfies the
      // lookup.
      id = R.id.pie;
      View pie = ViewBindings.findChildViewById(rootView, id);
      if (pie == null) {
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

      id = R.id.txtApellido;
      TextView txtApellido = ViewBindings.findChildViewById(rootView, id);
      if (txtApellido == null) {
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

      id = R.id.txtMediaL;
      TextView txtMediaL = ViewBindings.findChildViewById(rootView, id);
      if (txtMediaL == null) {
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

      // Reached only when all forty-five lookups succeeded. The cast is the one check made on
      // rootView itself: if the layout root is some other class, a ClassCastException is thrown
      // here even though every child was found.
      return new DialogCartaGrandeBinding((RelativeLayout) rootView, aceleracion, btnCerrar,
          btnCerrar1, btnGuardar, btnMasGeneral, btnMenosGeneral, con, contenedorBotones,
          disparoText, entrada, fonText, header, imgBandera, imgCarta, imgEstrella, imgEstrellaAzul,
          imgEstrellaNaranja, imgEstrellaNegra, imgEstrellaTransparente, imgEstrellaVerde,
          imgJugador, imgJugadorEspecial, imgMarco, layoutImagenCarta, miCardView, pase, pie,
          potencia, txtAceleracion, txtApellido, txtCon, txtDisparo, txtEntrada, txtEstatura,
          txtFon, txtMedia, txtMediaL, txtNacionalidad, txtNombre, txtPase, txtPie, txtPosicion,
          txtPotencia, txtVelocidad, velocidad);
    }
    // Runs only after a break, so id is the first required id that came back null; getResourceName
    // turns it into the package:type/entry form, ending in id/btnGuardar in the earlier example.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind before any binding object exists, so callers get either a complete
    // binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

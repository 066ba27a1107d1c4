/*
 * Collects the views of the content_custom_card_creator layout into one object of typed fields, so
 * callers can reach each widget without their own lookups. Callers either use an inflate method,
 * which inflates the layout and passes its root to bind, or hand an already inflated root straight
 * to bind. bind searches for every required child by id in a fixed order. It stops at the first
 * one it cannot find and throws an exception naming it, and it calls the private constructor only
 * when all are found. The root must be a CoordinatorLayout, and every field is final, so a binding
 * keeps the views it found at bind time.
 */
package com.elviria.players.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elviria.players.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * An instance can only come from bind, directly or through inflate, so every public field refers
 * to a view found under the root and none is null.
 */
public final class ContentCustomCardCreatorBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot; it is the view passed to bind itself, not the result
   * of a lookup.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final MaterialButton btnElegirFoto;

  @NonNull
  public final MaterialButton btnPrevisualizar;

  @NonNull
  public final TextInputEditText etApellido;

  @NonNull
  public final TextInputEditText etEstatura;

  @NonNull
  public final TextInputEditText etNombre;

  @NonNull
  public final ImageView imgPreviewFoto;

  @NonNull
  public final LinearLayout layoutTipoEspecial;

  /**
   * The eight seek bars share suffixes with TextView fields (sbPase with tvPase, sbFon with tvFon,
   * and so on), but this class only stores both sides and sets no listener or text to tie them
   * together.
   */
  @NonNull
  public final SeekBar sbAceleracion;

  @NonNull
  public final SeekBar sbCon;

  @NonNull
  public final SeekBar sbDisparo;

  @NonNull
  public final SeekBar sbEntrada;

  @NonNull
  public final SeekBar sbFon;

  @NonNull
  public final SeekBar sbPase;

  @NonNull
  public final SeekBar sbPotencia;

  @NonNull
  public final SeekBar sbVelocidad;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Spinners are stored as found in the layout; nothing here sets an adapter or a selection on
   * them.
   */
  @NonNull
  public final Spinner spNacionalidad;

  @NonNull
  public final Spinner spPie;

  @NonNull
  public final Spinner spPosicion;

  @NonNull
  public final Spinner spTipoEspecial;

  @NonNull
  public final Spinner spTipoGeneral;

  @NonNull
  public final TextView tvAceleracion;

  @NonNull
  public final TextView tvCon;

  @NonNull
  public final TextView tvDisparo;

  @NonNull
  public final TextView tvEntrada;

  @NonNull
  public final TextView tvFon;

  @NonNull
  public final TextView tvLabelDisparo;

  @NonNull
  public final TextView tvLabelFon;

  @NonNull
  public final TextView tvPase;

  @NonNull
  public final TextView tvPotencia;

  @NonNull
  public final TextView tvVelocidad;

  private ContentCustomCardCreatorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BottomNavigationView bottomNavigationView,
      @NonNull MaterialButton btnElegirFoto, @NonNull MaterialButton btnPrevisualizar,
      @NonNull TextInputEditText etApellido, @NonNull TextInputEditText etEstatura,
      @NonNull TextInputEditText etNombre, @NonNull ImageView imgPreviewFoto,
      @NonNull LinearLayout layoutTipoEspecial, @NonNull SeekBar sbAceleracion,
      @NonNull SeekBar sbCon, @NonNull SeekBar sbDisparo, @NonNull SeekBar sbEntrada,
      @NonNull SeekBar sbFon, @NonNull SeekBar sbPase, @NonNull SeekBar sbPotencia,
      @NonNull SeekBar sbVelocidad, @NonNull NestedScrollView scrollView,
      @NonNull Spinner spNacionalidad, @NonNull Spinner spPie, @NonNull Spinner spPosicion,
      @NonNull Spinner spTipoEspecial, @NonNull Spinner spTipoGeneral,
      @NonNull TextView tvAceleracion, @NonNull TextView tvCon, @NonNull TextView tvDisparo,
      @NonNull TextView tvEntrada, @NonNull TextView tvFon, @NonNull TextView tvLabelDisparo,
      @NonNull TextView tvLabelFon, @NonNull TextView tvPase, @NonNull TextView tvPotencia,
      @NonNull TextView tvVelocidad) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomNavigationView = bottomNavigationView;
    this.btnElegirFoto = btnElegirFoto;
    this.btnPrevisualizar = btnPrevisualizar;
    this.etApellido = etApellido;
    this.etEstatura = etEstatura;
    this.etNombre = etNombre;
    this.imgPreviewFoto = imgPreviewFoto;
    this.layoutTipoEspecial = layoutTipoEspecial;
    this.sbAceleracion = sbAceleracion;
    this.sbCon = sbCon;
    this.sbDisparo = sbDisparo;
    this.sbEntrada = sbEntrada;
    this.sbFon = sbFon;
    this.sbPase = sbPase;
    this.sbPotencia = sbPotencia;
    this.sbVelocidad = sbVelocidad;
    this.scrollView = scrollView;
    this.spNacionalidad = spNacionalidad;
    this.spPie = spPie;
    this.spPosicion = spPosicion;
    this.spTipoEspecial = spTipoEspecial;
    this.spTipoGeneral = spTipoGeneral;
    this.tvAceleracion = tvAceleracion;
    this.tvCon = tvCon;
    this.tvDisparo = tvDisparo;
    this.tvEntrada = tvEntrada;
    this.tvFon = tvFon;
    this.tvLabelDisparo = tvLabelDisparo;
    this.tvLabelFon = tvLabelFon;
    this.tvPase = tvPase;
    this.tvPotencia = tvPotencia;
    this.tvVelocidad = tvVelocidad;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout that bind received, the view a caller sets as content or
    // adds to a parent.
    return rootView;
  }

  @NonNull
  public static ContentCustomCardCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root comes back detached and without layout parameters
    // from a parent; the caller must add it to the view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCustomCardCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, because with true the inflater returns the parent
    // rather than the layout's root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.content_custom_card_creator, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in the listed order and builds the binding only if every one
   * exists.
   */
  @NonNull
  public static ContentCustomCardCreatorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    // Breaking out of this labelled block skips the return below and falls through to the throw.
    // For example, if et_apellido were absent, id would still hold R.id.et_apellido at the break,
    // none of the views after it would be searched, and the message would name that id.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById looks among the root's descendants and returns null when no view has the
      // id; if a view is found but is not of the declared type, a ClassCastException follows
      // instead of the missing-view message.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.btn_elegir_foto;
      MaterialButton btnElegirFoto = ViewBindings.findChildViewById(rootView, id);
      if (btnElegirFoto == null) {
        break missingId;
      }

      id = R.id.btn_previsualizar;
      MaterialButton btnPrevisualizar = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevisualizar == null) {
        break missingId;
      }

      id = R.id.et_apellido;
      TextInputEditText etApellido = ViewBindings.findChildViewById(rootView, id);
      if (etApellido == null) {
        break missingId;
      }

      id = R.id.et_estatura;
      TextInputEditText etEstatura = ViewBindings.findChildViewById(rootView, id);
      if (etEstatura == null) {
        break missingId;
      }

      id = R.id.et_nombre;
      TextInputEditText etNombre = ViewBindings.findChildViewById(rootView, id);
      if (etNombre == null) {
        break missingId;
      }

      id = R.id.img_preview_foto;
      ImageView imgPreviewFoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewFoto == null) {
        break missingId;
      }

      id = R.id.layout_tipo_especial;
      LinearLayout layoutTipoEspecial = ViewBindings.findChildViewById(rootView, id);
      if (layoutTipoEspecial == null) {
        break missingId;
      }

      id = R.id.sb_aceleracion;
      SeekBar sbAceleracion = ViewBindings.findChildViewById(rootView, id);
      if (sbAceleracion == null) {
        break missingId;
      }

      id = R.id.sb_con;
      SeekBar sbCon = ViewBindings.findChildViewById(rootView, id);
      if (sbCon == null) {
        break missingId;
      }

      id = R.id.sb_disparo;
      SeekBar sbDisparo = ViewBindings.findChildViewById(rootView, id);
      if (sbDisparo == null) {
        break missingId;
      }

      id = R.id.sb_entrada;
      SeekBar sbEntrada = ViewBindings.findChildViewById(rootView, id);
      if (sbEntrada == null) {
        break missingId;
      }

      id = R.id.sb_fon;
      SeekBar sbFon = ViewBindings.findChildViewById(rootView, id);
      if (sbFon == null) {
        break missingId;
      }

      id = R.id.sb_pase;
      SeekBar sbPase = ViewBindings.findChildViewById(rootView, id);
      if (sbPase == null) {
        break missingId;
      }

      id = R.id.sb_potencia;
      SeekBar sbPotencia = ViewBindings.findChildViewById(rootView, id);
      if (sbPotencia == null) {
        break missingId;
      }

      id = R.id.sb_velocidad;
      SeekBar sbVelocidad = ViewBindings.findChildViewById(rootView, id);
      if (sbVelocidad == null) {
        break missingId;
      }

      // Found by id like the others, so it may sit anywhere under the root, not only as a direct
      // child.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sp_nacionalidad;
      Spinner spNacionalidad = ViewBindings.findChildViewById(rootView, id);
      if (spNacionalidad == null) {
        break missingId;
      }

      id = R.id.sp_pie;
      Spinner spPie = ViewBindings.findChildViewById(rootView, id);
      if (spPie == null) {
        break missingId;
      }

      id = R.id.sp_posicion;
      Spinner spPosicion = ViewBindings.findChildViewById(rootView, id);
      if (spPosicion == null) {
        break missingId;
      }

      id = R.id.sp_tipo_especial;
      Spinner spTipoEspecial = ViewBindings.findChildViewById(rootView, id);
      if (spTipoEspecial == null) {
        break missingId;
      }

      id = R.id.sp_tipo_general;
      Spinner spTipoGeneral = ViewBindings.findChildViewById(rootView, id);
      if (spTipoGeneral == null) {
        break missingId;
      }

      id = R.id.tv_aceleracion;
      TextView tvAceleracion = ViewBindings.findChildViewById(rootView, id);
      if (tvAceleracion == null) {
        break missingId;
      }

      id = R.id.tv_con;
      TextView tvCon = ViewBindings.findChildViewById(rootView, id);
      if (tvCon == null) {
        break missingId;
      }

      id = R.id.tv_disparo;
      TextView tvDisparo = ViewBindings.findChildViewById(rootView, id);
      if (tvDisparo == null) {
        break missingId;
      }

      id = R.id.tv_entrada;
      TextView tvEntrada = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrada == null) {
        break missingId;
      }

      id = R.id.tv_fon;
      TextView tvFon = ViewBindings.findChildViewById(rootView, id);
      if (tvFon == null) {
        break missingId;
      }

      id = R.id.tv_label_disparo;
      TextView tvLabelDisparo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDisparo == null) {
        break missingId;
      }

      id = R.id.tv_label_fon;
      TextView tvLabelFon = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFon == null) {
        break missingId;
      }

      id = R.id.tv_pase;
      TextView tvPase = ViewBindings.findChildViewById(rootView, id);
      if (tvPase == null) {
        break missingId;
      }

      id = R.id.tv_potencia;
      TextView tvPotencia = ViewBindings.findChildViewById(rootView, id);
      if (tvPotencia == null) {
        break missingId;
      }

      // Last check; reaching the return below means every id in the list resolved.
      id = R.id.tv_velocidad;
      TextView tvVelocidad = ViewBindings.findChildViewById(rootView, id);
      if (tvVelocidad == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a CoordinatorLayout
      // throws ClassCastException rather than the missing-view exception.
      return new ContentCustomCardCreatorBinding((CoordinatorLayout) rootView, appBarLayout,
          bottomNavigationView, btnElegirFoto, btnPrevisualizar, etApellido, etEstatura, etNombre,
          imgPreviewFoto, layoutTipoEspecial, sbAceleracion, sbCon, sbDisparo, sbEntrada, sbFon,
          sbPase, sbPotencia, sbVelocidad, scrollView, spNacionalidad, spPie, spPosicion,
          spTipoEspecial, spTipoGeneral, tvAceleracion, tvCon, tvDisparo, tvEntrada, tvFon,
          tvLabelDisparo, tvLabelFon, tvPase, tvPotencia, tvVelocidad);
    }
    // Reached only through a break. getResourceName turns the saved id into its full name, in the
    // form package:type/name, for example com.elviria.players:id/sp_pie, using the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as an exception; a binding with a missing view is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

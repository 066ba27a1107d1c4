/*
 * Collects a custom card on a form and hands it to a preview dialog, without saving it anywhere.
 * onCreate binds the views, fills the spinners (nationalities from the stored players, positions
 * from a resource array, fixed lists for foot and card type) and wires listeners that show the
 * special-type row and relabel two stat bars for goalkeepers. enlazar ties each stat bar to its
 * label, and the photo picker's callback keeps the chosen image in fotoUri. On each Previsualizar
 * tap, leerCarta reads every view at that moment into a new CustomCardData, so the form itself is
 * the only state.
 */
package com.elviria.players;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.elviria.players.adapter.CustomCardPreviewFragment;
import com.elviria.players.database.DatabaseHelperComparacion;
import com.elviria.players.model.CustomCardData;
import com.elviria.players.model.Jugador;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Form for a custom card. Stats are picked on 0–990 seek bars and shown /10; the ids of
 * nationality, position and foot are the spinners' selected positions. Previsualizar shows the
 * card in CustomCardPreviewFragment.
 */
public class CustomCardCreatorActivity extends AppCompatActivity {
    private TextInputEditText etNombre, etApellido, etEstatura;
    private Spinner spNacionalidad, spPosicion, spPie, spTipoGeneral, spTipoEspecial;
    private SeekBar sbAceleracion, sbVelocidad, sbFon, sbPotencia, sbEntrada, sbCon, sbDisparo, sbPase;
    private ImageView imgPreviewFoto;
    /**
     * Stays null until a picture is chosen; leerCarta copies it as it is, so a card without a
     * photo carries null.
     */
    private String fotoUri = null;

    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, which
     * the result API requires.
     */
    private final ActivityResultLauncher<String> elegirFoto = registerForActivityResult(
            new ActivityResultContracts.GetContent(), uri -> {
                // A cancelled pick returns a null uri, and the earlier photo and its preview are
                // then kept.
                if (uri != null) {
                    fotoUri = uri.toString();
                    imgPreviewFoto.setImageURI(uri);
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_card_creator);

        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Marks this screen's tab as current, so tapping it again does nothing.
        BarraNavegacion.configurar(this, R.id.nav_crear_cartas);

        etNombre = findViewById(R.id.et_nombre);
        etApellido = findViewById(R.id.et_apellido);
        etEstatura = findViewById(R.id.et_estatura);
        imgPreviewFoto = findViewById(R.id.img_preview_foto);
        spNacionalidad = findViewById(R.id.sp_nacionalidad);
        spPosicion = findViewById(R.id.sp_posicion);
        spPie = findViewById(R.id.sp_pie);
        spTipoGeneral = findViewById(R.id.sp_tipo_general);
        spTipoEspecial = findViewById(R.id.sp_tipo_especial);
        LinearLayout layoutTipoEspecial = findViewById(R.id.layout_tipo_especial);
        TextView tvLabelFon = findViewById(R.id.tv_label_fon);
        TextView tvLabelDisparo = findViewById(R.id.tv_label_disparo);

        // Nacionalidades de los jugadores guardados, cada una una vez y en el orden en que aparecen
        List<String> nacionalidades = new ArrayList<>();
        // The spinner keeps this first-seen order, and leerCarta stores the selected position as
        // nacionalidadId, so that id depends on the order in which the database returns players.
        for (Jugador j : new DatabaseHelperComparacion(this).obtenerTodosLosJugadores()) {
            if (!nacionalidades.contains(j.nacionalidad)) {
                nacionalidades.add(j.nacionalidad);
            }
        }
        spNacionalidad.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, nacionalidades));
        spPosicion.setAdapter(ArrayAdapter.createFromResource(this, R.array.posiciones_jugador, android.R.layout.simple_spinner_dropdown_item));
        // These positions become pieId in leerCarta, e.g. "Izquierdo" gives 1.
        spPie.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                Arrays.asList("Derecho", "Izquierdo", "Ambos pies")));
        // Position 1, "Especial", is the value that both the visibility listener and leerCarta
        // test, so the order of these two entries matters.
        spTipoGeneral.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                Arrays.asList("Normal", "Especial")));
        // The six special types that CustomCardPreviewFragment draws.
        spTipoEspecial.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                Arrays.asList("Team of 2025", "Champions", "Clásicos", "Kick-off Stars", "Dream Stars 2025", "Dream Stars 2026")));

        spTipoGeneral.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // GONE rather than INVISIBLE, so the hidden row takes no space in the form.
                layoutTipoEspecial.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // For a goalkeeper the FON and DIS bars give RPO and MPO.
        spPosicion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Compares the item's text, so this relies on the resource array spelling the
                // goalkeeper position exactly "PO".
                boolean portero = "PO".equals(spPosicion.getSelectedItem().toString());
                tvLabelFon.setText(portero ? "RPO" : "FON");
                tvLabelDisparo.setText(portero ? "MPO" : "DIS");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Each bar keeps its raw 0–990 progress; only its label is divided.
        sbAceleracion = enlazar(R.id.sb_aceleracion, R.id.tv_aceleracion);
        sbVelocidad = enlazar(R.id.sb_velocidad, R.id.tv_velocidad);
        sbFon = enlazar(R.id.sb_fon, R.id.tv_fon);
        sbPotencia = enlazar(R.id.sb_potencia, R.id.tv_potencia);
        sbEntrada = enlazar(R.id.sb_entrada, R.id.tv_entrada);
        sbCon = enlazar(R.id.sb_con, R.id.tv_con);
        sbDisparo = enlazar(R.id.sb_disparo, R.id.tv_disparo);
        sbPase = enlazar(R.id.sb_pase, R.id.tv_pase);

        findViewById(R.id.btn_elegir_foto).setOnClickListener(v -> elegirFoto.launch("image/*"));
        // The card is read at the moment of the tap, so later edits are seen only after another
        // tap.
        findViewById(R.id.btn_previsualizar).setOnClickListener(v ->
                CustomCardPreviewFragment.newInstance(leerCarta()).show(getSupportFragmentManager(), "CustomCardPreview"));
    }

    /** Shows the bar's value /10 beside it, e.g. 855 as "85". */
    private SeekBar enlazar(int seekBarId, int textViewId) {
        SeekBar seekBar = findViewById(seekBarId);
        TextView valor = findViewById(textViewId);
        // Sets the label once from the starting progress, because the listener runs only on later
        // changes; integer division truncates, so 990 shows 99.
        valor.setText(String.valueOf(seekBar.getProgress() / 10));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so changes made in code refresh the label too.
                valor.setText(String.valueOf(progress / 10));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
        return seekBar;
    }

    /**
     * Builds a new card from the current state of every field. Stats are copied as raw progress,
     * not divided, e.g. a bar at 855 stores 855 although its label reads 85.
     */
    private CustomCardData leerCarta() {
        CustomCardData card = new CustomCardData();
        card.nombre = etNombre.getText().toString().trim();
        card.apellido = etApellido.getText().toString().trim();
        try {
            // Spaces are trimmed first, so " 180 " parses as 180.
            card.estatura = Integer.parseInt(etEstatura.getText().toString().trim());
        } catch (NumberFormatException e) {
            // Se mantiene la estatura por defecto
        }
        // Ids are spinner positions, not database keys.
        card.nacionalidadId = spNacionalidad.getSelectedItemPosition();
        card.nacionalidadName = spNacionalidad.getSelectedItem().toString();
        card.posicionId = spPosicion.getSelectedItemPosition();
        card.posicionName = spPosicion.getSelectedItem().toString();
        card.pieId = spPie.getSelectedItemPosition();
        card.pieName = spPie.getSelectedItem().toString();
        card.aceleracion = sbAceleracion.getProgress();
        card.velocidad = sbVelocidad.getProgress();
        card.potencia = sbPotencia.getProgress();
        card.entrada = sbEntrada.getProgress();
        card.con = sbCon.getProgress();
        card.pase = sbPase.getProgress();
        // The FON and DIS bars fill only one pair of fields, chosen by esPortero, and the other
        // pair keeps its default; the position fields are set above, before this check.
        if (card.esPortero()) {
            card.rpoPortero = sbFon.getProgress();
            card.mpoPortero = sbDisparo.getProgress();
        } else {
            card.fon = sbFon.getProgress();
            card.disparo = sbDisparo.getProgress();
        }
        // tipoEspecial is set only for special cards, so a normal card keeps the class's default
        // even when the hidden spinner has a selection.
        card.esEspecial = spTipoGeneral.getSelectedItemPosition() == 1;
        if (card.esEspecial) {
            card.tipoEspecial = spTipoEspecial.getSelectedItem().toString();
        }
        card.fotoUri = fotoUri;
        return card;
    }
}

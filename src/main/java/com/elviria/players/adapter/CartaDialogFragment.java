/*
 * Shows a player card in a dialog, built from a Jugador passed through the fragment arguments. It
 * fills in the name, position, foot, height and eight stats, then picks the card art first from
 * the given overall and then from fixed lists of player IDs. Tapping a stat selects it. The plus
 * and minus buttons move its raw value in steps of 10 inside statsMap, recompute the overall with
 * calcularMedia, and switch between a normal and a maximum card look, so the overall stays between
 * the starting value and ten above it. Tapping the card picture, or the save button, draws a view
 * into a bitmap and writes it as a PNG under Pictures/Cartas. Raw stats are shown divided by ten.
 */
package com.elviria.players.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.elviria.players.BanderaLoader;
import com.elviria.players.R;
import com.elviria.players.model.Jugador;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class CartaDialogFragment extends DialogFragment {

    ImageView imgCarta;
    ImageView imgMarco;
    ImageView imgEstrellaTransparente;
    TextView txtMedia;
    TextView txtMediaL;
    TextView txtAceleracion,txtVelocidad,txtFon,txtPotencia,txtEntrada,txtCon,txtPase,txtDisparo;
    TextView Aceleracion,Velocidad,Potencia,Entrada,Con,Pase;
    GradientDrawable gradientDrawable ;
    ImageView imgEstrellaNegra;
    ImageView imgEstrella_azul, imgEstrella_verde, imgEstrella_naranja;
    /**
     * The stat view the user last tapped, or null when none is selected; the plus, minus, close
     * and save buttons all act on it.
     */
    private TextView statActual;
    private int valorActual = 0;
    /**
     * Maps each stat TextView to its raw value; the plus and minus buttons edit these values, and
     * calcularMedia reads them back by key, so all eight stat views must be keys before any button
     * is pressed.
     */
    Map<TextView, Integer> statsMap = new HashMap<>();
    CardView cardView;
    View header;
    View pie;
    /**
     * The last overall computed by actualizarMedia; it stays 0 until the first plus or minus press
     * recomputes it.
     */
    private int media;
    Context context;
    private Jugador jugador;
    /**
     * The overall the dialog was opened with; it is the floor the minus button cannot go below and
     * the base of the plus button's cap of mediaValue + 10.
     */
    private int mediaValue;
    /** Used by the framework to recreate the dialog; the player comes back from the arguments. */
    public CartaDialogFragment() {
    }
    /**
     * Keeps the player and overall in fields and also in the arguments Bundle. onCreateView reads
     * them back from the arguments, so a dialog recreated through the empty constructor shows the
     * same card. Jugador must be Serializable for putSerializable to accept it.
     */
    public CartaDialogFragment(Jugador jugador, int mediaValue) {
        this.jugador = jugador;
        this.mediaValue = mediaValue;
        Bundle args = new Bundle();
        args.putSerializable("jugador", jugador);
        args.putInt("mediaValue", mediaValue);
        setArguments(args);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads from the arguments rather than trusting the fields, because a recreated fragment
        // has only the Bundle; requireArguments throws if no arguments were set.
        jugador = (Jugador) requireArguments().getSerializable("jugador");
        mediaValue = requireArguments().getInt("mediaValue");
        View view = inflater.inflate(R.layout.dialog_carta_grande, container, false);

        View layoutImagenCarta = view.findViewById(R.id.layoutImagenCarta);
        imgCarta = view.findViewById(R.id.imgCarta);
        imgMarco = view.findViewById(R.id.imgMarco);
        ImageView imgJugador = view.findViewById(R.id.imgJugador);
        ImageView imgJugadorEspecial = view.findViewById(R.id.imgJugadorEspecial);
        imgJugadorEspecial.setVisibility(View.GONE);
        ImageView imgBandera = view.findViewById(R.id.imgBandera);
        ImageView imgEstrella = view.findViewById(R.id.imgEstrella);
        imgEstrellaTransparente = view.findViewById(R.id.imgEstrellaTransparente);
        imgEstrellaNegra = view.findViewById(R.id.imgEstrellaNegra);
        imgEstrella_azul = view.findViewById(R.id.imgEstrella_azul);
        imgEstrella_verde = view.findViewById(R.id.imgEstrella_verde);
        imgEstrella_naranja = view.findViewById(R.id.imgEstrella_naranja);
        TextView txtNombre = view.findViewById(R.id.txtNombre);
        TextView txtApellido = view.findViewById(R.id.txtApellido);
        TextView txtPosicion = view.findViewById(R.id.txtPosicion);
        TextView txtPie = view.findViewById(R.id.txtPie);
        TextView txtEstatura = view.findViewById(R.id.txtEstatura);
        txtMedia = view.findViewById(R.id.txtMedia);
        txtMediaL = view.findViewById(R.id.txtMediaL);
        txtAceleracion = view.findViewById(R.id.txtAceleracion);
        txtVelocidad = view.findViewById(R.id.txtVelocidad);
        txtPotencia = view.findViewById(R.id.txtPotencia);
        txtEntrada = view.findViewById(R.id.txtEntrada);
        txtCon = view.findViewById(R.id.txtCon);
        txtPase = view.findViewById(R.id.txtPase);
        txtDisparo = view.findViewById(R.id.txtDisparo);
        txtFon = view.findViewById(R.id.txtFon);
        Aceleracion = view.findViewById(R.id.aceleracion);
        Velocidad = view.findViewById(R.id.velocidad);
        Potencia = view.findViewById(R.id.potencia);
        Entrada = view.findViewById(R.id.entrada);
        Con = view.findViewById(R.id.con);
        Pase = view.findViewById(R.id.pase);
        pie = view.findViewById(R.id.pie);
        cardView = view.findViewById(R.id.mi_card_view);
        header = view.findViewById(R.id.header);
        TextView fonText = view.findViewById(R.id.fonText);
        TextView disparoText = view.findViewById(R.id.disparoText);
        ImageButton btnCerrar = view.findViewById(R.id.btnCerrar);
        TextView btnMasGeneral = view.findViewById(R.id.btnMasGeneral);
        TextView btnMenosGeneral = view.findViewById(R.id.btnMenosGeneral);
        LinearLayout contenedorBotones = view.findViewById(R.id.contenedorBotones);
        TextView btnCerrar1 = view.findViewById(R.id.btnCerrar1);
        ImageButton btnGuardar = view.findViewById(R.id.btnGuardar);
        // Asignar valores
        txtNombre.setText(jugador.nombre + " " + jugador.apellido);
        txtApellido.setText(jugador.apellido + "");
        txtPosicion.setText(jugador.posicion);


        // The null check lets a missing foot pass straight to the TextView; any value starting
        // with "Ambos" is shown as "Ambidiestro" instead.
        String pieTexto = jugador.pie;
        if (pieTexto != null && pieTexto.startsWith("Ambos")) {
            txtPie.setText("Ambidiestro");
        } else {
            txtPie.setText(pieTexto);
        }
        // Height is shown with a "cm" suffix, e.g. 180 becomes "180cm"; the overall goes into
        // txtMediaL, while txtMedia only receives the circle background below.
        txtEstatura.setText(jugador.estatura + "cm");
        txtMediaL.setText(mediaValue + "");

        // Mostrar valores con color
        setStat(txtAceleracion, jugador.aceleracion);
        setStat(txtVelocidad, jugador.velocidad);
        setStat(txtPotencia, jugador.potencia);
        setStat(txtEntrada, jugador.entrada);
        setStat(txtCon, jugador.con);
        setStat(txtPase, jugador.pase);
        Context context = view.getContext();


        // Mostrar valores con color
        if (jugador.posicion.equals("PO")) {
            setStat(txtFon, jugador.rpoPortero);
            setStat(txtDisparo, jugador.mpoPortero);
            fonText.setText("RPO");
            disparoText.setText("MPO");
        } else {
            setStat(txtFon, jugador.fon);
            setStat(txtDisparo, jugador.disparo);
            fonText.setText("FON");
            disparoText.setText("DIS");
        }

// Obtener valores para la media
        int aceleracion = jugador.aceleracion;
        int velocidad = jugador.velocidad;
        int potencia = jugador.potencia;
        int entrada = jugador.entrada;
        int con = jugador.con;
        int pase = jugador.pase;

// Si es portero, calculamos con RPO y MPO, sino con FON y DIS
        int fon = jugador.posicion.equals("PO") ? jugador.rpoPortero : jugador.fon;
        int disparo = jugador.posicion.equals("PO") ? jugador.mpoPortero : jugador.disparo;

// Color según la media y forma de círculo
        int[] colors = getMediaColor(mediaValue);

        // Size and border are given in dp and turned into pixels for the screen density, then cut
        // to int; at density 2.0 this gives a 64 px circle with a 6 px border.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, txtMedia.getResources().getDisplayMetrics());
        int borderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, txtMedia.getResources().getDisplayMetrics());

        GradientDrawable circleDrawable = new GradientDrawable();
        circleDrawable.setShape(GradientDrawable.OVAL);
        // getMediaColor returns two equal colours, so this linear gradient draws as one flat
        // colour; the stroke alpha of 178 out of 255 makes the brown border partly see-through.
        circleDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        circleDrawable.setColors(colors);
        circleDrawable.setStroke(borderWidth, Color.argb(178, 68, 25, 0));

// También ajustas el tamaño del TextView si es necesario
        ViewGroup.LayoutParams params = txtMedia.getLayoutParams();
        params.width = size;
        params.height = size;
        txtMedia.setLayoutParams(params);
        txtMedia.setGravity(Gravity.CENTER);
        // Y lo asignas al TextView de la media
        txtMedia.setBackground(circleDrawable);

// Color de posición
        GradientDrawable posicionColor = getPosicionColor(jugador.posicion);
        txtPosicion.setPadding(1, 1, 1, 1);
        txtPosicion.setBackground(posicionColor);


        // Asignar imagen y borde según media
        if(mediaValue >= 80) {
            imgCarta.setImageResource(R.drawable.oro);
            imgMarco.setImageResource(R.drawable.oro_marco);
            imgEstrella.setVisibility(View.GONE);
        }
        else if (mediaValue >= 70){
            imgCarta.setImageResource(R.drawable.azul);
            imgMarco.setImageResource(R.drawable.marco_azul);
            imgEstrella.setVisibility(View.GONE);
            imgEstrellaTransparente.setVisibility(View.VISIBLE);
        }else {
            imgCarta.setImageResource(R.drawable.bronce);
            imgMarco.setImageResource(R.drawable.bronce_marco);
            imgEstrella.setVisibility(View.GONE);
            imgEstrellaTransparente.setVisibility(View.GONE);
        }

        // Each ID list below is checked by its own if with no else, so a player found in more than
        // one list ends up with the art of the last matching block.
        int[] clasicos = {
                24595, 24596, 24597, 24598,
                25089, 25090, 25091, 25092,
                25093, 25094, 25095, 25096,
                25097, 25098, 25099, 25100};
        // Verifica si el ID está en el array
        if (Arrays.stream(clasicos).anyMatch(id -> id == jugador.id)) {
            imgCarta.setImageResource(R.drawable.clasico);
            imgMarco.setImageResource(R.drawable.clasico_marco);

            imgEstrella.setColorFilter(Color.YELLOW);
            imgEstrella.setVisibility(View.VISIBLE);
        }

        int colorDorado1 = ContextCompat.getColor(context, R.color.color_dorado_1),
                colorDorado2 = ContextCompat.getColor(context, R.color.color_dorado_2),
                colorDorado3 = ContextCompat.getColor(context, R.color.color_dorado_3);

        int[] azules = {
                25837, 25835, 25836, 25841,25842,25844,25845, 25846, 25847, 25849,25977,26022
        };
        // Verifica si el ID está en el array
        if (Arrays.stream(azules).anyMatch(id -> id == jugador.id)) {
            // For special cards, the card and frame art are replaced and the star is tinted and
            // made visible before the surrounding colours are changed.
            imgCarta.setImageResource(R.drawable.azul_normal);
            imgMarco.setImageResource(R.drawable.marco_azul_l);

            imgEstrella.setColorFilter(Color.YELLOW);
            imgEstrella.setVisibility(View.VISIBLE);

            // Special cards use the three gold colours for the header, card body and footer, and
            // switch the stat labels and text to black so they can be read on the lighter
            // background.
            header.setBackgroundColor(colorDorado1);
            cardView.setCardBackgroundColor(colorDorado2);
            pie.setBackgroundColor(colorDorado3);
            Aceleracion.setTextColor(Color.BLACK);
            Velocidad.setTextColor(Color.BLACK);
            Potencia.setTextColor(Color.BLACK);
            Entrada.setTextColor(Color.BLACK);
            Con.setTextColor(Color.BLACK);
            Pase.setTextColor(Color.BLACK);
            fonText.setTextColor(Color.BLACK);    // "FON"
            disparoText.setTextColor(Color.BLACK); // "DIS"
            txtNombre.setTextColor(Color.BLACK);
            txtEstatura.setTextColor(Color.BLACK);
            txtPie.setTextColor(Color.BLACK);
            // Special cards swap the regular photo view for the special one and load the player's
            // photo into it; the regular view still gets a photo at the end of onCreateView even
            // though it stays hidden.
            imgJugador.setVisibility(View.GONE);
            imgJugadorEspecial.setVisibility(View.VISIBLE);
            mostrar(imgJugadorEspecial, jugador.id);
        }


        int[] moradas = {
                25982, 25983, 25984, 25985, 25986, 25987, 25988, 25989, 25990, 25991, 25992
        };
        // Verifica si el ID está en el array
        if (Arrays.stream(moradas).anyMatch(id -> id == jugador.id)) {
            // The same recolouring is applied as for the list above; only the card, frame and star
            // tint differ.
            imgCarta.setImageResource(R.drawable.morado_normal);
            imgMarco.setImageResource(R.drawable.marco_morado);

            imgEstrella.setColorFilter(Color.YELLOW);
            imgEstrella.setVisibility(View.VISIBLE);

            header.setBackgroundColor(colorDorado1);
            cardView.setCardBackgroundColor(colorDorado2);
            pie.setBackgroundColor(colorDorado3);
            Aceleracion.setTextColor(Color.BLACK);
            Velocidad.setTextColor(Color.BLACK);
            Potencia.setTextColor(Color.BLACK);
            Entrada.setTextColor(Color.BLACK);
            Con.setTextColor(Color.BLACK);
            Pase.setTextColor(Color.BLACK);
            fonText.setTextColor(Color.BLACK);    // "FON"
            disparoText.setTextColor(Color.BLACK); // "DIS"
            txtNombre.setTextColor(Color.BLACK);
            txtEstatura.setTextColor(Color.BLACK);
            txtPie.setTextColor(Color.BLACK);
            imgJugador.setVisibility(View.GONE);
            imgJugadorEspecial.setVisibility(View.VISIBLE);
            mostrar(imgJugadorEspecial, jugador.id);
        }

        int[] dream2026 = {
                // Aquí van los códigos de los jugadores Dream 2026
        };
// Verifica si el ID está en el array
        if (Arrays.stream(dream2026).anyMatch(id -> id == jugador.id)) {
            // Applies the same styling as the other special lists, using the Dream 2026 card and
            // frame.
            imgCarta.setImageResource(R.drawable.carta_dream_2026);
            imgMarco.setImageResource(R.drawable.marco_normal_dream_2026);
            imgEstrella.setColorFilter(Color.YELLOW);
            imgEstrella.setVisibility(View.VISIBLE);

            header.setBackgroundColor(colorDorado1);
            cardView.setCardBackgroundColor(colorDorado2);
            pie.setBackgroundColor(colorDorado3);
            Aceleracion.setTextColor(Color.BLACK);
            Velocidad.setTextColor(Color.BLACK);
            Potencia.setTextColor(Color.BLACK);
            Entrada.setTextColor(Color.BLACK);
            Con.setTextColor(Color.BLACK);
            Pase.setTextColor(Color.BLACK);
            fonText.setTextColor(Color.BLACK);    // "FON"
            disparoText.setTextColor(Color.BLACK); // "DIS"
            txtNombre.setTextColor(Color.BLACK);
            txtEstatura.setTextColor(Color.BLACK);
            txtPie.setTextColor(Color.BLACK);
            imgJugador.setVisibility(View.GONE);
            imgJugadorEspecial.setVisibility(View.VISIBLE);
            mostrar(imgJugadorEspecial, jugador.id);
        }
// Nuevo array para jugadores DLS 2026
        int[] dls2026 = {
                // Aquí agregarás los códigos de los jugadores DLS 2026
                27127, 27191
        };

// Verifica si el ID está en el array
        if (Arrays.stream(dls2026).anyMatch(id -> id == jugador.id)) {
            // The DLS 2026 card tints the star purple and, unlike the earlier lists, turns the
            // surname white.
            imgCarta.setImageResource(R.drawable.dls26_normal);
            imgMarco.setImageResource(R.drawable.marco_dls26_normal);

            imgEstrella.setColorFilter(Color.rgb(128, 0, 128)); // Color morado
            imgEstrella.setVisibility(View.VISIBLE);
            header.setBackgroundColor(colorDorado1);
            cardView.setCardBackgroundColor(colorDorado2);
            pie.setBackgroundColor(colorDorado3);
            Aceleracion.setTextColor(Color.BLACK);
            Velocidad.setTextColor(Color.BLACK);
            Potencia.setTextColor(Color.BLACK);
            Entrada.setTextColor(Color.BLACK);
            Con.setTextColor(Color.BLACK);
            Pase.setTextColor(Color.BLACK);
            fonText.setTextColor(Color.BLACK);    // "FON"
            disparoText.setTextColor(Color.BLACK); // "DIS"
            txtNombre.setTextColor(Color.BLACK);
            txtApellido.setTextColor(Color.WHITE);
            txtEstatura.setTextColor(Color.BLACK);
            txtPie.setTextColor(Color.BLACK);
            imgJugador.setVisibility(View.GONE);
            imgJugadorEspecial.setVisibility(View.VISIBLE);
            mostrar(imgJugadorEspecial, jugador.getId());

        }
        int[] nacional2026 = {
                // Aquí agregarás los códigos de los jugadores nacionales 2026
                27128, 27129, 27131, 27132, 27133, 27134, 27136, 27137, 27138, 27199, 27200
        };

// Verifica si el ID está en el array
        if (Arrays.stream(nacional2026).anyMatch(id -> id == jugador.id)) {
            // The national 2026 card tints the star green and also turns the surname white.
            imgCarta.setImageResource(R.drawable.verde);
            imgMarco.setImageResource(R.drawable.marco_verde_normal);

            imgEstrella.setColorFilter(Color.rgb(43, 155, 19)); // Color verde
            imgEstrella.setVisibility(View.VISIBLE);
            header.setBackgroundColor(colorDorado1);
            cardView.setCardBackgroundColor(colorDorado2);
            pie.setBackgroundColor(colorDorado3);
            Aceleracion.setTextColor(Color.BLACK);
            Velocidad.setTextColor(Color.BLACK);
            Potencia.setTextColor(Color.BLACK);
            Entrada.setTextColor(Color.BLACK);
            Con.setTextColor(Color.BLACK);
            Pase.setTextColor(Color.BLACK);
            fonText.setTextColor(Color.BLACK);    // "FON"
            disparoText.setTextColor(Color.BLACK); // "DIS"
            txtNombre.setTextColor(Color.BLACK);
            txtApellido.setTextColor(Color.WHITE);
            txtEstatura.setTextColor(Color.BLACK);
            txtPie.setTextColor(Color.BLACK);
            imgJugador.setVisibility(View.GONE);
            imgJugadorEspecial.setVisibility(View.VISIBLE);
            mostrar(imgJugadorEspecial, jugador.getId());

        }
        int[] clasicos_2026 = {
                // Aquí agregarás los códigos de los jugadores clásicos 2026
                27204, 27201, 26837, 26839, 26840, 27093, 27094, 27095,
                26836, 26838, 26841, 26842, 26843, 27096, 27202, 27203
        };

// Verifica si el ID está en el array
        if (Arrays.stream(clasicos_2026).anyMatch(id -> id == jugador.id)) {
            // Uses the same card and frame as the first classic list, but also applies the gold
            // colours, black labels and special photo that the first classic block leaves out.
            imgCarta.setImageResource(R.drawable.clasico);
            imgMarco.setImageResource(R.drawable.clasico_marco);
            imgEstrella.setColorFilter(Color.YELLOW);
            imgEstrella.setVisibility(View.VISIBLE);
            header.setBackgroundColor(colorDorado1);
            cardView.setCardBackgroundColor(colorDorado2);
            pie.setBackgroundColor(colorDorado3);
            Aceleracion.setTextColor(Color.BLACK);
            Velocidad.setTextColor(Color.BLACK);
            Potencia.setTextColor(Color.BLACK);
            Entrada.setTextColor(Color.BLACK);
            Con.setTextColor(Color.BLACK);
            Pase.setTextColor(Color.BLACK);
            fonText.setTextColor(Color.BLACK);    // "FON"
            disparoText.setTextColor(Color.BLACK); // "DIS"
            txtNombre.setTextColor(Color.BLACK);
            txtApellido.setTextColor(Color.WHITE);
            txtEstatura.setTextColor(Color.BLACK);
            txtPie.setTextColor(Color.BLACK);
            imgJugador.setVisibility(View.GONE);
            imgJugadorEspecial.setVisibility(View.VISIBLE);
            mostrar(imgJugadorEspecial, jugador.getId());

        }

        // statsMap gets the same values as the setStat calls above, including the goalkeeper swap,
        // so the views and the map agree before any edit.
        statsMap.put(txtAceleracion, aceleracion);
        statsMap.put(txtVelocidad, velocidad);
        statsMap.put(txtPotencia, potencia);
        statsMap.put(txtEntrada, entrada);
        statsMap.put(txtCon, con);
        statsMap.put(txtPase, pase);
        statsMap.put(txtFon, fon);
        statsMap.put(txtDisparo, disparo);


        // HashMap iteration order is not defined, but each setStat call only touches its own view,
        // so the order has no effect on the result.
        for (Map.Entry<TextView, Integer> entry : statsMap.entrySet()) {
            setStat(entry.getKey(), entry.getValue());
        }



        // Closing the edit row hides the plus and minus buttons, puts the normal circle back on
        // the selected stat and clears the selection, so later plus or minus presses do nothing.
        btnCerrar1.setOnClickListener(v -> {
            contenedorBotones.setVisibility(View.GONE);
            if (statActual != null) {
                contenedorBotones.setVisibility(View.GONE);
                statActual.setBackgroundResource(R.drawable.circle_background_alert);
                statActual = null;
            }
        });


        // The selection highlight is reset before the capture, so the saved image shows the plain
        // stat circle; the selection itself stays set after saving.
        btnGuardar.setOnClickListener(v -> {
            if (statActual != null) {
                statActual.setBackgroundResource(R.drawable.circle_background_alert);
            }
            guardarCartaComoImagen(cardView);
            contenedorBotones.setVisibility(View.GONE);
        });

        // Tapping the card picture saves only the picture area (layoutImagenCarta), trimmed to its
        // visible pixels; the save button saves the whole card view.
        imgCarta.setOnClickListener(v -> guardarMiniCartaComoImagen(layoutImagenCarta));
        // Only one stat is highlighted at a time: the earlier selection gets the plain background
        // back before the new one is stored and highlighted.
        for (TextView txtStat : statsMap.keySet()) {
            txtStat.setOnClickListener(v -> {
                if (statActual != null) {
                    statActual.setBackgroundResource(R.drawable.circle_background_alert); // resetea el anterior
                }
                statActual = txtStat;
                valorActual = statsMap.get(txtStat);
                contenedorBotones.setVisibility(View.VISIBLE);
                statActual.setBackgroundResource(R.drawable.stat_selected_bg); // destaca
            });
        }

        // media starts at 0, so on the first press this check passes for any non-negative
        // mediaValue. Once the overall has reached mediaValue + 10, a press only reapplies the
        // maximum art and changes no stat.
        btnMasGeneral.setOnClickListener(v -> {
            if (statActual == null) return;

            if (media >= mediaValue + 10) {
                actualizarCarta(mediaValue);
                return; // No sumes más si ya se alcanzó el límite
            }

            // A press adds 10 to the raw value, which is one point on screen (e.g. 870 becomes
            // 880, shown as 87 then 88), and clamps at 1000.
            int valorActual = statsMap.get(statActual);
            valorActual += 10;

            // alcanza el maximo
            if (valorActual > 1000) {
                valorActual = 1000;
            }

            statsMap.put(statActual, valorActual);
            actualizarMedia();

            // When the new overall reaches the cap, media is set to exactly mediaValue + 10, the
            // maximum art is shown and the plus button is disabled; e.g. with mediaValue 75, the
            // press that raises the overall to 85 does this.
            if (media >= mediaValue + 10) {
                // Ajustar para que sea exactamente mediaValue + 10
                media = mediaValue + 10;

                actualizarCarta(mediaValue);

                btnMasGeneral.setEnabled(false);
            }

            // setStat overwrites this text with the value divided by ten and applies the range
            // colour; the raw number set just before is never what stays visible.
            statActual.setText(String.valueOf(valorActual));
            setStat(statActual, valorActual);
        });
        btnMenosGeneral.setOnClickListener(v -> {
            if (statActual != null) {
                // This local holds the value before the change, so it can be restored if the
                // overall would drop too far.
                int valorActual = statsMap.get(statActual);
                int nuevoValor = valorActual - 10;

                // Desbloquear el botón más siempre
                btnMasGeneral.setEnabled(true);

                // Asegura que no se pase del mínimo posible
                if (nuevoValor < 0) {
                    nuevoValor = 0;
                }

                // Actualiza el valor temporal
                statsMap.put(statActual, nuevoValor);
                actualizarMedia();

                // Si la media baja por debajo de la original, revierte el cambio
                if (media < mediaValue) {
                    statsMap.put(statActual, valorActual);
                    actualizarMedia();
                } else {
                    statActual.setText(String.valueOf(nuevoValor));
                    setStat(statActual, nuevoValor);
                    // A kept decrease always switches back to the normal art, because the overall
                    // can no longer be at mediaValue + 10 after a drop.
                    actualizarCartaNormal(mediaValue);
                }
            }
        });
        // Cargar bandera y foto del jugador
        new BanderaLoader().cargarBandera(jugador.nacionalidad, requireContext(), imgBandera);
        mostrar(imgJugador, jugador.id);

        // Botón cerrar
        btnCerrar.setOnClickListener(v -> dismiss());

        return view;
    }
    /**
     * Averages the red, green and blue channels of the first two colours and drops alpha, e.g.
     * (255, 0, 0) and (0, 0, 255) give (127, 0, 127); the array needs at least two entries.
     */
    private int blendColors(int[] colors) {
        int r = (Color.red(colors[0]) + Color.red(colors[1])) / 2;
        int g = (Color.green(colors[0]) + Color.green(colors[1])) / 2;
        int b = (Color.blue(colors[0]) + Color.blue(colors[1])) / 2;
        return Color.rgb(r, g, b);
    }

    /**
     * Builds the overall circle used for the maximum cards: a cyan-to-green oval on layer 0 and a
     * black oval on layer 1, inset by 3 dp on every side, so only a 3 dp gradient ring shows
     * around the black centre. The TextView is set to 32 dp square so the ring stays round.
     */
    private void circulo_degradado() {
        // Definir el tamaño del contenedor en dp
        int containerSizeDp = 32;
        int containerSizePx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                containerSizeDp,
                txtMedia.getResources().getDisplayMetrics()
        );

        // Ajustar el tamaño del círculo para que sea menor que el contenedor
        int circleSizeDp = 20; // Tamaño del círculo del gradiente
        int circleSizePx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                circleSizeDp,
                txtMedia.getResources().getDisplayMetrics()
        );

        // Tamaño del borde del gradiente
        int strokeWidthDp = 2;
        int strokeWidthPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                strokeWidthDp,
                txtMedia.getResources().getDisplayMetrics()
        );

        // Tamaño del borde negro
        int blackBorderWidthDp = 3;
        int blackBorderWidthPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                blackBorderWidthDp,
                txtMedia.getResources().getDisplayMetrics()
        );

        // 1. Círculo negro de fondo
        GradientDrawable blackCircle = new GradientDrawable();
        blackCircle.setShape(GradientDrawable.OVAL);
        blackCircle.setColor(Color.BLACK);

        // 2. Círculo con gradiente
        GradientDrawable gradientCircle = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.CYAN, Color.GREEN}
        );
        gradientCircle.setShape(GradientDrawable.OVAL);
        gradientCircle.setSize(circleSizePx, circleSizePx);
        // The transparent stroke is 2 dp wide and draws nothing visible.
        gradientCircle.setStroke(strokeWidthPx, Color.TRANSPARENT);

        // 3. Combinar
        Drawable[] layers = {gradientCircle, blackCircle};
        LayerDrawable layerDrawable = new LayerDrawable(layers);

        // El círculo negro se mete hacia dentro para dejar ver el anillo de gradiente
        layerDrawable.setLayerInset(1, blackBorderWidthPx, blackBorderWidthPx, blackBorderWidthPx, blackBorderWidthPx);

        // Establecer tamaño total del TextView
        ViewGroup.LayoutParams layoutParams = txtMedia.getLayoutParams();
        layoutParams.width = containerSizePx;
        layoutParams.height = containerSizePx;
        txtMedia.setLayoutParams(layoutParams);

        // Ponerlo como background
        txtMedia.setBackground(layerDrawable);
    }

    /**
     * Puts back the normal art after the overall drops below the cap, using the same gold, blue
     * and bronze tiers as onCreateView. Each tier branch hides only the star its own maximum tier
     * shows, and the ID lists below then override the card and frame. As in onCreateView, a later
     * matching list wins.
     */
    private void actualizarCartaNormal(int mediaValue) {
        if (mediaValue >= 80) {
            imgCarta.setImageResource(R.drawable.oro);
            imgMarco.setImageResource(R.drawable.oro_marco);
            imgEstrellaTransparente.setVisibility(View.VISIBLE);
            imgEstrellaNegra.setVisibility(View.GONE);
            imgEstrella_azul.setVisibility(View.GONE);
        } else if (mediaValue >= 70) {
            imgCarta.setImageResource(R.drawable.azul);
            imgMarco.setImageResource(R.drawable.marco_azul);
            imgEstrella_verde.setVisibility(View.GONE);
        } else {
            imgCarta.setImageResource(R.drawable.bronce);
            imgMarco.setImageResource(R.drawable.bronce_marco);
            imgEstrella_naranja.setVisibility(View.GONE);
        }
        // Carta clasico
        int[] clasicos = {
                24595, 24596, 24597, 24598,
                25089, 25090, 25091, 25092,
                25093, 25094, 25095, 25096,
                25097, 25098, 25099, 25100,
                27204, 27201, 26837, 26839,
                26840, 27093, 27094, 27095
        };
        // Verifica si el ID está en el array
        if (Arrays.stream(clasicos).anyMatch(id -> id == jugador.id)) {
            imgCarta.setImageResource(R.drawable.clasico);
            imgMarco.setImageResource(R.drawable.clasico_marco);
            imgEstrella_azul.setVisibility(View.GONE);
        }
        int[] clasicos2026 = {
                27204, 27201, 26837, 26839, 26840, 27093, 27094, 27095,
                26836, 26838, 26841, 26842, 26843, 27096, 27202, 27203
        };
        // Carta clasico
        if (Arrays.stream(clasicos2026).anyMatch(id -> id == jugador.id)) {
            imgCarta.setImageResource(R.drawable.clasico);
            imgMarco.setImageResource(R.drawable.clasico_marco);
            imgEstrella_azul.setVisibility(View.GONE);
        }
        int[] azules = {
                25837, 25835, 25836, 25841,25842,25844,25845, 25846, 25847, 25849,25977,26022
        };
        // Verifica si el ID está en el array
        if (Arrays.stream(azules).anyMatch(id -> id == jugador.id)) {
            imgCarta.setImageResource(R.drawable.azul_normal);
            imgMarco.setImageResource(R.drawable.marco_azul_l);
            imgEstrella_azul.setVisibility(View.GONE);
        }

        int[] moradas = {
                25982, 25983, 25984, 25985, 25986, 25987, 25988, 25989, 25990, 25991, 25992
        };
        // Verifica si el ID está en el array
        if (Arrays.stream(moradas).anyMatch(id -> id == jugador.id)) {
            imgCarta.setImageResource(R.drawable.morado_normal);
            imgMarco.setImageResource(R.drawable.marco_morado);
            imgEstrella_azul.setVisibility(View.GONE);
        }

        int[] dream2026 = {
                // Aquí van los códigos de los jugadores Dream 2026
        };
        // Verifica si el ID está en el array
        if (Arrays.stream(dream2026).anyMatch(id -> id == jugador.id)) {
            imgCarta.setImageResource(R.drawable.carta_dream_2026);
            imgMarco.setImageResource(R.drawable.marco_normal_dream_2026);
            imgEstrella_azul.setVisibility(View.GONE);
        }
// Nuevo array para jugadores DLS 2026
        int[] dls2026 = {
                // Aquí agregarás los códigos de los jugadores DLS 2026
                27127, 27191
        };

// Verifica si el ID está en el array
        if (Arrays.stream(dls2026).anyMatch(id -> id == jugador.id)) {
            imgCarta.setImageResource(R.drawable.dls26_normal); // Nueva carta específica
            imgMarco.setImageResource(R.drawable.marco_dls26_normal); // Nuevo marco específico
            imgEstrella_azul.setVisibility(View.GONE);
        }
        int[] nacional2026 = {
                // Aquí agregarás los códigos de los jugadores nacionales 2026
                27128, 27129, 27131, 27132, 27133, 27134, 27136, 27137, 27138, 27199, 27200
        };

// Verifica si el ID está en el array
        if (Arrays.stream(nacional2026).anyMatch(id -> id == jugador.id)) {
            imgCarta.setImageResource(R.drawable.verde); // Nueva carta específica
            imgMarco.setImageResource(R.drawable.marco_verde_normal); // Nuevo marco específico
            imgEstrella_azul.setVisibility(View.GONE);
        }

    }
    /**
     * Shows the maximum art once the overall reaches mediaValue + 10. Each tier gets its maximum
     * card and frame, makes its star visible and draws the gradient ring with circulo_degradado.
     * The ID lists then override the card and frame and make the blue star visible.
     */
    private void actualizarCarta(int mediaValue) {
        if (mediaValue >= 80) {
            imgCarta.setImageResource(R.drawable.oro_leyenda);
            imgMarco.setImageResource(R.drawable.oro_marco_leyenda);
            imgEstrellaNegra.setVisibility(View.VISIBLE);
            imgEstrella_azul.setVisibility(View.VISIBLE);
            circulo_degradado();
        }     else if (mediaValue >= 70) {
            imgCarta.setImageResource(R.drawable.azul_max);
            imgMarco.setImageResource(R.drawable.azul_marco_max);
            imgEstrella_verde.setVisibility(View.VISIBLE);
            circulo_degradado();
        }     else {
            imgCarta.setImageResource(R.drawable.cobre_max);
            imgMarco.setImageResource(R.drawable.bronce_marco_max);
            imgEstrella_naranja.setVisibility(View.VISIBLE);
            circulo_degradado();
        }
        // Carta clasico
        int[] clasicos = {
                24595, 24596, 24597, 24598,
                25089, 25090, 25091, 25092,
                25093, 25094, 25095, 25096,
                25097, 25098, 25099, 25100,
                27204, 27201, 26837, 26839,
                26840, 27093, 27094, 27095,
                26836, 26838, 26841, 26842,
                26843, 27096, 27202, 27203
        };
        // Verifica si el ID está en el array
        if (Arrays.stream(clasicos).anyMatch(id -> id == jugador.id)) {
            imgCarta.setImageResource(R.drawable.clasico_max);
            imgMarco.setImageResource(R.drawable.clasico_marco_max);
            imgEstrella_azul.setVisibility(View.VISIBLE);
        }

        int[] azules = {
                25837, 25835, 25836, 25841,25842,25844,25845, 25846, 25847, 25849,25977,26022
        };
        // Verifica si el ID está en el array
        if (Arrays.stream(azules).anyMatch(id -> id == jugador.id)) {
            imgCarta.setImageResource(R.drawable.azul_full);
            imgMarco.setImageResource(R.drawable.marco_azul_full);
            imgEstrella_azul.setVisibility(View.VISIBLE);
        }

        int[] moradas = {
                25982, 25983, 25984, 25985, 25986, 25987, 25988, 25989, 25990, 25991, 25992
        };
        // Verifica si el ID está en el array
        if (Arrays.stream(moradas).anyMatch(id -> id == jugador.id)) {
            // Purple cards keep their normal card image at maximum; only the frame switches to the
            // full version.
            imgCarta.setImageResource(R.drawable.morado_normal);
            imgMarco.setImageResource(R.drawable.marco_morado_full);
            imgEstrella_azul.setVisibility(View.VISIBLE);
        }

        int[] dream2026 = {
                // Aquí van los códigos de los jugadores Dream 2026
        };

        // Verifica si el ID está en el array
        if (Arrays.stream(dream2026).anyMatch(id -> id == jugador.id)) {
            imgCarta.setImageResource(R.drawable.carta_dream_2026);
            imgMarco.setImageResource(R.drawable.marco_full_dream_2026);
            imgEstrella_azul.setVisibility(View.VISIBLE);

        }
// Nuevo array para jugadores DLS 2026
        int[] dls2026 = {
                // Aquí agregarás los códigos de los jugadores DLS 2026
                27127, 27191
        };

// Verifica si el ID está en el array
        if (Arrays.stream(dls2026).anyMatch(id -> id == jugador.id)) {
            imgCarta.setImageResource(R.drawable.dls26_max); // Nueva carta específica
            imgMarco.setImageResource(R.drawable.marco_dls26_max); // Nuevo marco específico
            imgEstrella_azul.setVisibility(View.VISIBLE);
        }
        int[] nacional2026 = {
                // Aquí agregarás los códigos de los jugadores nacionales 2026
                27128, 27129, 27131, 27132, 27133, 27134, 27136, 27137, 27138, 27199, 27200
        };

// Verifica si el ID está en el array
        if (Arrays.stream(nacional2026).anyMatch(id -> id == jugador.id)) {
            imgCarta.setImageResource(R.drawable.verde_max); // Nueva carta específica
            imgMarco.setImageResource(R.drawable.marco_verde_max); // Nuevo marco específico
            imgEstrella_azul.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Recomputes the overall from the current statsMap values, which must hold all eight stat
     * views as keys or unboxing a null fails. It shows the result in txtMediaL and replaces the
     * circle background with one coloured for the new overall. Unlike onCreateView, the stroke and
     * size here are plain pixel values (7 px border, 86 px width and height), so the circle's
     * on-screen size depends on screen density.
     */
    private void actualizarMedia() {
        media = calcularMedia(
                statsMap.get(txtAceleracion),
                statsMap.get(txtVelocidad),
                statsMap.get(txtFon),
                statsMap.get(txtPotencia),
                statsMap.get(txtEntrada),
                statsMap.get(txtCon),
                statsMap.get(txtDisparo),
                statsMap.get(txtPase),
                jugador.posicion
        );
        txtMediaL.setText(String.valueOf(media));


        int[] colors = getMediaColor(media);
        gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setColors(colors);
        gradientDrawable.setStroke(7, Color.argb(178, 68, 25, 0)); // Borde marrón translúcido

        txtMedia.setWidth(86);
        txtMedia.setHeight(86);
        txtMedia.setBackground(gradientDrawable);
    }

    /**
     * Weighted overall: it starts from 40, adds each stat times its weight divided by 990, rounds,
     * and drops the last digit. Field players: all stats 800, weights sum 991.5, 40 + 800 × 991.5
     * / 990 ≈ 841.2, rounds to 841, gives 84. Goalkeepers: weights sum 980, 40 + 800 × 980 / 990 ≈
     * 831.9, rounds to 832, gives 83.
     */
    private int calcularMedia(int ace, int vel, int fon, int pot, int ent, int con, int disp, int pas, String posicion) {
        double media = 40; // Base
        double[] peso;
        int[] puntaje;

        boolean esPortero = posicion.equals("PO");

        // Goalkeeper weights put almost everything on the third and seventh slots, which carry RPO
        // and MPO for "PO" players; the other six stats add little.
        if (esPortero) {
            peso = new double[]{10, 5, 450, 5, 5, 5, 490, 10};
            puntaje = new int[]{ace, vel, fon, pot, ent, con, disp, pas};
        } else {
            // Pesos para jugadores de campo
            peso = new double[]{125, 154.5, 50, 150, 100, 210, 102,  100};
            puntaje = new int[]{ace, vel, fon, pot, ent, con, disp,  pas};
        }

        int divisorPeso = 990;

        for (int i = 0; i < puntaje.length; i++) {
            media += (puntaje[i] * peso[i]) / divisorPeso;
        }

        // Redondear al entero más cercano y quitar el último dígito (escala 0-1000 a 0-100)
        int mediaFinal = (int) Math.round(media);
        mediaFinal = Integer.parseInt(String.valueOf(mediaFinal).substring(0, String.valueOf(mediaFinal).length() - 1));

        // Límite máximo
        if (mediaFinal > 99) {
            mediaFinal = 99;
        }

        return mediaFinal;
    }



    /**
     * Shows the raw value divided by ten with integer division, e.g. 879 is shown as 87, and
     * colours it from the undivided value.
     */
    private void setStat(TextView tv, int valor) {
        int display = valor / 10;
        tv.setText("" + display);
        tv.setTextColor(getStatColor(valor));
    }

    /**
     * Colour bands on the raw value: 0–499 red, 500–599 lighter red, 600–699 orange, 700–799
     * yellow, 800–899 green, 900–10000 cyan; negative values or values above 10000 get black.
     */
    private int getStatColor(int valor) {
        if (valor >= 0 && valor <= 499) {
            return Color.rgb(255, 2, 2); // #ff0202
        } else if (valor >= 500 && valor <= 599) {
            return Color.rgb(238, 59, 59); // #ee3b3b
        } else if (valor >= 600 && valor <= 699) {
            return Color.rgb(255, 166, 2); // #ffa602
        } else if (valor >= 700 && valor <= 799) {
            return Color.rgb(251, 255, 2); // #fbff02
        } else if (valor >= 800 && valor <= 899) {
            return Color.rgb(52, 221, 0); // #34dd00
        } else if (valor >= 900 && valor <= 10000) {
            return Color.rgb(2, 225, 255); // #02e1ff
        } else {
            return Color.BLACK; // fallback para valores fuera de rango
        }
    }
    /**
     * Both array entries are the same colour, so callers draw a single flat colour. Bands: 90 and
     * up, 80–89, 70–79, 60–69, then anything lower, including 0.
     */
    private int[] getMediaColor(int v) {
        if (v >= 90) return new int[]{Color.parseColor("#47a4de"), Color.parseColor("#47a4de")};
        if (v >= 80) return new int[]{Color.parseColor("#24e022"), Color.parseColor("#24e022")};
        if (v >= 70) return new int[]{Color.parseColor("#fed23b"), Color.parseColor("#fed23b")};
        if (v >= 60) return new int[]{Color.parseColor("#f58b18"), Color.parseColor("#f58b18")};
        return new int[]{Color.parseColor("#db3636"), Color.parseColor("#db3636")};
    }

    /**
     * Groups positions into four colour pairs drawn as a top-left to bottom-right gradient. Any
     * position not listed, including "PO" or null, falls into the last, blue group.
     */
    private GradientDrawable getPosicionColor(String posicion) {
        int[] colors;

        if (Arrays.asList("ED", "EI", "DC", "SD").contains(posicion)) {
            colors = new int[]{Color.parseColor("#c0392b"), Color.parseColor("#e74c3c")};
        } else if (Arrays.asList("MC", "MCD", "MD", "MI", "MCO").contains(posicion)) {
            colors = new int[]{Color.parseColor("#e67e22"), Color.parseColor("#f39c12")};
        } else if (Arrays.asList("DFC", "LI", "LD").contains(posicion)) {
            colors = new int[]{Color.parseColor("#27ae60"), Color.parseColor("#2ecc71")};
        } else {
            colors = new int[]{Color.parseColor("#0077ff"), Color.parseColor("#008cff")};
        }

        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, colors);
        drawable.setShape(GradientDrawable.RECTANGLE);
        return drawable;
    }

    /**
     * Loads fotos/<id>.webp from the app assets; e.g. ID 27127 reads fotos/27127.webp. If that
     * fails with an IOException it loads fotos/player.webp instead. If both fail, only a stack
     * trace is printed and the view keeps whatever image it had.
     */
    private void mostrar(ImageView imageView, int codigoJugador) {
        try {
            String rutaImagenFinal = "fotos/" + codigoJugador + ".webp";
            InputStream ims = requireContext().getAssets().open(rutaImagenFinal);
            // The stream is decoded in full before close, so closing it right after decoding does
            // not affect the drawable.
            Drawable d = Drawable.createFromStream(ims, null);
            ims.close();
            imageView.setImageDrawable(d);
        } catch (IOException e) {
            try {
                // En caso de error, se carga la imagen básica
                String rutaImagenBasica = "fotos/player.webp";
                InputStream ims = requireContext().getAssets().open(rutaImagenBasica);
                Drawable d = Drawable.createFromStream(ims, null);
                ims.close();
                imageView.setImageDrawable(d);
            } catch (IOException eBasica) {
                eBasica.printStackTrace();
            }
        }
    }
    /**
     * Captures the picture area at its current size, trims transparent margins and writes a PNG to
     * Pictures/Cartas. The view must be laid out, because a bitmap with width or height 0 cannot
     * be created. The success dialog appears only when writing works; a failure shows an error
     * dialog instead.
     */
    private void guardarMiniCartaComoImagen(View layoutImagenCarta) {
        // Captura el contenido
        Bitmap bitmap = Bitmap.createBitmap(
                layoutImagenCarta.getWidth(),
                layoutImagenCarta.getHeight(),
                Bitmap.Config.ARGB_8888
        );
        // The view is drawn at its current laid-out size; the bitmap starts fully transparent, so
        // areas the view does not paint stay transparent for the trimming step.
        Canvas canvas = new Canvas(bitmap);
        layoutImagenCarta.draw(canvas);

        // Recortar espacios transparentes
        Bitmap recortado = recortarBitmap(bitmap);

        // Ruta pública: /Pictures/Cartas
        File directorio = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Cartas"
        );
        // mkdirs creates any missing parent folders; its result is not checked, so a folder that
        // cannot be created shows up as an IOException when the file is opened.
        if (!directorio.exists()) {
            directorio.mkdirs();
        }

        // Nombre del archivo
        String nombreArchivo = "Mini_carta_" + System.currentTimeMillis() + ".png";
        // The current time in milliseconds makes each file name different between saves, so
        // earlier images are not overwritten.
        File archivo = new File(directorio, nombreArchivo);

        // Guardar
        try (FileOutputStream fos = new FileOutputStream(archivo)) {
            // PNG is lossless, so the quality argument of 100 has no effect, and transparency is
            // kept in the saved file.
            recortado.compress(Bitmap.CompressFormat.PNG, 100, fos);
            new AlertDialog.Builder(layoutImagenCarta.getContext())
                    .setTitle("Guardado exitoso")
                    .setMessage("Imagen recortada y guardada:\n" + archivo.getAbsolutePath())
                    .setPositiveButton("OK", null)
                    .show();
        } catch (IOException e) {
            e.printStackTrace();
            new AlertDialog.Builder(layoutImagenCarta.getContext())
                    .setTitle("Error")
                    .setMessage("Error al guardar la imagen.")
                    .setPositiveButton("OK", null)
                    .show();
        }
    }


    /**
     * Draws the whole card view into a bitmap, masks it to 10 dp rounded corners and writes a PNG
     * to Pictures/Cartas named with the surname and the current time. A dialog reports the file
     * path on success or an error otherwise. The view must be laid out, because a bitmap with
     * width or height 0 cannot be created.
     */
    private void guardarCartaComoImagen(View cardView) {
        // Captura el contenido del CardView
        Bitmap bitmap = Bitmap.createBitmap(cardView.getWidth(), cardView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        cardView.draw(canvas);

        // Radio de las esquinas redondeadas
        float radius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10, cardView.getResources().getDisplayMetrics()
        );

        // Recorta el bitmap con esquinas redondeadas
        Bitmap rounded = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas roundCanvas = new Canvas(rounded);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        // The black rounded rectangle only sets the mask shape: with SRC_IN, the later bitmap is
        // kept only where this shape is opaque, so the four corners outside the radius end up
        // transparent.
        roundCanvas.drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), radius, radius, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        roundCanvas.drawBitmap(bitmap, 0, 0, paint);

        // Guarda el archivo
        File directorio = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "Cartas");
        if (!directorio.exists()) {
            directorio.mkdirs();
        }

        // The surname goes into the file name as it is, so a null surname gives the text "null" in
        // the name.
        String nombreArchivo = "carta_" + jugador.apellido + "_" + System.currentTimeMillis() + ".png";
        File archivo = new File(directorio, nombreArchivo);

        boolean exito;
        String mensaje;

        try (FileOutputStream fos = new FileOutputStream(archivo)) {
            rounded.compress(Bitmap.CompressFormat.PNG, 100, fos);
            exito = true;
            mensaje = "Imagen guardada en:\n" + archivo.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            exito = false;
            mensaje = "Error al guardar la imagen.";
        }
        // The dialog is shown after the stream is closed by try-with-resources, with a title
        // chosen by whether writing succeeded.
        new AlertDialog.Builder(cardView.getContext())
                .setTitle(exito ? "Guardado Exitoso" : "Error")
                .setMessage(mensaje)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }

    // Método para recortar los espacios transparentes de un Bitmap
    private Bitmap recortarBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // The bounds start inverted (left at width, top at height, right and bottom at 0), so the
        // first non-transparent pixel sets all four, and each later one can only widen the box.
        int top = height, left = width, right = 0, bottom = 0;

        // Recorre todos los píxeles para detectar los que no son transparentes
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = bitmap.getPixel(x, y);
                // The top byte of the ARGB pixel is alpha; any value above 0, even a faint one,
                // counts as content.
                int alpha = (pixel >> 24) & 0xff;
                if (alpha > 0) {  // Si el píxel no es transparente
                    if (x < left) left = x;
                    if (y < top) top = y;
                    if (x > right) right = x;
                    if (y > bottom) bottom = y;
                }
            }
        }

        // Asegura que se haya encontrado algo
        if (right >= left && bottom >= top) {
            return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
        } else {
            return bitmap; // Si no se encontró nada, devuelve el original
        }
    }

}

/*
 * Binds a list of Jugador records to player-card rows in a RecyclerView. For each row,
 * onBindViewHolder works out an overall rating through calcularMedia and calcularMediaPorcentaje.
 * It shows each stat divided by ten, colored by getStatColor, and picks the card art by rating
 * tier. Fixed lists of player ids then restyle the card in turn, and later lists override earlier
 * ones. Photos come from app assets through cargarImagenJugador, flags come from BanderaLoader,
 * and a tap opens CartaDialogFragment. Rows are recycled, so each bind first sets the default
 * visibility and colors before any special style is applied.
 */
package com.elviria.players.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elviria.players.BanderaLoader;
import com.elviria.players.R;
import com.elviria.players.model.Jugador;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

public class JugadorAdapter extends RecyclerView.Adapter<JugadorAdapter.ViewHolder> {

    /**
     * Backing list read by onBindViewHolder and getItemCount; filtrarLista replaces the reference,
     * so positions always index whichever list was set last.
     */
    public List<Jugador> jugadores;
    /**
     * Used to inflate rows, open asset photos, resolve color resources and load flags.
     */
    private Context context;

    public JugadorAdapter(Context context, List<Jugador> jugadores) {
        this.context = context;
        this.jugadores = jugadores;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned row itself; attaching
        // here would add it to the parent twice.
        View view = LayoutInflater.from(context).inflate(R.layout.item_jugador, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position indexes the current jugadores list, so it must match what getItemCount reported
        // after the latest filtrarLista.
        Jugador jugador = jugadores.get(position);
        // txtNombre gets the full name, while txtApellido gets the surname alone through string
        // concatenation.
        holder.txtNombre.setText(jugador.nombre +" "+jugador.apellido);
        holder.txtApellido.setText("" +jugador.apellido);
        holder.txtPosicion.setText(jugador.posicion);

        // A null value, or any text not starting with "Ambos", is shown unchanged; for example
        // "Ambos pies" is displayed as "Ambidiestro".
        if (jugador.pie == null || !jugador.pie.startsWith("Ambos")) {
            holder.txtPie.setText(jugador.pie);
        } else {
            holder.txtPie.setText("Ambidiestro");
        }
        // The rating is computed once here and reused for the circle color, the card tier and the
        // dialog opened on tap.
        int media = calcularMedia(jugador);
        holder.txtMedia.setText(""+media);
        // Height is shown with a unit suffix, e.g. 183 becomes "183cm".
        holder.txtEstatura.setText(jugador.estatura + "cm");

        setStat(holder.txtAceleracion, jugador.aceleracion);
        setStat(holder.txtVelocidad, jugador.velocidad);
        setStat(holder.txtPotencia, jugador.potencia);
        setStat(holder.txtEntrada, jugador.entrada);
        setStat(holder.txtCon, jugador.con);
        setStat(holder.txtPase, jugador.pase);


        // A reused row may still show the special photo view from a previous special-id player, so
        // it is hidden before the id blocks below decide again.
        holder.imgJugadorEspecial.setVisibility(View.GONE);



        // Goalkeepers reuse the FON and DIS slots: txtFon shows rpoPortero labeled RPO and
        // txtDisparo shows mpoPortero labeled MPO. The else branch must restore both the values
        // and the labels for recycled rows.
        if ("PO".equals(jugador.posicion)) {
            setStat(holder.txtFon, jugador.rpoPortero);
            setStat(holder.txtDisparo, jugador.mpoPortero);
            holder.fonText.setText("RPO");
            holder.disparoText.setText("MPO");
        } else {
            setStat(holder.txtFon, jugador.fon);
            setStat(holder.txtDisparo, jugador.disparo);
            holder.fonText.setText("FON");
            holder.disparoText.setText("DIS");
        }


        // Definir los colores de degradado
        int[] color;
        // The bands are inclusive, and anything outside 60 to 100 falls to red, including 0. For
        // example, a media of 74 gives the yellow circle. These bands differ from the card tiers
        // below, where 80 and above means oro.
        if (media >= 60 && media <= 69) {
            // Rango [60 - 69]
            color = new int[] { Color.parseColor("#f58b18"),  // Naranja Intenso
                    Color.parseColor("#f58b18")
            };
        } else if (media >= 70 && media <= 79) {
            // Combinación de color que corresponde al rango [70 - 79]
            color = new int[] { Color.parseColor("#fed23b"),  // Amarillo Brillante
                    Color.parseColor("#fed23b")
            };
        } else if (media >= 80 && media <= 89) {
            // Combinación de color que corresponde al rango [80 - 89]
            color = new int[] { Color.parseColor("#24e022"),  // Verde Brillante
                    Color.parseColor("#24e022")
            };
        } else if (media >= 90 && media <= 100) {
            // Combinación de color que corresponde al rango [90 - 100]
            color = new int[] { Color.parseColor("#47a4de"),  // Azul Brillante
                    Color.parseColor("#47a4de")
            };
        } else {
            // Si no se cumple ninguna condición, usar un color por defecto
            color = new int[] { Color.parseColor("#db3636"),  // Rojo
                    Color.parseColor("#db3636")
            };
        }

        // Dimensión del TextView y texto
        int dimensionInDp = 17;
        // Converts 17dp to pixels for the screen density; at density 2.0 this gives 34 px, and the
        // cast drops any fraction.
        int dimensionInPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dimensionInDp, holder.txtMedia.getResources().getDisplayMetrics());

        // Grosor del borde
        int strokeWidth = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2, holder.txtMedia.getResources().getDisplayMetrics());

        // Crear un drawable de tipo GradientDrawable
        GradientDrawable gradientDrawable = new GradientDrawable();

        // Configurar el drawable
        gradientDrawable.setShape(GradientDrawable.OVAL);  // Forma OVAL para círculo
        // Both gradient stops hold the same color, so the circle renders as a flat fill in the
        // band color.
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT); // Gradiente lineal
        gradientDrawable.setColors(color);  // Establecer colores

        // Aplicar el borde (color y grosor)
        gradientDrawable.setStroke(strokeWidth, Color.argb(178, 68, 25, 0));  // Borde marrón oscuro con un 70% de opacidad

        // Configurar tamaño del TextView
        ViewGroup.LayoutParams layoutParams = holder.txtMedia.getLayoutParams();
        // Width and height are set to the same pixel size so the OVAL shape draws as a circle
        // around the number.
        layoutParams.width = dimensionInPx;  // Ancho del círculo
        layoutParams.height = dimensionInPx; // Alto del círculo
        holder.txtMedia.setLayoutParams(layoutParams);

        // Configurar el texto dentro del TextView
        holder.txtMedia.setGravity(Gravity.CENTER); // Centrar el texto en el círculo
        // Establecer el fondo degradado
        holder.txtMedia.setBackground(gradientDrawable);

        // The groups are rebuilt on every bind. A position in none of them, including null, since
        // contains(null) is false here, gets the gray kit.
        String posicion = jugador.posicion;
        List<String> posicionesAtacantes = Arrays.asList("ED", "EI", "DC", "SD");
        List<String> posicionesMedios = Arrays.asList("MC", "MCD", "MD", "MI", "MCO");
        List<String> posicionesDefensas = Arrays.asList("DFC", "LI", "LD");
        int[] colorsKit;
        // Establecer colores según la posición
        if (posicionesAtacantes.contains(posicion)) {
            colorsKit = new int[] {
                    (Color.parseColor("#c0392b")), // Rojo intenso
                    (Color.parseColor("#e74c3c")), // Rojo más claro
            };
        } else if (posicionesMedios.contains(posicion)) {
            colorsKit = new int[] {
                    (Color.parseColor("#e67e22")), // Naranja oscuro
                    (Color.parseColor("#f39c12")), // Naranja más claro
            };
        } else if (posicionesDefensas.contains(posicion)) {
            colorsKit = new int[] {
                    (Color.parseColor("#27ae60")), // Verde oscuro
                    (Color.parseColor("#2ecc71")), // Verde más claro
            };
        } else if ("PO".equals(posicion)) {
            colorsKit = new int[] {
                    (Color.parseColor("#0077ff")), // Azul intenso
                    (Color.parseColor("#008cff")), // Azul más claro
            };
        } else {
            colorsKit = new int[] {
                    (Color.parseColor("#7f8c8d")), // Gris oscuro
                    (Color.parseColor("#95a5a6")), // Gris más claro
            };
        }

// Crear un GradientDrawable con los colores seleccionados
        GradientDrawable gradientKit = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR, colorsKit); // Orientación del degradado
        // Square corners with a top-left to bottom-right gradient in the position group's two
        // shades.
        gradientKit.setShape(GradientDrawable.RECTANGLE); // Tipo de forma rectangular
        gradientKit.setCornerRadius(0); // Bordes cuadrados

        // The 1 px padding on each side lets the gradient show as a thin margin around the
        // position text.
        holder.txtPosicion.setPadding(1, 1, 1, 1);

        // Asignar el fondo degradado al TextView
        holder.txtPosicion.setBackground(gradientKit);

        // Default band colors and white labels are set on every bind because the special-id blocks
        // below switch them to gold and black, and a recycled row would otherwise keep that look.
        holder.header.setBackgroundColor(ContextCompat.getColor(context, R.color.plomo_claro));
        holder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.plomo));
        holder.pie.setBackgroundColor(ContextCompat.getColor(context, R.color.plomo_oscuro));
        holder.Aceleracion.setTextColor(Color.WHITE);
        holder.Velocidad.setTextColor(Color.WHITE);
        holder.Potencia.setTextColor(Color.WHITE);
        holder.Entrada.setTextColor(Color.WHITE);
        holder.Con.setTextColor(Color.WHITE);
        holder.Pase.setTextColor(Color.WHITE);
        holder.fonText.setTextColor(Color.WHITE);
        holder.disparoText.setTextColor(Color.WHITE);
        holder.txtNombre.setTextColor(Color.WHITE);
        holder.txtApellido.setTextColor(Color.WHITE);
        holder.txtEstatura.setTextColor(Color.WHITE);
        holder.txtPie.setTextColor(Color.WHITE);



        // The star is hidden in every tier and only the id blocks below show it. The transparent
        // star appears for media 70 and above; for example, 85 gets oro, 74 gets azul and 65 gets
        // bronce with no stars.
        if (media >= 80) {
            holder.imgCarta.setImageResource(R.drawable.oro);
            holder.imgMarco.setImageResource(R.drawable.oro_marco);
            holder.imgEstrella.setVisibility(View.GONE);
            holder.imgEstrellaTransparente.setVisibility(View.VISIBLE);
        } else if (media >= 70) {
            holder.imgCarta.setImageResource(R.drawable.azul);
            holder.imgMarco.setImageResource(R.drawable.marco_azul);
            holder.imgEstrella.setVisibility(View.GONE);
            holder.imgEstrellaTransparente.setVisibility(View.VISIBLE);
        } else {
            holder.imgCarta.setImageResource(R.drawable.bronce);
            holder.imgMarco.setImageResource(R.drawable.bronce_marco);
            holder.imgEstrella.setVisibility(View.GONE);
            holder.imgEstrellaTransparente.setVisibility(View.GONE);
        }


        // Clásicos
        int[] clasicoIds = {24595, 24596, 24597, 24598, 25089, 25090, 25091, 25092,
                25093, 25094, 25095, 25096, 25097, 25098, 25099, 25100};

        // From here on, styling is layered. Each id list overwrites the tier look set above, and
        // an id present in more than one array ends with the look of the last matching block.
        // These ids get the clasico card and a yellow star, and no photo is loaded into imgJugador
        // for them: it is hidden, so a reused row shows no photo of its last player.
        if (Arrays.stream(clasicoIds).anyMatch(c -> c == jugador.id)) {
            holder.imgCarta.setImageResource(R.drawable.clasico);
            holder.imgMarco.setImageResource(R.drawable.clasico_marco);
            holder.imgEstrella.setColorFilter(Color.YELLOW);
            holder.imgEstrella.setVisibility(View.VISIBLE);
            holder.imgJugador.setVisibility(View.GONE);
        } else {
            // Every id not in clasicoIds loads its asset photo into the regular view. Later id
            // blocks may hide this view again and use imgJugadorEspecial instead.
            cargarImagenJugador(context, holder.imgJugador, jugador.getId());
            holder.imgJugador.setVisibility(View.VISIBLE);
        }

        // Colores dorados
        int colorDorado1 = ContextCompat.getColor(context,R.color.color_dorado_1);
        int colorDorado2 = ContextCompat.getColor(context,R.color.color_dorado_2);
        int colorDorado3 = ContextCompat.getColor(context,R.color.color_dorado_3);

        // Azules
        int[] exclusivosIds = {25837,25835,25836,25841,25842,25844,25845,25846,25847,25849,
                25977, 26022};

        // Blue special style: swaps card and frame, shows a yellow star, and applies gold areas
        // with black labels. txtApellido is not set here, so it stays white unless a later block
        // changes it. The photo moves to imgJugadorEspecial.
        if (Arrays.stream(exclusivosIds).anyMatch(c -> c == jugador.id)) {
            holder.imgCarta.setImageResource(R.drawable.azul_normal);
            holder.imgMarco.setImageResource(R.drawable.marco_azul_l);
            holder.imgEstrella.setColorFilter(Color.YELLOW);
            holder.imgEstrella.setVisibility(View.VISIBLE);
            holder.header.setBackgroundColor(colorDorado1);
            holder.cardView.setCardBackgroundColor(colorDorado2);
            holder.pie.setBackgroundColor(colorDorado3);
            holder.Aceleracion.setTextColor(Color.BLACK);
            holder.Velocidad.setTextColor(Color.BLACK);
            holder.Potencia.setTextColor(Color.BLACK);
            holder.Entrada.setTextColor(Color.BLACK);
            holder.Con.setTextColor(Color.BLACK);
            holder.Pase.setTextColor(Color.BLACK);
            holder.fonText.setTextColor(Color.BLACK);
            holder.disparoText.setTextColor(Color.BLACK);
            holder.txtNombre.setTextColor(Color.BLACK);
            holder.txtEstatura.setTextColor(Color.BLACK);
            holder.txtPie.setTextColor(Color.BLACK);
            holder.imgJugador.setVisibility(View.GONE);
            holder.imgJugadorEspecial.setVisibility(View.VISIBLE);
            cargarImagenJugador(context, holder.imgJugadorEspecial, jugador.getId());
        }

        // Morados
        int[] topsIds = {25982, 25983, 25984, 25985, 25986, 25987, 25988, 25989,
                25990, 25991, 25992};

        // Purple special style, with the same gold areas and photo swap as above. This block also
        // turns txtApellido black, so an id also in exclusivosIds ends with a black surname.
        if (Arrays.stream(topsIds).anyMatch(c -> c == jugador.id)) {
            holder.imgCarta.setImageResource(R.drawable.morado_normal);
            holder.imgMarco.setImageResource(R.drawable.marco_morado);
            holder.imgEstrella.setColorFilter(Color.YELLOW);
            holder.imgEstrella.setVisibility(View.VISIBLE);
            holder.header.setBackgroundColor(colorDorado1);
            holder.cardView.setCardBackgroundColor(colorDorado2);
            holder.pie.setBackgroundColor(colorDorado3);
            holder.Aceleracion.setTextColor(Color.BLACK);
            holder.Velocidad.setTextColor(Color.BLACK);
            holder.Potencia.setTextColor(Color.BLACK);
            holder.Entrada.setTextColor(Color.BLACK);
            holder.Con.setTextColor(Color.BLACK);
            holder.Pase.setTextColor(Color.BLACK);
            holder.fonText.setTextColor(Color.BLACK);
            holder.disparoText.setTextColor(Color.BLACK);
            holder.txtNombre.setTextColor(Color.BLACK);
            holder.txtApellido.setTextColor(Color.BLACK);
            holder.txtEstatura.setTextColor(Color.BLACK);
            holder.txtPie.setTextColor(Color.BLACK);
            holder.imgJugador.setVisibility(View.GONE);
            holder.imgJugadorEspecial.setVisibility(View.VISIBLE);
            cargarImagenJugador(context, holder.imgJugadorEspecial, jugador.getId());
        }

        // Nuevos Dorados
        int[] nuevosDorados = {};

        if (Arrays.stream(nuevosDorados).anyMatch(c -> c == jugador.id)) {
            holder.imgCarta.setImageResource(R.drawable.carta_dream_2026);
            holder.imgMarco.setImageResource(R.drawable.marco_normal_dream_2026);
            holder.imgEstrella.setColorFilter(Color.YELLOW);
            holder.imgEstrella.setVisibility(View.VISIBLE);
            holder.header.setBackgroundColor(colorDorado1);
            holder.cardView.setCardBackgroundColor(colorDorado2);
            holder.pie.setBackgroundColor(colorDorado3);
            holder.Aceleracion.setTextColor(Color.BLACK);
            holder.Velocidad.setTextColor(Color.BLACK);
            holder.Potencia.setTextColor(Color.BLACK);
            holder.Entrada.setTextColor(Color.BLACK);
            holder.Con.setTextColor(Color.BLACK);
            holder.Pase.setTextColor(Color.BLACK);
            holder.fonText.setTextColor(Color.BLACK);
            holder.disparoText.setTextColor(Color.BLACK);
            holder.txtNombre.setTextColor(Color.BLACK);
            holder.txtApellido.setTextColor(Color.BLACK);
            holder.txtEstatura.setTextColor(Color.BLACK);
            holder.txtPie.setTextColor(Color.BLACK);
            holder.imgJugador.setVisibility(View.GONE);
            holder.imgJugadorEspecial.setVisibility(View.VISIBLE);
            cargarImagenJugador(context, holder.imgJugadorEspecial, jugador.getId());
        }

        // DLS26
        int[] dls26 = {27127,27191};
        // DLS26 style: the star is tinted purple instead of yellow, and txtApellido stays white
        // while the other labels turn black.
        if (Arrays.stream(dls26).anyMatch(c -> c == jugador.id)) {
            holder.imgCarta.setImageResource(R.drawable.dls26_normal);
            holder.imgMarco.setImageResource(R.drawable.marco_dls26_normal);
            holder.imgEstrella.setColorFilter(Color.rgb(128, 0, 128));
            holder.imgEstrella.setVisibility(View.VISIBLE);
            holder.header.setBackgroundColor(colorDorado1);
            holder.cardView.setCardBackgroundColor(colorDorado2);
            holder.pie.setBackgroundColor(colorDorado3);
            holder.Aceleracion.setTextColor(Color.BLACK);
            holder.Velocidad.setTextColor(Color.BLACK);
            holder.Potencia.setTextColor(Color.BLACK);
            holder.Entrada.setTextColor(Color.BLACK);
            holder.Con.setTextColor(Color.BLACK);
            holder.Pase.setTextColor(Color.BLACK);
            holder.fonText.setTextColor(Color.BLACK);
            holder.disparoText.setTextColor(Color.BLACK);
            holder.txtNombre.setTextColor(Color.BLACK);
            holder.txtApellido.setTextColor(Color.WHITE);
            holder.txtEstatura.setTextColor(Color.BLACK);
            holder.txtPie.setTextColor(Color.BLACK);
            holder.imgJugador.setVisibility(View.GONE);
            holder.imgJugadorEspecial.setVisibility(View.VISIBLE);
            cargarImagenJugador(context, holder.imgJugadorEspecial, jugador.getId());
        }






        // VERDES
        int[] exclusivosverde = {27128,27129,27131,27132,27133,27134,
                27136,27137,27138,27199,27200};
        // Green style: the star is tinted green, with the same gold areas, black labels, white
        // surname and special photo view.
        if (Arrays.stream(exclusivosverde).anyMatch(c -> c == jugador.id)) {
            holder.imgCarta.setImageResource(R.drawable.verde);
            holder.imgMarco.setImageResource(R.drawable.marco_verde_normal);
            holder.imgEstrella.setColorFilter(Color.rgb(43, 155, 19));
            holder.imgEstrella.setVisibility(View.VISIBLE);
            holder.header.setBackgroundColor(colorDorado1);
            holder.cardView.setCardBackgroundColor(colorDorado2);
            holder.pie.setBackgroundColor(colorDorado3);
            holder.Aceleracion.setTextColor(Color.BLACK);
            holder.Velocidad.setTextColor(Color.BLACK);
            holder.Potencia.setTextColor(Color.BLACK);
            holder.Entrada.setTextColor(Color.BLACK);
            holder.Con.setTextColor(Color.BLACK);
            holder.Pase.setTextColor(Color.BLACK);
            holder.fonText.setTextColor(Color.BLACK);
            holder.disparoText.setTextColor(Color.BLACK);
            holder.txtNombre.setTextColor(Color.BLACK);
            holder.txtApellido.setTextColor(Color.WHITE);
            holder.txtEstatura.setTextColor(Color.BLACK);
            holder.txtPie.setTextColor(Color.BLACK);
            holder.imgJugador.setVisibility(View.GONE);
            holder.imgJugadorEspecial.setVisibility(View.VISIBLE);
            cargarImagenJugador(context, holder.imgJugadorEspecial, jugador.getId());
        }

        // clasicos
        int[] exclusivoclasico = {27204,27201,
                26837, 26839, 26840, 27093, 27094, 27095,
                26836, 26838, 26841, 26842, 26843, 27096,
                27202, 27203};
        // Unlike the first clasico list, this list also applies the gold areas and black labels,
        // and it loads the photo into imgJugadorEspecial instead of hiding all photos.
        if (Arrays.stream(exclusivoclasico).anyMatch(c -> c == jugador.id)) {
            holder.imgCarta.setImageResource(R.drawable.clasico);
            holder.imgMarco.setImageResource(R.drawable.clasico_marco);
            holder.imgEstrella.setColorFilter(Color.YELLOW);
            holder.imgEstrella.setVisibility(View.VISIBLE);
            holder.header.setBackgroundColor(colorDorado1);
            holder.cardView.setCardBackgroundColor(colorDorado2);
            holder.pie.setBackgroundColor(colorDorado3);
            holder.Aceleracion.setTextColor(Color.BLACK);
            holder.Velocidad.setTextColor(Color.BLACK);
            holder.Potencia.setTextColor(Color.BLACK);
            holder.Entrada.setTextColor(Color.BLACK);
            holder.Con.setTextColor(Color.BLACK);
            holder.Pase.setTextColor(Color.BLACK);
            holder.fonText.setTextColor(Color.BLACK);
            holder.disparoText.setTextColor(Color.BLACK);
            holder.txtNombre.setTextColor(Color.BLACK);
            holder.txtApellido.setTextColor(Color.WHITE);
            holder.txtEstatura.setTextColor(Color.BLACK);
            holder.txtPie.setTextColor(Color.BLACK);
            holder.imgJugador.setVisibility(View.GONE);
            holder.imgJugadorEspecial.setVisibility(View.VISIBLE);
            cargarImagenJugador(context, holder.imgJugadorEspecial, jugador.getId());
        }




        // A new loader is created per bind and given the nationality text, context and flag view.
        new BanderaLoader().cargarBandera(jugador.nacionalidad, context, holder.imgBandera);
        // The black background shows through the uneven padding as a thin frame around the flag.
        holder.imgBandera.setPadding(1, 5, 1, 4);
        holder.imgBandera.setBackgroundColor(Color.BLACK);

        // The dialog receives the already computed media. Casting the view's context to
        // AppCompatActivity requires the list to be hosted directly in an AppCompatActivity,
        // otherwise the cast throws.
        holder.itemView.setOnClickListener(v -> {
            CartaDialogFragment dialog = new CartaDialogFragment(jugador, media);
            dialog.show(((AppCompatActivity) v.getContext()).getSupportFragmentManager(), "CartaDialog");
        });


    }

    @Override
    public int getItemCount() {
        // Reflects the list last set by the constructor or filtrarLista.
        return jugadores.size();
    }

    /**
     * Stores the given list itself and redraws every row with notifyDataSetChanged, since no
     * per-item change information is computed.
     */
    public void filtrarLista(List<Jugador> jugadoresFiltrados) {
        this.jugadores = jugadoresFiltrados;
        notifyDataSetChanged();
    }
    /**
     * Stats are stored on a roughly 0 to 1000 scale and shown in tens by integer division; for
     * example, 857 is shown as "85" in green.
     */
    private void setStat(TextView view, int value) {
        view.setText("" + value / 10);
        view.setTextColor(getStatColor(value));
    }

    /**
     * Inclusive bands on the raw stat value; any value below 0 or above 1000 falls through to
     * black.
     */
    private int getStatColor(int value) {
        if(value >= 0 && value <= 499){
            return Color.rgb(255, 2, 2);
        }else if(value >= 500 && value <= 599){
            return Color.rgb(238, 59, 59);
        }else if(value >= 600 && value <= 699){
            return Color.rgb(255, 166, 2);
        }else if(value >= 700 && value <= 799){
            return Color.rgb(251, 255, 2);
        }else if(value >= 800 && value <= 899){
            return Color.rgb(52, 221, 0);
        }else if(value >= 900 && value <= 1000){
            return Color.rgb(2, 225, 255);
        }else{
            return Color.BLACK;
        }
    }
    /**
     * Looks for fotos/<id>.webp in assets, e.g. "fotos/25837.webp", and falls back to
     * fotos/player.webp when that file cannot be opened. If neither opens, the target view is
     * hidden.
     */
    private void cargarImagenJugador(Context context, ImageView imageView, int idJugador) {
        InputStream inputStream = null;
        Drawable imagen = null;

        try {
            // Intentamos abrir la imagen específica del jugador
            String nombreArchivoEspecifico = "fotos/" + idJugador + ".webp";
            inputStream = context.getAssets().open(nombreArchivoEspecifico);

        } catch (IOException e) {
            // Si no se encuentra la imagen del jugador, usamos "player.webp"
            try {
                inputStream = context.getAssets().open("fotos/player.webp");
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }

        // Si se encontró alguna imagen, la establecemos en el ImageView
        if (inputStream != null) {
            // The image is decoded in full here, so the stream can be closed right after.
            imagen = Drawable.createFromStream(inputStream, null);
            imageView.setImageDrawable(imagen);

            // Cerrar el stream después de usarlo
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            imageView.setVisibility(View.GONE); // si no hay ni jugador ni player, ocultamos
        }
    }

    private int calcularMedia(Jugador jugador) {
        // A player with no position gets a rating of 0, which shows as a red circle and a bronze
        // card.
        if (jugador.posicion == null) return 0;

        int aceleracion = jugador.aceleracion;
        int velocidad   = jugador.velocidad;
        int fon         = jugador.fon;
        int potencia    = jugador.potencia;
        int entrada     = jugador.entrada;
        int con         = jugador.con;
        int disparo     = jugador.disparo;
        int pase        = jugador.pase;
        int mpo         = jugador.mpoPortero;
        int rpo         = jugador.rpoPortero;

        boolean esPortero = jugador.posicion.equals("PO");
        double media;

        if (esPortero) {
            // Goalkeeper weights sum to 990, the divisor in calcularMediaPorcentaje, so the result
            // is 40 plus a weighted mean dominated by mpo and rpo. For example, all stats at 800
            // give 40 + 800 = 840, which becomes 84.
            double[] pesos   = {10, 5, 5, 5, 5, 5, 5, 10, 450, 490};
            int[]    valores = {aceleracion, velocidad, fon, potencia, entrada, con, disparo, pase, mpo, rpo};
            media = calcularMediaPorcentaje(pesos, valores);
        } else {
            // Outfield weights sum to 992. With every stat at 700 the sum is 700 × 992 / 990 ≈
            // 701.41, plus 40 gives 741.41, which rounds to 741 and becomes 74.
            double[] pesos   = {125, 155, 50, 150, 100, 210, 102, 100};
            int[]    valores = {aceleracion, velocidad, fon, potencia, entrada, con, disparo, pase};
            media = calcularMediaPorcentaje(pesos, valores);
        }

        int mediaRedondeada = (int) Math.round(media);

        // Se descarta el último dígito del valor redondeado
        String mediaStr = String.valueOf(mediaRedondeada);
        // Dropping the last digit divides by ten and truncates, bringing the roughly 0 to 1000
        // scale down to the displayed rating, e.g. 741 becomes "74".
        mediaStr = mediaStr.substring(0,mediaStr.length()-1);

        return Integer.parseInt(mediaStr);
    }

    /**
     * Adds each value times its weight divided by 990 onto a fixed base of 40. pesos and valores
     * must be the same length, since the loop indexes valores by the length of pesos.
     */
    private double calcularMediaPorcentaje(double[] pesos, int[] valores) {
        double porcentajeTotal = 40;
        for (int i = 0; i < pesos.length; i++) {
            porcentajeTotal += (valores[i] * pesos[i]) / 990.0;
        }
        return porcentajeTotal;
    }

    /**
     * Looks up every row view once when the row is inflated, so binding only sets values. The
     * capitalized TextViews (Aceleracion, Pase and so on) are the stat labels recolored per style;
     * they are separate from the txt value fields.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtMedia, txtNombre, txtNacionalidad, txtPosicion, txtApellido,
                txtEstatura, txtAceleracion, txtVelocidad, txtFon, txtPotencia,
                txtEntrada, txtCon, txtDisparo, txtPase, fonText, disparoText;

        ImageView imgBandera, imgCarta, imgMarco, imgEstrella, imgJugador,imgJugadorEspecial,imgEstrellaTransparente;
        CardView cardView;
        TextView txtPie;
        TextView Aceleracion;
        TextView Velocidad;
        TextView Potencia;
        TextView Entrada;
        TextView Con;
        TextView Pase;
        /**
         * Plain views whose background colors switch between the default grays and the gold
         * special style.
         */
        View header,pie;

        /**
         * All lookups assume the item_jugador layout holds these ids; a missing id leaves its
         * field null and binding would fail on it.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            pie = itemView.findViewById(R.id.pie);
            header = itemView.findViewById(R.id.header);
            fonText = itemView.findViewById(R.id.fonText);
            disparoText = itemView.findViewById(R.id.disparoText);
            txtMedia = itemView.findViewById(R.id.txtMedia);
            imgJugador = itemView.findViewById(R.id.imgJugador);

            imgJugadorEspecial = itemView.findViewById(R.id.imgJugadorEspecial);
            txtNombre = itemView.findViewById(R.id.txtNombre);
            txtApellido = itemView.findViewById(R.id.txtApellido);
            txtNacionalidad = itemView.findViewById(R.id.txtNacionalidad);
            txtPosicion = itemView.findViewById(R.id.txtPosicion);
            txtPie = itemView.findViewById(R.id.txtPie);
            txtEstatura = itemView.findViewById(R.id.txtEstatura);
            txtAceleracion = itemView.findViewById(R.id.txtAceleracion);
            txtVelocidad = itemView.findViewById(R.id.txtVelocidad);
            txtFon = itemView.findViewById(R.id.txtFon);
            txtPotencia = itemView.findViewById(R.id.txtPotencia);
            txtEntrada = itemView.findViewById(R.id.txtEntrada);
            txtCon = itemView.findViewById(R.id.txtCon);
            txtDisparo = itemView.findViewById(R.id.txtDisparo);
            txtPase = itemView.findViewById(R.id.txtPase);
            cardView = itemView.findViewById(R.id.mi_card_view);
            imgCarta = itemView.findViewById(R.id.imgCarta);
            imgMarco = itemView.findViewById(R.id.imgMarco);
            imgBandera = itemView.findViewById(R.id.imgBandera);
            imgEstrella = itemView.findViewById(R.id.imgEstrella);
            imgEstrellaTransparente = itemView.findViewById(R.id.imgEstrellaTransparente);
            Aceleracion = itemView.findViewById(R.id.aceleracion);
            Velocidad = itemView.findViewById(R.id.velocidad);
            Potencia = itemView.findViewById(R.id.potencia);
            Entrada = itemView.findViewById(R.id.entrada);
            Con = itemView.findViewById(R.id.con);
            Pase = itemView.findViewById(R.id.pase);
            fonText = itemView.findViewById(R.id.fonText);
            disparoText = itemView.findViewById(R.id.disparoText);
        }
    }
}

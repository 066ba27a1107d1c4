/*
 * Turns eight attribute entries into a card-style rating screen. Each field takes a value from 0
 * to 1000. A watcher on each field rejects larger entries, shows the value without its last digit
 * in a paired label coloured by band, and then calls actualizarMedia. actualizarMedia rereads all
 * eight raw fields and weighs them in calcularMedia, using one of two weight sets depending on
 * whether the spinner reads "PO", then repaints the rating text, the card background and the oval
 * badge. The position spinner triggers the same recalculation and renames two labels, and the
 * bottom navigation swaps to the other screens.
 */
package com.elviria.players;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputEditText;

public class MediasActivity extends AppCompatActivity {
    /**
     * Raw inputs on a 0 to 1000 scale; obtenerValor reads these, not the truncated labels,
     * whenever the rating is computed.
     */
    private TextInputEditText edtAceleracion, edtVelocidad, edtFondo, edtPotencia, edtEntrada, edtControl, edtDisparo, edtPase;
    /**
     * Each stat label mirrors one input with its last digit dropped, while txtMedia holds the
     * final 0 to 99 rating.
     */
    private TextView txtAceleracion, txtVelocidad, txtFon, txtPotencia, txtEntrada,txtCon, txtDisparo, txtPase, txtMedia,txtNombre,txtEstatura,txtPie,txtNacionalidad,txtPosicion,txtIdPlayer,txtFonMedia,txtDisparoMedia;
    private CardView cardView;
    private Spinner spinnerPosicion;
    private TextView fonText;
    private TextView disparoText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medias);

        // Configuración del menú
        BottomNavigationView bottomNav = findViewById(R.id.bottomNavigationView);
        // The listener is set before setSelectedItemId below, so selecting this screen's own item
        // there triggers it. That is why nav_crear_cartas returns true without starting anything.
        // Every other target finishes this activity, so screens replace each other instead of
        // stacking.
        bottomNav.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.nav_crear_cartas) return true;
            if (id == R.id.nav_players) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
                return true;
            }
            if (id == R.id.nav_acercaDe) {
                startActivity(new Intent(this, acercaDe.class));
                finish();
                return true;
            }
            if (id == R.id.nav_comparar) {
                startActivity(new Intent(this, CompararActivity.class));
                finish();
                return true;
            }
            if (id == R.id.nav_teams) {
                startActivity(new Intent(this, TeamsActivity.class));
                finish();
                return true;
            }
            return false;
        });
        bottomNav.setSelectedItemId(R.id.nav_crear_cartas);



        edtAceleracion = findViewById(R.id.edtAceleracion);
        edtVelocidad = findViewById(R.id.edtVelocidad);
        edtFondo = findViewById(R.id.edtFondo);
        edtPotencia = findViewById(R.id.edtPotencia);
        edtEntrada = findViewById(R.id.edtEntrada);
        edtControl = findViewById(R.id.edtControl);
        edtDisparo = findViewById(R.id.edtDisparo);
        edtPase = findViewById(R.id.edtPase);
        txtNombre = findViewById(R.id.txtNombre);
        txtEstatura = findViewById(R.id.txtEstatura);
        txtPie = findViewById(R.id.txtPie);
        txtNacionalidad = findViewById(R.id.txtNacionalidad);
        txtPosicion = findViewById(R.id.txtPosicion);

        // The header labels are reused as a fixed title with the remaining detail labels blanked;
        // nothing else in this class writes to them.
        txtNombre.setText("CALCULAR MEDIA");
        txtEstatura.setText("ELVIRIA");
        txtPie.setText("");
        txtNacionalidad.setText("");
        txtPosicion.setText("");

        txtAceleracion = findViewById(R.id.txtAceleracion);
        txtVelocidad = findViewById(R.id.txtVelocidad);
        txtFon = findViewById(R.id.txtFon);
        txtPotencia = findViewById(R.id.txtPotencia);
        txtEntrada = findViewById(R.id.txtEntrada);
        txtCon = findViewById(R.id.txtCon);
        txtDisparo = findViewById(R.id.txtDisparo);
        txtPase = findViewById(R.id.txtPase);
        txtMedia = findViewById(R.id.txtMedia);
        spinnerPosicion = findViewById(R.id.spinnerPosicion);

        // The watchers fire only on later edits, by which time every view looked up below has been
        // found. Each one pairs an input with the label that shows its value.
        agregarTextWatcher(edtAceleracion, txtAceleracion);
        agregarTextWatcher(edtVelocidad, txtVelocidad);
        agregarTextWatcher(edtFondo, txtFon);
        agregarTextWatcher(edtPotencia, txtPotencia);
        agregarTextWatcher(edtEntrada, txtEntrada);
        agregarTextWatcher(edtControl, txtCon);
        agregarTextWatcher(edtDisparo, txtDisparo);
        agregarTextWatcher(edtPase, txtPase);
        fonText = findViewById(R.id.fonText);
        disparoText = findViewById(R.id.disparoText);
        txtDisparoMedia = findViewById(R.id.txtDisparoMedia);
        txtFonMedia = findViewById(R.id.txtFonMedia);



        // A Spinner reports its initial selection once it is laid out, so this also computes the
        // first rating (4 for an empty form) and sets the labels before any typing.
        spinnerPosicion.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
                actualizarMedia(); // Recalcular la media al cambiar la posición

                // --- Cambiar el texto de los labels según la posición ---
                String posicionSeleccionada = spinnerPosicion.getSelectedItem().toString();

                // Only the exact string "PO" switches the wording. The two renamed labels belong
                // to the fields that carry most of the weight in the PO branch of calcularMedia:
                // 450 and 490 out of a total of 980.
                if (posicionSeleccionada.equals("PO")) {
                    fonText.setText("RPO");
                    disparoText.setText("MPO");
                    txtFonMedia.setText("RPO");
                    txtDisparoMedia.setText("MPO");

                } else {
                    fonText.setText("FON");
                    disparoText.setText("DIS");
                    txtFonMedia.setText("FON");
                    txtDisparoMedia.setText("DIS");

                }
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
                // No se necesita implementación
            }
        });

    }


    private void agregarTextWatcher(TextInputEditText editText, TextView textView) {
        // A one-element array lets the anonymous watcher overwrite the text captured before each
        // edit. onTextChanged restores that text when an entry is rejected.
        final String[] textoAnterior = {""};

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                textoAnterior[0] = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().isEmpty()) {
                    // The label shows the entry with its last digit removed. "875" evaluates "87",
                    // displays 87 and is coloured from 870, which is green. A single digit is kept
                    // whole, so "5" shows 5 and is coloured from 50.
                    String textoActual = s.toString();
                    // Se evalúa el texto sin su último dígito
                    String secuenciaEvaluar = textoActual.length() > 1
                            ? textoActual.substring(0, textoActual.length() - 1)
                            : textoActual;

                    try {
                        int valor = Integer.parseInt(secuenciaEvaluar);

                        // A leading part above 100, or a whole value above 1000, is rejected:
                        // "1005" and "1010" are both reverted.
                        if (valor > 100 || Integer.parseInt(textoActual) > 1000) {
                            // setText re-enters this same watcher with the previous text, which
                            // repaints the label and the rating for that text before control
                            // returns here.
                            editText.setText(textoAnterior[0]);
                            // The cursor is clamped to the end of the restored text so
                            // setSelection stays within its length.
                            int posicionCursor = Math.min(textoAnterior[0].length(), editText.getText().length());
                            editText.setSelection(posicionCursor);

                            Toast.makeText(editText.getContext(),
                                    "Máximo permitido: 1000",
                                    Toast.LENGTH_SHORT).show();
                            // Returning skips actualizarMedia, because the nested call from
                            // setText has already recomputed the rating.
                            return;
                        }

                        // Multiplying back by ten gives getStatColor a value from 0 to 1000 whose
                        // last digit is always 0. setStat then divides it again for display.
                        setStat(textView, valor * 10);
                    } catch (NumberFormatException e) {
                        // Text that does not parse as an int, such as more digits than an int can
                        // hold, leaves the label blank.
                        textView.setText("");
                    }
                    actualizarMedia();
                } else {
                    textView.setText("");
                    // An empty field also resets the label colour, and counts as 0 in the rating.
                    textView.setTextColor(Color.BLACK);
                    actualizarMedia();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    private void setStat(TextView textView, int value) {
        // Integer division undoes the multiplication done in onTextChanged, so 870 is shown as 87.
        textView.setText(value / 10 + "");
        textView.setTextColor(getStatColor(value));
    }

    /**
     * The bands are inclusive and cover 0 to 1000 without gaps. Anything outside that range, such
     * as a negative value, falls through to black.
     */
    private int getStatColor(int stat) {
        if (stat >= 0 && stat <= 499) {
            // Rojo: FF0202 -> RGB(255, 2, 2)
            return Color.rgb(255, 2, 2);
        } else if (stat >= 500 && stat <= 599) {
            // Rosa fuerte: EE3B3B -> RGB(238, 59, 59)
            return Color.rgb(238, 59, 59);
        } else if (stat >= 600 && stat <= 699) {
            // Naranja: FFA602 -> RGB(255, 166, 2)
            return Color.rgb(255, 166, 2);
        } else if (stat >= 700 && stat <= 799) {
            // Amarillo: FBFF02 -> RGB(251, 255, 2)
            return Color.rgb(251, 255, 2);
        } else if (stat >= 800 && stat <= 899) {
            // Verde: 34DD00 -> RGB(52, 221, 0)
            return Color.rgb(52, 221, 0);
        } else if (stat >= 900 && stat <= 1000) {
            // Azul: 02E1FF -> RGB(2, 225, 255)
            return Color.rgb(2, 225, 255);
        } else {
            // Fuera de rango: negro
            return Color.BLACK;
        }
    }

    /**
     * Recomputes everything from the current field contents on each call, so the watchers and the
     * spinner can trigger it in any order.
     */
    private void actualizarMedia() {
        // Obtener valores de los EditText, spinner de posición
        int aceleracion = obtenerValor(edtAceleracion);
        int velocidad = obtenerValor(edtVelocidad);
        int fondo = obtenerValor(edtFondo);
        int potencia = obtenerValor(edtPotencia);
        int entrada = obtenerValor(edtEntrada);
        int control = obtenerValor(edtControl);
        int disparo = obtenerValor(edtDisparo);
        int pase = obtenerValor(edtPase);

        // Obtener la posición seleccionada en el Spinner
        String posicionSeleccionada = spinnerPosicion.getSelectedItem().toString();

        // Calcular la media ponderada según la posición seleccionada
       int media = calcularMedia(
                aceleracion,
                velocidad,
                fondo,
                potencia,
                entrada,
                control,
                disparo,
                pase,
                posicionSeleccionada
        );



        txtMedia.setText(String.valueOf(media));

        cardView = findViewById(R.id.mi_card_view);

        int colorcardView;
        // The card uses three bands (80 and up, 70 to 79, below 70), while the badge gradient
        // below uses four.
        if (media >= 80) {
            colorcardView = Color.parseColor("#ae8c00");
        } else if (media >= 70) {
            colorcardView = Color.parseColor("#0090ad");
        } else {
            colorcardView = Color.parseColor("#8B4513");
        }

        cardView.setCardBackgroundColor(colorcardView);

        // Definir colores de gradiente
        int gradientColor1, gradientColor2;

        // calcularMedia caps its result at 99 and returns 4 for an empty form, so the grey default
        // is reached only for a result outside 0 to 100.
        if (media >= 0 && media <= 69) { // 0-69 marrón
            gradientColor1 = Color.parseColor("#8c6239"); // Marrón oscuro
            gradientColor2 = Color.parseColor("#aa7e4c"); // Marrón claro / beige
        } else if (media >= 70 && media <= 79) { // 70-79 naranja
            gradientColor1 = Color.parseColor("#ff9800");
            gradientColor2 = Color.parseColor("#ffb74d");
        } else if (media >= 80 && media <= 89) { // 80-89 verde
            gradientColor1 = Color.parseColor("#1baa22");
            gradientColor2 = Color.parseColor("#4caf50");
        } else if (media >= 90 && media <= 100) { // 90-100 azul
            gradientColor1 = Color.parseColor("#004c8c");
            gradientColor2 = Color.parseColor("#1565c0");
        } else { // Por defecto, gris
            gradientColor1 = Color.parseColor("#7f8c8d");
            gradientColor2 = Color.parseColor("#95a5a6");
        }


        // Crear GradientDrawable ovalado
        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR, // Dirección del gradiente
                new int[]{gradientColor1, gradientColor2}
        );
        gradientDrawable.setShape(GradientDrawable.OVAL); // Hace que el fondo sea ovalado
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);


        // Configurar fondo dinámico para txtMedia
        txtMedia.setWidth(120);
        // Like setWidth above, these sizes are in pixels, so the badge looks different on screens
        // of different density. They are reapplied on every recalculation.
        txtMedia.setHeight(120);
        txtMedia.setPadding(20, 20, 20, 20);
        txtMedia.setBackground(gradientDrawable);
    }

    private int obtenerValor(TextInputEditText editText) {
        String texto = editText.getText().toString();
        // Reads the whole entry, so "875" contributes 875 to the rating even though its label
        // shows 87.
        return texto.isEmpty() ? 0 : Integer.parseInt(texto);
    }

    /**
     * Adds the weighted sum of the eight raw values, each divided by 990, to a base of 40. It then
     * rounds and drops the last digit, which for a positive result of two or more digits is the
     * same as dividing by ten. With every field empty the sum stays at 40, which is trimmed to 4.
     */
    private int calcularMedia(int aceleracion, int velocidad, int fondo, int potencia,
                              int entrada, int control, int disparo, int pase,
                              String posicion) {
        // Media ponderada sobre un valor base
        double mediaPonderada = 40;

        if (posicion.equals("PO")) { // Si la posición es Portero (PO)
            // These weights total 980. With every field at 800: 40 + 800 × 980 / 990 ≈ 831.9,
            // which rounds to 832 and is trimmed to 83.
            double[] pesosRelativos = {
                    10.0,   // Aceleración
                    5.0,    // Velocidad
                    450.0,  // Rechace (Fondo)
                    5.0,    // Potencia
                    5.0,    // Entrada
                    5.0,    // Control
                    490.0,  // Disparo
                    10.0    // Pase
            };

            int[] valores = {aceleracion, velocidad, fondo, potencia, entrada, control, disparo, pase};

            double divisorPeso = 990.0;

            for (int i = 0; i < valores.length; i++) {
                mediaPonderada += valores[i] * pesosRelativos[i] / divisorPeso;
            }
        } else { // Si no es portero
            // These weights total 990.5. With every field at 800: 40 + 800 × 990.5 / 990 ≈ 840.4,
            // which rounds to 840 and is trimmed to 84.
            double[] pesos = {
                    125.0,  // Aceleración
                    153.5,  // Velocidad
                    50.0,   // Fondo
                    150.0,  // Potencia
                    100.0,  // Entrada
                    210.0,  // Control
                    102.0,  // Disparo
                    100.0   // Pase
            };

            int[] valores = {aceleracion, velocidad, fondo, potencia, entrada, control, disparo, pase};
            double divisorPeso = 990.0;

            for (int i = 0; i < valores.length; i++) {
                mediaPonderada += valores[i] * pesos[i] / divisorPeso;
            }
        }

        // Usar Math.round para redondear el valor decimal al entero más cercano
        int mediaRedondeada = (int) Math.round(mediaPonderada);

        // Recortar el último dígito
        String mediaTexto = String.valueOf(mediaRedondeada);
        // With every field at 1000 outside PO, the sum is about 1040.5 and rounds to 1041. That is
        // trimmed to 104, and the cap then brings it down to 99.
        String mediaRecortada = mediaTexto.substring(0, mediaTexto.length() - 1);

        // Convertir a entero
        int mediaFinal = Integer.parseInt(mediaRecortada);
        // Limitar a un máximo de 99
        return Math.min(mediaFinal, 99);
    }




}

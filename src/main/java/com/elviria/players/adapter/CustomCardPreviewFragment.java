/*
 * Shows a player card from CustomCardData in a dialog, lets the user nudge its stats up or down in
 * steps of 10, and saves the card as a PNG. onCreate reads the card from the arguments that
 * newInstance puts there and starts Unity Ads. onCreateView binds the views, fills them and wires
 * the stat, plus/minus, save and close listeners. The stat TextViews are the keys of statsMap,
 * whose values feed calcularMedia through actualizarMedia; the resulting overall, measured against
 * the fixed baseline mediaValue, decides between the normal art of actualizarCartaNormal and the
 * upgraded art of actualizarCarta. Saving the full card runs only after a rewarded ad completes,
 * while tapping the card image saves a cropped copy with no ad.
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
import android.net.Uri;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.elviria.players.BanderaLoader;
import com.elviria.players.R;
import com.elviria.players.model.CustomCardData;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The fragment is its own listener for Unity Ads initialization, load and show callbacks, so those
 * results arrive in the methods below, where they update adLoaded or trigger the save.
 */
public class CustomCardPreviewFragment extends DialogFragment implements
        IUnityAdsInitializationListener,
        IUnityAdsLoadListener,
        IUnityAdsShowListener {

    /**
     * Card being previewed, read from the "card" argument in onCreate; setStat divides its stat
     * values by 10 for display, and the buttons clamp edited values to 0–1000.
     */
    private CustomCardData card;
    CardView cardView;
    View header;
    View pie;
    TextView fonText;
    TextView disparoText;
    /**
     * Star overlays; both card-art methods hide all six first and then show the ones that suit the
     * card type and tier.
     */
    ImageView imgCarta, imgMarco, imgEstrella, imgEstrellaTransparente,imgEstrellaNegra, imgEstrella_azul,imgEstrella_verde,imgEstrella_naranja;
    TextView txtNombre, txtApellido, txtPosicion, txtPie, txtEstatura;
    TextView txtMedia, txtMediaL, txtAceleracion, txtVelocidad, txtPotencia,
            txtEntrada, txtCon, txtPase, txtFon, txtDisparo;
    /**
     * Label TextViews beside the stat values; only their text color changes, white on gray cards
     * and black on special cards.
     */
    TextView Aceleracion, Velocidad, Potencia, Entrada, Con,Pase;
    /**
     * Stored value of the most recently tapped stat, copied from statsMap when a stat is selected.
     */
    private int valorActual = 0;
    /**
     * Maps each of the eight stat value TextViews to its current stored value; the plus and minus
     * buttons edit these numbers and actualizarMedia reads all eight back by key, so every stat
     * view has to be a key before either button runs.
     */
    Map<TextView, Integer> statsMap = new HashMap<>();

    /**
     * Overall currently in effect; recomputed by actualizarMedia and pinned to mediaValue + 10
     * once the plus button reaches that cap.
     */
    private int media;
    /**
     * Overall of the card as received, fixed after onCreate; the minus button will not let media
     * drop below it and the plus button stops at it plus 10.
     */
    private int mediaValue;
    private Context context;
    /**
     * Stat TextView currently selected for editing, or null when none is; the plus and minus
     * handlers do nothing while it is null.
     */
    private TextView statActual;
    /**
     * Background of the overall circle, rebuilt whenever the overall changes so its color follows
     * the new tier.
     */
    GradientDrawable gradientDrawable;

    /**
     * Game ID passed to UnityAds.initialize in onCreate.
     */
    private final String GAME_ID = "YOUR_UNITY_GAME_ID";
    private final String AD_UNIT_ID = "Rewarded_Android"; // ID del placement
    /**
     * Passed to UnityAds.initialize as the test-mode flag.
     */
    private final boolean TEST_MODE = false;

    /**
     * True between a successful load callback and the next show or load failure; btnGuardar calls
     * UnityAds.show only while it is true.
     */
    private boolean adLoaded = false;

    /**
     * Puts the card in the argument Bundle under the key "card", the same key onCreate reads;
     * fragment arguments survive recreation by the framework, which a constructor parameter would
     * not.
     */
    public static CustomCardPreviewFragment newInstance(CustomCardData card) {
        CustomCardPreviewFragment fragment = new CustomCardPreviewFragment();
        Bundle args = new Bundle();
        args.putParcelable("card", card);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the card and computes its baseline overall once, so mediaValue stays fixed while media
     * changes with edits. Unity Ads is initialized only when the SDK reports it is not yet, with
     * this fragment receiving the completion callback that starts the first load; onCreateView
     * also requests a load, which covers the case where the SDK was already initialized.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            card = getArguments().getParcelable("card");
            // The baseline comes from CustomCardData.calcularMedia, while later recomputations use
            // the private calcularMedia below.
            mediaValue = card.calcularMedia();
            media = mediaValue;
        }

        // Inicializar Unity Ads
        if (!UnityAds.isInitialized()) {
            // requireContext throws IllegalStateException when the fragment is not attached; by
            // onCreate it is attached.
            UnityAds.initialize(requireContext(), GAME_ID, TEST_MODE, this);
        }
    }

    /**
     * Inflates the large-card layout, binds every view, fills it from the card, builds the overall
     * circle and position badge, stores the eight stats in statsMap and registers all click
     * listeners before requesting the first rewarded ad. Order matters: context must be set before
     * actualizarCartaNormal reads colors through it, and statsMap must be filled before the stat
     * listeners are attached, because they are created by iterating its keys.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_carta_grande, container, false);
        // This region is what the mini-card save captures; the full save captures mi_card_view
        // instead.
        View layoutImagenCarta = view.findViewById(R.id.layoutImagenCarta);

        // Vincular vistas
        imgCarta = view.findViewById(R.id.imgCarta);
        imgMarco = view.findViewById(R.id.imgMarco);
        ImageView imgJugador = view.findViewById(R.id.imgJugador);
        ImageView imgJugadorEspecial = view.findViewById(R.id.imgJugadorEspecial);
        // Hidden by default; only special cards switch to it later in this method.
        imgJugadorEspecial.setVisibility(View.GONE);

        ImageView imgBandera = view.findViewById(R.id.imgBandera);
        imgEstrella = view.findViewById(R.id.imgEstrella); // <-- este es el ImageView
        imgEstrellaTransparente = view.findViewById(R.id.imgEstrellaTransparente);
        imgEstrellaNegra = view.findViewById(R.id.imgEstrellaNegra);
        imgEstrella_azul = view.findViewById(R.id.imgEstrella_azul);
        imgEstrella_verde = view.findViewById(R.id.imgEstrella_verde);
        imgEstrella_naranja = view.findViewById(R.id.imgEstrella_naranja);

        txtNombre = view.findViewById(R.id.txtNombre);
        txtApellido = view.findViewById(R.id.txtApellido);
        txtPosicion = view.findViewById(R.id.txtPosicion);
        txtPie = view.findViewById(R.id.txtPie);
        txtEstatura = view.findViewById(R.id.txtEstatura);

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
        Potencia= view.findViewById(R.id.potencia);
        Entrada= view.findViewById(R.id.entrada);
        Con= view.findViewById(R.id.con);
        Pase= view.findViewById(R.id.pase);
        pie=view.findViewById(R.id.pie);
        cardView = view.findViewById(R.id.mi_card_view);
        header=view.findViewById(R.id.header);
        fonText=view.findViewById(R.id.fonText);
        disparoText=view.findViewById(R.id.disparoText);

        ImageButton btnCerrar = view.findViewById(R.id.btnCerrar);
        TextView btnMasGeneral = view.findViewById(R.id.btnMasGeneral);
        TextView btnMenosGeneral = view.findViewById(R.id.btnMenosGeneral);
        LinearLayout contenedorBotones = view.findViewById(R.id.contenedorBotones);
        TextView btnCerrar1=view.findViewById(R.id.btnCerrar1);

        ImageButton btnGuardar = view.findViewById(R.id.btnGuardar);


        // Datos básicos
        txtNombre.setText(card.nombre + " " + card.apellido);
        // txtNombre received the full name above, and this view gets the surname alone.
        txtApellido.setText(card.apellido);
        txtPosicion.setText(card.posicionName);
        String pieNombre = card.pieName;
        // Any foot name starting with "Ambos" is shown as "Ambidiestro"; a null name falls to the
        // else branch and is set as is.
        if (pieNombre != null && pieNombre.startsWith("Ambos")) {
            txtPie.setText("Ambidiestro");
        } else {
            txtPie.setText(pieNombre);
        }

        txtEstatura.setText(card.estatura + "cm");

        // The numeric overall goes in txtMediaL; txtMedia only carries the colored circle
        // background.
        txtMediaL.setText(""+media);
        // setStat shows the stored value divided by 10 and colors it by the undivided value, e.g.
        // 845 shows as 84 in green.
        setStat(txtAceleracion, card.aceleracion);
        setStat(txtVelocidad, card.velocidad);
        setStat(txtPotencia, card.potencia);
        setStat(txtEntrada, card.entrada);
        setStat(txtCon, card.con);
        setStat(txtPase, card.pase);
        // Kept for the ContextCompat color lookups in the two card-art methods.
        context = view.getContext();
        // For goalkeepers (position "PO") the last two stat slots hold rpoPortero and mpoPortero,
        // labelled RPO and MPO, instead of fon and disparo with FON and DIS. The same slot choice
        // is repeated below for statsMap, and it matters for calcularMedia, whose goalkeeper
        // weights sit almost entirely on these two slots.
        if(card.posicionName.equals("PO")){
            setStat(txtFon, card.rpoPortero);
            setStat(txtDisparo, card.mpoPortero);
            fonText.setText("RPO");
            disparoText.setText("MPO");
        }else{
            setStat(txtFon, card.fon);
            setStat(txtDisparo, card.disparo);
            fonText.setText("FON");
            disparoText.setText("DIS");
        }


        // Both colors are equal, so the linear gradient renders as a flat fill chosen by tier,
        // e.g. 84 gives the green used for 80–89.
        int[] media_color = getMediaColor(media);
        int tamDp = 32;
        // Converts dp to px for the current density; at density 2.0 the circle is 64 px and the
        // stroke 6 px, with fractions truncated by the cast.
        int tamPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tamDp, txtMedia.getResources().getDisplayMetrics());
        int strokeWidthDp = 3;
        int strokeWidthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokeWidthDp, txtMedia.getResources().getDisplayMetrics());

        gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setColors(media_color);
        // Dark brown border at alpha 178 of 255, about 70 percent opaque.
        gradientDrawable.setStroke(strokeWidthPx, Color.argb(178, 68, 25, 0));

        // Width and height are forced to the same size so the OVAL shape draws as a circle rather
        // than an ellipse.
        ViewGroup.LayoutParams params = txtMedia.getLayoutParams();
        params.width = tamPx;
        params.height = tamPx;
        txtMedia.setLayoutParams(params);
        txtMedia.setGravity(Gravity.CENTER);
        txtMedia.setBackground(gradientDrawable);

        // The badge color group comes from the position code; any code not listed in
        // getPosicionColor, including "PO", gets the blue default.
        GradientDrawable posicionColor = getPosicionColor(card.posicionName);
        txtPosicion.setPadding(1, 1, 1, 1);
        txtPosicion.setBackground(posicionColor);

        // Starts in the normal art for the baseline overall; the upgraded art is applied only from
        // the plus button.
        actualizarCartaNormal(mediaValue);


        // Snapshot of the card's stats used as the starting values in statsMap; edits change
        // statsMap, not the card fields.
        int valor_original_aceleracion=card.aceleracion;
        int valor_original_velocidad=card.velocidad;
        int valor_original_potencia=card.potencia;
        int valor_original_entrada=card.entrada;
        int valor_original_con=card.con;
        int valor_original_pase=card.pase;
        int valor_original_fon;
        int valor_original_disparo;
        if(card.posicionName.equals("PO")) {
            valor_original_fon=card.rpoPortero;
            valor_original_disparo=card.mpoPortero;
        }
        else{
            valor_original_fon=card.fon;
            valor_original_disparo=card.disparo;
        }
        statsMap.put(txtAceleracion, valor_original_aceleracion);
        statsMap.put(txtVelocidad, valor_original_velocidad);
        statsMap.put(txtPotencia, valor_original_potencia);
        statsMap.put(txtEntrada, valor_original_entrada);
        statsMap.put(txtCon, valor_original_con);
        statsMap.put(txtPase, valor_original_pase);
        statsMap.put(txtFon, valor_original_fon);
        statsMap.put(txtDisparo, valor_original_disparo);
        // Rewrites each stat view with the value setStat applied above; HashMap iteration order is
        // unspecified, which does not matter because each write touches only its own view.
        for (Map.Entry<TextView, Integer> entry : statsMap.entrySet()) {
            TextView stat = entry.getKey();
            int originalValor = entry.getValue();
            setStat(stat, originalValor);
        }

        // Hides the plus/minus container and deselects the stat, restoring its default background;
        // with nothing selected it only hides the container.
        btnCerrar1.setOnClickListener(v -> {
            contenedorBotones.setVisibility(View.GONE);
            if (statActual != null) {
                contenedorBotones.setVisibility(View.GONE);
                statActual.setBackgroundResource(R.drawable.circle_background_alert);
                statActual = null;
            }
        });

        // The selected stat's highlight is replaced by the default background, though statActual
        // stays set, so plus and minus still act on it. The save itself happens later, in
        // onUnityAdsShowComplete.
        btnGuardar.setOnClickListener(v -> {
            // Restaurar el fondo si hay un stat seleccionado
            if (statActual != null) {
                statActual.setBackgroundResource(R.drawable.circle_background_alert);
            }

            // Verificar si el anuncio está listo
            if (adLoaded) {
                // Passing this as listener routes completion and failure to the callbacks below.
                UnityAds.show(requireActivity(), AD_UNIT_ID, this);
            } else {
                // With no ad ready the user is told to retry and a new load is requested; adLoaded
                // becomes true only when onUnityAdsAdLoaded arrives.
                Toast.makeText(requireContext(), "Anuncio no est\u00e1 listo a\u00fan... intenta de nuevo en unos segundos", Toast.LENGTH_LONG).show();
                // Intentar cargar de nuevo
                loadRewardedAd();
            }
        });
        // Tapping the card art saves a cropped image of layoutImagenCarta right away, without an
        // ad.
        imgCarta.setOnClickListener(v -> {
            guardarMiniCartaComoImagen(layoutImagenCarta);
        });

        // One listener per stat view; each lambda captures its own TextView, so a tap makes that
        // view statActual, resets the previous selection's background and shows the plus/minus
        // container.
        for (TextView stat : statsMap.keySet()) {
            stat.setOnClickListener(v -> {
                if (statActual != null) {
                    statActual.setBackgroundResource(R.drawable.circle_background_alert);
                }

                statActual = stat;
                // The tapped view is a statsMap key, so get returns its stored value.
                valorActual = statsMap.get(statActual);
                contenedorBotones.setVisibility(View.VISIBLE);
                statActual.setBackgroundResource(R.drawable.stat_selected_bg);
            });
        }

        // Raises the selected stat by 10 stored units, one displayed point, capped at 1000, while
        // keeping the overall at most 10 above mediaValue. Example: with baseline 75, each press
        // on con adds 10 × 210 / 990 ≈ 2.1 to the pre-rounding sum, about 0.2 overall points, so
        // reaching 85 takes many presses spread across stats.
        btnMasGeneral.setOnClickListener(v -> {
            if (statActual == null) return;
            // Handles a cap that was already reached: it reapplies the upgraded art and leaves the
            // stat unchanged.
            if(media >= (mediaValue + 10)){
                actualizarCarta(mediaValue);
                return;
            }
            int nuevoValor = statsMap.get(statActual) + 10;
            if (nuevoValor > 1000) nuevoValor = 1000;

            // Written back before actualizarMedia because that method reads every stat from
            // statsMap.
            statsMap.put(statActual, nuevoValor);
            actualizarMedia();

            // Reaching the cap pins media to mediaValue + 10, switches to the upgraded art and
            // disables the button until minus is pressed. The art is chosen from mediaValue, so a
            // card with baseline 79 that reaches 89 still gets the blue max art.
            if(media >= (mediaValue + 10)){
                media = mediaValue + 10;
                actualizarCarta(mediaValue);
                btnMasGeneral.setEnabled(false);
            }
            statActual.setText(String.valueOf(nuevoValor));
            // Displays the new value divided by 10, e.g. 860 shows 86, replacing the text set just
            // before.
            setStat(statActual, nuevoValor);

        });

        // Lowers the selected stat by 10, floored at 0, only if the overall stays at or above
        // mediaValue; otherwise the old value is put back and the overall recomputed, so the
        // overall shown never drops below the baseline.
        btnMenosGeneral.setOnClickListener(v -> {
            if (statActual != null) {

                int valor = statsMap.get(statActual);
                int nuevoValor = valor - 10;
                // Re-enabled before the check, so even a refused decrease lets the plus button
                // work again.
                btnMasGeneral.setEnabled(true);
                if (nuevoValor < 0) nuevoValor = 0;
                statsMap.put(statActual, nuevoValor);
                // Recomputes with the tentative value; actualizarMedia also redraws the circle and
                // txtMediaL.
                actualizarMedia();
                // No permitir bajar la media por debajo de la original
                if (media < mediaValue) {
                    // Reverting and recomputing makes media, txtMediaL and the circle match the
                    // restored value; the stat text was never changed on this path.
                    statsMap.put(statActual, valor);
                    actualizarMedia();
                }else{
                    statActual.setText(String.valueOf(nuevoValor));
                    setStat(statActual, nuevoValor);
                    // Any accepted decrease returns to the normal art, even when the overall is
                    // still at the cap. actualizarMedia ran first, so its flat circle has already
                    // replaced the ring that circulo_degradado draws for the upgraded art.
                    actualizarCartaNormal(mediaValue);
                }

            }
        });

        BanderaLoader loader = new BanderaLoader();
        loader.cargarBandera(card.nacionalidadName, requireContext(), imgBandera);

        // The photo goes into the special or the normal player ImageView depending on esEspecial,
        // so it lands in the view made visible below.
        if (card.fotoUri != null) {
            ImageView imageView;
            if (card.esEspecial) {
                imageView = imgJugadorEspecial;
            } else {
                imageView = imgJugador;
            }

            // Glide bound to this fragment ties the request to the fragment's lifecycle, so it
            // stops when that ends.
            Glide.with(this)
                    .load(Uri.parse(card.fotoUri))
                    .into(imageView);
        }

        // Mostrar solo la imagen correspondiente al tipo de jugador
        if (card.esEspecial) {
            // Non-special cards keep imgJugadorEspecial hidden, as set earlier in this method.
            imgJugador.setVisibility(View.GONE);
            imgJugadorEspecial.setVisibility(View.VISIBLE);
        }

        btnCerrar.setOnClickListener(v -> dismiss());

        // Cargar el anuncio de recompensa al iniciar
        loadRewardedAd();

        return view;
    }

    // ==============================
    //  MÉTODOS DE INTEGRACIÓN UNITY ADS
    // ==============================

    private void loadRewardedAd() {
        // Requests a rewarded ad for the placement; the outcome arrives in onUnityAdsAdLoaded or
        // onUnityAdsFailedToLoad. It is called after initialization, from onCreateView, on a save
        // attempt with no ad ready and after each show, so a fresh ad is requested whenever the
        // previous one is used.
        UnityAds.load(AD_UNIT_ID, this);
    }

    /**
     * Starts the first load once the SDK is ready.
     */
    @Override
    public void onInitializationComplete() {
        loadRewardedAd();
    }

    /**
     * Failure is ignored; adLoaded stays false, so the save button keeps showing the not-ready
     * toast and retrying the load.
     */
    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        // Error silencioso
    }

    /**
     * Marks an ad as ready for btnGuardar; the placement ID is not checked, and loadRewardedAd
     * only ever requests AD_UNIT_ID.
     */
    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        adLoaded = true;
    }

    /**
     * A failed load leaves the save button on its retry path.
     */
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        adLoaded = false;
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    /**
     * Only a COMPLETED show saves the card; any other state gets a toast instead. In both cases
     * the used ad is marked gone and a new one is requested. requireView and requireContext throw
     * IllegalStateException if the fragment's view or context is gone when the callback arrives.
     */
    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            // Guardar la carta
            View selectedCardView = requireView().findViewById(R.id.mi_card_view);
            guardarCartaComoImagen(selectedCardView);

            Toast.makeText(requireContext(), "\u00a1Carta guardada! Gracias por ver el anuncio", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(requireContext(), "Anuncio no completado. La carta no se guard\u00f3.", Toast.LENGTH_LONG).show();
        }

        adLoaded = false;
        loadRewardedAd();
    }

    /**
     * A show failure also clears adLoaded and reloads, so the next press waits for a new ad
     * instead of retrying the failed one.
     */
    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        Toast.makeText(requireContext(), "Error al mostrar anuncio. Intenta m\u00e1s tarde.", Toast.LENGTH_SHORT).show();
        adLoaded = false;
        loadRewardedAd(); // Recargar
    }

    /**
     * Averages the first two colors channel by channel with integer division, e.g. red 255 and 0
     * give 127; alpha is dropped because Color.rgb produces an opaque color. The array needs at
     * least two entries.
     */
    private int blendColors(int[] colors) {
        return Color.rgb((Color.red(colors[0]) + Color.red(colors[1])) / 2,
                (Color.green(colors[0]) + Color.green(colors[1])) / 2,
                (Color.blue(colors[0]) + Color.blue(colors[1])) / 2);
    }


    /**
     * Replaces the overall circle's background with a cyan-to-green gradient circle under a black
     * circle inset 3 dp on every side, so only a 3 dp gradient ring shows around the black. The
     * view is resized to 32 dp square, the same size as the flat tier circle, so both backgrounds
     * draw at the same size.
     */
    private void circulo_degradado(){

        int outerSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, txtMedia.getResources().getDisplayMetrics());
        int innerSizeDp = 20;
        int innerSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, innerSizeDp, txtMedia.getResources().getDisplayMetrics());
        int strokePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, txtMedia.getResources().getDisplayMetrics());
        int insetDp = 3;
        int insetPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, insetDp, txtMedia.getResources().getDisplayMetrics());

        // Círculo negro interior
        GradientDrawable blackCircle = new GradientDrawable();
        blackCircle.setShape(GradientDrawable.OVAL);
        blackCircle.setColor(Color.BLACK);

        // Anillo con degradado cian-verde
        GradientDrawable gradientCircle = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] {
                        Color.CYAN,
                        Color.GREEN,
                }
        );
        gradientCircle.setShape(GradientDrawable.OVAL);
        gradientCircle.setSize(innerSizePx, innerSizePx);
        // A transparent 2 dp stroke leaves no visible border.
        gradientCircle.setStroke(strokePx, Color.TRANSPARENT); // sin borde

        // Combinar ambos
        Drawable[] layers = { gradientCircle, blackCircle };
        // Layer 0 is drawn first and layer 1 on top, so the black circle covers the gradient
        // except for the inset margin.
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        // The inset applies to index 1, the black circle, not to the gradient.
        layerDrawable.setLayerInset(1, insetPx, insetPx, insetPx, insetPx);

        // Aplicar al TextView
        ViewGroup.LayoutParams params = txtMedia.getLayoutParams();
        params.width = outerSizePx;
        params.height = outerSizePx;
        txtMedia.setLayoutParams(params);
        txtMedia.setBackground(layerDrawable);

    }
    /**
     * Applies the normal art by resetting first: every star is hidden and all backgrounds and
     * label colors return to the gray scheme before the card's type overrides them, which is what
     * lets this undo actualizarCarta after a minus press. Special cards pick art by tipoEspecial,
     * with gold backgrounds and black labels; a type no case matches keeps the gray reset and
     * whatever art imgCarta and imgMarco already show. Other cards pick gold, blue or bronze by
     * the media parameter, which callers pass as mediaValue.
     */
    private void actualizarCartaNormal(int media){
        int plomo_claro = ContextCompat.getColor(context, R.color.plomo_claro);
        int plomo= ContextCompat.getColor(context, R.color.plomo);
        int plomo_oscuro= ContextCompat.getColor(context, R.color.plomo_oscuro);
        imgEstrellaTransparente.setVisibility(View.GONE);
        imgEstrellaNegra.setVisibility(View.GONE);
        imgEstrella_azul.setVisibility(View.GONE);
        imgEstrella_verde.setVisibility(View.GONE);
        imgEstrella_naranja.setVisibility(View.GONE);
        imgEstrella.setVisibility(View.GONE);
        header.setBackgroundColor(plomo_claro);
        cardView.setCardBackgroundColor(plomo);
        pie.setBackgroundColor(plomo_oscuro);
        Aceleracion.setTextColor(Color.WHITE);
        Velocidad.setTextColor(Color.WHITE);
        Potencia.setTextColor(Color.WHITE);
        Entrada.setTextColor(Color.WHITE);
        Con.setTextColor(Color.WHITE);
        Pase.setTextColor(Color.WHITE);
        fonText.setTextColor(Color.WHITE);
        disparoText.setTextColor(Color.WHITE);
        txtNombre.setTextColor(Color.WHITE);
        txtApellido.setTextColor(Color.BLACK);
        txtEstatura.setTextColor(Color.WHITE);
        txtPie.setTextColor(Color.WHITE);

        if(card.esEspecial){
            int color_dorado_1 = ContextCompat.getColor(context, R.color.color_dorado_1);
            int color_dorado_2 = ContextCompat.getColor(context, R.color.color_dorado_2);
            int color_dorado_3 = ContextCompat.getColor(context, R.color.color_dorado_3);

            // A String switch compares with equals, so names must match exactly, including case
            // and the accent in Clásicos; a null tipoEspecial throws NullPointerException.
            switch (card.tipoEspecial){
                case "Team of 2025":
                    imgCarta.setImageResource(R.drawable.verde);
                    imgMarco.setImageResource(R.drawable.marco_verde_normal);
                    imgEstrella.setColorFilter(Color.rgb(43, 155, 19));
                    imgEstrella.setVisibility(View.VISIBLE);
                    header.setBackgroundColor(color_dorado_1);
                    cardView.setCardBackgroundColor(color_dorado_2);
                    pie.setBackgroundColor(color_dorado_3);
                    Aceleracion.setTextColor(Color.BLACK);
                    Velocidad.setTextColor(Color.BLACK);
                    Potencia.setTextColor(Color.BLACK);
                    Entrada.setTextColor(Color.BLACK);
                    Con.setTextColor(Color.BLACK);
                    Pase.setTextColor(Color.BLACK);
                    fonText.setTextColor(Color.BLACK);
                    disparoText.setTextColor(Color.BLACK);
                    txtNombre.setTextColor(Color.BLACK);
                    txtApellido.setTextColor(Color.WHITE);
                    txtEstatura.setTextColor(Color.BLACK);
                    txtPie.setTextColor(Color.BLACK);
                    break;
                // Champions and both Dream Stars cases leave txtApellido black from the reset,
                // while the other special cases turn it white.
                case "Champions":
                    imgCarta.setImageResource(R.drawable.azul_normal);
                    imgMarco.setImageResource(R.drawable.marco_azul_l);
                    imgEstrella.setColorFilter(Color.YELLOW);
                    imgEstrella.setVisibility(View.VISIBLE);
                    header.setBackgroundColor(color_dorado_1);
                    cardView.setCardBackgroundColor(color_dorado_2);
                    pie.setBackgroundColor(color_dorado_3);
                    Aceleracion.setTextColor(Color.BLACK);
                    Velocidad.setTextColor(Color.BLACK);
                    Potencia.setTextColor(Color.BLACK);
                    Entrada.setTextColor(Color.BLACK);
                    Con.setTextColor(Color.BLACK);
                    Pase.setTextColor(Color.BLACK);
                    fonText.setTextColor(Color.BLACK);
                    disparoText.setTextColor(Color.BLACK);
                    txtNombre.setTextColor(Color.BLACK);
                    txtEstatura.setTextColor(Color.BLACK);
                    txtPie.setTextColor(Color.BLACK);
                    break;
                case "Cl\u00e1sicos":
                    imgCarta.setImageResource(R.drawable.clasico);
                    imgMarco.setImageResource(R.drawable.clasico_marco);
                    imgEstrella.setColorFilter(Color.YELLOW);
                    imgEstrella.setVisibility(View.VISIBLE);
                    header.setBackgroundColor(color_dorado_1);
                    cardView.setCardBackgroundColor(color_dorado_2);
                    pie.setBackgroundColor(color_dorado_3);
                    Aceleracion.setTextColor(Color.BLACK);
                    Velocidad.setTextColor(Color.BLACK);
                    Potencia.setTextColor(Color.BLACK);
                    Entrada.setTextColor(Color.BLACK);
                    Con.setTextColor(Color.BLACK);
                    Pase.setTextColor(Color.BLACK);
                    fonText.setTextColor(Color.BLACK);
                    disparoText.setTextColor(Color.BLACK);
                    txtNombre.setTextColor(Color.BLACK);
                    txtApellido.setTextColor(Color.WHITE);
                    txtEstatura.setTextColor(Color.BLACK);
                    txtPie.setTextColor(Color.BLACK);
                    break;
                case "Kick-off Stars":
                    imgCarta.setImageResource(R.drawable.dls26_normal);
                    imgMarco.setImageResource(R.drawable.marco_dls26_normal);
                    imgEstrella.setColorFilter(Color.rgb(128, 0, 128));
                    imgEstrella.setVisibility(View.VISIBLE);
                    header.setBackgroundColor(color_dorado_1);
                    cardView.setCardBackgroundColor(color_dorado_2);
                    pie.setBackgroundColor(color_dorado_3);
                    Aceleracion.setTextColor(Color.BLACK);
                    Velocidad.setTextColor(Color.BLACK);
                    Potencia.setTextColor(Color.BLACK);
                    Entrada.setTextColor(Color.BLACK);
                    Con.setTextColor(Color.BLACK);
                    Pase.setTextColor(Color.BLACK);
                    fonText.setTextColor(Color.BLACK);
                    disparoText.setTextColor(Color.BLACK);
                    txtNombre.setTextColor(Color.BLACK);
                    txtApellido.setTextColor(Color.WHITE);
                    txtEstatura.setTextColor(Color.BLACK);
                    txtPie.setTextColor(Color.BLACK);
                    break;
                case "Dream Stars 2025":
                    imgCarta.setImageResource(R.drawable.morado_normal);
                    imgMarco.setImageResource(R.drawable.marco_morado);
                    imgEstrella.setColorFilter(Color.YELLOW);
                    imgEstrella.setVisibility(View.VISIBLE);
                    header.setBackgroundColor(color_dorado_1);
                    cardView.setCardBackgroundColor(color_dorado_2);
                    pie.setBackgroundColor(color_dorado_3);
                    Aceleracion.setTextColor(Color.BLACK);
                    Velocidad.setTextColor(Color.BLACK);
                    Potencia.setTextColor(Color.BLACK);
                    Entrada.setTextColor(Color.BLACK);
                    Con.setTextColor(Color.BLACK);
                    Pase.setTextColor(Color.BLACK);
                    fonText.setTextColor(Color.BLACK);
                    disparoText.setTextColor(Color.BLACK);
                    txtNombre.setTextColor(Color.BLACK);
                    txtEstatura.setTextColor(Color.BLACK);
                    txtPie.setTextColor(Color.BLACK);
                    break;
                case "Dream Stars 2026":
                    imgCarta.setImageResource(R.drawable.carta_dream_2026);
                    imgMarco.setImageResource(R.drawable.marco_normal_dream_2026);
                    imgEstrella.setColorFilter(Color.YELLOW);
                    imgEstrella.setVisibility(View.VISIBLE);
                    header.setBackgroundColor(color_dorado_1);
                    cardView.setCardBackgroundColor(color_dorado_2);
                    pie.setBackgroundColor(color_dorado_3);
                    Aceleracion.setTextColor(Color.BLACK);
                    Velocidad.setTextColor(Color.BLACK);
                    Potencia.setTextColor(Color.BLACK);
                    Entrada.setTextColor(Color.BLACK);
                    Con.setTextColor(Color.BLACK);
                    Pase.setTextColor(Color.BLACK);
                    fonText.setTextColor(Color.BLACK);
                    disparoText.setTextColor(Color.BLACK);
                    txtNombre.setTextColor(Color.BLACK);
                    txtEstatura.setTextColor(Color.BLACK);
                    txtPie.setTextColor(Color.BLACK);
                    break;
            }

        }else{
            // Tiers: 80 and up gold, 70–79 blue with the transparent star, below 70 bronze; e.g.
            // 79 is blue and 80 gold.
            if(media>=80){
                imgCarta.setImageResource(R.drawable.oro);
                imgMarco.setImageResource(R.drawable.oro_marco);
            }else if(media>=70){
                imgCarta.setImageResource(R.drawable.azul);
                imgMarco.setImageResource(R.drawable.marco_azul);
                imgEstrellaTransparente.setVisibility(View.VISIBLE);
            }else{
                imgCarta.setImageResource(R.drawable.bronce);
                imgMarco.setImageResource(R.drawable.bronce_marco);
            }
        }

    }

    /**
     * Applies the upgraded art reached when the overall hits mediaValue + 10, with the same
     * reset-then-override pattern as actualizarCartaNormal. Every special case also shows
     * imgEstrella_azul, and other cards get max art with one tier-specific extra star set. The
     * tier comes from the parameter, which callers pass as mediaValue. It ends by drawing the ring
     * circle on the overall view.
     */
    private void actualizarCarta(int media){
        int plomo_claro = ContextCompat.getColor(context, R.color.plomo_claro);
        int plomo= ContextCompat.getColor(context, R.color.plomo);
        int plomo_oscuro= ContextCompat.getColor(context, R.color.plomo_oscuro);
        imgEstrellaTransparente.setVisibility(View.GONE);
        imgEstrellaNegra.setVisibility(View.GONE);
        imgEstrella_azul.setVisibility(View.GONE);
        imgEstrella_verde.setVisibility(View.GONE);
        imgEstrella_naranja.setVisibility(View.GONE);
        imgEstrella.setVisibility(View.GONE);
        header.setBackgroundColor(plomo_claro);
        cardView.setCardBackgroundColor(plomo);
        pie.setBackgroundColor(plomo_oscuro);
        Aceleracion.setTextColor(Color.WHITE);
        Velocidad.setTextColor(Color.WHITE);
        Potencia.setTextColor(Color.WHITE);
        Entrada.setTextColor(Color.WHITE);
        Con.setTextColor(Color.WHITE);
        Pase.setTextColor(Color.WHITE);
        fonText.setTextColor(Color.WHITE);
        disparoText.setTextColor(Color.WHITE);
        txtNombre.setTextColor(Color.WHITE);
        txtApellido.setTextColor(Color.BLACK);
        txtEstatura.setTextColor(Color.WHITE);
        txtPie.setTextColor(Color.WHITE);

        if(card.esEspecial){
            int color_dorado_1 = ContextCompat.getColor(context, R.color.color_dorado_1);
            int color_dorado_2 = ContextCompat.getColor(context, R.color.color_dorado_2);
            int color_dorado_3 = ContextCompat.getColor(context, R.color.color_dorado_3);

            switch (card.tipoEspecial){
                case "Team of 2025":
                    imgCarta.setImageResource(R.drawable.verde_max);
                    imgMarco.setImageResource(R.drawable.marco_verde_max);
                    imgEstrella.setColorFilter(Color.rgb(43, 155, 19));
                    imgEstrella.setVisibility(View.VISIBLE);
                    imgEstrella_azul.setVisibility(View.VISIBLE);
                    header.setBackgroundColor(color_dorado_1);
                    cardView.setCardBackgroundColor(color_dorado_2);
                    pie.setBackgroundColor(color_dorado_3);
                    Aceleracion.setTextColor(Color.BLACK);
                    Velocidad.setTextColor(Color.BLACK);
                    Potencia.setTextColor(Color.BLACK);
                    Entrada.setTextColor(Color.BLACK);
                    Con.setTextColor(Color.BLACK);
                    Pase.setTextColor(Color.BLACK);
                    fonText.setTextColor(Color.BLACK);
                    disparoText.setTextColor(Color.BLACK);
                    txtNombre.setTextColor(Color.BLACK);
                    txtApellido.setTextColor(Color.WHITE);
                    txtEstatura.setTextColor(Color.BLACK);
                    txtPie.setTextColor(Color.BLACK);
                    break;
                case "Champions":
                    imgCarta.setImageResource(R.drawable.azul_full);
                    imgMarco.setImageResource(R.drawable.marco_azul_full);
                    imgEstrella.setColorFilter(Color.YELLOW);
                    imgEstrella.setVisibility(View.VISIBLE);
                    imgEstrella_azul.setVisibility(View.VISIBLE);
                    header.setBackgroundColor(color_dorado_1);
                    cardView.setCardBackgroundColor(color_dorado_2);
                    pie.setBackgroundColor(color_dorado_3);
                    Aceleracion.setTextColor(Color.BLACK);
                    Velocidad.setTextColor(Color.BLACK);
                    Potencia.setTextColor(Color.BLACK);
                    Entrada.setTextColor(Color.BLACK);
                    Con.setTextColor(Color.BLACK);
                    Pase.setTextColor(Color.BLACK);
                    fonText.setTextColor(Color.BLACK);
                    disparoText.setTextColor(Color.BLACK);
                    txtNombre.setTextColor(Color.BLACK);
                    txtEstatura.setTextColor(Color.BLACK);
                    txtPie.setTextColor(Color.BLACK);
                    break;
                case "Cl\u00e1sicos":
                    imgCarta.setImageResource(R.drawable.clasico_max);
                    imgMarco.setImageResource(R.drawable.clasico_marco_max);
                    imgEstrella.setColorFilter(Color.YELLOW);
                    imgEstrella.setVisibility(View.VISIBLE);
                    imgEstrella_azul.setVisibility(View.VISIBLE);
                    header.setBackgroundColor(color_dorado_1);
                    cardView.setCardBackgroundColor(color_dorado_2);
                    pie.setBackgroundColor(color_dorado_3);
                    Aceleracion.setTextColor(Color.BLACK);
                    Velocidad.setTextColor(Color.BLACK);
                    Potencia.setTextColor(Color.BLACK);
                    Entrada.setTextColor(Color.BLACK);
                    Con.setTextColor(Color.BLACK);
                    Pase.setTextColor(Color.BLACK);
                    fonText.setTextColor(Color.BLACK);
                    disparoText.setTextColor(Color.BLACK);
                    txtNombre.setTextColor(Color.BLACK);
                    // Here Clásicos sets txtApellido black, whereas its normal art sets it white.
                    txtApellido.setTextColor(Color.BLACK);
                    txtEstatura.setTextColor(Color.BLACK);
                    txtPie.setTextColor(Color.BLACK);
                    break;
                case "Kick-off Stars":
                    imgCarta.setImageResource(R.drawable.dls26_max);
                    imgMarco.setImageResource(R.drawable.marco_dls26_max);
                    imgEstrella.setColorFilter(Color.rgb(128, 0, 128));
                    imgEstrella.setVisibility(View.VISIBLE);
                    imgEstrella_azul.setVisibility(View.VISIBLE);
                    header.setBackgroundColor(color_dorado_1);
                    cardView.setCardBackgroundColor(color_dorado_2);
                    pie.setBackgroundColor(color_dorado_3);
                    Aceleracion.setTextColor(Color.BLACK);
                    Velocidad.setTextColor(Color.BLACK);
                    Potencia.setTextColor(Color.BLACK);
                    Entrada.setTextColor(Color.BLACK);
                    Con.setTextColor(Color.BLACK);
                    Pase.setTextColor(Color.BLACK);
                    fonText.setTextColor(Color.BLACK);
                    disparoText.setTextColor(Color.BLACK);
                    txtNombre.setTextColor(Color.BLACK);
                    txtApellido.setTextColor(Color.WHITE);
                    txtEstatura.setTextColor(Color.BLACK);
                    txtPie.setTextColor(Color.BLACK);
                    break;
                case "Dream Stars 2025":
                    // Dream Stars 2025 keeps the same card image as its normal art and changes
                    // only the frame.
                    imgCarta.setImageResource(R.drawable.morado_normal);
                    imgMarco.setImageResource(R.drawable.marco_morado_full);
                    imgEstrella.setColorFilter(Color.YELLOW);
                    imgEstrella.setVisibility(View.VISIBLE);
                    imgEstrella_azul.setVisibility(View.VISIBLE);
                    header.setBackgroundColor(color_dorado_1);
                    cardView.setCardBackgroundColor(color_dorado_2);
                    pie.setBackgroundColor(color_dorado_3);
                    Aceleracion.setTextColor(Color.BLACK);
                    Velocidad.setTextColor(Color.BLACK);
                    Potencia.setTextColor(Color.BLACK);
                    Entrada.setTextColor(Color.BLACK);
                    Con.setTextColor(Color.BLACK);
                    Pase.setTextColor(Color.BLACK);
                    fonText.setTextColor(Color.BLACK);
                    disparoText.setTextColor(Color.BLACK);
                    txtNombre.setTextColor(Color.BLACK);
                    txtEstatura.setTextColor(Color.BLACK);
                    txtPie.setTextColor(Color.BLACK);
                    break;
                case "Dream Stars 2026":
                    imgCarta.setImageResource(R.drawable.carta_dream_2026);
                    imgMarco.setImageResource(R.drawable.marco_full_dream_2026);
                    imgEstrella.setColorFilter(Color.YELLOW);
                    imgEstrella.setVisibility(View.VISIBLE);
                    imgEstrella_azul.setVisibility(View.VISIBLE);
                    header.setBackgroundColor(color_dorado_1);
                    cardView.setCardBackgroundColor(color_dorado_2);
                    pie.setBackgroundColor(color_dorado_3);
                    Aceleracion.setTextColor(Color.BLACK);
                    Velocidad.setTextColor(Color.BLACK);
                    Potencia.setTextColor(Color.BLACK);
                    Entrada.setTextColor(Color.BLACK);
                    Con.setTextColor(Color.BLACK);
                    Pase.setTextColor(Color.BLACK);
                    fonText.setTextColor(Color.BLACK);
                    disparoText.setTextColor(Color.BLACK);
                    txtNombre.setTextColor(Color.BLACK);
                    txtEstatura.setTextColor(Color.BLACK);
                    txtPie.setTextColor(Color.BLACK);
                    break;
            }

        }else{
            // Max tiers use the same 80 and 70 thresholds as the normal art.
            if(media>=80){
                imgCarta.setImageResource(R.drawable.oro_leyenda);
                imgMarco.setImageResource(R.drawable.oro_marco_leyenda);
                imgEstrellaNegra.setVisibility(View.VISIBLE);
                imgEstrella_azul.setVisibility(View.VISIBLE);
            }else if(media>=70){
                imgCarta.setImageResource(R.drawable.azul_max);
                imgMarco.setImageResource(R.drawable.azul_marco_max);
                imgEstrella_verde.setVisibility(View.VISIBLE);
            }else{
                imgCarta.setImageResource(R.drawable.cobre_max);
                imgMarco.setImageResource(R.drawable.bronce_marco_max);
                imgEstrella_naranja.setVisibility(View.VISIBLE);
            }
        }
        // Runs last, so it replaces the flat tier circle set by actualizarMedia; a later
        // actualizarMedia call puts the flat circle back.
        circulo_degradado();

    }
    /**
     * Recomputes the overall from the eight values in statsMap, writes it to media and txtMediaL,
     * and rebuilds the circle background in the tier color. It reads by view key, so each stat
     * view must be in statsMap, and callers store the edited value before calling it.
     */
    private void actualizarMedia(){

        int aceleracion = statsMap.get(txtAceleracion);
        int velocidad = statsMap.get(txtVelocidad);
        int fon = statsMap.get(txtFon);
        int potencia = statsMap.get(txtPotencia);
        int entrada = statsMap.get(txtEntrada);
        int con = statsMap.get(txtCon);
        int disparo = statsMap.get(txtDisparo);
        int pase = statsMap.get(txtPase);

        // For PO cards the fon and disparo arguments carry rpoPortero and mpoPortero, since
        // statsMap holds those under these views.
        media=calcularMedia(aceleracion,velocidad,fon,potencia,entrada,con,disparo,pase,card.posicionName);

        txtMediaL.setText(String.valueOf(media));

        int[] media_color = getMediaColor(media);

        gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setColors(media_color);
        // Stroke width here is 3 raw pixels, with the same border color as in onCreateView.
        gradientDrawable.setStroke(3, Color.argb(178, 68, 25, 0));

        int tamDp = 32;
        int tamPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tamDp, txtMedia.getResources().getDisplayMetrics());

        ViewGroup.LayoutParams params = txtMedia.getLayoutParams();
        params.width = tamPx;
        params.height = tamPx;
        txtMedia.setLayoutParams(params);
        txtMedia.setBackground(gradientDrawable);

    }

    /**
     * Weighted overall from stats on the 0–1000 scale. The sum starts at 40 and adds each value
     * times its weight divided by 990; it is then rounded, its last digit is removed to go from
     * roughly 0–1000 to 0–100, and the result is capped at 99. Field players: weights total 991.5,
     * so all stats at 800 give 40 + 801.2 = 841.2, rounded 841, shown 84. Goalkeepers: weights
     * total 980, so all at 800 give 40 + 791.9 = 831.9, rounded 832, shown 83.
     */
    private int calcularMedia(int aceleracion, int velocidad, int fon, int potencia,
                              int entrada, int con, int disparo, int pase, String posicion) {

        double suma_calculo = 0;
        int media = 0;
        if (posicion.equals("PO")) {
            // The order matches the argument order aceleracion, velocidad, fon, potencia, entrada,
            // con, disparo, pase; 450 falls on fon and 490 on disparo, and changing one array
            // without the other misweights the stats.
            double[] pesosPortero = {10, 5, 450, 5, 5, 5, 490, 10};
            suma_calculo = 40;
            int[] valoresPortero = {aceleracion, velocidad, fon, potencia, entrada, con, disparo, pase};

            for (int i = 0; i < valoresPortero.length; i++) {
                // The weights are double, so each product is computed in double and small
                // contributions are not truncated.
                suma_calculo += valoresPortero[i] * pesosPortero[i] / 990;
            }

        } else {
            // Field weights favour con (210), velocidad (154.5) and potencia (150); fon weighs
            // least at 50.
            double[] pesos = {125, 154.5, 50, 150, 100, 210, 102, 100};
            suma_calculo = 40;
            int[] valores = {aceleracion, velocidad, fon, potencia, entrada, con, disparo, pase};

            for (int i = 0; i < valores.length; i++) {
                suma_calculo += valores[i] * pesos[i] / 990;
            }
        }

        // Quitar el último dígito (escala de 0-1000 a 0-100)
        media = (int) Math.round(suma_calculo);
        String suma_calculo_string = String.valueOf(media);
        // Removing the last digit truncates rather than rounds, e.g. 849 becomes 84, not 85.
        String media_string = suma_calculo_string.substring(0, suma_calculo_string.length() - 1);
        media = Integer.parseInt(media_string);
        // With all stats at 1000 a field player sums to 1041.5, rounds to 1042 and truncates to
        // 104, which this caps to 99.
        media = Math.min(media, 99);

        return media;
    }
    /**
     * Shows the stored value with integer division by 10, e.g. 879 shows 87, and colors the text
     * by the undivided value.
     */
    private void setStat(TextView tv, int valor) {
        tv.setText(""+valor / 10); // Mostrar valor dividido sin decimales
        tv.setTextColor(getStatColor(valor));
    }

    /**
     * Bands on the stored scale: below 500 red, 500s light red, 600s orange, 700s yellow, 800s
     * green, 900 up to 10000 cyan; a negative value or one above 10000 gets black. Each band
     * checks both bounds, so the order of the checks does not change the result.
     */
    private int getStatColor(int valor) {
        if (valor >= 0 && valor <= 499) {
            return Color.rgb(255, 2, 2); //rojo (red)
        } else if (valor >= 500 && valor <= 599) {
            return Color.rgb(238, 59, 59); //rojo claro (lightcoral)
        } else if (valor >= 600 && valor <= 699) {
            return Color.rgb(255, 166, 2); //naranja oscuro (darkorange)
        } else if (valor >= 700 && valor <= 799) {
            return Color.rgb(251, 255, 2); //amarillo claro (lightyellow)
        } else if (valor >= 800 && valor <= 899) {
            return Color.rgb(52, 221, 0); //verde claro (lightgreen)
        } else if (valor >= 900 && valor <= 10000) {
            return Color.rgb(2, 225, 255); //celeste claro (lightblue)
        }
        return Color.BLACK; // Color por defecto (negro)
    }

    /**
     * Tier colors for the overall: 90 and up blue, 80s green, 70s yellow, 60s orange, lower red.
     * Each pair holds the same color twice, so the gradient draws as a flat fill.
     */
    private int[] getMediaColor(int media) {
        if (media >= 90) {
            return new int[] {Color.parseColor("#47a4de"), Color.parseColor("#47a4de")};
        } else if (media >= 80) {
            return new int[] {Color.parseColor("#24e022"), Color.parseColor("#24e022")};
        } else if (media >= 70) {
            return new int[] {Color.parseColor("#fed23b"), Color.parseColor("#fed23b")};
        } else if (media >= 60) {
            return new int[] {Color.parseColor("#f58b18"), Color.parseColor("#f58b18")};
        } else {
            return new int[] {Color.parseColor("#db3636"), Color.parseColor("#db3636")};
        }
    }

    /**
     * Maps position codes to a two-color diagonal gradient in three listed groups, with a blue
     * default for any other code, including PO; a null position throws NullPointerException in the
     * switch.
     */
    private GradientDrawable getPosicionColor(String posicion) {
        int[] colors;
        switch (posicion) {
            case "ED":
            case "EI":
            case "DC":
            case "SD":
                colors = new int[] {Color.parseColor("#c0392b"), Color.parseColor("#e74c3c")};
                break;
            case "MC":
            case "MCD":
            case "MD":
            case "MI":
            case "MCO":
                colors = new int[] {Color.parseColor("#e67e22"), Color.parseColor("#f39c12")};
                break;
            case "DFC":
            case "LI":
            case "LD":
                colors = new int[] {Color.parseColor("#27ae60"), Color.parseColor("#2ecc71")};
                break;
            default:
                colors = new int[] {Color.parseColor("#0077ff"), Color.parseColor("#008cff")};
        }

        // TL_BR runs the gradient from top-left to bottom-right, and RECTANGLE gives square
        // corners.
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, colors);
        drawable.setShape(GradientDrawable.RECTANGLE);
        return drawable;
    }

    /**
     * The view must already be laid out, because Bitmap.createBitmap throws
     * IllegalArgumentException for a zero width or height. On IOException the stack trace is
     * printed and an error dialog is shown.
     */
    private void guardarMiniCartaComoImagen(View view) {
        // Crear bitmap completo
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the view and its children into the bitmap; nothing is filled first, so areas the
        // view leaves transparent stay transparent for the crop.
        view.draw(new Canvas(bitmap));

        // Recortar la imagen al área visible (sin transparencia)
        Bitmap imagenRecortada = recortarBitmap(bitmap);

        // Guardar como PNG (mejor que JPEG para transparencia)
        File directorio = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Cartas");
        // The result of mkdirs is not checked; if the folder cannot be created, opening the stream
        // throws FileNotFoundException, an IOException, and the error dialog is shown.
        if (!directorio.exists()) {
            directorio.mkdirs();
        }

        // The millisecond timestamp keeps names distinct across saves.
        File archivo = new File(directorio, "Mini_carta_" + System.currentTimeMillis() + ".png");

        try (FileOutputStream out = new FileOutputStream(archivo)) {
            // PNG is lossless, so the quality value 100 is ignored.
            imagenRecortada.compress(Bitmap.CompressFormat.PNG, 100, out);
            new AlertDialog.Builder(view.getContext())
                    .setTitle("Guardado exitoso")
                    .setMessage("Imagen recortada y guardada:\n" + archivo.getAbsolutePath())
                    .setPositiveButton("OK", null)
                    .show();
        } catch (IOException e) {
            e.printStackTrace();
            new AlertDialog.Builder(view.getContext())
                    .setTitle("Error")
                    .setMessage("Error al guardar la imagen.")
                    .setPositiveButton("OK", null)
                    .show();
        }


    }

    /**
     * Saves the full card with corners rounded to 10 dp: the view is drawn to a bitmap, a black
     * rounded rectangle is drawn on a blank bitmap of the same size, and the card is then drawn
     * over it with SRC_IN, which keeps card pixels only inside that rectangle and leaves the
     * corners transparent. The PNG goes to Pictures/Cartas, named with the surname and a
     * timestamp. As with the mini save, the view must already have a nonzero size.
     */
    private void guardarCartaComoImagen(View view) {
        // Crear bitmap completo
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));

        // Radio de esquinas (en px)
        float cornerRadiusDp = 10f;
        // At density 3.0 the 10 dp radius becomes 30 px.
        float cornerRadiusPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                cornerRadiusDp,
                view.getResources().getDisplayMetrics()
        );

        // Crear bitmap final con bordes redondeados
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Only the alpha of this black shape matters to SRC_IN; its color does not appear in the
        // output.
        paint.setColor(Color.BLACK);

        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rect, cornerRadiusPx, cornerRadiusPx, paint);

        // Aplicar la imagen original sobre el lienzo con máscara
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Same paint, now with SRC_IN; anti-aliasing on the mask gives soft edges at the corners.
        canvas.drawBitmap(bitmap, 0, 0, paint);

        // Guardar
        File directorio = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Cartas");
        if (!directorio.exists()) {
            directorio.mkdirs();
        }

        // The surname goes into the file name as is.
        File archivo = new File(directorio, "carta_" + card.apellido + "_" + System.currentTimeMillis() + ".png");
        String mensaje;
        // Tracks success so the single dialog below gets the right title.
        boolean guardado = true;

        try (FileOutputStream out = new FileOutputStream(archivo)) {
            output.compress(Bitmap.CompressFormat.PNG, 100, out);
            mensaje = "Imagen guardada en:\n" + archivo.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            mensaje = "Error al guardar la imagen.";
            guardado = false;
        }

        // Like the mini-card save, this shows a dialog on both success and failure.
        new AlertDialog.Builder(view.getContext())
                .setTitle(guardado ? "Guardado Exitoso" : "Error")
                .setMessage(mensaje)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }

    // Método para recortar bitmap
    private Bitmap recortarBitmap(Bitmap bitmap) {
        // Finds the smallest box that holds every pixel with nonzero alpha and returns that region
        // as a new bitmap, or the input itself when every pixel is transparent. Each pixel is read
        // with getPixel, so the cost grows with width × height. Example: in a 100×60 bitmap whose
        // visible pixels span x 10–89 and y 5–54, the crop is 80×50 starting at (10, 5).
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // The start values lie outside the pixel range, so the first visible pixel sets all four
        // bounds; if none is found, left stays at width and right at 0, which the emptiness check
        // below detects.
        int left = width;
        int top = height;
        int right = 0;
        int bottom = 0;

        // Escanear cada píxel
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // getPixel returns ARGB, so the top byte is alpha; the mask removes the sign
                // extension from the shift.
                int alpha = (bitmap.getPixel(x, y) >> 24) & 0xFF;
                if (alpha > 0) { // Píxel no transparente
                    if (x < left) left = x;
                    if (y < top) top = y;
                    if (x > right) right = x;
                    if (y > bottom) bottom = y;
                }
            }
        }

        // Validar que se encontraron píxeles
        if (right < left || bottom < top) {
            // Si todo es transparente, devolver imagen original
            return bitmap;
        }

        // Devolver bitmap recortado
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);

    }
}

/*
 * Shows stored players in a two-column grid and charges coins for loading and filtering. The
 * balance is read from shared preferences and written back after every change. onCreate restores
 * the balance (100 when none is stored), starts the ads SDK and wires up the navigation bar,
 * search box, filter sheet and scroll listener, then calls cargarMasJugadores once to fill the
 * list. Text changes, the filter sheet and completed ads all go through filtrarJugadores, which
 * charges by query length, rebuilds the jugadores list from the database and sets enBusqueda so
 * that scrolling stops loading while a search or filter is active. Each ad that is shown clears
 * adLoaded and requests the next ad.
 */
package com.elviria.players;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elviria.players.adapter.JugadorAdapter;
import com.elviria.players.database.DatabaseHelperComparacion;
import com.elviria.players.model.Jugador;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Compare screen: each player's two versions side by side. Loading and filtering the list costs
 * coins, and rewarded ads add coins. The balance is kept in "MisDatos" under "monedas".
 */
public class CompararActivity extends AppCompatActivity implements IUnityAdsInitializationListener {
    RecyclerView recyclerView;
    DatabaseHelperComparacion dbHelper;
    /**
     * Loads and filters both clear or extend this same instance, which was handed to the adapter,
     * and then call notifyDataSetChanged.
     */
    List<Jugador> jugadores;
    EditText edtBuscar;
    MaterialButton btnFiltros;
    JugadorAdapter adapter;
    /**
     * Set and cleared within cargarMasJugadores, and read by the scroll listener before it asks
     * for more rows.
     */
    private boolean cargando = false;
    /**
     * True while there is search text or either filter is not "Todas"; the scroll listener loads
     * nothing while it is set.
     */
    private boolean enBusqueda = false;
    private String textoBusqueda = "";
    /**
     * "Todas" means no restriction: the dropdowns, the reset button and the stream filter all
     * compare against this exact string.
     */
    private String posicionFiltro = "Todas";
    private String nacionalidadFiltro = "Todas";
    /**
     * In-memory balance; every change in this class is followed by guardarMonedas so the stored
     * value matches.
     */
    private int monedas;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    //ADS
    private TextView txtMonedas;
    private MaterialButton btnAgregarMonedas;
    // Configuración Unity Ads
    private final String GAME_ID = "YOUR_UNITY_GAME_ID";
    private final String AD_UNIT_ID = "Rewarded_Android";
    private final boolean TEST_MODE = false;
    /**
     * Set by the load callbacks and cleared after each show completes or fails; it decides whether
     * a tap shows an ad or requests one.
     */
    private boolean adLoaded = false;

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comparar);

        //ADS
        txtMonedas = findViewById(R.id.txtMonedas);
        btnAgregarMonedas = findViewById(R.id.btnAgregarMonedas);

        // One editor is kept for the activity's lifetime and reused by every guardarMonedas call.
        prefs = getSharedPreferences("MisDatos", MODE_PRIVATE);
        editor = prefs.edit();
        // A first run with nothing stored starts at 100 coins, so the initial load at 20 leaves
        // 80.
        monedas = prefs.getInt("monedas", 100);
        actualizarTextoMonedas();

        //Inicializar UnityAds
        UnityAds.initialize(this, GAME_ID, TEST_MODE, this);
        // Requested right away; onInitializationComplete requests again once the SDK reports it is
        // ready.
        loadRewardedAd();
        // With an ad ready, the button shows it for 500 coins; otherwise it shows a notice and
        // requests a new ad.
        btnAgregarMonedas.setOnClickListener(v -> {
            if (adLoaded) {
                showRewardedAd();
            } else {
                Toast.makeText(getApplicationContext(), "Cargando anuncio...", Toast.LENGTH_SHORT).show();
                loadRewardedAd();
            }
        });


        BottomNavigationView bottomNav = findViewById(R.id.bottomNavigationView);

        bottomNav.setOnItemSelectedListener(item -> {
            int id = item.getItemId();

            if (id == R.id.nav_comparar) {
                return true;

            } else if (id == R.id.nav_crear_cartas) {
                // On this and the teams item, a loaded ad is shown for 60 coins through
                // showRewardedAdVentanas before this activity finishes; otherwise only a new load
                // is requested.
                startActivity(new Intent(this, CustomCardCreatorActivity.class));
                //ADS
                if (adLoaded) {
                    showRewardedAdVentanas();
                } else {
                    loadRewardedAd();
                }
                finish();
                return true;

            } else if (id == R.id.nav_players) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
                return true;

            }else if (id == R.id.nav_acercaDe) {
                startActivity(new Intent(this, acercaDe.class));
                finish();
                return true;

            } else if (id == R.id.nav_teams) {
                startActivity(new Intent(this, TeamsActivity.class));
                //ADS
                if (adLoaded) {
                    showRewardedAdVentanas();
                } else {
                    loadRewardedAd();
                }
                finish();
                return true;
            }

            return false;
        });

        // The nav_comparar branch only returns true, so marking it selected here starts no
        // navigation.
        bottomNav.setSelectedItemId(R.id.nav_comparar);


        recyclerView = findViewById(R.id.recyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2); // 2 columnas
        recyclerView.setLayoutManager(gridLayoutManager);

        edtBuscar = findViewById(R.id.edtBuscar);
        btnFiltros = findViewById(R.id.btnFiltros);
        btnFiltros.setOnClickListener(v -> mostrarFiltros());


        // The list and adapter must exist before the first cargarMasJugadores call, which fills
        // the list and notifies this adapter.
        dbHelper = new DatabaseHelperComparacion(this);
        jugadores = new ArrayList<>();
        adapter = new JugadorAdapter(this, jugadores);
        recyclerView.setAdapter(adapter);
        // Cargar datos desde la base de datos
        cargarMasJugadores();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false once the grid can't move further down, so the
                // load is triggered at the bottom edge.
                if (!recyclerView.canScrollVertically(1) && !cargando && !enBusqueda) {
                    cargarMasJugadores();
                }
            }
        });

        edtBuscar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed, so leading and trailing spaces neither count toward the length price
                // nor reach the query.
                textoBusqueda = s.toString().trim();
               // At zero coins, typing leaves the list and balance untouched; between 1 and 19
               // coins, clearing the box is still refused inside filtrarJugadores.
               if (monedas > 0){
                   filtrarJugadores();
               }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    // Bottom Sheet Filtros
    private void mostrarFiltros() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_filtros, null);

        AutoCompleteTextView spinnerPosicion = view.findViewById(R.id.spinnerPosicion);
        AutoCompleteTextView spinnerNacionalidad = view.findViewById(R.id.spinnerNacionalidad);
        MaterialButton btnAplicar = view.findViewById(R.id.btnAplicarFiltro);
        MaterialButton btnLimpiar = view.findViewById(R.id.btnLimpiarFiltro);

        // Posiciones válidas
        List<String> listaPosicion = new ArrayList<>();
        listaPosicion.add("Todas");
        listaPosicion.add("ED");
        listaPosicion.add("EI");
        listaPosicion.add("DC");
        listaPosicion.add("SD");
        listaPosicion.add("MC");
        listaPosicion.add("MCD");
        listaPosicion.add("MD");
        listaPosicion.add("MI");
        listaPosicion.add("MCO");
        listaPosicion.add("DFC");
        listaPosicion.add("LI");
        listaPosicion.add("LD");
        listaPosicion.add("PO");
        spinnerPosicion.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, listaPosicion));
        // The false argument sets the text without running the dropdown's filtering, so the sheet
        // opens showing the current filter.
        spinnerPosicion.setText(posicionFiltro, false);

        // Nacionalidades únicas de la BD
        List<String> nacionalidades = new ArrayList<>();
        nacionalidades.add("Todas");
        // Rebuilt from the full table each time the sheet opens: nationalities keep their
        // first-seen order and repeats are skipped, so "Todas" stays first.
        List<Jugador> jugadoresDB = dbHelper.obtenerTodosLosJugadores();
        for (Jugador jugador : jugadoresDB) {
            if (!nacionalidades.contains(jugador.nacionalidad)) {
                nacionalidades.add(jugador.nacionalidad);
            }
        }
        spinnerNacionalidad.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, nacionalidades));
        spinnerNacionalidad.setText(nacionalidadFiltro, false);

        // Aplicar filtros al presionar botón
        btnAplicar.setOnClickListener(v -> {
            // Applying also charges through filtrarJugadores according to the current search text,
            // e.g. 20 coins when the box is empty.
            posicionFiltro = spinnerPosicion.getText().toString();
            nacionalidadFiltro = spinnerNacionalidad.getText().toString();
            filtrarJugadores();
            bottomSheetDialog.dismiss();
        });

        // Limpiar filtros
        btnLimpiar.setOnClickListener(v -> {
            // Only resets the dropdowns; the stored filters stay in force until Aplicar is
            // pressed.
            spinnerPosicion.setText("Todas", false);
            spinnerNacionalidad.setText("Todas", false);
        });

        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }


    //ADS
    @Override
    public void onInitializationComplete() {
        // Se llama cuando Unity Ads se inicializa correctamente
        loadRewardedAd();
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        // Se llama si falla la inicialización de Unity Ads
        Toast.makeText(getApplicationContext(), "Error en Unity Ads: " + message, Toast.LENGTH_SHORT).show();
    }
    /**
     * The button colour reflects the result: color_disponible after a load, color_no_disponible
     * after a failure.
     */
    private void loadRewardedAd() {
        UnityAds.load(AD_UNIT_ID, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                adLoaded = true;
                btnAgregarMonedas.setBackgroundColor(
                        ContextCompat.getColor(getApplicationContext(), R.color.color_disponible));
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                adLoaded = false;
                btnAgregarMonedas.setBackgroundColor(
                        ContextCompat.getColor(getApplicationContext(), R.color.color_no_disponible));
            }
        });
    }

    /**
     * Same flow as showRewardedAd, with a 60-coin reward; it is used when leaving through the
     * navigation bar.
     */
    private void showRewardedAdVentanas() {
        UnityAds.show(this, AD_UNIT_ID, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowStart(String placementId) {}

            @Override
            public void onUnityAdsShowClick(String placementId) {}

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // Only a COMPLETED show pays; any other state leaves adLoaded as it was and
                // requests nothing.
                if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                    // Recompensa al usuario
                    monedas += 60;
                    actualizarTextoMonedas();
                    guardarMonedas();
                    // The refresh is charged too: with an empty search box and 40 coins, the
                    // reward brings 100 and the refresh takes 20, leaving 80.
                    filtrarJugadores();

                    //desactivar botón y recargar anuncio
                    btnAgregarMonedas.setBackgroundColor(
                            ContextCompat.getColor(getApplicationContext(), R.color.color_no_disponible));
                    adLoaded = false;
                    loadRewardedAd();

                }
            }

            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                Toast.makeText(getApplicationContext(), "Error al mostrar el anuncio: " + message, Toast.LENGTH_SHORT).show();
                adLoaded = false;
                loadRewardedAd();
            }
        });
    }
    private void showRewardedAd() {
        UnityAds.show(this, AD_UNIT_ID, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowStart(String placementId) {}

            @Override
            public void onUnityAdsShowClick(String placementId) {}

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                    // Recompensa al usuario
                    monedas += 500;
                    actualizarTextoMonedas();
                    guardarMonedas();
                    // With "Ronaldo" in the box (7 characters), this refresh costs 1, so 10 coins
                    // become 509 after the reward.
                    filtrarJugadores();

                    //desactivar botón y recargar anuncio
                    btnAgregarMonedas.setBackgroundColor(
                            ContextCompat.getColor(getApplicationContext(), R.color.color_no_disponible));
                    adLoaded = false;
                    loadRewardedAd();
                }
            }

            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                Toast.makeText(getApplicationContext(), "Error al mostrar el anuncio: " + message, Toast.LENGTH_SHORT).show();
                adLoaded = false;
                loadRewardedAd();
            }
        });
    }

    /**
     * apply() writes asynchronously, and the in-memory value stays the source for the display.
     */
    private void guardarMonedas() {
        editor.putInt("monedas", monedas);
        editor.apply();
    }
    private void actualizarTextoMonedas() {
        // Called after each balance change; the label shows only the current count.
        txtMonedas.setText("💰 " + monedas);
    }


    // Cargar lista de jugadores del RecyclerView
    private void cargarMasJugadores() {

        // Consultar los jugadores; si ya están todos en la lista, nada más que cargar ni cobrar
        List<Jugador> nuevosJugadores = dbHelper.obtenerTodosLosJugadores();
        // Checked before charging: once the list holds at least as many rows as the table,
        // reaching the bottom costs nothing.
        if (jugadores.size() >= nuevosJugadores.size()) return;

        // Each load costs 20 coins; below that, the list is left as it is and a notice is shown.
        if (monedas < 20) {
            Toast.makeText(this, "No tienes suficientes monedas", Toast.LENGTH_SHORT).show();
            return;
        }
        // The charge is taken and saved before the cargando check, so it is applied even if that
        // check returns.
        monedas -= 20; // Descontar la cantidad de monedas por la consulta

        guardarMonedas();
        actualizarTextoMonedas();

        if (cargando) return;
        cargando = true;

        // Reached only while the list holds fewer rows than are stored, in practice the first load.
        if (!nuevosJugadores.isEmpty()) {
            jugadores.addAll(nuevosJugadores);
            adapter.notifyDataSetChanged();
        }

        cargando = false;
    }

    // Filtrar lista del RecyclerView
    private void filtrarJugadores() {

            // Price tiers by trimmed length: over 5 characters costs 1 per change, an empty box
            // costs 20, and 1 to 5 characters is free. Typing "Ronaldo" is therefore free up to
            // "Ronal" and costs 1 each for the 6th and 7th letters.
            if (textoBusqueda.length() > 5) {
                // Precio por búsquedas de más de 5 caracteres
                if (monedas < 1) {
                    Toast.makeText(this, "No tienes suficientes monedas", Toast.LENGTH_SHORT).show();
                    return;
                }
                monedas -= 1;
                guardarMonedas();
                actualizarTextoMonedas();
            } else if (textoBusqueda.length() == 0) {
                // Precio por cambios sin texto de búsqueda (filtros)
                if (monedas < 20) {
                    Toast.makeText(this, "No tienes suficientes monedas", Toast.LENGTH_SHORT).show();
                    return;
                }
                monedas -= 20;
                guardarMonedas();
                actualizarTextoMonedas();
            }

        // Computed after payment, so a refused charge leaves the previous list and search state
        // unchanged.
        enBusqueda = !textoBusqueda.isEmpty()
                || !posicionFiltro.equals("Todas")
                || !nacionalidadFiltro.equals("Todas");

        // Cleared before the query; the list is then refilled only with rows that match.
        jugadores.clear();
        List<Jugador> resultado;
        // Text search takes priority; its results are still narrowed by position and nationality
        // below. Both other branches fetch the whole table.
        if (!textoBusqueda.isEmpty()) {
            resultado = dbHelper.buscarJugadores(textoBusqueda);
        } else if (!posicionFiltro.equals("Todas") || !nacionalidadFiltro.equals("Todas")) {
            resultado = dbHelper.obtenerTodosLosJugadores(); // luego aplicamos filtros
        } else {
            resultado = dbHelper.obtenerTodosLosJugadores();
        }

        // Exact, case-sensitive matching: with position "DC" and nationality "Todas", only rows
        // whose posicion equals "DC" remain.
        List<Jugador> filtrados = resultado.stream()
                .filter(jugador -> {
                    boolean posValida = posicionFiltro.equals("Todas") || jugador.posicion.equals(posicionFiltro);
                    boolean natValida = nacionalidadFiltro.equals("Todas") || jugador.nacionalidad.equals(nacionalidadFiltro);
                    return posValida && natValida;
                })
                .collect(Collectors.toList());

        // The grid shows only the filtered rows, and enBusqueda keeps scrolling from appending the
        // full table.
        jugadores.addAll(filtrados);
        adapter.notifyDataSetChanged();
    }

}

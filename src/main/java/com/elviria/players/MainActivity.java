/*
 * Shows the stored players in a two-column grid and charges an in-app coin balance, kept in
 * SharedPreferences, for loading, searching and filtering them. onCreate reads the balance, starts
 * Unity Ads, and wires up the bottom navigation, the filter sheet, the search box and a scroll
 * listener for the end of the list, then makes the first paid load. cargarMasJugadores and
 * filtrarJugadores both read players through DatabaseHelperComparacion, refill the jugadores list
 * and notify the adapter. Rewarded ads top the balance up: loadRewardedAd sets adLoaded, and each
 * of the two show methods adds coins when its ad completes and then requests the next ad.
 */
package com.elviria.players;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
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
import com.elviria.players.utils.UpdateChecker;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;

/**
 * Implements the Unity Ads initialization listener so that UnityAds.initialize can be given this
 * activity and report back through onInitializationComplete or onInitializationFailed.
 */
public class MainActivity extends AppCompatActivity implements IUnityAdsInitializationListener {
    RecyclerView recyclerView;
    JugadorAdapter adapter;
    DatabaseHelperComparacion dbHelper;

    /**
     * List handed to JugadorAdapter; filtrarJugadores clears and refills it, while
     * cargarMasJugadores appends to it.
     */
    List<Jugador> jugadores;




    private TextView txtMonedas;
    private MaterialButton btnAgregarMonedas;

    /**
     * Current coin balance; each change is followed by guardarMonedas, which stores it under the
     * key "monedas", and by actualizarTextoMonedas, which updates the label.
     */
    private int monedas;

    private boolean cargando = false; // Bandera para evitar cargas múltiples

    /**
     * True while there is search text or either filter is not "Todas"; the scroll listener checks
     * it so that reaching the bottom of a filtered list does not append the full player list.
     */
    private boolean enBusqueda = false;



    private SharedPreferences prefs;
    /**
     * Editor is created once in onCreate and reused by every guardarMonedas call.
     */
    private SharedPreferences.Editor editor;

    EditText edtBuscar;
    /**
     * Trimmed search text; its length decides what filtrarJugadores charges.
     */
    private String textoBusqueda = "";
    MaterialButton btnFiltros;
    /**
     * "Todas" means no filtering on this field, for both posicionFiltro and nacionalidadFiltro.
     */
    private String posicionFiltro = "Todas";
    private String nacionalidadFiltro = "Todas";

    private final String GAME_ID = "YOUR_UNITY_GAME_ID";
    private final String AD_UNIT_ID = "Rewarded_Android";
    private final boolean TEST_MODE = false;
    /**
     * Set true only by the load listener, and back to false on load failure, show failure or a
     * completed ad; both the coins button and the navigation items read it before trying to show
     * an ad.
     */
    private boolean adLoaded = false;
    private UpdateChecker updateChecker;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //comprobamos la actualizacion;
        updateChecker = new UpdateChecker(this);
        // The checker is kept in a field so that onDestroy can release it.
        updateChecker.checkForUpdates();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        txtMonedas = findViewById(R.id.txtMonedas);
        btnAgregarMonedas = findViewById(R.id.btnAgregarMonedas);

        prefs = getSharedPreferences("MisDatos", MODE_PRIVATE);
        editor = prefs.edit();

        // Cargar monedas guardadas
        monedas = prefs.getInt("monedas", 100); // 100 es el valor por defecto si no existe
        actualizarTextoMonedas();

        // Inicializa el SDK de Unity Ads
        UnityAds.initialize(this, GAME_ID, TEST_MODE, this);

        // Requests an ad right away; onInitializationComplete requests one again once the SDK
        // reports it is ready.
        loadRewardedAd();

        btnAgregarMonedas.setOnClickListener(v -> {
            // Without a loaded ad the tap only shows a notice and asks for a new load, so the user
            // has to tap again after the button changes colour.
            if (adLoaded) {
                showRewardedAd();
            } else {
                Toast.makeText(getApplicationContext(), "Cargando anuncio...", Toast.LENGTH_SHORT).show();
                loadRewardedAd();
            }
        });


        BottomNavigationView bottomNavigationView = findViewById(R.id.bottomNavigationView);

        bottomNavigationView.setOnItemSelectedListener(item -> {
            int itemId = item.getItemId();

            if (itemId == R.id.nav_players) {
                // Ya estamos en MainActivity, no hacer nada
                return true;
            } else if (itemId == R.id.nav_teams) {
                // Each navigation to another screen starts the target activity, shows the 60-coin
                // ad variant if one is loaded (otherwise requests one), and then finishes this
                // activity so it leaves the back stack.
                startActivity(new Intent(this, TeamsActivity.class));

                if (adLoaded) {
                    showRewardedAdVentanas();
                } else {
                    loadRewardedAd();
                }

                finish();
                return true;
            } else if (itemId == R.id.nav_crear_cartas) {
                startActivity(new Intent(this, CustomCardCreatorActivity.class));
                if (adLoaded) {
                    showRewardedAdVentanas();
                } else {
                    loadRewardedAd();
                }

                finish();
                return true;
            } else if (itemId == R.id.nav_comparar) {
                startActivity(new Intent(this, CompararActivity.class));
                if (adLoaded) {
                    showRewardedAdVentanas();
                } else {
                    loadRewardedAd();
                }

                finish();
                return true;
            } else if (itemId == R.id.nav_acercaDe) {
                // The about screen is the only destination that neither shows nor requests an ad.
                startActivity(new Intent(this, acercaDe.class));
                finish();
                return true;
            }

            return false;
        });

        // Selecting the players item fires the listener above, which returns true without
        // navigating, so the grid simply stays on screen.
        bottomNavigationView.setSelectedItemId(R.id.nav_players);

        recyclerView = findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        edtBuscar = findViewById(R.id.edtBuscar);
        btnFiltros = findViewById(R.id.btnFiltros);

        btnFiltros.setOnClickListener(v -> mostrarFiltros());


        dbHelper = new DatabaseHelperComparacion(this);
        jugadores = new ArrayList<>();
        adapter = new JugadorAdapter(this, jugadores);
        recyclerView.setAdapter(adapter);

        // Cargar los jugadores iniciales
        cargarMasJugadores();


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // canScrollVertically(1) is false once the grid cannot move further down, which is
                // also the case when the content is shorter than the screen; the flags keep a
                // filtered list or a load already in progress from triggering another load.
                if (!recyclerView.canScrollVertically(1) && !cargando && !enBusqueda) {
                    cargarMasJugadores();
                }
            }
        });

       edtBuscar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke re-runs the filter. For example, typing "abcdefgh" into an empty
                // box is free for lengths 1 to 5 and costs 1 coin each at lengths 6, 7 and 8, so 3
                // coins in all; clearing the box back to empty costs 20.
                textoBusqueda = s.toString().trim();  // Actualizar filtro
                // Only a zero or negative balance skips the call; filtrarJugadores still checks
                // whether the balance covers its own price.
                if (monedas > 0) {
                    filtrarJugadores();  // Siempre permitir buscar si hay monedas
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    private void mostrarFiltros() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_filtros, null);

        // The AutoCompleteTextViews work as dropdowns; setText with false fills in the current
        // filter without opening or filtering the suggestion list.
        AutoCompleteTextView spinnerPosicion = view.findViewById(R.id.spinnerPosicion);
        AutoCompleteTextView spinnerNacionalidad = view.findViewById(R.id.spinnerNacionalidad);
        MaterialButton btnAplicar = view.findViewById(R.id.btnAplicarFiltro);
        MaterialButton btnLimpiar = view.findViewById(R.id.btnLimpiarFiltro);

        // Lista de todas las posiciones disponibles
        List<String> posiciones = new ArrayList<>();
        posiciones.add("Todas");
        posiciones.add("ED");
        posiciones.add("EI");
        posiciones.add("DC");
        posiciones.add("SD");
        posiciones.add("MC");
        posiciones.add("MCD");
        posiciones.add("MD");
        posiciones.add("MI");
        posiciones.add("MCO");
        posiciones.add("DFC");
        posiciones.add("LI");
        posiciones.add("LD");
        posiciones.add("PO");
        ArrayAdapter<String> posicionAdapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, posiciones);
        spinnerPosicion.setAdapter(posicionAdapter);
        spinnerPosicion.setText(posicionFiltro, false);

// Nacionalidades dinámicas a partir de los jugadores guardados
        List<String> nacionalidades = new ArrayList<>();
        nacionalidades.add("Todas");
        // Builds the distinct nationalities in the order they first appear among stored players,
        // after "Todas", so the choices match the data at the moment the sheet opens.
        for (Jugador j : dbHelper.obtenerTodosLosJugadores()) {
            if (!nacionalidades.contains(j.nacionalidad)) {
                nacionalidades.add(j.nacionalidad);
            }
        }

        ArrayAdapter<String> nacionalidadAdapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, nacionalidades);
        spinnerNacionalidad.setAdapter(nacionalidadAdapter);
        spinnerNacionalidad.setText(nacionalidadFiltro, false);

        btnAplicar.setOnClickListener(v -> {
            // Reads whatever text the fields show, so the values chosen here become the exact
            // strings that filtrarJugadores compares against each player.
            posicionFiltro = spinnerPosicion.getText().toString();
            nacionalidadFiltro = spinnerNacionalidad.getText().toString();
            filtrarJugadores();
            dialog.dismiss();
        });

        // Clearing only resets the two fields; the stored filters and the grid change only when
        // Aplicar is pressed.
        btnLimpiar.setOnClickListener(v -> {
            spinnerPosicion.setText("Todas", false);
            spinnerNacionalidad.setText("Todas", false);
        });

        dialog.setContentView(view);
        dialog.show();
    }

    private void checkAppVersion() {
        new Thread(() -> {
            try {
                URL url = new URL("https://updates.example/version_playersApp.json");
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(5000);

                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuilder json = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) json.append(line);
                reader.close();

                JSONObject obj = new JSONObject(json.toString());
                String latestVersion = obj.getString("version");
                String url_download = obj.getString("url");
                String changelog = obj.getString("changelog");

                String currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                if (!latestVersion.equals(currentVersion)) {
                    runOnUiThread(() -> showUpdateDialog(latestVersion, url_download, changelog));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    private void showUpdateDialog(String version, String url, String changelog) {
        // The reply can arrive after the activity has closed, when no dialog can be shown on it.
        if (isFinishing() || isDestroyed()) return;
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_update, null);
        TextView tvChangelog = dialogView.findViewById(R.id.txtChangelog);
        tvChangelog.setText("Novedades:\n\n" + changelog);

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .setCancelable(false) // No permitir cerrar tocando fuera
                .create();

        Button btnUpdate = dialogView.findViewById(R.id.btnUpdate);
        Button btnContinue = dialogView.findViewById(R.id.btnContinue);

        btnUpdate.setOnClickListener(v -> {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browserIntent);
            dialog.dismiss();
        });

        btnContinue.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Released before the superclass teardown.
        updateChecker.onDestroy();
        super.onDestroy();
    }

    private void guardarMonedas() {
        // apply writes asynchronously, so the UI is not held up by the disk write.
        editor.putInt("monedas", monedas);
        editor.apply();
    }

    private void actualizarTextoMonedas() {
        // Label shows the balance prefixed with a coin emoji.
        txtMonedas.setText("💰 " + monedas);
    }

    @Override
    public void onInitializationComplete() {
        // Una vez que el SDK esté inicializado, puedes cargar el primer anuncio
        loadRewardedAd();
    }
    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        // Error al inicializar el SDK
        Toast.makeText(getApplicationContext(), "Error en Unity Ads: " + message, Toast.LENGTH_SHORT).show();
    }

    private void showRewardedAdVentanas() {
        // Variant used when leaving to another screen; a completed ad is worth 60 coins here,
        // against 500 from the coins button.
        UnityAds.show(this, AD_UNIT_ID, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                Toast.makeText(getApplicationContext(), "Error al mostrar el anuncio: " + message, Toast.LENGTH_SHORT).show();
                adLoaded = false;
                loadRewardedAd(); // Cargar el próximo anuncio
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
                // El anuncio ha comenzado
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
                // El usuario hizo clic en el anuncio
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // Only a completed view pays out; a skipped ad leaves the balance and adLoaded
                // unchanged.
                if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                    // El usuario completó el anuncio y debe recibir la recompensa
                    monedas += 60;
                    actualizarTextoMonedas();
                    guardarMonedas();
                    filtrarJugadores();
                    // Button turns to the unavailable colour until the load listener reports the
                    // next ad.
                    btnAgregarMonedas.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_no_disponible));
                    adLoaded = false;
                    loadRewardedAd();

                }
            }
        });
    }
    private void loadRewardedAd() {
        // The listener only updates adLoaded and the button colour; showing the ad is left to the
        // callers once adLoaded is true.
        UnityAds.load(AD_UNIT_ID, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                adLoaded = true;
                btnAgregarMonedas.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_disponible));
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                adLoaded = false;
                btnAgregarMonedas.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_no_disponible));

            }
        });
    }

    private void showRewardedAd(){
        UnityAds.show(this, AD_UNIT_ID, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                Toast.makeText(getApplicationContext(), "Error al mostrar el anuncio: " + message, Toast.LENGTH_SHORT).show();
                adLoaded = false;
                loadRewardedAd(); // Cargar el próximo anuncio
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
                // El anuncio ha comenzado
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
                // El usuario hizo clic en el anuncio
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                    // El usuario completó el anuncio y debe recibir la recompensa
                    monedas += 500;
                    actualizarTextoMonedas();
                    guardarMonedas();
                    // Re-runs the current search, which charges by its own rules; for example,
                    // with an empty search box a balance of 30 goes to 530 after the ad and then
                    // to 510 once the refresh takes its 20.
                    filtrarJugadores();
                    btnAgregarMonedas.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_no_disponible));
                    adLoaded = false;
                    loadRewardedAd();
                }
            }
        });
    }



    /**
     * Charges 20 coins and appends the result of obtenerTodosLosJugadores. Once the list holds
     * every stored player there is nothing more to load, so a call neither charges nor adds rows.
     */
    private void cargarMasJugadores() {

                // Consultar los jugadores; si ya están todos en la lista, nada más que cargar ni cobrar
                List<Jugador> nuevos = dbHelper.obtenerTodosLosJugadores();
                if (jugadores.size() >= nuevos.size()) return;

                // Verificar si hay monedas suficientes para cargar más jugadores
                if (monedas < 20) {
                    Toast.makeText(this, "No tienes suficientes monedas", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Restar monedas y actualizar UI
                monedas -= 20;
                // The charge is stored before the label is refreshed, and both happen before any
                // rows are added.
                guardarMonedas();
                actualizarTextoMonedas();

                // Validar que no esté cargando
                if (cargando) return;
                cargando = true;

                // Agregar más jugadores
                if (!nuevos.isEmpty()) {
                    // Appends the whole query result rather than a page; with 12 stored players,
                    // the first call takes the list from 0 to 12 rows and charges 20, and later
                    // calls stop at the size check while the list still holds at least 12 rows.
                    jugadores.addAll(nuevos);
                    adapter.notifyDataSetChanged();
                }
                cargando = false;

    }

    /**
     * Recomputes the grid from the current text and filters. A query longer than 5 characters
     * costs 1 coin, an empty query costs 20, and 1 to 5 characters are free; if the balance cannot
     * cover the price the method returns before touching the list.
     */
    private void filtrarJugadores() {

        if (textoBusqueda.length() > 5) {
            if (monedas < 1) {
                Toast.makeText(this, "No tienes suficientes monedas", Toast.LENGTH_SHORT).show();
                return;
            }
            // Restar monedas y actualizar UI
            monedas -= 1;
            guardarMonedas();
            actualizarTextoMonedas();
        } else if (textoBusqueda.length() == 0) {
            if (monedas < 20) {
                Toast.makeText(this, "No tienes suficientes monedas", Toast.LENGTH_SHORT).show();
                return;
            }
            // Restar monedas y actualizar UI
            monedas -= 20;
            guardarMonedas();
            actualizarTextoMonedas();
        }

        // Actualizar estado de búsqueda
        enBusqueda = !textoBusqueda.isEmpty() || !posicionFiltro.equals("Todas") || !nacionalidadFiltro.equals("Todas");

        // Cleared only after payment has succeeded, so the rows shown are always a complete
        // result.
        jugadores.clear();

        List<Jugador> resultados;
        // Any search text goes through buscarJugadores; otherwise every stored player is read, and
        // the stream below narrows either set.
        if (!textoBusqueda.isEmpty()) {
            resultados = dbHelper.buscarJugadores(textoBusqueda);
        } else if (posicionFiltro.equals("Todas") && nacionalidadFiltro.equals("Todas")) {
            resultados = dbHelper.obtenerTodosLosJugadores();
        } else {
            resultados = dbHelper.obtenerTodosLosJugadores();
        }

        // Aplicar filtros
        List<Jugador> filtrados = resultados.stream()
                .filter(j -> (posicionFiltro.equals("Todas") || j.posicion.equals(posicionFiltro)))
                .filter(j -> (nacionalidadFiltro.equals("Todas") || j.nacionalidad.equals(nacionalidadFiltro)))
                .collect(Collectors.toList());

        jugadores.addAll(filtrados);
        // Tells the adapter the whole data set changed so that the grid redraws from the refilled
        // list.
        adapter.notifyDataSetChanged();
    }



}

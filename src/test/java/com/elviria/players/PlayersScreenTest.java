/*
 * Tests the players screen as App.iniciar starts it: the stored cards go into a RecyclerView and
 * each load is paid for in coins shown in txtMonedas. Helpers read the adapter's jugadores list
 * directly, so assertions see every player it holds, not only the laid-out rows. Balances live
 * under the "monedas" key of the "MisDatos" preferences. Tests expect loading all 22 cards to
 * leave 80 shown, a filter to cost 20, a seven-letter search to cost 1 and a five-letter search
 * nothing.
 */
package com.elviria.players;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elviria.players.adapter.JugadorAdapter;
import com.elviria.players.database.DatabaseHelperComparacion;
import com.elviria.players.model.Jugador;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

/** The players screen (MainActivity), as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class PlayersScreenTest {

    /**
     * Reads the adapter's jugadores field. It throws ClassCastException if the recycler view holds
     * another adapter type.
     */
    static List<Jugador> lista(android.app.Activity activity) {
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        return ((JugadorAdapter) recyclerView.getAdapter()).jugadores;
    }

    static int posicionDe(android.app.Activity activity, int id) {
        // Index of the player with that id in the adapter's list, or -1 when it is absent.
        return lista(activity).stream().map(j -> j.id).collect(Collectors.toList()).indexOf(id);
    }

    static String monedas(android.app.Activity activity) {
        return ((TextView) activity.findViewById(R.id.txtMonedas)).getText().toString();
    }

    /**
     * Opens the filter sheet and sets both fields with setText(text, false), so no dropdown
     * filtering is shown, then applies them. The looper runs after opening so the sheet exists,
     * and after applying so the new list is in place.
     */
    static void filtrar(android.app.Activity activity, String posicion, String nacionalidad) {
        activity.findViewById(R.id.btnFiltros).performClick();
        ShadowLooper.idleMainLooper();
        Dialog hoja = ShadowDialog.getLatestDialog();
        ((AutoCompleteTextView) hoja.findViewById(R.id.spinnerPosicion)).setText(posicion, false);
        ((AutoCompleteTextView) hoja.findViewById(R.id.spinnerNacionalidad)).setText(nacionalidad, false);
        hoja.findViewById(R.id.btnAplicarFiltro).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startShowsEveryStoredCardForTwentyCoins() {
        MainActivity activity = App.iniciar();

        assertEquals("💰 80", monedas(activity));
        // The stored players and the shown list must match in both count and id order.
        List<Jugador> guardados = new DatabaseHelperComparacion(activity).obtenerTodosLosJugadores();
        assertEquals(22, guardados.size());
        assertEquals(guardados.stream().map(j -> j.id).collect(Collectors.toList()),
                lista(activity).stream().map(j -> j.id).collect(Collectors.toList()));
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        TextView nombre = recyclerView.getChildAt(0).findViewById(R.id.txtNombre);
        assertEquals("Álvaro Núñez", nombre.getText().toString());
    }

    @Test
    public void scrollingToTheEndAddsNoCopiesAndCostsNothingOnceAllAreShown() {
        MainActivity activity = App.iniciar();
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);

        // Scrolling to the last of 22 positions must neither append copies nor charge for another
        // load.
        recyclerView.scrollToPosition(21);
        ShadowLooper.idleMainLooper();

        assertEquals(22, lista(activity).size());
        assertEquals("💰 80", monedas(activity));
    }

    @Test
    public void aRowReusedForAClassicCardKeepsNoPhotoOfTheLastPlayer() {
        MainActivity activity = App.iniciar();
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        JugadorAdapter adapter = (JugadorAdapter) recyclerView.getAdapter();
        // Creates a spare row outside the recycler view and binds it first to row 0, then to
        // player 24595, to check that the second bind hides the photo left by the first.
        JugadorAdapter.ViewHolder fila = adapter.onCreateViewHolder(recyclerView, 0);

        adapter.onBindViewHolder(fila, 0);
        adapter.onBindViewHolder(fila, posicionDe(activity, 24595));

        assertEquals(View.GONE, fila.itemView.findViewById(R.id.imgJugador).getVisibility());
    }

    @Test
    public void underTwentyCoinsTheLoadIsRefusedAndTheBalanceKept() {
        // commit writes synchronously, so the balance of 10 is in place when the activity is
        // created.
        RuntimeEnvironment.getApplication().getSharedPreferences("MisDatos", 0).edit().putInt("monedas", 10).commit();
        MainActivity activity = App.iniciar();

        assertEquals("No tienes suficientes monedas", ShadowToast.getTextOfLatestToast());
        assertEquals("💰 10", monedas(activity));
        // When the load is refused for lack of coins, nothing is shown.
        assertTrue(lista(activity).isEmpty());
    }

    @Test
    public void searchIgnoresAccentsAndShortSearchesAreFree() {
        MainActivity activity = App.iniciar();
        EditText edtBuscar = activity.findViewById(R.id.edtBuscar);

        // "nunez" matches the two Núñez players, and the balance stays 80.
        edtBuscar.setText("nunez");

        List<Jugador> encontrados = lista(activity);
        assertEquals(2, encontrados.size());
        assertTrue(encontrados.stream().allMatch(j -> j.apellido.equals("Núñez")));
        assertEquals("💰 80", monedas(activity));

        edtBuscar.setText("Muralla");
        // The seven-letter search puts player 104 first and costs one coin, 80 to 79.
        assertEquals(104, lista(activity).get(0).id);
        assertEquals("💰 79", monedas(activity));

        // Names that start with an uppercase accented letter are found without the accent too.
        edtBuscar.setText("alvaro");
        assertEquals(2, lista(activity).size());
        assertTrue(lista(activity).stream().allMatch(j -> j.nombre.equals("Álvaro")));
    }

    @Test
    public void filtersByPositionAndByNationality() {
        MainActivity activity = App.iniciar();

        // Filtering to PO leaves two goalkeepers and costs 20, 80 to 60.
        filtrar(activity, "PO", "Todas");
        assertEquals(2, lista(activity).size());
        assertTrue(lista(activity).stream().allMatch(j -> j.posicion.equals("PO")));
        assertEquals("💰 60", monedas(activity));

        filtrar(activity, "Todas", "México");
        assertEquals(4, lista(activity).size());
        assertTrue(lista(activity).stream().allMatch(j -> j.nacionalidad.equals("México")));
    }

    @Test
    public void limpiarOnlyResetsTheSheetFields() {
        MainActivity activity = App.iniciar();
        activity.findViewById(R.id.btnFiltros).performClick();
        ShadowLooper.idleMainLooper();
        Dialog hoja = ShadowDialog.getLatestDialog();
        AutoCompleteTextView posicion = hoja.findViewById(R.id.spinnerPosicion);
        posicion.setText("PO", false);

        // Limpiar only resets the sheet's fields to "Todas" without applying them, so the list
        // stays at 22 and the balance at 80.
        hoja.findViewById(R.id.btnLimpiarFiltro).performClick();

        assertEquals("Todas", posicion.getText().toString());
        assertEquals(22, lista(activity).size());
        assertEquals("💰 80", monedas(activity));
    }

    @Test
    public void rewardedAdsAddCoins() {
        MainActivity activity = App.iniciar();

        activity.findViewById(R.id.btnAgregarMonedas).performClick();
        // +500 for the ad, then the refresh of the list costs 20.
        assertEquals("💰 560", monedas(activity));

        BottomNavigationView bottomNav = activity.findViewById(R.id.bottomNavigationView);
        bottomNav.setSelectedItemId(R.id.nav_teams);
        // +60 for the ad shown on leaving, less the 20 of the refresh.
        assertEquals(600, RuntimeEnvironment.getApplication().getSharedPreferences("MisDatos", 0).getInt("monedas", 0));
        // Leaving through navigation starts TeamsActivity and finishes this screen.
        assertEquals(TeamsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

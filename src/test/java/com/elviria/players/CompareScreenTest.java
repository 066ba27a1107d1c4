/*
 * Opens the compare screen from the launcher screen's bottom bar and checks its list and coin
 * counter. The list holds two versions of each player, side by side with the same id, and a search
 * keeps both. Coin values follow the charges the app applies at start, on leaving a screen and on
 * each load.
 */
package com.elviria.players;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elviria.players.model.Jugador;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** The compare screen (CompararActivity), reached from the players screen's bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class CompareScreenTest {

    /**
     * Each call launches the app anew and taps the compare tab.
     */
    static CompararActivity abrirComparar() {
        return App.navegar(App.iniciar(), R.id.nav_comparar);
    }

    @Test
    public void showsBothVersionsOfEachPlayerSideBySide() {
        CompararActivity activity = abrirComparar();

        List<Jugador> lista = PlayersScreenTest.lista(activity);
        assertEquals(22, lista.size());
        for (int i = 0; i < lista.size(); i += 2) {
            // Stepping by two checks that entries come in adjacent pairs sharing an id.
            assertEquals(lista.get(i).id, lista.get(i + 1).id);
        }
        // The two versions of the first player differ, 880 against 900 raw acceleration.
        assertEquals(880, lista.get(0).aceleracion);
        assertEquals(900, lista.get(1).aceleracion);
        // 80 after the start, +60 -20 for the ad on leaving, -20 for this screen's load.
        assertEquals("💰 100", PlayersScreenTest.monedas(activity));
        assertEquals(R.id.nav_comparar, ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).getSelectedItemId());

        // At the end of the list every stored row is already shown: no copies, no charge.
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        // Position 21 is the last of the 22 entries.
        recyclerView.scrollToPosition(21);
        ShadowLooper.idleMainLooper();
        assertEquals(22, PlayersScreenTest.lista(activity).size());
        assertEquals("💰 100", PlayersScreenTest.monedas(activity));
    }

    @Test
    public void searchReturnsBothVersionsOfThePlayer() {
        CompararActivity activity = abrirComparar();

        ((EditText) activity.findViewById(R.id.edtBuscar)).setText("ordonez");

        List<Jugador> lista = PlayersScreenTest.lista(activity);
        assertEquals(2, lista.size());
        assertEquals(25982, lista.get(0).id);
        assertEquals(25982, lista.get(1).id);
        assertNotEquals(lista.get(0).fon, lista.get(1).fon);
        // One coin fewer than the 100 on opening, charged for this search.
        assertEquals("💰 99", PlayersScreenTest.monedas(activity));
    }
}

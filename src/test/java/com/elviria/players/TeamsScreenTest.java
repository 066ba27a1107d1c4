/*
 * Checks the teams list built from the stored players' nationalities, and the team screen a row
 * opens. The tests read the recycler view's laid-out children, so only rows laid out in the test
 * window are counted. abrirEquipos starts the app and navigates to the teams item.
 */
package com.elviria.players;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elviria.players.model.Jugador;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** National teams (TeamsActivity) and each team's players (JugadoresEquipoActivity). */
@RunWith(RobolectricTestRunner.class)
public class TeamsScreenTest {

    static TeamsActivity abrirEquipos() {
        return App.navegar(App.iniciar(), R.id.nav_teams);
    }

    @Test
    public void listsTheStoredNationalitiesInFirstSeenOrder() {
        TeamsActivity activity = abrirEquipos();
        RecyclerView equipos = activity.findViewById(R.id.recyclerEquipos);

        List<String> nombres = new ArrayList<>();
        // Every laid-out row must show both a team name and a logo drawable.
        for (int i = 0; i < equipos.getChildCount(); i++) {
            nombres.add(((TextView) equipos.getChildAt(i).findViewById(R.id.txtNombreEquipo)).getText().toString());
            assertNotNull(((ImageView) equipos.getChildAt(i).findViewById(R.id.imgLogo)).getDrawable());
        }
        // Nationalities appear once each, in the order they first occur among the stored players.
        assertEquals(Arrays.asList("España", "Argentina", "México", "Brasil", "Francia", "Japón"), nombres);
    }

    @Test
    public void aTeamOpensExactlyItsPlayers() {
        TeamsActivity equipos = abrirEquipos();
        RecyclerView lista = equipos.findViewById(R.id.recyclerEquipos);

        // The third row is México; App.siguiente returns the activity this click starts.
        lista.getChildAt(2).performClick();
        JugadoresEquipoActivity activity = App.siguiente(equipos);

        assertEquals("México", ((TextView) activity.findViewById(R.id.txtTituloEquipo)).getText().toString());
        RecyclerView jugadores = activity.findViewById(R.id.recyclerJugadores);
        List<Jugador> mostrados = ((com.elviria.players.adapter.JugadorAdapter) jugadores.getAdapter()).jugadores;
        // Four Mexican players, the same count the nationality filter gives on the players screen.
        assertEquals(4, mostrados.size());
        assertTrue(mostrados.stream().allMatch(j -> j.nacionalidad.equals("México")));

        // Navigating back to players opens MainActivity and finishes the team screen.
        assertTrue(App.navegar(activity, R.id.nav_players) instanceof MainActivity);
        assertTrue(activity.isFinishing());
    }
}

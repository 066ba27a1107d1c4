/*
 * Shows, in a two-column grid, the stored players whose nationality equals the team name in the
 * intent, and uses that same name as the title. The whole table is read and filtered in memory on
 * each creation.
 */
package com.elviria.players;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elviria.players.adapter.JugadorAdapter;
import com.elviria.players.database.DatabaseHelperComparacion;
import com.elviria.players.model.Jugador;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Cards of the players of one national team, named by the EXTRA_EQUIPO extra.
 */
public class JugadoresEquipoActivity extends AppCompatActivity {
    public static final String EXTRA_EQUIPO = "equipo";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jugadores_equipo);

        // Keeps the teams tab selected, since this screen belongs to that section.
        BarraNavegacion.configurar(this, R.id.nav_teams);

        String equipo = getIntent().getStringExtra(EXTRA_EQUIPO);
        TextView txtTituloEquipo = findViewById(R.id.txtTituloEquipo);
        txtTituloEquipo.setText(equipo);

        // Exact, case-sensitive match, so the extra must be spelled as stored; a missing extra is
        // null, which matches no player, and the grid is then empty.
        List<Jugador> jugadores = new DatabaseHelperComparacion(this).obtenerTodosLosJugadores().stream()
                .filter(j -> j.nacionalidad.equals(equipo))
                .collect(Collectors.toList());

        RecyclerView recyclerJugadores = findViewById(R.id.recyclerJugadores);
        recyclerJugadores.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerJugadores.setAdapter(new JugadorAdapter(this, jugadores));
    }
}

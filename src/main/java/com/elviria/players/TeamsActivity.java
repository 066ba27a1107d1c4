/*
 * Builds the list of national teams from the players already stored and shows it as a vertical
 * list, leaving taps to EquipoAdapter.
 */
package com.elviria.players;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elviria.players.adapter.EquipoAdapter;
import com.elviria.players.database.DatabaseHelperComparacion;
import com.elviria.players.model.Jugador;

import java.util.ArrayList;
import java.util.List;

/**
 * National teams: the distinct nationalities of the stored players, in the order they are first
 * returned. Tapping one opens its players.
 */
public class TeamsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teams);

        BarraNavegacion.configurar(this, R.id.nav_teams);

        List<String> equipos = new ArrayList<>();
        // Names are compared exactly, so spellings that differ in accents or case appear as
        // separate teams; each name is also the value JugadoresEquipoActivity filters on.
        for (Jugador j : new DatabaseHelperComparacion(this).obtenerTodosLosJugadores()) {
            if (!equipos.contains(j.nacionalidad)) {
                equipos.add(j.nacionalidad);
            }
        }

        RecyclerView recyclerEquipos = findViewById(R.id.recyclerEquipos);
        recyclerEquipos.setLayoutManager(new LinearLayoutManager(this));
        recyclerEquipos.setAdapter(new EquipoAdapter(this, equipos));
    }
}

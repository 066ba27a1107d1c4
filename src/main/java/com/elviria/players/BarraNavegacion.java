package com.elviria.players;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Bottom bar of the screens that show no ad when leaving: the screen's own tab returns true without
 * acting, any other tab starts its screen and finishes this one, so screens replace each other.
 */
final class BarraNavegacion {

    private BarraNavegacion() {}

    static void configurar(AppCompatActivity activity, int itemPropio) {
        BottomNavigationView bottomNav = activity.findViewById(R.id.bottomNavigationView);
        bottomNav.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == itemPropio) return true;
            Class<?> destino;
            if (id == R.id.nav_players) {
                destino = MainActivity.class;
            } else if (id == R.id.nav_teams) {
                destino = TeamsActivity.class;
            } else if (id == R.id.nav_crear_cartas) {
                destino = CustomCardCreatorActivity.class;
            } else if (id == R.id.nav_comparar) {
                destino = CompararActivity.class;
            } else if (id == R.id.nav_acercaDe) {
                destino = acercaDe.class;
            } else {
                return false;
            }
            activity.startActivity(new Intent(activity, destino));
            activity.finish();
            return true;
        });
        bottomNav.setSelectedItemId(itemPropio);
    }
}

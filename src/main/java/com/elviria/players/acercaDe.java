/*
 * Each card's click passes its address to abrir, which starts a view intent for it.
 */
package com.elviria.players;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * About screen: each card opens the app's page on that network in the browser.
 */
public class acercaDe extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acerca_de);

        // Marks the about tab as current.
        BarraNavegacion.configurar(this, R.id.nav_acercaDe);

        findViewById(R.id.cardFacebook).setOnClickListener(v -> abrir("https://www.facebook.com/elviriaplayers"));
        findViewById(R.id.cardInstagram).setOnClickListener(v -> abrir("https://www.instagram.com/elviriaplayers"));
        findViewById(R.id.cardTikTok).setOnClickListener(v -> abrir("https://www.tiktok.com/@elviriaplayers"));
        findViewById(R.id.cardYouTube).setOnClickListener(v -> abrir("https://www.youtube.com/@elviriaplayers"));
        findViewById(R.id.cardWebsite).setOnClickListener(v -> abrir("https://elviria.example"));
    }

    private void abrir(String url) {
        // An implicit ACTION_VIEW intent, so the system chooses which installed app opens the
        // address.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}

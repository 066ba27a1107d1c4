package com.elviria.players;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.sun.net.httpserver.HttpsServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import updateserver.UpdateServer;

/** The update check of the start (UpdateChecker), against the update server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private HttpsServer servidor;

    /**
     * Writes JSON with the given version, a download URL and a changelog. The \\n in the Java
     * source becomes a \n escape in the JSON, which is read as a newline between the two changelog
     * lines.
     */
    private void servir(String version) throws Exception {
        Path archivo = Files.createTempFile("version_playersApp", ".json");
        Files.write(archivo, ("{\"version\": \"" + version + "\", \"url\": \"https://updates.example/players.apk\","
                + " \"changelog\": \"Cartas nuevas\\nMás rápido\"}").getBytes(StandardCharsets.UTF_8));
        // The PKCS12 key store must already exist at target/update-server/server.p12, or start
        // throws.
        servidor = UpdateServer.start(archivo, Paths.get("target", "update-server", "server.p12"));
    }

    @After
    public void parar() {
        servidor.stop(0);
    }

    static TextView vista(AlertDialog dialogo, int id) {
        return dialogo.findViewById(id);
    }

    @Test
    public void newerVersionShowsTheDialog() throws Exception {
        servir("1.2.0");
        MainActivity activity = App.iniciar();
        App.esperarComprobacion();

        AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialogo.isShowing());
        assertEquals("Versión 1.2.0", vista(dialogo, R.id.txtVersion).getText().toString());
        // Each changelog line is expected to be shown behind a bullet.
        assertEquals("• Cartas nuevas\n• Más rápido", vista(dialogo, R.id.txtChangelog).getText().toString());

        // Update opens the download URL with ACTION_VIEW and closes the dialog.
        vista(dialogo, R.id.btnUpdate).performClick();
        Intent descarga = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, descarga.getAction());
        assertEquals("https://updates.example/players.apk", descarga.getDataString());
        assertFalse(dialogo.isShowing());

        // A second start shows the dialog again, and Continue closes it.
        App.iniciar();
        App.esperarComprobacion();
        AlertDialog otro = ShadowAlertDialog.getLatestAlertDialog();
        vista(otro, R.id.btnContinue).performClick();
        assertFalse(otro.isShowing());

        // A third activity, built through its controller, so destroying it is expected to dismiss
        // the dialog it shows.
        ActivityController<MainActivity> controlador = Robolectric.buildActivity(MainActivity.class).setup();
        App.esperarComprobacion();
        AlertDialog abierto = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(abierto.isShowing());
        controlador.destroy();
        assertFalse(abierto.isShowing());
    }

    @Test
    public void sameVersionShowsNothing() throws Exception {
        // With version 1.0 served, no alert dialog is ever created.
        servir("1.0");
        App.iniciar();
        App.esperarComprobacion();

        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}

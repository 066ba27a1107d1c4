/*
 * Runs the app's start as a printout rather than a check. It starts the launcher activity, waits
 * for the update check, prints the screen name, coin text and number of cards, and draws the
 * window, plus any showing update dialog, into one PNG. It asserts nothing, so it passes whenever
 * none of these steps throws.
 */
package com.elviria.players;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start on its host: Robolectric launches the manifest's launcher activity, and what the
 * first screen shows is printed and drawn to target/pantalla-inicio.png. Run it with the README's
 * start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void iniciar() throws Exception {
        Activity activity = App.iniciar();
        // Waits for the update check, so a dialog it shows is in place before the screen is drawn.
        App.esperarComprobacion();

        TextView monedas = activity.findViewById(R.id.txtMonedas);
        RecyclerView lista = activity.findViewById(R.id.recyclerView);
        System.out.println("Pantalla: " + activity.getClass().getSimpleName());
        System.out.println("Monedas: " + monedas.getText());
        System.out.println("Cartas mostradas: " + lista.getAdapter().getItemCount());

        View pantalla = activity.getWindow().getDecorView();
        // The image matches the decor view's size; a view with zero width or height would make
        // createBitmap throw IllegalArgumentException.
        Bitmap imagen = Bitmap.createBitmap(pantalla.getWidth(), pantalla.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(imagen);
        pantalla.draw(canvas);
        Dialog dialogo = ShadowDialog.getLatestDialog();
        if (dialogo != null && dialogo.isShowing()) {
            TextView version = dialogo.findViewById(R.id.txtVersion);
            System.out.println("Diálogo de actualización: " + version.getText());
            View ventana = dialogo.getWindow().getDecorView();
            // Moves the canvas so the dialog's window is drawn centred over the screen, as it
            // appears on a device.
            canvas.translate((pantalla.getWidth() - ventana.getWidth()) / 2f, (pantalla.getHeight() - ventana.getHeight()) / 2f);
            ventana.draw(canvas);
        }
        // Relative to the working directory; if the target directory is missing, FileOutputStream
        // throws FileNotFoundException.
        File archivo = new File("target", "pantalla-inicio.png");
        try (FileOutputStream out = new FileOutputStream(archivo)) {
            imagen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Captura: " + archivo.getAbsolutePath());
    }
}

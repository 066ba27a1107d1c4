/*
 * Drives CartaDialogFragment through the real players screen: abrirCarta taps a card in
 * MainActivity's list and returns the dialog's view, and the tests read its texts and compare its
 * drawables. They cover the data shown, the look of each tier and special id, the bounds of the
 * stat editor, the state after recreation, and the PNG files written when saving. Expected values
 * come from the data the app loads at start, so list positions such as 0, 2 or 12 stand for
 * particular stored players.
 */
package com.elviria.players;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

/** The big card that a tap on a card of the players screen opens (CartaDialogFragment). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CartaDialogTest {

    /** Taps the card at that position of the players screen and returns the dialog's view. */
    static View abrirCarta(MainActivity activity, int posicion) {
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        // Scrolls first because findViewHolderForAdapterPosition finds only rows that are laid
        // out.
        recyclerView.scrollToPosition(posicion);
        // Runs the pending layout so the holder for that position exists.
        ShadowLooper.idleMainLooper();
        recyclerView.findViewHolderForAdapterPosition(posicion).itemView.performClick();
        // Lets the fragment transaction commit before the dialog is looked up by its tag.
        ShadowLooper.idleMainLooper();
        DialogFragment dialogo = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CartaDialog");
        return dialogo.requireView();
    }

    static void assertMuestra(int drawable, View vista, int id) {
        ImageView imagen = vista.findViewById(id);
        // Drawables loaded from the same resource share a constant state, so this checks which
        // resource is shown without comparing pixels.
        assertEquals(vista.getContext().getDrawable(drawable).getConstantState(), imagen.getDrawable().getConstantState());
    }

    /** Selects each stat in turn and presses + until the editor stops it. */
    static void subirAlMaximo(View carta, int tope) {
        View mas = carta.findViewById(R.id.btnMasGeneral);
        int[] stats = {R.id.txtAceleracion, R.id.txtVelocidad, R.id.txtFon, R.id.txtPotencia,
                R.id.txtEntrada, R.id.txtCon, R.id.txtDisparo, R.id.txtPase};
        for (int stat : stats) {
            carta.findViewById(stat).performClick();
            // The limit of 60 presses ends the loop even if + never disables; after every press
            // the rating must stay at or under tope.
            for (int i = 0; i < 60 && mas.isEnabled(); i++) {
                mas.performClick();
                assertTrue(Integer.parseInt(texto(carta, R.id.txtMediaL)) <= tope);
            }
        }
    }

    static String texto(View vista, int id) {
        return ((TextView) vista.findViewById(id)).getText().toString();
    }

    static File[] guardadas(String prefijo) {
        File carpeta = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Cartas");
        File[] archivos = carpeta.listFiles((dir, nombre) -> nombre.startsWith(prefijo) && nombre.endsWith(".png"));
        // listFiles returns null when the folder does not exist, so no saved file gives an empty
        // array.
        return archivos == null ? new File[0] : archivos;
    }

    @Test
    public void tappedCardShowsThePlayer() {
        // Position 0 is the first card of the launcher screen's list.
        View carta = abrirCarta(App.iniciar(), 0);

        assertEquals("Álvaro Núñez", texto(carta, R.id.txtNombre));
        assertEquals("85", texto(carta, R.id.txtMediaL));
        assertEquals("88", texto(carta, R.id.txtAceleracion));
        // Outfield players show FON here; the goalkeeper case below shows RPO instead.
        assertEquals("FON", texto(carta, R.id.fonText));
        assertMuestra(R.drawable.oro, carta, R.id.imgCarta);
    }

    @Test
    public void eachTierAndSpecialIdHasItsLook() {
        MainActivity activity = App.iniciar();

        // Each call opens another dialog on the same activity and reads it through the tag.
        View azul = abrirCarta(activity, 2);
        assertEquals("78", texto(azul, R.id.txtMediaL));
        assertMuestra(R.drawable.azul, azul, R.id.imgCarta);
        assertMuestra(R.drawable.marco_azul, azul, R.id.imgMarco);

        View bronce = abrirCarta(activity, 4);
        assertMuestra(R.drawable.bronce, bronce, R.id.imgCarta);

        View portero = abrirCarta(activity, 6);
        assertEquals("RPO", texto(portero, R.id.fonText));
        // For a goalkeeper the FON slot holds the goalkeeper value, 86 here.
        assertEquals("86", texto(portero, R.id.txtFon));

        View especial = abrirCarta(activity, 12);
        assertMuestra(R.drawable.azul_normal, especial, R.id.imgCarta);
        assertMuestra(R.drawable.marco_azul_l, especial, R.id.imgMarco);
        assertEquals(View.VISIBLE, especial.findViewById(R.id.imgJugadorEspecial).getVisibility());
    }

    @Test
    public void editorKeepsTheRatingWithinTenAboveTheOpeningOne() {
        View carta = abrirCarta(App.iniciar(), 0);
        View mas = carta.findViewById(R.id.btnMasGeneral);
        View menos = carta.findViewById(R.id.btnMenosGeneral);

        // A step of - that would take the rating under the opening 85 is undone.
        carta.findViewById(R.id.txtCon).performClick();
        assertEquals(View.VISIBLE, carta.findViewById(R.id.contenedorBotones).getVisibility());
        // Thirty presses bring CON to the point where a further step is refused, which the next
        // press checks by leaving CON unchanged.
        for (int i = 0; i < 30; i++) {
            menos.performClick();
        }
        String con = texto(carta, R.id.txtCon);
        menos.performClick();
        assertEquals(con, texto(carta, R.id.txtCon));
        // CON has dropped below the rating while the shown rating stays at its opening 85.
        assertTrue(Integer.parseInt(con) < 85);
        assertEquals("85", texto(carta, R.id.txtMediaL));

        // + stops at the opening rating plus 10, where the card takes its max look.
        subirAlMaximo(carta, 95);
        assertFalse(mas.isEnabled());
        assertEquals("95", texto(carta, R.id.txtMediaL));
        assertMuestra(R.drawable.oro_leyenda, carta, R.id.imgCarta);
        assertEquals(View.VISIBLE, carta.findViewById(R.id.imgEstrellaNegra).getVisibility());

        // One step down from the top enables + again and brings back the plain gold look.
        menos.performClick();
        assertTrue(mas.isEnabled());
        assertMuestra(R.drawable.oro, carta, R.id.imgCarta);
    }

    @Test
    public void aClassicCardAtTheLimitTakesTheClassicMaxLook() {
        MainActivity activity = App.iniciar();
        // posicionDe gives the list position of the player with that id.
        View carta = abrirCarta(activity, PlayersScreenTest.posicionDe(activity, 26843));
        assertMuestra(R.drawable.clasico, carta, R.id.imgCarta);

        // The limit here is this card's own opening rating plus 10.
        subirAlMaximo(carta, Integer.parseInt(texto(carta, R.id.txtMediaL)) + 10);

        assertMuestra(R.drawable.clasico_max, carta, R.id.imgCarta);
        assertMuestra(R.drawable.clasico_marco_max, carta, R.id.imgMarco);
    }

    @Test
    public void theOpenCardComesBackAfterARotation() {
        Context context = RuntimeEnvironment.getApplication();
        // Built through a controller, unlike App.iniciar, so the test can recreate the activity.
        ActivityController<MainActivity> pantalla = Robolectric.buildActivity(MainActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup();
        abrirCarta(pantalla.get(), 0);

        // Runs a recreate cycle; the dialog must come back under the same tag with the same
        // player.
        pantalla.recreate();
        ShadowLooper.idleMainLooper();

        DialogFragment dialogo = (DialogFragment) pantalla.get().getSupportFragmentManager().findFragmentByTag("CartaDialog");
        assertEquals("Álvaro Núñez", texto(dialogo.requireView(), R.id.txtNombre));
        assertEquals("85", texto(dialogo.requireView(), R.id.txtMediaL));
    }

    @Test
    public void savesTheCardAndTheMiniCardAsPng() {
        View carta = abrirCarta(App.iniciar(), 0);

        // Selecting a stat shows the edit buttons, which saving hides again, as checked below.
        carta.findViewById(R.id.txtCon).performClick();
        carta.findViewById(R.id.btnGuardar).performClick();

        File[] cartas = guardadas("carta_Núñez_");
        assertEquals(1, cartas.length);
        Bitmap imagen = BitmapFactory.decodeFile(cartas[0].getPath());
        // The saved image is as wide as the card view, so the whole view is drawn at its own size.
        assertEquals(carta.findViewById(R.id.mi_card_view).getWidth(), imagen.getWidth());
        assertEquals("Guardado Exitoso", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals(View.GONE, carta.findViewById(R.id.contenedorBotones).getVisibility());

        View arte = carta.findViewById(R.id.layoutImagenCarta);
        // A tap on the card art saves the mini card.
        carta.findViewById(R.id.imgCarta).performClick();
        File[] minis = guardadas("Mini_carta_");
        assertEquals(1, minis.length);
        Bitmap mini = BitmapFactory.decodeFile(minis[0].getPath());
        assertNotNull(mini);
        // The transparent margin of the card art is trimmed away.
        assertTrue(mini.getWidth() < arte.getWidth());
        assertTrue(mini.getHeight() < arte.getHeight());
    }
}

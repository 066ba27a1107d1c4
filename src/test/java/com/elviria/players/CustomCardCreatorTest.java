/*
 * Drives the card creator through Robolectric. Each test opens it from the started app, fills the
 * form with rellenar, opens the preview dialog with previsualizar and then checks the views of the
 * rendered card. The form must be filled before the preview is opened, because the preview is
 * built when its button is clicked. Native graphics mode makes the saved card a real PNG that the
 * last test can decode and measure.
 */
package com.elviria.players;

import static com.elviria.players.CartaDialogTest.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;

import com.elviria.players.model.CustomCardData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The custom card creator (CustomCardCreatorActivity) and its preview (CustomCardPreviewFragment). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomCardCreatorTest {
    /**
     * Seek bar ids in the order ACE VEL FON POT ENT CON DIS PAS. rellenar sets BARRAS[i] to
     * valores[i], so both must keep this order, and a valores array with fewer than eight entries
     * throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] BARRAS = {R.id.sb_aceleracion, R.id.sb_velocidad, R.id.sb_fon, R.id.sb_potencia,
            R.id.sb_entrada, R.id.sb_con, R.id.sb_disparo, R.id.sb_pase};

    /**
     * Starts the app at its launcher screen and moves to the creator through the nav_crear_cartas
     * item, returning the activity that navigation opened.
     */
    static CustomCardCreatorActivity abrirCreador() {
        return App.navegar(App.iniciar(), R.id.nav_crear_cartas);
    }

    /** Fills the form; valores are the eight bars in the order ACE VEL FON POT ENT CON DIS PAS. */
    static void rellenar(Activity a, String estatura, int posicion, int[] valores) {
        ((EditText) a.findViewById(R.id.et_nombre)).setText("Lía");
        ((EditText) a.findViewById(R.id.et_apellido)).setText("Ferrán");
        ((EditText) a.findViewById(R.id.et_estatura)).setText(estatura);
        ((Spinner) a.findViewById(R.id.sp_nacionalidad)).setSelection(4);
        ((Spinner) a.findViewById(R.id.sp_posicion)).setSelection(posicion);
        // Values are bar progress, not the shown stat; the first test expects a progress of 850 to
        // appear as "85" on the form.
        for (int i = 0; i < BARRAS.length; i++) {
            ((SeekBar) a.findViewById(BARRAS[i])).setProgress(valores[i]);
        }
        // Spinner selections reach their listeners through the main looper, so it is run here
        // before the caller asserts or clicks.
        ShadowLooper.idleMainLooper();
    }

    static View previsualizar(CustomCardCreatorActivity a) {
        // Showing the preview commits a fragment transaction, so the looper is run before the
        // fragment's view is looked up.
        a.findViewById(R.id.btn_previsualizar).performClick();
        ShadowLooper.idleMainLooper();
        // requireView throws IllegalStateException when the fragment has no view, so a preview
        // that never appeared fails the test here.
        return ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("CustomCardPreview")).requireView();
    }

    @Test
    public void previewsTheCardOfTheForm() {
        CustomCardCreatorActivity activity = abrirCreador();
        // In the order of BARRAS, 850 is acceleration, 700 is FON and 400 is ENT.
        int[] valores = {850, 820, 700, 760, 400, 880, 810, 790};
        // Position index 2 is expected to appear on the card as "DC", and the height "181" as
        // "181cm".
        rellenar(activity, "181", 2, valores);
        assertEquals("85", texto(activity.getWindow().getDecorView(), R.id.tv_aceleracion));

        View carta = previsualizar(activity);

        // The expected rating comes from the model's own calcularMedia with the same eight values,
        // so this checks that the preview uses the form's values, not the rating formula.
        CustomCardData esperada = new CustomCardData();
        esperada.aceleracion = 850; esperada.velocidad = 820; esperada.fon = 700; esperada.potencia = 760;
        esperada.entrada = 400; esperada.con = 880; esperada.disparo = 810; esperada.pase = 790;
        assertEquals("Lía Ferrán", texto(carta, R.id.txtNombre));
        assertEquals(String.valueOf(esperada.calcularMedia()), texto(carta, R.id.txtMediaL));
        assertEquals("85", texto(carta, R.id.txtAceleracion));
        assertEquals("DC", texto(carta, R.id.txtPosicion));
        assertEquals("181cm", texto(carta, R.id.txtEstatura));
        // rellenar picks nationality index 4; only the presence of a flag image is checked.
        assertNotNull(((ImageView) carta.findViewById(R.id.imgBandera)).getDrawable());
        // With no special type chosen, the card background is expected to be the oro drawable.
        CartaDialogTest.assertMuestra(R.drawable.oro, carta, R.id.imgCarta);
    }

    @Test
    public void goalkeeperUsesRpoAndMpoAndAnUnreadableHeightKeepsTheDefault() {
        CustomCardCreatorActivity activity = abrirCreador();
        // Position index 12 is the goalkeeper. "alto" cannot be read as a number.
        rellenar(activity, "alto", 12, new int[]{300, 300, 900, 300, 300, 300, 880, 300});
        View formulario = activity.getWindow().getDecorView();
        // For a goalkeeper the form relabels the FON bar as RPO and the DIS bar as MPO.
        assertEquals("RPO", texto(formulario, R.id.tv_label_fon));
        assertEquals("MPO", texto(formulario, R.id.tv_label_disparo));

        View carta = previsualizar(activity);

        // For a goalkeeper the FON and DIS bar values (900 and 880) are expected in rpoPortero and
        // mpoPortero, with fon and disparo left unset and posicionName set to "PO".
        CustomCardData esperada = new CustomCardData();
        esperada.posicionName = "PO";
        esperada.aceleracion = 300; esperada.velocidad = 300; esperada.potencia = 300; esperada.entrada = 300;
        esperada.con = 300; esperada.pase = 300; esperada.rpoPortero = 900; esperada.mpoPortero = 880;
        assertEquals(String.valueOf(esperada.calcularMedia()), texto(carta, R.id.txtMediaL));
        assertEquals("RPO", texto(carta, R.id.fonText));
        // 900 on the RPO bar shows as "90".
        assertEquals("90", texto(carta, R.id.txtFon));
        // The unreadable height falls back to 178 cm.
        assertEquals("178cm", texto(carta, R.id.txtEstatura));
    }

    @Test
    public void specialCardShowsItsTypesLook() {
        CustomCardCreatorActivity activity = abrirCreador();
        rellenar(activity, "181", 0, new int[]{700, 700, 700, 700, 700, 700, 700, 700});
        ((Spinner) activity.findViewById(R.id.sp_tipo_general)).setSelection(1);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_tipo_especial).getVisibility());
        ((Spinner) activity.findViewById(R.id.sp_tipo_especial)).setSelection(1);

        View carta = previsualizar(activity);

        // Special type index 1 is expected to draw the azul_normal background with the
        // marco_azul_l frame, and to show the special player image.
        CartaDialogTest.assertMuestra(R.drawable.azul_normal, carta, R.id.imgCarta);
        CartaDialogTest.assertMuestra(R.drawable.marco_azul_l, carta, R.id.imgMarco);
        assertEquals(View.VISIBLE, carta.findViewById(R.id.imgJugadorEspecial).getVisibility());
    }

    @Test
    public void savesTheCardAfterTheAdAndShowsThePickedPhoto() throws Exception {
        CustomCardCreatorActivity activity = abrirCreador();
        // A real 20 by 20 PNG, so the URI returned as the picked photo decodes to an image.
        File foto = File.createTempFile("foto", ".png");
        try (FileOutputStream out = new FileOutputStream(foto)) {
            android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.findViewById(R.id.btn_elegir_foto).performClick();
        // The photo button starts a GET_CONTENT activity for result. The test answers it with
        // RESULT_OK and the file's URI, as a system picker would.
        Intent elegir = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, elegir.getAction());
        shadowOf(activity).receiveResult(elegir, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(foto)));
        assertNotNull(((ImageView) activity.findViewById(R.id.img_preview_foto)).getDrawable());

        rellenar(activity, "181", 2, new int[]{800, 800, 800, 800, 800, 800, 800, 800});
        View carta = previsualizar(activity);
        carta.findViewById(R.id.txtCon).performClick();
        // In this build UnityAds.show reports a completed ad at once, so the save and its toast
        // have already happened when the click returns.
        carta.findViewById(R.id.btnGuardar).performClick();

        assertEquals("¡Carta guardada! Gracias por ver el anuncio", ShadowToast.getTextOfLatestToast());
        // Exactly one saved file is expected whose name starts with carta_ followed by the surname
        // rellenar typed.
        File[] guardadas = CartaDialogTest.guardadas("carta_Ferrán_");
        assertEquals(1, guardadas.length);
        // The saved image is as wide as the laid-out card view.
        assertEquals(carta.findViewById(R.id.mi_card_view).getWidth(),
                BitmapFactory.decodeFile(guardadas[0].getPath()).getWidth());
    }
}

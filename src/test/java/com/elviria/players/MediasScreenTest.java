/*
 * Tests the rating calculator, which has its own launcher entry and is opened from it rather than
 * through navigation. Tests type values into the eight stat fields and read back the rating, the
 * stat labels and their colours. These update as the text changes, so most checks follow setText
 * with no click or looper step.
 */
package com.elviria.players;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The rating calculator (MediasActivity), started from its own launcher entry. */
@RunWith(RobolectricTestRunner.class)
public class MediasScreenTest {
    /**
     * Field ids in the order ACE VEL FON POT ENT CON DIS PAS.
     */
    private static final int[] CAMPOS = {R.id.edtAceleracion, R.id.edtVelocidad, R.id.edtFondo, R.id.edtPotencia,
            R.id.edtEntrada, R.id.edtControl, R.id.edtDisparo, R.id.edtPase};

    static MediasActivity abrirCalculadora() {
        Context context = RuntimeEnvironment.getApplication();
        // Lists every launcher activity of this package. Only the entry whose label is exactly
        // "Calcular media" is used; if none matches, the test fails with an AssertionError.
        Intent lanzador = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        for (ResolveInfo entrada : context.getPackageManager().queryIntentActivities(lanzador, 0)) {
            if ("Calcular media".contentEquals(entrada.loadLabel(context.getPackageManager()))) {
                // Copies the launcher intent and points it at the matched activity class.
                return App.abrir(new Intent(lanzador).setClassName(context, entrada.activityInfo.name));
            }
        }
        throw new AssertionError("Sin entrada «Calcular media» en el lanzador");
    }

    static String texto(MediasActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void typedStatsGiveTheRatingAndColours() {
        MediasActivity activity = abrirCalculadora();

        for (int campo : CAMPOS) {
            ((EditText) activity.findViewById(campo)).setText("850");
        }

        // Eight fields of 850 are expected to give a rating of 89, while each stat shows as 85.
        // The green text colour and the card colour are the fixed expectations for these values.
        assertEquals("89", texto(activity, R.id.txtMedia));
        assertEquals("85", texto(activity, R.id.txtAceleracion));
        assertEquals(Color.rgb(52, 221, 0), ((TextView) activity.findViewById(R.id.txtAceleracion)).getCurrentTextColor());
        assertEquals(Color.parseColor("#ae8c00"), ((CardView) activity.findViewById(R.id.mi_card_view)).getCardBackgroundColor().getDefaultColor());

        // A cleared field counts as 0 at once.
        ((EditText) activity.findViewById(R.id.edtPase)).setText("");
        // With pase at 0 and the other seven at 850, the rating drops from 89 to 80.
        assertEquals("80", texto(activity, R.id.txtMedia));

        // Navigating to teams opens TeamsActivity and finishes the calculator.
        assertTrue(App.navegar(activity, R.id.nav_teams) instanceof TeamsActivity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void goalkeeperRelabelsFonAndDisAndUsesItsWeights() {
        MediasActivity activity = abrirCalculadora();

        ((Spinner) activity.findViewById(R.id.spinnerPosicion)).setSelection(12);
        // The looper is run so the goalkeeper selection reaches its listener before the fields are
        // typed.
        ShadowLooper.idleMainLooper();
        ((EditText) activity.findViewById(R.id.edtFondo)).setText("900");
        ((EditText) activity.findViewById(R.id.edtDisparo)).setText("900");

        assertEquals("RPO", texto(activity, R.id.fonText));
        assertEquals("MPO", texto(activity, R.id.disparoText));
        assertEquals("RPO", texto(activity, R.id.txtFonMedia));
        assertEquals("MPO", texto(activity, R.id.txtDisparoMedia));
        // With the goalkeeper weights, RPO and MPO at 900 and every other field empty are expected
        // to give 89.
        assertEquals("89", texto(activity, R.id.txtMedia));
    }

    @Test
    public void aLeadingPartAbove100IsPutBack() {
        MediasActivity activity = abrirCalculadora();
        EditText aceleracion = activity.findViewById(R.id.edtAceleracion);
        aceleracion.setText("850");

        // 1010 is over the 1000 limit, so the field is expected to return to its previous text and
        // a toast to show.
        aceleracion.setText("1010");

        assertEquals("850", aceleracion.getText().toString());
        assertEquals("Máximo permitido: 1000", ShadowToast.getTextOfLatestToast());
        // 1005 is also refused, and the earlier 850 stays.
        aceleracion.setText("1005");
        assertEquals("850", aceleracion.getText().toString());
    }
}

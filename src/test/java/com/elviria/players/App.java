package com.elviria.players;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elviria.players.utils.UpdateChecker;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app as its launcher does and follows the screens it opens. */
final class App {

    private App() {}

    /** Launches the manifest's launcher activity. */
    static <T extends Activity> T iniciar() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        return abrir(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T abrir(Intent intent) {
        try {
            Class<T> clase = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(clase, intent).setup().get();
            ShadowLooper.idleMainLooper();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the screen that the given one started last. */
    static <T extends Activity> T siguiente(Activity desde) {
        Intent intent = shadowOf(desde).getNextStartedActivity();
        if (intent == null) throw new AssertionError("No se abrió ninguna pantalla");
        return abrir(intent);
    }

    /** Taps that item of the screen's bottom bar and opens the screen it starts. */
    static <T extends Activity> T navegar(Activity desde, int item) {
        ((BottomNavigationView) desde.findViewById(R.id.bottomNavigationView)).setSelectedItemId(item);
        return siguiente(desde);
    }

    /** Waits for the update check that the start runs in the background, then runs what it posted. */
    static void esperarComprobacion() throws InterruptedException {
        for (Thread hilo : Thread.getAllStackTraces().keySet()) {
            for (StackTraceElement paso : hilo.getStackTrace()) {
                if (paso.getClassName().startsWith(UpdateChecker.class.getName())) {
                    hilo.join(10000);
                    break;
                }
            }
        }
        ShadowLooper.idleMainLooper();
    }
}

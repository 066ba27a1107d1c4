/*
 * Finds every generated binding class in the build output and inflates each with the app theme, so
 * a layout that cannot inflate fails the test.
 */
package com.elviria.players;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Every generated view binding inflates its layout against the app's resources. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // A path relative to the working directory, so the test must run from the module folder
        // after compilation.
        File clases = new File("target/classes/com/elviria/players/databinding");
        String[] nombres = clases.list((carpeta, nombre) -> nombre.endsWith("Binding.class"));
        // The count is fixed, so adding or removing a layout means changing 16.
        assertEquals(16, nombres.length);
        // A themed context, so theme attributes used in the layouts resolve.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Players));
        for (String nombre : nombres) {
            Class<?> clase = Class.forName("com.elviria.players.databinding." + nombre.replace(".class", ""));
            // inflate(LayoutInflater) is static on each binding, hence the null receiver.
            ViewBinding binding = (ViewBinding) clase.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(nombre, binding.getRoot());
        }
    }
}

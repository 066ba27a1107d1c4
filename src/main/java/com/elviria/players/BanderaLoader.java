package com.elviria.players;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.elviria.players.database.DatabaseHelperComparacion;

import java.io.IOException;
import java.io.InputStream;

/**
 * Puts the flag of a nationality from assets/banderas/<nombre normalizado>.png into the view, e.g.
 * "México" reads banderas/mexico.png. Without a flag the view is left empty.
 */
public class BanderaLoader {

    public void cargarBandera(String nacionalidad, Context context, ImageView imageView) {
        String ruta = "banderas/" + DatabaseHelperComparacion.normalizarTexto(nacionalidad) + ".png";
        try (InputStream inputStream = context.getAssets().open(ruta)) {
            imageView.setImageDrawable(Drawable.createFromStream(inputStream, null));
        } catch (IOException e) {
            imageView.setImageDrawable(null);
        }
    }
}

/*
 * Checks that each card of the about screen starts a view intent for its page, reaching the screen
 * from the launcher screen through the bottom bar as a user would.
 */
package com.elviria.players;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The about screen (acercaDe). */
@RunWith(RobolectricTestRunner.class)
public class AboutScreenTest {

    @Test
    public void eachCardOpensItsPage() {
        // navegar taps the tab and returns the screen that the tap started.
        acercaDe activity = App.navegar(App.iniciar(), R.id.nav_acercaDe);

        int[] tarjetas = {R.id.cardFacebook, R.id.cardInstagram, R.id.cardTikTok, R.id.cardYouTube, R.id.cardWebsite};
        String[] paginas = {"https://www.facebook.com/elviriaplayers", "https://www.instagram.com/elviriaplayers",
                "https://www.tiktok.com/@elviriaplayers", "https://www.youtube.com/@elviriaplayers", "https://elviria.example"};
        for (int i = 0; i < tarjetas.length; i++) {
            activity.findViewById(tarjetas[i]).performClick();
            // Takes the oldest unchecked started intent, so each click is checked against its own
            // page, in order.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(paginas[i], intent.getDataString());
        }
        // After setup, the screen's own tab is the selected one.
        assertEquals(R.id.nav_acercaDe, ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).getSelectedItemId());
    }
}

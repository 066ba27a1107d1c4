/*
 * Fetches a JSON description of the latest release on a background thread and compares its version
 * with the installed versionName. When the server version is newer, it shows a non-cancelable
 * dialog on the UI thread. The dialog offers to open the download link or to continue. Any
 * network, parsing or lookup failure is printed and leaves the user with no dialog. The dialog is
 * kept in a field so that either button or onDestroy can dismiss it.
 */
package com.elviria.players.utils;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elviria.players.MainActivity;
import com.elviria.players.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class UpdateChecker {
    private static final String UPDATE_URL = "https://updates.example/version_playersApp.json";
    /**
     * Both timeouts are in milliseconds, so a slow connect or read stops the check after about
     * five seconds.
     */
    private static final int CONNECT_TIMEOUT = 5000; // 5 segundos
    private static final int READ_TIMEOUT = 5000; // 5 segundos

    private final MainActivity activity;
    /**
     * Set only on the UI thread, and cleared when the dialog is dismissed.
     */
    private AlertDialog currentDialog;

    public UpdateChecker(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call starts its own thread. The HTTP request cannot run on the main thread.
     */
    public void checkForUpdates() {
        new Thread(() -> {
            HttpURLConnection connection = null;
            BufferedReader reader = null;

            try {
                URL url = new URL(UPDATE_URL);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setConnectTimeout(CONNECT_TIMEOUT);
                connection.setReadTimeout(READ_TIMEOUT);
                connection.setRequestProperty("Accept", "application/json");

                int responseCode = connection.getResponseCode();
                // Any status other than 200 ends the check silently.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    StringBuilder response = new StringBuilder();
                    String line;

                    // readLine strips line breaks, so the body is joined into one string. JSON
                    // escapes inside the text, such as \n in the changelog, are kept.
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }

                    JSONObject json = new JSONObject(response.toString());
                    // getString throws if a key is missing, which sends control to the catch block
                    // and shows no dialog.
                    String serverVersion = json.getString("version");
                    String downloadUrl = json.getString("url");
                    String changelog = json.getString("changelog");

                    String currentVersion = activity.getPackageManager()
                            .getPackageInfo(activity.getPackageName(), 0).versionName;

                    if (isNewerVersion(currentVersion, serverVersion)) {
                        // Views may only be built on the UI thread, so the dialog is posted there.
                        activity.runOnUiThread(() -> showUpdateDialog(serverVersion, downloadUrl, changelog));
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (reader != null) {
                        reader.close();
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Compara dos versiones numéricas separadas por puntos (x.y.z)
     * @param current Versión actual
     * @param server Versión del servidor
     * @return true si la versión del servidor es más nueva
     */
    private boolean isNewerVersion(String current, String server) {
        // Compares numerically part by part. For example, "1.2" against "1.10" compares 2 with 10
        // and returns true, while "1.2" against "1.2.0" counts the missing part as 0 and returns
        // false.
        try {
            String[] currentParts = current.split("\\.");
            String[] serverParts = server.split("\\.");

            // Loops over the longer list, so that extra trailing parts still count, as in "1.2"
            // against "1.2.1".
            int maxLength = Math.max(currentParts.length, serverParts.length);

            for (int i = 0; i < maxLength; i++) {
                int currentPart = 0;
                int serverPart = 0;

                // Obtener parte actual si existe
                if (i < currentParts.length) {
                    currentPart = Integer.parseInt(currentParts[i]);
                }

                // Obtener parte del servidor si existe
                if (i < serverParts.length) {
                    serverPart = Integer.parseInt(serverParts[i]);
                }

                // Comparar partes
                if (serverPart > currentPart) {
                    return true;
                } else if (serverPart < currentPart) {
                    return false;
                }
                // Si son iguales, continuar con la siguiente parte
            }

            return false; // Las versiones son iguales

        } catch (Exception e) {
            // Si el formato no es numérico, se considera nueva cualquier versión distinta
            return !current.equals(server);
        }
    }

    private void showUpdateDialog(String version, String url, String changelog) {
        // The request may finish after the activity has closed, and building a dialog on a
        // finishing activity would fail.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // Passes a null root because the AlertDialog supplies the parent once setView is called.
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_update, null);

        TextView txtVersion = dialogView.findViewById(R.id.txtVersion);
        TextView txtChangelog = dialogView.findViewById(R.id.txtChangelog);

        txtVersion.setText("Versión " + version);
        txtChangelog.setText(formatChangelog(changelog));

        // Not cancelable, so back or an outside tap cannot close it; only the two buttons do.
        currentDialog = new AlertDialog.Builder(activity)
                .setView(dialogView)
                .setCancelable(false)
                .create();

        Button btnUpdate = dialogView.findViewById(R.id.btnUpdate);
        Button btnContinue = dialogView.findViewById(R.id.btnContinue);

        // Dismisses only if the intent starts. If no app can open the link, the error is printed
        // and the dialog stays open.
        btnUpdate.setOnClickListener(v -> {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
                dismissDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        btnContinue.setOnClickListener(v -> dismissDialog());

        // Customizar el diálogo
        if (currentDialog.getWindow() != null) {
            currentDialog.getWindow().setBackgroundDrawableResource(android.R.drawable.dialog_holo_light_frame);
        }

        currentDialog.show();
    }

    /**
     * Formatea el changelog para mostrarlo con viñetas si no las tiene
     */
    private String formatChangelog(String changelog) {
        // A bullet or asterisk anywhere in the text counts as formatted, and the text is returned
        // unchanged.
        if (changelog.contains("•") || changelog.contains("*")) {
            return changelog;
        }

        // Si no tiene formato, agregar viñetas a cada línea
        String[] lines = changelog.split("\n");
        if (lines.length > 1) {
            StringBuilder formatted = new StringBuilder();
            for (String line : lines) {
                if (!line.trim().isEmpty()) {
                    formatted.append("• ").append(line.trim()).append("\n");
                }
            }
            // The final trim removes the newline added after the last bullet.
            return formatted.toString().trim();
        }

        return changelog;
    }

    private void dismissDialog() {
        // Clearing the field makes repeated calls do nothing once the dialog is gone.
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
            currentDialog = null;
        }
    }

    /**
     * Closes a dialog that is still open, so that it does not outlive the activity's window.
     */
    public void onDestroy() {
        dismissDialog();
    }
}

/*
 * Reads player rows from the database bundled with the app and returns them as Jugador lists,
 * comparing two tables, jugadoresV1 and jugadoresV2. obtenerTodosLosJugadores loads every V1 row
 * into a map keyed by id. It then fetches only the V2 rows whose id is in that map and emits each
 * V1 player directly followed by its V2 counterpart. buscarJugadores runs one text filter against
 * both tables and interleaves the two result sets. Both methods open a readable database, walk
 * cursors, and close the database before returning, and each Jugador is built from the same
 * 18-column order.
 */
package com.elviria.players.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.elviria.players.model.Jugador;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * SQLiteAssetHelper supplies the database file from the app's assets, so this class creates no
 * tables and only queries existing ones.
 */
public class DatabaseHelperComparacion extends SQLiteAssetHelper {

    private static final String DATABASE_NAME = "app.db";
    /**
     * Passed to SQLiteAssetHelper together with the name, which it uses to decide whether the
     * database it copied needs upgrade handling.
     */
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelperComparacion(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        Log.d("DatabaseHelper", "Base de datos cargada desde assets.");
    }

    // 🔹 Obtiene todos los jugadores con el mismo ID en jugadoresV1 y jugadoresV2 (uno debajo del otro)
    public List<Jugador> obtenerTodosLosJugadores() {
        // Stays empty, and is returned as is, when jugadoresV1 has no rows or no V2 row shares an
        // id with V1.
        List<Jugador> jugadoresFiltrados = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Set<Integer> idsV1 = new HashSet<>();
        // Map from id to the V1 player, used to pair each V2 row; if V1 held two rows with one id,
        // put keeps the last one read.
        Map<Integer, Jugador> jugadoresV1 = new HashMap<>();

        try {
            // 🔹 Consultar todos los jugadores de V1
            String consultaV1 = "SELECT j.id, j.nombre, j.apellido, j.apodo, " +
                    "COALESCE(n.name, 'Desconocida') AS nacionalidad, " +
                    "COALESCE(p.name, 'Sin posición') AS posicion, " +
                    "COALESCE(pie.name, 'Desconocido') AS pie, " +
                    "j.estatura, j.aceleracion, j.velocidad, j.fon, j.potencia, " +
                    "j.entrada, j.con, j.disparo, j.pase, " +
                    "COALESCE(j.rpo_portero, 0) AS rpo_portero, " +
                    "COALESCE(j.mpo_portero, 0) AS mpo_portero " +
                    "FROM jugadoresV1 j " +
                    "LEFT JOIN nacionalidad n ON j.nacionalidad = n.ID " +
                    "LEFT JOIN posiciones p ON j.posicion = p.ID " +
                    "LEFT JOIN pie_preferido pie ON j.pie = pie.ID";

            // The LEFT JOINs keep players whose nationality, position or foot id has no lookup
            // row, and COALESCE turns those missing names into fallback labels and null goalkeeper
            // values into 0.
            Cursor cursorV1 = db.rawQuery(consultaV1, null);
            while (cursorV1.moveToNext()) {
                Jugador jugadorV1 = crearJugadorDesdeCursor(cursorV1, "V1");
                jugadoresV1.put(jugadorV1.getId(), jugadorV1);
                idsV1.add(jugadorV1.getId());
            }
            cursorV1.close();

            // 🔹 Si no hay IDs en jugadoresV1, cerramos la base de datos y salimos.
            if (idsV1.isEmpty()) {
                // Leaving here skips building the V2 query, whose IN list would otherwise be
                // empty; the finally block still runs on this return.
                db.close();
                return jugadoresFiltrados;
            }

            // 🔹 Obtener jugadores de V2 que coincidan con los IDs de jugadoresV1
            String consultaV2 = "SELECT j.id, j.nombre, j.apellido, j.apodo, " +
                    "COALESCE(n.name, 'Desconocida') AS nacionalidad, " +
                    "COALESCE(p.name, 'Sin posición') AS posicion, " +
                    "COALESCE(pie.name, 'Desconocido') AS pie, " +
                    "j.estatura, j.aceleracion, j.velocidad, j.fon, j.potencia, " +
                    "j.entrada, j.con, j.disparo, j.pase, " +
                    "COALESCE(j.rpo_portero, 0) AS rpo_portero, " +
                    "COALESCE(j.mpo_portero, 0) AS mpo_portero " +
                    "FROM jugadoresV2 j " +
                    "LEFT JOIN nacionalidad n ON j.nacionalidad = n.ID " +
                    "LEFT JOIN posiciones p ON j.posicion = p.ID " +
                    "LEFT JOIN pie_preferido pie ON j.pie = pie.ID " +
                    "WHERE j.id IN (" + getIdsEnString(idsV1) + ")";

            // The IN list is the comma-joined V1 ids, so only V2 players that also exist in V1
            // come back; for example V1 ids {3, 7} give WHERE j.id IN (3,7).
            Cursor cursorV2 = db.rawQuery(consultaV2, null);
            while (cursorV2.moveToNext()) {
                // Column 0 is j.id in the projection shared by both queries.
                int id = cursorV2.getInt(0);
                // Pairing goes through the map, so each appended pair is the V1 player with a V2
                // row of the same id; a V2 id repeated in several rows adds the V1 player once per
                // row.
                if (jugadoresV1.containsKey(id)) {
                    jugadoresFiltrados.add(jugadoresV1.get(id));
                    jugadoresFiltrados.add(crearJugadorDesdeCursor(cursorV2, "V2"));
                }
            }
            cursorV2.close();
        } finally {
            // Runs whether the queries succeed or throw, so the database opened above is closed on
            // every exit from the try block.
            db.close(); // 🔹 Cerrar la base de datos después de usarla
        }

        // 🔹 Ordenar por ID para asegurarse de que los pares de jugadores estén agrupados.
        jugadoresFiltrados.sort(Comparator.comparingInt(Jugador::getId));

        // The sort is stable, so each V1 entry keeps its place before its V2 entry; pairs added
        // for ids 7 then 3 end up as 3-V1, 3-V2, 7-V1, 7-V2.
        return jugadoresFiltrados;
    }

    // 🔹 Método para convertir IDs en formato String para SQL
    private String getIdsEnString(Set<Integer> ids) {
        // IN (NULL) matches no row in SQL, so an empty set yields an empty result instead of a
        // syntax error from IN ().
        if (ids.isEmpty()) return "NULL";
        // For example {5, 12} becomes "5,12"; the order follows the set's iteration, which does
        // not matter inside IN.
        return TextUtils.join(",", ids);
    }

    // 🔹 Método auxiliar para crear un objeto Jugador desde un Cursor
    private Jugador crearJugadorDesdeCursor(Cursor cursor, String version) {
        // Reads by column position, so the SELECT order must stay: 0 id; 1–3 nombre, apellido,
        // apodo; 4–6 nationality, position and foot names; 7–15 estatura through pase; 16–17 the
        // two goalkeeper values.
        return new Jugador(
                cursor.getInt(0),
                cursor.getString(1),
                cursor.getString(2),
                cursor.getString(3),
                cursor.getString(4),
                cursor.getString(5),
                cursor.getString(6),
                cursor.getInt(7),
                cursor.getInt(8),
                cursor.getInt(9),
                cursor.getInt(10),
                cursor.getInt(11),
                cursor.getInt(12),
                cursor.getInt(13),
                cursor.getInt(14),
                cursor.getInt(15),
                cursor.getInt(16),
                cursor.getInt(17)
        );
    }

    /**
     * Lowercasing comes first so the replacement classes, which list only lowercase letters, also
     * catch uppercase accents; for example "  Núñez " becomes "nunez". A null input returns an
     * empty string.
     */
    public static String normalizarTexto(String texto) {
        if (texto == null) return "";

        // 🔹 Convertir a minúsculas
        texto = texto.toLowerCase();

        // 🔹 Reemplazar tildes y vocales con tilde por vocales sin tilde
        texto = texto.replaceAll("[áàäâã]", "a")
                .replaceAll("[éèëê]", "e")
                .replaceAll("[íìïî]", "i")
                .replaceAll("[óòöôõ]", "o")
                .replaceAll("[úùüû]", "u")
                .replace("ñ", "n");

        // 🔹 Quitar espacios innecesarios si los hubiera
        return texto.trim();
    }

    // 🔹 Método para buscar jugadores por nombre, apellido o apodo en V1 y V2
    public List<Jugador> buscarJugadores(String query) {
        List<Jugador> jugadores = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        // The query is folded the same way the SQL folds names, so "jose" can match a stored
        // "José"; a null or blank query becomes "" and the filter "%%", which matches any non-null
        // value.
        String queryNormalizado = normalizarTexto(query);
        String filtro = "%" + queryNormalizado + "%";

        // The same steps as normalizarTexto: lowercase first, then each accented vowel and ñ.
        String nombreNormalizado = "REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(" +
                "REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(" +
                "LOWER(j.nombre || ' ' || j.apellido), " +
                "'á', 'a'), 'à', 'a'), 'ä', 'a'), 'â', 'a'), 'ã', 'a'), 'é', 'e'), 'è', 'e'), 'ë', 'e'), 'ê', 'e'), " +
                "'í', 'i'), 'ì', 'i'), 'ï', 'i'), 'î', 'i'), 'ó', 'o'), 'ò', 'o'), 'ö', 'o'), 'ô', 'o'), 'õ', 'o'), " +
                "'ú', 'u'), 'ù', 'u'), 'ü', 'u'), 'û', 'u'), 'ñ', 'n')";

        // The inner subquery adds nombre_normalizado, the folded "nombre apellido", to every row
        // so WHERE can match it, while the raw nombre, apellido and apodo are also tested; %s is
        // replaced by the table name, and LIMIT caps each table at 50 rows.
        String consultaV1 = String.format(
                "SELECT j.id, j.nombre, j.apellido, j.apodo, " +
                        "COALESCE(n.name, 'Desconocida') AS nacionalidad, " +
                        "COALESCE(p.name, 'Sin posición') AS posicion, " +
                        "COALESCE(pie.name, 'Desconocido') AS pie, " +
                        "j.estatura, j.aceleracion, j.velocidad, j.fon, j.potencia, " +
                        "j.entrada, j.con, j.disparo, j.pase, " +
                        "COALESCE(j.rpo_portero, 0) AS rpo_portero, " +
                        "COALESCE(j.mpo_portero, 0) AS mpo_portero " +
                        "FROM (SELECT j.*, " + nombreNormalizado + " AS nombre_normalizado FROM %s j) j " +
                        "LEFT JOIN nacionalidad n ON j.nacionalidad = n.ID " +
                        "LEFT JOIN posiciones p ON j.posicion = p.ID " +
                        "LEFT JOIN pie_preferido pie ON j.pie = pie.ID " +
                        "WHERE j.nombre_normalizado LIKE ? OR j.nombre LIKE ? OR j.apellido LIKE ? OR j.apodo LIKE ? " +
                        "ORDER BY j.id ASC LIMIT 50",
                "jugadoresV1"
        );

        String consultaV2 = String.format(
                "SELECT j.id, j.nombre, j.apellido, j.apodo, " +
                        "COALESCE(n.name, 'Desconocida') AS nacionalidad, " +
                        "COALESCE(p.name, 'Sin posición') AS posicion, " +
                        "COALESCE(pie.name, 'Desconocido') AS pie, " +
                        "j.estatura, j.aceleracion, j.velocidad, j.fon, j.potencia, " +
                        "j.entrada, j.con, j.disparo, j.pase, " +
                        "COALESCE(j.rpo_portero, 0) AS rpo_portero, " +
                        "COALESCE(j.mpo_portero, 0) AS mpo_portero " +
                        "FROM (SELECT j.*, " + nombreNormalizado + " AS nombre_normalizado FROM %s j) j " +
                        "LEFT JOIN nacionalidad n ON j.nacionalidad = n.ID " +
                        "LEFT JOIN posiciones p ON j.posicion = p.ID " +
                        "LEFT JOIN pie_preferido pie ON j.pie = pie.ID " +
                        "WHERE j.nombre_normalizado LIKE ? OR j.nombre LIKE ? OR j.apellido LIKE ? OR j.apodo LIKE ? " +
                        "ORDER BY j.id ASC LIMIT 50",
                "jugadoresV2"
        );

        // The same filter is bound to all four placeholders, in the order the WHERE clause lists
        // them.
        Cursor cursorV1 = db.rawQuery(consultaV1, new String[]{filtro, filtro, filtro, filtro});
        Cursor cursorV2 = db.rawQuery(consultaV2, new String[]{filtro, filtro, filtro, filtro});

        // moveToFirst returns false for an empty result, which keeps that table out of the loop
        // from the start.
        boolean hasJugadorV1 = cursorV1.moveToFirst();
        boolean hasJugadorV2 = cursorV2.moveToFirst();

        // Takes one row from each table per pass while either still has rows, and after one runs
        // out the rest of the other follow; V1 [a, b, c] and V2 [x] give a, x, b, c.
        while (hasJugadorV1 || hasJugadorV2) {
            if (hasJugadorV1) {
                // Field order is the same as in crearJugadorDesdeCursor, because both queries
                // share the 18-column projection.
                jugadores.add(new Jugador(
                        cursorV1.getInt(0), cursorV1.getString(1), cursorV1.getString(2), cursorV1.getString(3),
                        cursorV1.getString(4), cursorV1.getString(5), cursorV1.getString(6),
                        cursorV1.getInt(7), cursorV1.getInt(8), cursorV1.getInt(9), cursorV1.getInt(10),
                        cursorV1.getInt(11), cursorV1.getInt(12), cursorV1.getInt(13), cursorV1.getInt(14),
                        cursorV1.getInt(15), cursorV1.getInt(16), cursorV1.getInt(17)
                ));
                hasJugadorV1 = cursorV1.moveToNext();
            }

            if (hasJugadorV2) {
                jugadores.add(new Jugador(
                        cursorV2.getInt(0), cursorV2.getString(1), cursorV2.getString(2), cursorV2.getString(3),
                        cursorV2.getString(4), cursorV2.getString(5), cursorV2.getString(6),
                        cursorV2.getInt(7), cursorV2.getInt(8), cursorV2.getInt(9), cursorV2.getInt(10),
                        cursorV2.getInt(11), cursorV2.getInt(12), cursorV2.getInt(13), cursorV2.getInt(14),
                        cursorV2.getInt(15), cursorV2.getInt(16), cursorV2.getInt(17)
                ));
                hasJugadorV2 = cursorV2.moveToNext();
            }
        }

        cursorV1.close();
        cursorV2.close();
        db.close();

        // Nothing here sorts or pairs by id, so adjacent entries need not be the same player, and
        // the list can hold up to 100 players.
        return jugadores;
    }

}

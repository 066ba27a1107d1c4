/*
 * Holds the editable state of a custom player card, starting from fixed defaults, and moves it
 * between Android components as a Parcel. The Parcel constructor and writeToParcel must handle the
 * same fields in the same order. calcularMedia turns the stats into an overall rating. The
 * goalkeeper check, based on the position label, decides both which weight set is used and which
 * stat pair is used.
 */
package com.elviria.players.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomCardData implements Parcelable {
    public String nombre = "";
    public String apellido = "";
    public String nacionalidadName = "";
    public int nacionalidadId = -1;
    /**
     * The position label defaults to "DC", so a fresh instance is rated as an outfield player.
     * Each id field starts at -1, while its name field starts with a label of its own.
     */
    public String posicionName = "DC";
    public int posicionId = -1;
    public String pieName = "Derecho";
    public int pieId = -1;
    public int estatura = 178;
    /**
     * With every stat left at 500, calcularMedia returns 54 for the default position and 53 for
     * "PO".
     */
    public int aceleracion = 500;
    public int velocidad = 500;
    public int potencia = 500;
    public int entrada = 500;
    public int con = 500;
    public int pase = 500;
    public int fon = 500;
    public int disparo = 500;
    public int rpoPortero = 500;
    public int mpoPortero = 500;
    public boolean esEspecial = false;
    public String tipoEspecial = "";
    public String fotoUri = null;

    public CustomCardData() {}

    /**
     * Reads fields in exactly the order writeToParcel writes them, ending with fotoUri, the flag
     * byte, then tipoEspecial. Any reordering or added field must change both methods together, or
     * later values land in the wrong fields.
     */
    protected CustomCardData(Parcel in) {
        nombre = in.readString();
        apellido = in.readString();
        nacionalidadName = in.readString();
        nacionalidadId = in.readInt();
        posicionName = in.readString();
        posicionId = in.readInt();
        pieName = in.readString();
        pieId = in.readInt();
        estatura = in.readInt();
        aceleracion = in.readInt();
        velocidad = in.readInt();
        potencia = in.readInt();
        entrada = in.readInt();
        con = in.readInt();
        pase = in.readInt();
        fon = in.readInt();
        disparo = in.readInt();
        rpoPortero = in.readInt();
        mpoPortero = in.readInt();
        fotoUri = in.readString();
        // The flag travels as a single byte: any nonzero value reads back as true.
        esEspecial = in.readByte() != 0;
        tipoEspecial = in.readString();
    }

    /**
     * Android finds this static field by name when it recreates the object from a Parcel.
     */
    public static final Creator<CustomCardData> CREATOR = new Creator<CustomCardData>() {
        @Override
        public CustomCardData createFromParcel(Parcel in) {
            return new CustomCardData(in);
        }

        @Override
        public CustomCardData[] newArray(int size) {
            return new CustomCardData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nombre);
        dest.writeString(apellido);
        dest.writeString(nacionalidadName);
        dest.writeInt(nacionalidadId);
        dest.writeString(posicionName);
        dest.writeInt(posicionId);
        dest.writeString(pieName);
        dest.writeInt(pieId);
        dest.writeInt(estatura);
        dest.writeInt(aceleracion);
        dest.writeInt(velocidad);
        dest.writeInt(potencia);
        dest.writeInt(entrada);
        dest.writeInt(con);
        dest.writeInt(pase);
        dest.writeInt(fon);
        dest.writeInt(disparo);
        dest.writeInt(rpoPortero);
        dest.writeInt(mpoPortero);
        dest.writeString(fotoUri);
        // Writes the flag as 1 or 0, which the Parcel constructor reads back with a nonzero test.
        dest.writeByte((byte) (esEspecial ? 1 : 0));
        dest.writeString(tipoEspecial);
    }

    /**
     * An exact, case-sensitive match: "po" or " PO" is treated as an outfield player.
     */
    public boolean esPortero() {
        return "PO".equals(posicionName);
    }

    /**
     * Adds a base of 40 to the weighted stats, each scaled by weight/990. It rounds the total,
     * drops its last digit and caps the result at 99. Example with all outfield stats at 500: the
     * weights sum to 991.5, 991.5*500/990 ≈ 500.76, plus 40 gives 540.76, which rounds to 541 and
     * becomes 54.
     */
    public int calcularMedia() {
        double sumaPonderada = 0.0;
        // For goalkeepers, rpoPortero and mpoPortero take the slots and heavy weights that fon and
        // disparo have for other positions.
        int fonParaPromedio = esPortero() ? rpoPortero : fon;
        int disparoParaPromedio = esPortero() ? mpoPortero : disparo;

        // Goalkeeper weights sum to 980. With every stat at 500: 980*500/990 ≈ 494.95, plus 40
        // gives 534.95, which rounds to 535 and becomes 53.
        if (esPortero()) {
            sumaPonderada = sumaPonderada + 40.0;
            sumaPonderada = sumaPonderada + (10.0 * aceleracion / 990.0);
            sumaPonderada = sumaPonderada + (5.0  * velocidad / 990.0);
            sumaPonderada = sumaPonderada + (450.0 * fonParaPromedio / 990.0);
            sumaPonderada = sumaPonderada + (5.0  * potencia / 990.0);
            sumaPonderada = sumaPonderada + (5.0  * entrada / 990.0);
            sumaPonderada = sumaPonderada + (5.0  * con / 990.0);
            sumaPonderada = sumaPonderada + (490.0 * disparoParaPromedio / 990.0);
            sumaPonderada = sumaPonderada + (10.0  * pase / 990.0);
        } else {
            sumaPonderada = sumaPonderada + 40.0;
            sumaPonderada = sumaPonderada + (125.0  * aceleracion / 990.0);
            sumaPonderada = sumaPonderada + (154.5 * velocidad / 990.0);
            sumaPonderada = sumaPonderada + (50.0  * fonParaPromedio / 990.0);
            sumaPonderada = sumaPonderada + (150.0 * potencia / 990.0);
            sumaPonderada = sumaPonderada + (100.0 * entrada / 990.0);
            sumaPonderada = sumaPonderada + (210.0 * con / 990.0);
            sumaPonderada = sumaPonderada + (102.0 * disparoParaPromedio / 990.0);
            sumaPonderada = sumaPonderada + (100.0 * pase / 990.0);
        }
        // Se descarta la última cifra del valor redondeado y se limita a 99
        return Math.min(Integer.parseInt(String.valueOf((int)Math.round(sumaPonderada)).substring(0, String.valueOf((int)Math.round(sumaPonderada)).length() - 1)), 99);
    }
}

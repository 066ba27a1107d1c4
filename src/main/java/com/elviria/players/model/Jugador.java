/*
 * Fixed-field player record filled in once through its constructor, with the id also exposed
 * through getId.
 */
package com.elviria.players.model;

/**
 * Plain holder of a player's data. Fields are public and can be changed after construction.
 * Serializable so that the card dialog can keep its player in its arguments.
 */
public class Jugador implements java.io.Serializable {
    public int id;
    public String nombre;
    public String apellido;
    public String apodo;
    public String nacionalidad;
    public String posicion;
    public String pie;
    public int estatura;
    public int aceleracion;
    public int velocidad;
    public int fon;
    public int potencia;
    public int entrada;
    public int con;
    public int disparo;
    public int pase;
    public int rpoPortero;
    public int mpoPortero;


    /**
     * Arguments are assigned purely by position, in the order fon, potencia, entrada, con,
     * disparo, pase. This order differs from the one CustomCardData uses for the same stats, so
     * callers must follow this signature.
     */
    public Jugador(int id, String nombre, String apellido, String apodo, String nacionalidad, String posicion,
                   String pie, int estatura, int aceleracion, int velocidad, int fon, int potencia,
                   int entrada, int con, int disparo, int pase, int rpoPortero, int mpoPortero) {
        this.id = id;
        this.nombre = nombre;
        this.apellido = apellido;
        this.apodo = apodo;
        this.nacionalidad = nacionalidad;
        this.posicion = posicion;
        this.pie = pie;
        this.estatura = estatura;
        this.aceleracion = aceleracion;
        this.velocidad = velocidad;
        this.fon = fon;
        this.potencia = potencia;
        this.entrada = entrada;
        this.con = con;
        this.disparo = disparo;
        this.pase = pase;
        this.rpoPortero = rpoPortero;
        this.mpoPortero = mpoPortero;
    }

    /**
     * Returns the public id field as is, so a later direct assignment to id is reflected here.
     */
    public int getId() {
        return id;
    }

}

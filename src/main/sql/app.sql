-- Sample data of the bundled database (fictional players). The build turns this file into
-- assets/databases/app.db with sqlite3. Stats are on the 0-1000 scale; jugadoresV2 holds each
-- player's second version under the same id.
CREATE TABLE nacionalidad (ID INTEGER PRIMARY KEY, name TEXT NOT NULL);
CREATE TABLE posiciones (ID INTEGER PRIMARY KEY, name TEXT NOT NULL);
CREATE TABLE pie_preferido (ID INTEGER PRIMARY KEY, name TEXT NOT NULL);

CREATE TABLE jugadoresV1 (
    id INTEGER PRIMARY KEY, nombre TEXT, apellido TEXT, apodo TEXT,
    nacionalidad INTEGER REFERENCES nacionalidad(ID), posicion INTEGER REFERENCES posiciones(ID),
    pie INTEGER REFERENCES pie_preferido(ID), estatura INTEGER,
    aceleracion INTEGER, velocidad INTEGER, fon INTEGER, potencia INTEGER,
    entrada INTEGER, con INTEGER, disparo INTEGER, pase INTEGER,
    rpo_portero INTEGER, mpo_portero INTEGER
);
CREATE TABLE jugadoresV2 AS SELECT * FROM jugadoresV1 WHERE 0;

INSERT INTO nacionalidad VALUES (1, 'España'), (2, 'Argentina'), (3, 'Brasil'), (4, 'Francia'), (5, 'México'), (6, 'Japón');

INSERT INTO posiciones VALUES (1, 'ED'), (2, 'EI'), (3, 'DC'), (4, 'SD'), (5, 'MC'), (6, 'MCD'), (7, 'MD'),
    (8, 'MI'), (9, 'MCO'), (10, 'DFC'), (11, 'LI'), (12, 'LD'), (13, 'PO');

INSERT INTO pie_preferido VALUES (1, 'Derecho'), (2, 'Izquierdo'), (3, 'Ambos pies');

--  id, nombre, apellido, apodo, nacionalidad, posicion, pie, estatura,
--  aceleracion, velocidad, fon, potencia, entrada, con, disparo, pase, rpo_portero, mpo_portero
INSERT INTO jugadoresV1 VALUES
    (101,   'Álvaro',  'Núñez',   'El Toro',  1, 3,  1, 184, 880, 870, 820, 860, 450, 850, 890, 780, NULL, NULL),
    (102,   'Tomás',   'Ibáñez',  'Tomi',     2, 5,  2, 176, 740, 720, 780, 700, 690, 790, 720, 810, NULL, NULL),
    (103,   'Joaquín', 'Peña',    'Quino',    5, 10, 1, 188, 560, 580, 650, 720, 710, 540, 420, 600, NULL, NULL),
    (104,   'Renato',  'Souza',   'Muralla',  3, 13, 1, 191, 500, 480, 300, 550, 200, 450, 250, 520, 860, 840),
    (105,   'Émile',   'Durand',  'Mimi',     4, 12, 1, 179, 700, 710, 760, 640, 720, 690, 560, 700, NULL, NULL),
    (24595, 'Lucien',  'Marchal', 'Le Prof',  4, 9,  3, 180, 780, 760, 700, 720, 600, 880, 820, 900, NULL, NULL),
    (25835, 'Kenji',   'Arai',    'Rayo',     6, 1,  1, 172, 900, 920, 720, 700, 400, 860, 800, 820, NULL, NULL),
    (25982, 'Iñaki',   'Ordóñez', 'Txiki',    1, 11, 2, 177, 820, 830, 880, 760, 820, 780, 600, 800, NULL, NULL),
    (26843, 'Héctor',  'Galván',  'Pampa',    2, 6,  1, 183, 700, 690, 900, 850, 860, 800, 700, 830, NULL, NULL),
    (27127, 'Mateo',   'Ríos',    'Flecha',   5, 4,  1, 175, 860, 880, 700, 740, 420, 870, 850, 840, NULL, NULL),
    (27128, 'Davi',    'Moraes',  'Samba',    3, 2,  2, 170, 910, 900, 690, 680, 380, 890, 810, 800, NULL, NULL);

INSERT INTO jugadoresV2 VALUES
    (101,   'Álvaro',  'Núñez',   'El Toro',  1, 3,  1, 184, 900, 890, 840, 880, 470, 870, 910, 800, NULL, NULL),
    (102,   'Tomás',   'Ibáñez',  'Tomi',     2, 5,  2, 176, 760, 740, 800, 720, 710, 810, 740, 830, NULL, NULL),
    (103,   'Joaquín', 'Peña',    'Quino',    5, 10, 1, 188, 580, 600, 670, 740, 730, 560, 440, 620, NULL, NULL),
    (104,   'Renato',  'Souza',   'Muralla',  3, 13, 1, 191, 520, 500, 320, 570, 220, 470, 270, 540, 880, 870),
    (105,   'Émile',   'Durand',  'Mimi',     4, 12, 1, 179, 720, 730, 780, 660, 740, 710, 580, 720, NULL, NULL),
    (24595, 'Lucien',  'Marchal', 'Le Prof',  4, 9,  3, 180, 800, 780, 720, 740, 620, 900, 840, 920, NULL, NULL),
    (25835, 'Kenji',   'Arai',    'Rayo',     6, 1,  1, 172, 920, 940, 740, 720, 420, 880, 820, 840, NULL, NULL),
    (25982, 'Iñaki',   'Ordóñez', 'Txiki',    1, 11, 2, 177, 840, 850, 900, 780, 840, 800, 620, 820, NULL, NULL),
    (26843, 'Héctor',  'Galván',  'Pampa',    2, 6,  1, 183, 720, 710, 920, 870, 880, 820, 720, 850, NULL, NULL),
    (27127, 'Mateo',   'Ríos',    'Flecha',   5, 4,  1, 175, 880, 900, 720, 760, 440, 890, 870, 860, NULL, NULL),
    (27128, 'Davi',    'Moraes',  'Samba',    3, 2,  2, 170, 930, 920, 710, 700, 400, 910, 830, 820, NULL, NULL);

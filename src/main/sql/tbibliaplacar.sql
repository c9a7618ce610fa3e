-- Source of assets/tbibliaplacar.db, made at build time with sqlite3. Empty until a player starts.
DROP TABLE IF EXISTS placar;
CREATE TABLE placar (_id INTEGER PRIMARY KEY, nome TEXT, pontos INTEGER);

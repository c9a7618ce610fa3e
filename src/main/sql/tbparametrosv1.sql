-- Source of assets/tbparametrosv1.db, made at build time with sqlite3.
-- DataBaseHelperParametros reads the first column at index 0 and the seconds at index 1.
DROP TABLE IF EXISTS tbcronometro;
CREATE TABLE tbcronometro (p_cronometro TEXT, p_tempocronometro INTEGER);
INSERT INTO tbcronometro VALUES ('S', 60);
DROP TABLE IF EXISTS tbpausarcron;
CREATE TABLE tbpausarcron (p_pausarcron TEXT);
INSERT INTO tbpausarcron VALUES ('S');
DROP TABLE IF EXISTS tbbotoesajuda;
CREATE TABLE tbbotoesajuda (p_botoesajuda TEXT);
INSERT INTO tbbotoesajuda VALUES ('S');

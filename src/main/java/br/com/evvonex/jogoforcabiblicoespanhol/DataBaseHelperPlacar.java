package br.com.evvonex.jogoforcabiblicoespanhol;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.SimpleCursorAdapter;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

//BD
public class DataBaseHelperPlacar extends SQLiteOpenHelper {

    // constantes para busca do arquivo de banco de dados a partir da
    // pasta assets
    private static String DB_PATH = "/data/data/br.com.evvonex.jogoforcabiblicoespanhol/databases/";
    /**
     * Scores live in their own file. The asset and the copied file share this name.
     */
    private static String DB_NAME = "tbibliaplacar.db";

    public SQLiteDatabase dbQuery;

    // variável do tipo SimpleCursorAdapter para listar o resultado do banco de
    // dados
    public SimpleCursorAdapter dataSource;

    private final Context dbContexto;

    public DataBaseHelperPlacar(Context context) {

        super(context, DB_NAME, null, 1);
        this.dbContexto = context;

    }

    // Método que verifica se o banco de dados ja existe e cria se não existir,
    // caso já exista não faz nada
    public void CriarDataBase() throws IOException {
        final boolean dbExist = checkDataBase();

        if (!dbExist) {

            // This creates the databases folder and an empty file, which the copy then overwrites.
            // The helper's handle on it is closed first, so that nothing of it is left to write.
            this.getReadableDatabase();
            this.close();
            try {
                this.copiarDataBase();
            } catch (IOException e) {
                throw new Error("Erro ao copiar o Banco de Dados!");
            }
        }

    }

    // Método para recriar o banco de dados
    public void ReCriarDataBase() throws IOException {
        this.getReadableDatabase();
    }

    // Método copia um banco de dados ja pronto e pré-construido
    private void copiarDataBase() throws IOException {
        // Abre o banco de dados pré-construido como o caminho assets
        final InputStream myInput = this.dbContexto.getAssets()
                .open(DB_NAME);

        // mantendo o nome do arquivo de banco de dados;
        final String outFileName = DB_PATH + DB_NAME;

        // Abre o banco de dados vazio no File system
        final OutputStream myOutput = new FileOutputStream(outFileName);

        // Copia byte por byte
        final byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        // Finalizando
        myOutput.flush();
        myOutput.close();
        myInput.close();

    }

    private boolean checkDataBase() {

        SQLiteDatabase checkDB = null;

        try {
            final String myPath = DB_PATH + DB_NAME;

            checkDB = SQLiteDatabase.openDatabase(myPath, null,
                    SQLiteDatabase.OPEN_READONLY);

        } catch (SQLiteException e) {
            // banco de dados não existe

        }

        if (checkDB != null) {
            checkDB.close();
        }

        return checkDB == null ? false : true;

    }

    public void abrirDataBase() throws SQLException {

        final String myPath = DB_PATH + DB_NAME;
        // inserirPlacarJogadores and totalPontosPlacarJogadores both need dbQuery, so this must
        // run first.
        dbQuery = SQLiteDatabase.openDatabase(myPath, null,
                SQLiteDatabase.OPEN_READWRITE);

        dbQuery.execSQL("PRAGMA encoding = 'UTF-8'");

    }

    // Função para inserir os dados do placar
    public void inserirPlacarJogadores(PlacarJogadoresPojo placarjogadorespojo) {

        dbQuery.beginTransaction();

        try {

            final ContentValues values = new ContentValues();
            // The _id is supplied by the caller. On a conflict such as a duplicate _id, insert
            // returns -1 instead of throwing, and the transaction is still committed.
            values.put("_id", placarjogadorespojo.get_id());
            values.put("nome", placarjogadorespojo.getNome());
            values.put("pontos", placarjogadorespojo.getPontos());

            dbQuery.insert("placar", null, values);

            dbQuery.setTransactionSuccessful();

        } finally {
            dbQuery.endTransaction(); // fecha transação
        }

    }

    // Função para Select, "pegar o valor" da pontuação dos jogadores, dentro do
    // BD
    public int totalPontosPlacarJogadores() {

        int vlTotalPontosPlacarJogador = 0;
        // Returns the pontos column (index 2) of the first row only, with no sum. Returns 0 when
        // placar is empty.
        final Cursor cursor = dbQuery
                .rawQuery("SELECT * FROM placar ", null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst(); // PRIMEIRO NÚMERO DA COLUNA!

            // 2 trás o valor do terceiro campo (pontos)
            vlTotalPontosPlacarJogador = cursor.getInt(2);

        }
        cursor.close();

        return vlTotalPontosPlacarJogador;

    }

    // Necessário para criar o BD
    public void onCreate(SQLiteDatabase db) {

    }

    // Necessário para atualizar o BD
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}

// FIM DO PROGRAMA DataBaseHelperPlacar

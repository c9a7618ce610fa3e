package br.com.evvonex.jogoforcabiblicoespanhol;

import android.annotation.SuppressLint;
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
public class DataBaseHelperParametros extends SQLiteOpenHelper {

    // constantes para busca do arquivo de banco de dados a partir da
    // pasta assets
    @SuppressLint("SdCardPath")
    private static String DB_PATH = "/data/data/br.com.evvonex.jogoforcabiblicoespanhol/databases/";
    /**
     * A separate file for the settings. The asset and the copied file share this name.
     */
    private static String DB_NAME = "tbparametrosv1.db";

    public SQLiteDatabase dbQuery;

    // variável do tipo SimpleCursorAdapter para listar o resultado do banco de
    // dados
    public SimpleCursorAdapter dataSource;

    private final Context dbContexto;

    public DataBaseHelperParametros(Context context) {

        // Version 1, with empty onCreate and onUpgrade, so the schema comes from the copied asset.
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
                // A copy failure is raised as an Error, not as an IOException.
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

    /**
     * True only if the file opens as SQLite. The handle is closed at once.
     */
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
        // All select and update methods below use dbQuery, so this must run first.
        dbQuery = SQLiteDatabase.openDatabase(myPath, null,
                SQLiteDatabase.OPEN_READWRITE);

        dbQuery.execSQL("PRAGMA encoding = 'UTF-8'");

    }

    // Função para Select, "pegar o valor" do cronometro dentro do BD
    public String selectCronometro() {

        String vlCronometro = "";
        final Cursor cursor = dbQuery
                .rawQuery("SELECT * FROM tbcronometro ", null);
        // Only the first row is read. With no rows the method returns "".
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst(); // PRIMEIRO NÚMERO DA COLUNA!
            vlCronometro = cursor.getString(0);// 0 trás o valor do primeiro
                                               // campo
        }
        cursor.close();

        return vlCronometro;

    }

    // Função para Select, "pegar o valor" do TEMPO do cronometro dentro do BD
    public int selectTempoCronometro() {

        // Returns 0 when tbcronometro has no rows, and ConfigActivity then shows "0".
        int vlTempoCronometro = 0;
        final Cursor cursor = dbQuery
                .rawQuery("SELECT * FROM tbcronometro ", null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst(); // PRIMEIRO NÚMERO DA COLUNA!
            // Index 1 depends on the column order of tbcronometro, because of SELECT *.
            vlTempoCronometro = cursor.getInt(1);// 1 trás o valor do segundo
            // campo
        }
        cursor.close();

        return vlTempoCronometro;

    }

    // Função para Select, "pegar o valor" do PAUSAR O Cronometro, dentro do BD
    public String selectPausarCron() {

        // Returns "" when there is no row, and ConfigActivity then leaves both radio buttons as
        // they are.
        String vlPausarCronometro = "";
        final Cursor cursor = dbQuery.rawQuery("SELECT * FROM tbpausarcron ",
                null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst(); // PRIMEIRO NÚMERO DA COLUNA!
            vlPausarCronometro = cursor.getString(0);// 0 trás o valor do
            // primeiro campo
        }
        cursor.close();

        return vlPausarCronometro;

    }

    // Função para Select, "pegar o valor" do SE OS BOTÕES DE AJUDA DEVEM OU
    // NÃO SER HABILITADOS, DENTRO DO BD
    public String selectBotoesAjuda() {

        String vlBotoesAjuda = "";
        final Cursor cursor = dbQuery.rawQuery(
                "SELECT * FROM tbbotoesajuda ", null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst(); // PRIMEIRO NÚMERO DA COLUNA!
            vlBotoesAjuda = cursor.getString(0);// 0 trás o valor do primeiro
            // campo
        }
        cursor.close();

        return vlBotoesAjuda;

    }

    // MÉTODO PARA SETAR O PARÂMETRO DESEJADO DE VERIFICAR A EXIBIÇÃO DO
    // CRONÔMETRO OU NÃO
    public void updateManipulaCronometro(String pCronometro) {

        // A null where clause sets the value on every row. On an empty table nothing is written,
        // because update never inserts.
        dbQuery.beginTransaction();

        try {
            final ContentValues values = new ContentValues();
            values.put("p_cronometro", pCronometro);

            dbQuery.update("tbcronometro", values, null, null);

            dbQuery.setTransactionSuccessful();

        } finally {
            dbQuery.endTransaction();
        }

    }

    // MÉTODO PARA SETAR O PARÂMETRO DESEJADO DO TEMPO DE DURAÇÃO DO
    // CRONÔMETRO
    public void updateManipulaTempoCronometro(int pTempoCronometro) {
        // The value is stored as given, with no range check. ConfigActivity passes 10 when the box
        // is empty.
        dbQuery.beginTransaction();

        try {
            final ContentValues values = new ContentValues();
            values.put("p_tempocronometro", pTempoCronometro);

            dbQuery.update("tbcronometro", values, null, null);

            dbQuery.setTransactionSuccessful();

        } finally {
            dbQuery.endTransaction();
        }

    }

    // MÉTODO PARA SETAR O PARÂMETRO DESEJADO DE VERIFICAR O PAUSA NO CRONÔMETRO
    public void updateManipulaPausarCron(String pPausarCron) {
        // ConfigActivity writes "S" or "N" here and reads back only those two values.
        dbQuery.beginTransaction();

        try {
            final ContentValues values = new ContentValues();
            values.put("p_pausarcron", pPausarCron);

            dbQuery.update("tbpausarcron", values, null, null);

            dbQuery.setTransactionSuccessful();

        } finally {
            dbQuery.endTransaction();
        }

    }

    // MÉTODO PARA SETAR O PARÂMETRO DESEJADO DE VERIFICAR A EXIBIÇÃO DOS
    // BOTÕES
    // DE AJUDA OU NÃO
    public void updateManipulaBotoesAjuda(String pBotoesAjuda) {
        // Like the other settings, this updates every row and inserts nothing when the table is
        // empty.
        dbQuery.beginTransaction();

        try {
            final ContentValues values = new ContentValues();
            values.put("p_botoesajuda", pBotoesAjuda);

            dbQuery.update("tbbotoesajuda", values, null, null);

            dbQuery.setTransactionSuccessful();

        } finally {
            dbQuery.endTransaction();
        }

    }

    // Necessário para criar o BD
    public void onCreate(SQLiteDatabase db) {

    }

    // Necessário para atualizar o BD
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}

// FIM DO PROGRAMA DataBaseHelperParametros

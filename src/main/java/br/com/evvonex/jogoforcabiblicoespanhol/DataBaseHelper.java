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
import java.util.ArrayList;
import java.util.List;

//BD
public class DataBaseHelper extends SQLiteOpenHelper {

	// constantes para busca do arquivo de banco de dados a partir da
	// pasta assets
	private static String DB_PATH = "/data/data/br.com.evvonex.jogoforcabiblicoespanhol/databases/";
	/**
	 * The same name is used for the asset and for the file under DB_PATH, and the copy depends on
	 * the two matching.
	 */
	private static String DB_NAME = "quizbiblicov6.db";

	public SQLiteDatabase dbQuery;

	// variável do tipo SimpleCursorAdapter para listar o resultado do banco de
	// dados
	public SimpleCursorAdapter dataSource;

	private final Context dbContexto;

	public DataBaseHelper(Context context) {

		// Version 1, with empty onCreate and onUpgrade, so the whole schema comes from the copied
		// asset.
		super(context, DB_NAME, null, 1);
		this.dbContexto = context;

	}

	// Método que verifica se o banco de dados ja existe e cria se não existir,
	// caso já exista não faz nada
	public void CriarDataBase() throws IOException {
		final boolean dbExist = checkDataBase();

		if (!dbExist) {

			// Opening through SQLiteOpenHelper creates the databases folder and an empty file. The
			// copy below then writes over that file, once the helper's handle on it is closed.
			this.getReadableDatabase();
			this.close();
			try {
				this.copiarDataBase();
			} catch (IOException e) {
				// A failed copy becomes an Error, which the caller's IOException catch does not
				// intercept.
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

			// The file counts as present only if it opens as SQLite. The handle is closed straight
			// away.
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

	// Método que abre o banco de dados
	public void abrirDataBase() throws SQLException {

		final String myPath = DB_PATH + DB_NAME;

		// Every query method below uses dbQuery, so this must be called first.
		dbQuery = SQLiteDatabase.openDatabase(myPath, null,
				SQLiteDatabase.OPEN_READWRITE);

		// SQLite applies this only while the database is still empty. A file that already has
		// tables keeps its stored encoding.
		dbQuery.execSQL("PRAGMA encoding = 'UTF-8'");

	}

	// MÉTODO para selecionar todos os registros da tabela informada,
	// juntando os três primeiros campos em cada item da lista
	public List<String> selecionaTodos(String NomeTabela, String OrdemCampo,
			String... TipoCampos) {

		final List<String> list = new ArrayList<String>();

		// TipoCampos must name at least three columns, because each row reads indexes 0 to 2. For
		// example, columns 7, "x" and 30 give "7 - x - 30".
		final Cursor cursor = dbQuery.query(NomeTabela, TipoCampos, null, null,
				null, null, OrdemCampo);// final String groupBy, final String
										// having, final String orderBy

		if (cursor.moveToFirst()) {
			do {
				list.add(cursor.getString(0) + " - " + cursor.getString(1)
						+ " - " + cursor.getString(2));

			} while (cursor.moveToNext());
		}

		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}

		return list;
	}

	// fim selecionaTodos

	// ------------------------------
	// MÉTODO para atualizar a palavra com o status de "já foi" utilizada no
	// decorrer do
	// uso do jogo.
	public void updatePalavraJafoi(long palavraId) {
		// Marking the row "S" keeps sorteiaPergunta from picking it again until updatePalavrasNull
		// resets every row.
		dbQuery.beginTransaction();

		try {
			final ContentValues values = new ContentValues();
			values.put("ja_foi", "S");

			dbQuery.update("jogo", values, "_id = ?",
					new String[] { String.valueOf(palavraId) });

			dbQuery.setTransactionSuccessful();

		} finally {
			dbQuery.endTransaction();
		}

	}

	// MÉTODO para marcar todas as palavras como ainda não utilizadas ("N").
	public void updatePalavrasNull() {
		dbQuery.beginTransaction();

		try {
			final ContentValues values = new ContentValues();
			values.put("ja_foi", "N");

			// A null where clause updates every row of jogo.
			dbQuery.update("jogo", values, null, null);

			dbQuery.setTransactionSuccessful();

		} finally {
			dbQuery.endTransaction();
		}
	}

	// ---------------------------------------

	// MÉTODO para excluir o placar dos jogadores.
	public void excluirPlacarJogadores() {

		dbQuery.beginTransaction();
		try {

			// A null where clause deletes every row of placar.
			dbQuery.delete("placar", null, null);
			dbQuery.setTransactionSuccessful();

		} finally {
			dbQuery.endTransaction(); // fecha transação
		}

	}

	// Close the database
	@Override
	public synchronized void close() {

		// dbQuery is opened outside the helper, so it is closed here separately, before the
		// helper's own connection.
		if (dbQuery != null) {
			dbQuery.close();
		}

		super.close();

	}

	// Necessário para criar o BD
	public void onCreate(SQLiteDatabase db) {

	}

	// Necessário para atualizar o BD
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	public void sorteiaPergunta(ForcaPojo forcaPojo) {
		// Picks one random row not yet marked "S". The indexes below depend on the column order of
		// jogo, because of SELECT *.
		final String montaSelect = "SELECT * FROM jogo WHERE ja_foi<>\"S\" ORDER BY RANDOM() LIMIT 1 ";
		final Cursor cursor = dbQuery.rawQuery(montaSelect, null);

		try {
			// When every row is already marked, forcaPojo keeps the values it had.
			if (cursor.moveToFirst()) {
				forcaPojo.setId(cursor.getInt(0));
				forcaPojo.setPergunta(cursor.getString(1));
				forcaPojo.setResposta1(cursor.getString(2));
				forcaPojo.setResposta2(cursor.getString(3));
				forcaPojo.setResposta3(cursor.getString(4));
				forcaPojo.setResposta_correta(cursor.getInt(5));
				forcaPojo.setNivel(cursor.getInt(6));
				forcaPojo.setJa_foi(cursor.getString(7));
				forcaPojo.setLigua(cursor.getString(8));
				forcaPojo.setReferencia_biblica(cursor.getString(9));
			}
			this.updatePalavraJafoi(forcaPojo.getId());
		} finally {
			cursor.close();
		}

	}

	public String perguntaJogo(ForcaPojo forcaPojo) {

		return forcaPojo.getPergunta();
	}

	public String referenciaBiblica(ForcaPojo forcaPojo) {

		return forcaPojo.getReferencia_biblica();
	}

	public String perguntaSorteada(ForcaPojo forcaPojo) {
		String respostaCerta = null;

		// Only 1, 2 or 3 select an answer; any other value returns null.
		if (forcaPojo.getResposta_correta() == 1) {
			respostaCerta = forcaPojo.getResposta1();
		} else if (forcaPojo.getResposta_correta() == 2) {
			respostaCerta = forcaPojo.getResposta2();
		} else if (forcaPojo.getResposta_correta() == 3) {
			respostaCerta = forcaPojo.getResposta3();
		}

		return respostaCerta;
	}
}

// FIM DO PROGRAMA DataBaseHelper

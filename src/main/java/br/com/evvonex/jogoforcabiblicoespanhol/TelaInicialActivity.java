package br.com.evvonex.jogoforcabiblicoespanhol;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

/**
 * Start screen: takes the player's name, adds the player's row to the placar table and opens the
 * game, or opens the settings.
 */
public class TelaInicialActivity extends Activity {

	/**
	 * JogoActivity toggles it between 1 and 2 on each game.
	 */
	public static int iPropaganda = 0;
	// Placeholder ad unit ids for the ad stand-ins; no real ids are kept here.
	public static final String ADMOB_INTERSTICIAL = "ad-unit-interstitial-placeholder";
	public static final String ADMOB_BANNER = "ad-unit-banner-placeholder";

	/**
	 * The name stored with the score, and the _id of the placar row that JogoActivity.gravarPontos
	 * updates.
	 */
	public static String nomeJogador;
	public static int retornaid;

	private EditText edtNomeJogador;
	private TextView txtPlacarSalvo;

	private DataBaseHelperPlacar dbPlacar = new DataBaseHelperPlacar(this);

	// ==================================================================================
	// Método onCreate
	// ==================================================================================
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		setContentView(R.layout.activity_tela_inicial);

		try {
			dbPlacar.CriarDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}

		dbPlacar.abrirDataBase();

		edtNomeJogador = (EditText) findViewById(R.id.editNomeJogador);
		txtPlacarSalvo = (TextView) findViewById(R.id.txtPlacarSalvo);

		((Button) findViewById(R.id.botaoJogar)).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				iniciarJogo();
			}
		});

		((Button) findViewById(R.id.botaoConfig)).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(TelaInicialActivity.this, ConfigActivity.class));
			}
		});
	}

	// ==================================================================================
	// Método onResume: mostra o placar gravado, também ao voltar do jogo
	// ==================================================================================
	@Override
	protected void onResume() {
		super.onResume();
		txtPlacarSalvo.setText("Puntuación guardada: " + dbPlacar.totalPontosPlacarJogadores());
	}

	// ==================================================================================
	// Método que grava o jogador no placar e abre o jogo
	// ==================================================================================
	private void iniciarJogo() {

		String sNome = edtNomeJogador.getText().toString().trim();

		if (sNome.equals("")) {
			Toast.makeText(this, "Escriba su nombre para jugar", Toast.LENGTH_SHORT).show();
			return;
		}

		nomeJogador = sNome;
		retornaid = (int) DatabaseUtils.longForQuery(dbPlacar.dbQuery,
				"SELECT IFNULL(MAX(_id), 0) + 1 FROM placar", null);

		PlacarJogadoresPojo placarJogador = new PlacarJogadoresPojo();
		placarJogador.set_id(retornaid);
		placarJogador.setNome(nomeJogador);
		dbPlacar.inserirPlacarJogadores(placarJogador);

		Intent intent = new Intent(this, JogoActivity.class);
		intent.putExtra("conectado", true);
		startActivity(intent);
	}

}
// FIM DO PROGRAMA TelaInicialActivity

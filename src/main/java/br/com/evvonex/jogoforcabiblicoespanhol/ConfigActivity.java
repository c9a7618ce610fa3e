package br.com.evvonex.jogoforcabiblicoespanhol;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.io.IOException;

/**
 * Screen for the timer settings kept in the parameters database. It loads them when it opens and
 * writes them back when the exit button is pressed.
 */
public class ConfigActivity extends Activity {

	private Button btSairConfig;
	private EditText edtTempoCronometro;
	private RadioGroup rgPausa;
	private RadioButton rbSim;
	private RadioButton rbNao;

	/**
	 * The helper only keeps the activity as its context here. It does not touch the database until
	 * onCreate opens it.
	 */
	private DataBaseHelperParametros dbParametros = new DataBaseHelperParametros(
			this);
	private TranslateAnimation trans;

	// ==================================================================================
	// Carrega inicialization da variáveis dos Views
	// ==================================================================================
	private void carregaView() {
		rgPausa = (RadioGroup) findViewById(R.id.rgPausar);
		rbSim = (RadioButton) findViewById(R.id.rbSim);
		rbNao = (RadioButton) findViewById(R.id.rbNao);
		btSairConfig = (Button) findViewById(R.id.botaoSairConfig);
		edtTempoCronometro = (EditText) findViewById(R.id.editCronometro);
	}

	// FIM DO MÉTODO carregaView()

	// ==================================================================================
	// Método onCreate
	// ==================================================================================
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or the platform throws because
		// content has already been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		setContentView(R.layout.activity_config);

		// Cria o banco de dados caso o mesmo não exista e o mesmo é copiado do
		// assets -- DataBaseHelperParametros.dbParametros.CriarDataBase() --
		try {
			// The bundled file is copied only when none exists yet. This must run before
			// abrirDataBase, which opens that file read-write and fails if it is missing.
			dbParametros.CriarDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Abrindo o banco de dados para ser utilizado suas tabelas
		dbParametros.abrirDataBase();

		// Views can only be found after setContentView; before it, findViewById returns null.
		carregaView();

		// Select para verificação do parâmetro selecionado de verificar
		// a pausa no cronómetro
		String sPausar = dbParametros.selectPausarCron();
		// An empty string (no row) or any value other than "S" or "N" leaves both buttons as the
		// layout defines them.
		if (sPausar.equals("S")) {
			rbSim.setChecked(true);
			rbNao.setChecked(false);
		} else if (sPausar.equals("N")) {
			rbSim.setChecked(false);
			rbNao.setChecked(true);
		}

		// Select para verificação do parâmetro selecionado de verificar
		//a duração do tempo do cronómetro
		int iTempo = dbParametros.selectTempoCronometro();
		String sTempo = Integer.toString(iTempo);
		edtTempoCronometro.setText(sTempo);

		// Botão Ok de saída das configurações das opções do cronometro
		// S=Sim faz a pausa
		// N=Não não faz a pausa
		btSairConfig.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// The button shifts 3 pixels diagonally for 100 ms as click feedback.
				trans = new TranslateAnimation(0.0f, 3.0f, 3.0f, 0.0f);
				trans.setDuration(100);
				btSairConfig.startAnimation(trans);

				Thread threadSairConfig = new Thread() {

					@Override
					public void run() {
						try {
							// Saving reads the views and finish closes the screen, so both run on
							// the UI thread.
							runOnUiThread(new Runnable() {

								@Override
								public void run() {
									verificaParametroCronometro();
									finish();
								}
							});

						} catch (Exception e) {
							Log.e("Jogo do Milhão Bíblico",
									e.getLocalizedMessage(), e);
						}
					}
				};

				threadSairConfig.start();

			}
		});

	}

	// FIM DO MÉTODO onCreate(Bundle savedInstanceState)

	// ==================================================================================
	// Método onCreateOptionsMenu
	// ==================================================================================
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.config, menu);
		return true;
	}

	// FIM DO MÉTODO onCreateOptionsMenu(Menu menu)

	// ==================================================================================
	// Método que verifica se será inserido o parâmetro desejado de verificação
	// de
	// pausar no cronômetro ou não
	// ==================================================================================
	private void verificaParametroCronometro() {

		String sCaixaTextoTempo = edtTempoCronometro.getText().toString();

		// An empty box is saved as 10. Text that is not an integer makes parseInt throw
		// NumberFormatException.
		if (sCaixaTextoTempo.equals(null) || sCaixaTextoTempo.equals("")) {
			sCaixaTextoTempo = "10";
		}

		int iCaixaTextoTempo = Integer.parseInt(sCaixaTextoTempo);

		// Atualiza o tempo quese deseja que dure o cronometro
		dbParametros.updateManipulaTempoCronometro(iCaixaTextoTempo);

		// Adciona o parâmetro do checkButton de verificar ou não se o
		// cronometro será pausado
		int idPausa = rgPausa.getCheckedRadioButtonId();

		// If no button is checked, the id is -1 and the stored pause setting stays unchanged.
		if (idPausa == R.id.rbSim) {
			dbParametros.updateManipulaPausarCron("S");
		} else if (idPausa == R.id.rbNao) {
			dbParametros.updateManipulaPausarCron("N");
		}

	}

	// FIM DO MÉTODO verificaParametroCronometro()

	// ==================================================================================
	// Método onDestroy: fecha o banco de dados aberto no onCreate
	// ==================================================================================
	@Override
	protected void onDestroy() {
		dbParametros.dbQuery.close();
		super.onDestroy();
	}

}
// FIM DO PROGRAMA ConfigActivity

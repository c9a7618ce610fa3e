package br.com.evvonex.jogoforcabiblicoespanhol;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

// ==================================================================================
// CLASSE CustomDialog
// ==================================================================================
/**
 * The game's dialog: a title, a message and the buttons OkButton and CancelButton inside
 * janeladialog, whose texts and listeners the caller sets.
 */
public class CustomDialog extends Dialog {

	private TextView txtTitulo;
	private TextView txtMensagem;

	public CustomDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.custom_dialog);
		txtTitulo = (TextView) findViewById(R.id.txtTituloDialog);
		txtMensagem = (TextView) findViewById(R.id.txtMensagemDialog);
	}

	@Override
	public void setTitle(CharSequence titulo) {
		txtTitulo.setText(titulo);
	}

	public void setMessage(String mensagem) {
		txtMensagem.setText(mensagem);
	}

}

// FIM DA CLASSE CustomDialog

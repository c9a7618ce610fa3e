package br.com.evvonex.jogoforcabiblicoespanhol;

import android.widget.EditText;

// ==================================================================================
// CLASSE MetodosGenericos
// ==================================================================================
public class MetodosGenericos {

	// ==================================================================================
	// Método que junta a letra da tecla pressionada às letras já digitadas
	// ==================================================================================
	public void RetornaTecla_Edit(EditText edtTexto, String sTecla) {
		// JogoActivity.maskEdit reveals every letter of the word found in this field.
		edtTexto.append(sTecla);
	}

}

// FIM DA CLASSE MetodosGenericos

package br.com.evvonex.jogoforcabiblicoespanhol;

import android.view.View;

// ==================================================================================
// INTERFACE OnThinkFocus
// ==================================================================================
/**
 * Told which field has the focus, so that the letter keys write into it.
 */
public interface OnThinkFocus {

	void onThinkFocus(View v, boolean hasFocus);

}

// FIM DA INTERFACE OnThinkFocus

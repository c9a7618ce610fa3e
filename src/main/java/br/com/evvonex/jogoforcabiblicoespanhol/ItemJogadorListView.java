/*
 * Holds one list entry's text, points and icon value as plain mutable fields, filled by the
 * three-argument constructor or the setters and returned unchanged by the getters.
 */
package br.com.evvonex.jogoforcabiblicoespanhol;

// ==================================================================================
// CLASSE ItemJogadorListView
// ==================================================================================
public class ItemJogadorListView {

	private String texto;
	/**
	 * Points are kept as a String, so callers turn the number into text before storing it; nothing
	 * here parses or checks it.
	 */
	private String pontos;
	/**
	 * Stays 0 when the no-argument constructor is used and no setter is called, while text and
	 * points stay null.
	 */
	private int iconeEstrela;

	// ==================================================================================
	// Construtor ItemJogadorListView
	// ==================================================================================
	public ItemJogadorListView() {
	}

	// FIM DO CONSTRUTOR ItemJogadorListView()

	// ==================================================================================
	// Construtor ItemJogadorListView
	// ==================================================================================
	public ItemJogadorListView(String _texto, String _pontos, int _iconeEstrela) {
		this.texto = _texto;
		this.pontos = _pontos;
		this.iconeEstrela = _iconeEstrela;
	}

	public String getTexto() {
		return texto;
	}

	public void setTexto(String texto) {
		this.texto = texto;
	}

	public String getPontos() {
		return pontos;
	}

	public void setPontos(String pontos) {
		this.pontos = pontos;
	}

	public int getIconeEstrela() {
		return iconeEstrela;
	}

	public void setIconeEstrela(int _iconeEstrela) {
		this.iconeEstrela = _iconeEstrela;
	}
}

// FIM DA CLASSE ItemJogadorListView

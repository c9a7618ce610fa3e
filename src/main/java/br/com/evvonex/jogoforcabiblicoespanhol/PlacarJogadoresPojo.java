package br.com.evvonex.jogoforcabiblicoespanhol;

// ==================================================================================
// CLASSE PlacarJogadoresPojo
// ==================================================================================
/**
 * One row of table placar in tbibliaplacar.db, written by DataBaseHelperPlacar.inserirPlacarJogadores.
 */
public class PlacarJogadoresPojo {

	private int _id;
	private String nome;
	private int pontos;

	public int get_id() {
		return _id;
	}

	public void set_id(int _id) {
		this._id = _id;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public int getPontos() {
		return pontos;
	}

}

// FIM DA CLASSE PlacarJogadoresPojo

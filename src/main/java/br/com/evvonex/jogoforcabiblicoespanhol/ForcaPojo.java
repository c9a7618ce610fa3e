/*
 * Holds one drawn question as plain fields: the id, the question text, three answer texts, the int
 * of the correct answer and the Bible reference, each with a getter and setter. Nothing is checked
 * or converted, so whatever the reader passes in is stored as it is.
 */
package br.com.evvonex.jogoforcabiblicoespanhol;

// ==================================================================================
// CLASSE ForcaPojo
// ==================================================================================
/**
 * One row of table jogo in quizbiblicov6.db, filled by DataBaseHelper.sorteiaPergunta.
 */
public class ForcaPojo {

	private int id;
	private String pergunta;
	private String resposta1;
	private String resposta2;
	private String resposta3;
	private int resposta_correta;
	private int nivel;
	private String ja_foi;
	private String ligua;
	private String referencia_biblica;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getPergunta() {
		return pergunta;
	}

	public void setPergunta(String pergunta) {
		this.pergunta = pergunta;
	}

	public String getResposta1() {
		return resposta1;
	}

	public void setResposta1(String resposta1) {
		this.resposta1 = resposta1;
	}

	public String getResposta2() {
		return resposta2;
	}

	public void setResposta2(String resposta2) {
		this.resposta2 = resposta2;
	}

	public String getResposta3() {
		return resposta3;
	}

	public void setResposta3(String resposta3) {
		this.resposta3 = resposta3;
	}

	public int getResposta_correta() {
		return resposta_correta;
	}

	public void setResposta_correta(int resposta_correta) {
		this.resposta_correta = resposta_correta;
	}

	/**
	 * nivel, ja_foi and ligua have setters only, so these columns are stored on the object but no
	 * caller can read them back through it.
	 */
	public void setNivel(int nivel) {
		this.nivel = nivel;
	}

	public void setJa_foi(String ja_foi) {
		this.ja_foi = ja_foi;
	}

	public void setLigua(String ligua) {
		this.ligua = ligua;
	}

	public String getReferencia_biblica() {
		return referencia_biblica;
	}

	public void setReferencia_biblica(String referencia_biblica) {
		this.referencia_biblica = referencia_biblica;
	}
}

// FIM DA CLASSE ForcaPojo

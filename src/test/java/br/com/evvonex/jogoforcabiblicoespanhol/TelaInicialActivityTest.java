/*
 * Drives the start screen. Each test types a name, clicks a button and takes the Intent that
 * Robolectric recorded as started, then builds the target activity from that Intent to check what
 * it shows. The last test plays a whole round to check where the score lands: the placar row whose
 * _id is in TelaInicialActivity.retornaid, and the stub leaderboard.
 */
package br.com.evvonex.jogoforcabiblicoespanhol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.games.Games;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TelaInicialActivityTest extends BancosLimpos {

    private ActivityController<TelaInicialActivity> inicio;

    @Before
    public void abrirInicio() {
        inicio = Robolectric.buildActivity(TelaInicialActivity.class).setup();
    }

    private Intent clicar(String nome, int botao) {
        ((EditText) inicio.get().findViewById(R.id.editNomeJogador)).setText(nome);
        inicio.get().findViewById(botao).performClick();
        // This is null when the click started nothing, which nomeVazioNaoAbreNada depends on.
        return shadowOf(inicio.get()).getNextStartedActivity();
    }

    @Test
    public void nomeEJogarAbremOJogoComPalavraSorteada() {
        Intent intent = clicar("Ana", R.id.botaoJogar);
        assertEquals(JogoActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("conectado", false));

        JogoActivity jogo = Robolectric.buildActivity(JogoActivity.class, intent).setup().get();
        String palavra = ((EditText) jogo.findViewById(R.id.editText1)).getText().toString();
        assertTrue(palavra.length() > 0);
        assertTrue(((TextView) jogo.findViewById(R.id.txtPergunta)).getText().length() > 0);
        assertTrue(((TextView) jogo.findViewById(R.id.textoForca)).getText().toString().contains("_"));
    }

    @Test
    public void nomeVazioNaoAbreNada() {
        // Two spaces trim to an empty name, so only the toast appears and no activity starts.
        assertNull(clicar("  ", R.id.botaoJogar));
        assertEquals("Escriba su nombre para jugar", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void configuracaoAbreConfigActivity() {
        // The settings button does not read the name, so an empty one still opens ConfigActivity.
        Intent intent = clicar("", R.id.botaoConfig);
        assertEquals(ConfigActivity.class.getName(), intent.getComponent().getClassName());
        ConfigActivity config = Robolectric.buildActivity(ConfigActivity.class, intent).setup().get();
        // With fresh databases the clock setting shows its value of 60.
        assertEquals("60", ((EditText) config.findViewById(R.id.editCronometro)).getText().toString());
    }

    @Test
    public void pontosDoJogoFicamNaLinhaDeRetornaid() {
        // The placar table starts empty, so MAX(_id)+1 gives Ana 1 and Bruno 2; retornaid is
        // static and keeps Bruno's 2.
        clicar("Ana", R.id.botaoJogar);
        JogoActivity jogo = Robolectric.buildActivity(JogoActivity.class, clicar("Bruno", R.id.botaoJogar)).setup().get();
        JogoActivityTest.acertarPalavra(jogo);
        int pontos = Integer.parseInt(((TextView) jogo.findViewById(R.id.txtPontos)).getText().toString());
        // Cancel on the win dialog finishes the game, and the score is written to the placar row
        // at that point.
        ShadowDialog.getLatestDialog().findViewById(R.id.CancelButton).performClick();
        assertTrue(jogo.isFinishing());

        DataBaseHelperPlacar placar = new DataBaseHelperPlacar(jogo);
        placar.abrirDataBase();
        Cursor cursor = placar.dbQuery.rawQuery("SELECT nome, pontos FROM placar WHERE _id = ?",
                new String[] {String.valueOf(TelaInicialActivity.retornaid)});
        cursor.moveToFirst();
        assertEquals(2, TelaInicialActivity.retornaid);
        // The stored name gets a date and time added after it, so only the prefix is compared.
        assertTrue(cursor.getString(0).startsWith("Bruno - Fecha/Hora: "));
        assertEquals(pontos, cursor.getInt(1));
        // The Games stub keeps the last submitted score in a static field, so the value is read
        // back from it.
        assertEquals(pontos, Games.Leaderboards.lastScore);
        cursor.close();
    }
}

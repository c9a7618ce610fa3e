/*
 * Drives JogoActivity under Robolectric with the word table cut down to one row, so that each
 * round hides the same word and each outcome is fixed. Tests click the on-screen letter buttons
 * found by their bt_ ids, then read the mask, lives text, gallows drawable, clock and score, and
 * they inspect the newest dialog through ShadowDialog. Time passes only when a test idles the main
 * looper in virtual seconds. JUnit runs BancosLimpos' @Before ahead of this class's @Before, so
 * the trim below works on a fresh copy of the assets.
 */
package br.com.evvonex.jogoforcabiblicoespanhol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.text.Normalizer;
import java.time.Duration;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class JogoActivityTest extends BancosLimpos {

    private ActivityController<JogoActivity> controle;
    private JogoActivity jogo;

    /** Leaves only JOSÉ in the word table, so that every round draws it. */
    @Before
    public void abrirJogoComJose() throws IOException {
        DataBaseHelper db = new DataBaseHelper(RuntimeEnvironment.getApplication());
        db.CriarDataBase();
        db.abrirDataBase();
        // The row is deleted before the activity is built, so the activity's first draw already
        // reads the one-row table.
        db.dbQuery.execSQL("DELETE FROM jogo WHERE _id <> 2");
        db.close();
        // setup() runs create, start, postCreate, resume and visible, so the first word is drawn
        // and the clock is running once this returns.
        controle = Robolectric.buildActivity(JogoActivity.class).setup();
        jogo = controle.get();
    }

    /** Presses the plain key of each letter of the hidden word. */
    static void acertarPalavra(JogoActivity jogo) {
        // editText1 holds the hidden word in plain letters, which the test reads to know the right
        // keys.
        String palavra = ((EditText) jogo.findViewById(R.id.editText1)).getText().toString();
        Set<Character> letras = new LinkedHashSet<>();
        // NFD splits É into E plus a combining accent and the regex drops everything but A–Z, so
        // "JOSÉ" gives J, O, S, E; the set keeps each letter once, in order.
        for (char c : Normalizer.normalize(palavra, Normalizer.Form.NFD).replaceAll("[^A-Z]", "").toCharArray()) {
            letras.add(c);
        }
        for (char c : letras) {
            tecla(jogo, c);
        }
    }

    static void tecla(JogoActivity jogo, char letra) {
        // The button is looked up by name, e.g. 'S' becomes "bt_s".
        int id = jogo.getResources().getIdentifier("bt_" + Character.toLowerCase(letra), "id", jogo.getPackageName());
        jogo.findViewById(id).performClick();
    }

    private String texto(int id) {
        return ((TextView) jogo.findViewById(id)).getText().toString();
    }

    private String dialogo() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtMensagemDialog)).getText().toString();
    }

    private int imagem() {
        // getCreatedFromResId gives the drawable resource the ImageView was set from, so it can be
        // compared with R.drawable ids.
        return shadowOf(((ImageView) jogo.findViewById(R.id.imagem)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void teclaRevelaALetraEmTodaAPalavra() {
        // The mask is a space and an underscore for each letter, four of them for JOSÉ.
        assertEquals(" _ _ _ _", texto(R.id.textoForca));
        tecla(jogo, 'S');
        assertEquals(" _ _ S _", texto(R.id.textoForca));
        assertFalse(jogo.findViewById(R.id.bt_s).isEnabled());
        assertEquals("Usted tiene 6 vidas", texto(R.id.txtlives));
    }

    @Test
    public void teclaSemAcentoRevelaLetraAcentuada() {
        tecla(jogo, 'E');
        // The plain E key uncovers the accented É, and a hit leaves the gallows at forca0.
        assertEquals(" _ _ _ É", texto(R.id.textoForca));
        assertEquals(R.drawable.forca0, imagem());
    }

    @Test
    public void teclaErradaAvancaAForca() {
        tecla(jogo, 'Z');
        // Each miss moves the gallows one picture on and takes one life: Z gives forca1v and 5, A
        // gives forca2v and 4.
        assertEquals(R.drawable.forca1v, imagem());
        assertEquals("Usted tiene 5 vidas", texto(R.id.txtlives));
        tecla(jogo, 'A');
        assertEquals(R.drawable.forca2v, imagem());
        assertEquals("Usted tiene 4 vidas", texto(R.id.txtlives));
    }

    @Test
    public void vitoriaSomaPontosESimComecaOutraPalavra() {
        acertarPalavra(jogo);
        assertTrue(dialogo().contains("Génesis 37:28"));
        // The clock is read before OK. The expected score is that count plus 187, e.g. 58 seconds
        // left gives "245".
        int segundos = Integer.parseInt(texto(R.id.cronometro));
        ShadowDialog.getLatestDialog().findViewById(R.id.OkButton).performClick();
        assertEquals(String.valueOf(segundos + 187), texto(R.id.txtPontos));
        // OK starts another round; with one row left it is the same word, fully masked again, with
        // its buttons enabled.
        assertEquals(" _ _ _ _", texto(R.id.textoForca));
        assertTrue(jogo.findViewById(R.id.bt_s).isEnabled());
    }

    @Test
    public void seisErrosPerdemESimZeraOPlacar() {
        // A win comes first so the score is above zero; then A, B, C, D, F and G, none of them in
        // JOSÉ, use up all six lives.
        acertarPalavra(jogo);
        ShadowDialog.getLatestDialog().findViewById(R.id.OkButton).performClick();
        for (char c : "ABCDFG".toCharArray()) {
            tecla(jogo, c);
        }
        assertEquals(R.drawable.forca6errouv, imagem());
        assertTrue(dialogo().startsWith("¡Perdiste!") && dialogo().contains("JOSÉ"));
        ShadowDialog.getLatestDialog().findViewById(R.id.OkButton).performClick();
        // OK on the loss dialog clears the score to "00" and resets the gallows.
        assertEquals("00", texto(R.id.txtPontos));
        assertEquals(R.drawable.forca0, imagem());
    }

    @Test
    public void cronometroNaoVoltaAtrasDoDialogoDoFimAoVoltarDoFundo() {
        for (char c : "ABCDFG".toCharArray()) {
            tecla(jogo, c);
        }
        Dialog perdeu = ShadowDialog.getLatestDialog();
        // After pause and resume, 61 more seconds would run out the clock; the same loss dialog
        // must still be the newest one.
        controle.pause().resume();
        ShadowLooper.idleMainLooper(61, java.util.concurrent.TimeUnit.SECONDS);
        assertSame(perdeu, ShadowDialog.getLatestDialog());
    }

    @Test
    public void tempoEsgotadoPerdeENaoSaiDoJogo() {
        // 61 seconds pass the 60 on the clock, so it shows "0" and the loss dialog opens.
        ShadowLooper.idleMainLooper(61, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("0", texto(R.id.cronometro));
        assertTrue(dialogo().startsWith("¡Perdiste!"));
        Dialog perdeu = ShadowDialog.getLatestDialog();
        // Cancel finishes the activity, and the later idle must not open another dialog over it.
        perdeu.findViewById(R.id.CancelButton).performClick();
        assertTrue(jogo.isFinishing());
        ShadowLooper.idleMainLooper(61, java.util.concurrent.TimeUnit.SECONDS);
        assertSame(perdeu, ShadowDialog.getLatestDialog());
    }

    @Test
    public void voltarPerguntaSeSaiENaoContinua() {
        // The back key is sent straight to onKeyDown. Cancel closes the question and stays in the
        // game; OK on a second one finishes it.
        jogo.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog dialogo = ShadowDialog.getLatestDialog();
        assertEquals("¿Quieres salir del juego?", dialogo());
        dialogo.findViewById(R.id.CancelButton).performClick();
        assertFalse(dialogo.isShowing());
        assertFalse(jogo.isFinishing());
        jogo.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowDialog.getLatestDialog().findViewById(R.id.OkButton).performClick();
        assertTrue(jogo.isFinishing());
    }
}

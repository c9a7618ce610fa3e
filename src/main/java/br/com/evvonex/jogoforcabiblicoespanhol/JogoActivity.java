/*
 * Runs one round after another of a Spanish hangman game over Bible questions drawn from a local
 * database, with a per-round countdown, a running score, ads and an optional Google Play Games
 * connection. onCreate opens the databases, reads the round length and calls novoJogo, which draws
 * a question, masks its upper-cased answer and starts a MyCountDownTimer. Each letter key goes
 * through onClick, which reveals matches through trataLetrasForca and maskEdit, advances the
 * gallows image on a miss through mudaImagemView, and then lets terminouJogo check for a full
 * reveal. A win, a sixth miss or a timeout each open the dialog built by dialogJogo with code 5,
 * whose buttons either start the next round through dialogOk or save the score and finish. The
 * countdown state lives in shared fields (timerHasStarted, isPaused, valorCronometro, startTime)
 * that the dialog, the pause and resume callbacks and the timer itself all read and write.
 */
package br.com.evvonex.jogoforcabiblicoespanhol;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.Player;
import com.google.android.gms.plus.Plus;
import com.google.example.games.basegameutils.BaseGameUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Registers itself as the click listener of every letter key (see botoesTeclados) and as the
 * connection callback and failure listener of mGoogleApiClient, so both the game logic and the
 * sign-in flow run through the overrides below.
 */
public class JogoActivity extends Activity implements View.OnClickListener, View.OnFocusChangeListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private AdView adView;
    private InterstitialAd interstitial;

    private Button okButton;
    private Button cancelButton;

    private CustomDialog customizeDialog = null;
    private ProgressDialog progressDialog = null;
    private Handler handler = new Handler();

    /**
     * The database helpers are built with this activity as context at field initialisation; their
     * database files are created and opened only later, in onCreate for db and dbParametros and in
     * gravarPontos for dbPlacar.
     */
    private DataBaseHelperPlacar dbPlacar = new DataBaseHelperPlacar(this);
    private DataBaseHelperParametros dbParametros = new DataBaseHelperParametros(this);
    private MetodosGenericos metodosGenericos = new MetodosGenericos();
    private DataBaseHelper db = new DataBaseHelper(this);
    /**
     * Holds the question drawn by db.sorteiaPergunta; the later db calls in novoJogo read the
     * reference, prompt and answer out of it, so the draw must come first.
     */
    private ForcaPojo forcaPojo = new ForcaPojo();

    final Context context = this;

    private TextView txtLives;
    private TextView txtPerguntas;
    public CountDownTimer countDownTimer;

    private TextView cronometro;
    private TextView placar;
    private ImageView imgForca;
    private EditText edtLetras;
    private EditText edtPalavra;

    private Button btnQ, btnW, btnE, btnR, btnT, btnY, btnU, btnI, btnO, btnP;
    private Button btnA, btnS, btnD, btnF, btnG, btnH, btnJ, btnK, btnL;
    private Button btnZ, btnX, btnC, btnV, btnB, btnN, btnM;

    private LinearLayout lnCronometro;

    /**
     * Request codes: 0 for the scanner result handled in onActivityResult, RC_SIGN_IN for the
     * sign-in resolution.
     */
    private static final int SCANNER_REQUEST_CODE = 0;
    private static final int RC_SIGN_IN = 9001;
    private static final int RC_UNUSED = 5001;
    private static final int RC_RESOLVE = 5000;

    private EditText currentEditText;
    private TextView txtResultado;

    private String referenciaBiblica;
    private String letraDigitada;

    /**
     * Set true in onCreate and in pararCronometro; it gates the timer rebuild in onResume and
     * reinicieCronometro.
     */
    private boolean bParaCronometro;
    private boolean bValorCronometro;
    // Set by maskEdit when the letter (or one of its accented forms) appears in the word
    private boolean bAchouLetra = false;

    /**
     * True until a round is won; while true, the Yes button of the end-of-round dialog saves and
     * then zeroes the running score, so a loss ends the streak while a win carries the total into
     * the next round.
     */
    private boolean bZerarPlacar = true;

    /**
     * Misses so far in the current round, 0 to 5 between key presses; mudaImagemView uses it as
     * the index into drawables before incrementing it.
     */
    private int  numero;
    /**
     * The upper-cased answer for the current round, compared against the revealed mask by
     * terminouJogo.
     */
    private String input;
    /**
     * Six gallows stages, one per miss; the sixth miss shows the last entry and ends the round.
     */
    private int[] drawables = {
            R.drawable.forca1v,
            R.drawable.forca2v,
            R.drawable.forca3v,
            R.drawable.forca4v,
            R.drawable.forca5v,
            R.drawable.forca6errouv
    };

    /**
     * iPlacar holds the seconds left at the last win, iPlacarLocal the running total shown in
     * placar, and iContarPerguntas the wins since the last loss.
     */
    private int iPlacar;
    private int iPlacarLocal = 0;
    private int iContarPerguntas = 0;

    /**
     * Whole seconds read from the display when the countdown is paused; resuming builds a timer of
     * valorCronometro * 1000 ms.
     */
    private long valorCronometro = 0;
    public boolean timerHasStarted = false;

    /**
     * Set once iniciaCronometro has built a timer; the pause code checks it so nothing reads the
     * display before the first round starts.
     */
    private boolean bComecaCronometro = false;
    private boolean isPaused = false;

    private TranslateAnimation trans;

    /**
     * startTime is the length in ms of the timer most recently built; intTempoJogo is the round
     * length in seconds read from the parameter table in onCreate. Both are static, so every
     * instance of this activity shares them.
     */
    public static long startTime;
    public static int intTempoJogo;
    /**
     * One tick per second, so onTick redraws the display once a second.
     */
    private final long interval = 1000;

    private RelativeLayout janelaDialog;

    private GoogleApiClient mGoogleApiClient;
    /**
     * mResolvingConnectionFailure blocks a second resolution while one is pending, and
     * mAutoStartSignInFlow lets the first failed connection start a resolution without a click.
     */
    private boolean mResolvingConnectionFailure = false;
    private boolean mSignInClicked = false;
    private boolean mAutoStartSignInFlow = true;

    public String displayName;

    /**
     * Read from the launching intent's extras in onCreate, where true makes the activity connect
     * at once; onConnected also sets it.
     */
    private boolean conectado = false;

    /**
     * Caches every view the game touches; it must run after setContentView and before novoJogo,
     * which uses the cached fields. Both answer fields get InputType.TYPE_NULL so no soft keyboard
     * opens, leaving the on-screen letter keys as the input.
     */
    private void preencheViews() {
        txtLives = (TextView) findViewById(R.id.txtlives);
        txtResultado = (TextView) findViewById(R.id.textoForca);
        txtPerguntas = (TextView) findViewById(R.id.txtPergunta);

        edtPalavra = (EditText) findViewById(R.id.editText1);
        edtPalavra.setInputType(InputType.TYPE_NULL);
        edtLetras = (EditText) findViewById(R.id.editText2);
        edtLetras.setInputType(InputType.TYPE_NULL);

        imgForca = (ImageView) findViewById(R.id.imagem);

        btnQ = (Button) findViewById(R.id.bt_q);
        btnW = (Button) findViewById(R.id.bt_w);
        btnE = (Button) findViewById(R.id.bt_e);
        btnR = (Button) findViewById(R.id.bt_r);
        btnT = (Button) findViewById(R.id.bt_t);
        btnY = (Button) findViewById(R.id.bt_y);
        btnU = (Button) findViewById(R.id.bt_u);
        btnI = (Button) findViewById(R.id.bt_i);
        btnO = (Button) findViewById(R.id.bt_o);
        btnP = (Button) findViewById(R.id.bt_p);

        btnA = (Button) findViewById(R.id.bt_a);
        btnS = (Button) findViewById(R.id.bt_s);
        btnD = (Button) findViewById(R.id.bt_d);
        btnF = (Button) findViewById(R.id.bt_f);
        btnG = (Button) findViewById(R.id.bt_g);
        btnH = (Button) findViewById(R.id.bt_h);
        btnJ = (Button) findViewById(R.id.bt_j);
        btnK = (Button) findViewById(R.id.bt_k);
        btnL = (Button) findViewById(R.id.bt_l);

        btnZ = (Button) findViewById(R.id.bt_z);
        btnX = (Button) findViewById(R.id.bt_x);
        btnC = (Button) findViewById(R.id.bt_c);
        btnV = (Button) findViewById(R.id.bt_v);
        btnB = (Button) findViewById(R.id.bt_b);
        btnN = (Button) findViewById(R.id.bt_n);
        btnM = (Button) findViewById(R.id.bt_m);

        lnCronometro = (LinearLayout) findViewById(R.id.lncronometro);
        cronometro = (TextView) findViewById(R.id.cronometro);
        placar = (TextView) findViewById(R.id.txtPontos);
    }

    /**
     * Re-enables all 26 letter keys; novoJogo calls it because onClick disables each key after
     * use.
     */
    private void habilitarTodosButtons() {
        btnQ.setEnabled(true);
        btnW.setEnabled(true);
        btnE.setEnabled(true);
        btnR.setEnabled(true);
        btnT.setEnabled(true);
        btnY.setEnabled(true);
        btnU.setEnabled(true);
        btnI.setEnabled(true);
        btnO.setEnabled(true);
        btnP.setEnabled(true);

        btnA.setEnabled(true);
        btnS.setEnabled(true);
        btnD.setEnabled(true);
        btnF.setEnabled(true);
        btnG.setEnabled(true);
        btnH.setEnabled(true);
        btnJ.setEnabled(true);
        btnK.setEnabled(true);
        btnL.setEnabled(true);

        btnZ.setEnabled(true);
        btnX.setEnabled(true);
        btnC.setEnabled(true);
        btnV.setEnabled(true);
        btnB.setEnabled(true);
        btnN.setEnabled(true);
        btnM.setEnabled(true);
    }

    /**
     * Disables all 26 letter keys, the reverse of habilitarTodosButtons.
     */
    private void desabilitarTodosButtons() {
        btnQ.setEnabled(false);
        btnW.setEnabled(false);
        btnE.setEnabled(false);
        btnR.setEnabled(false);
        btnT.setEnabled(false);
        btnY.setEnabled(false);
        btnU.setEnabled(false);
        btnI.setEnabled(false);
        btnO.setEnabled(false);
        btnP.setEnabled(false);

        btnA.setEnabled(false);
        btnS.setEnabled(false);
        btnD.setEnabled(false);
        btnF.setEnabled(false);
        btnG.setEnabled(false);
        btnH.setEnabled(false);
        btnJ.setEnabled(false);
        btnK.setEnabled(false);
        btnL.setEnabled(false);

        btnZ.setEnabled(false);
        btnX.setEnabled(false);
        btnC.setEnabled(false);
        btnV.setEnabled(false);
        btnB.setEnabled(false);
        btnN.setEnabled(false);
        btnM.setEnabled(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why the title bar,
        // full-screen and keep-screen-on settings come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_jogo);

        // Alternates the shared counter between 1 and 2 on each game start: 1 becomes 2, and 2 or
        // any other value resets to 1.
        if (TelaInicialActivity.iPropaganda == 1) {
            TelaInicialActivity.iPropaganda++;
        } else {
            TelaInicialActivity.iPropaganda = 1;
        }

        // Built on every create but connected only when the caller passed conectado = true.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Plus.API).addScope(Plus.SCOPE_PLUS_LOGIN)
                .addApi(Games.API)
                .addScope(Games.SCOPE_GAMES)
                .build();

        Intent sIntent = this.getIntent();

        if (sIntent != null) {
            Bundle getParamCheque = sIntent.getExtras();
            if (getParamCheque != null) {
                // getBoolean returns false when the extra is absent, so a launch without it stays
                // unconnected.
                conectado = getParamCheque.getBoolean("conectado");
            }
        }

        if (conectado) {
            mGoogleApiClient.connect();
        }

        // The interstitial must exist before novoJogo runs at the end of onCreate, since
        // displayInterstitialNewJogo reads it.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(TelaInicialActivity.ADMOB_INTERSTICIAL);
        adView = new AdView(this);
        adView.setAdUnitId(TelaInicialActivity.ADMOB_BANNER);

        // Diagonal in inches from pixels and density * 160 dots per inch. Example: 1080 x 1920 px
        // at density 3 gives 480 dpi, so 2.25 and 4 inches, sqrt(5.06 + 16) is about 4.59 and
        // SMART_BANNER is chosen.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        double density = dm.density * 160;
        double x = Math.pow(dm.widthPixels / density, 2);
        double y = Math.pow(dm.heightPixels / density, 2);
        double screenInches = Math.sqrt(x + y);

        // Over 8 inches gets LEADERBOARD, over 6 up to 8 gets FULL_BANNER, anything smaller
        // SMART_BANNER.
        if (screenInches > 8) {
            adView.setAdSize(AdSize.LEADERBOARD);
        } else if (screenInches > 6) {
            adView.setAdSize(AdSize.FULL_BANNER);
        } else {
            adView.setAdSize(AdSize.SMART_BANNER);
        }

        LinearLayout layout = (LinearLayout) findViewById(R.id.layoutAnuncio);
        layout.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The same request loads both the banner and the first interstitial; maskEdit requests a
        // new interstitial on every mask rebuild.
        interstitial.loadAd(adRequest);

        preencheViews();

        // A failure to create the question database is only printed; opening and querying go ahead
        // anyway.
        try {
            db.CriarDataBase();
        } catch (IOException e) {

            e.printStackTrace();
        }

        db.abrirDataBase();

        try {
            dbParametros.CriarDataBase();
        } catch (IOException e) {

            e.printStackTrace();
        }

        dbParametros.abrirDataBase();

        // Called once before the first draw; terminouJogo calls it again after 174 wins in a row.
        db.updatePalavrasNull();

        bParaCronometro = true;
        iPlacar = 0;

        // Round length in seconds, read before novoJogo because iniciaCronometro multiplies it by
        // 1000.
        intTempoJogo = dbParametros.selectTempoCronometro();

        novoJogo();
    }

    /**
     * Restores the white background on all 26 keys, undoing the notfocused background onClick
     * gives each used key.
     */
    private void btnJogoInicial() {

        btnQ.setBackgroundResource(R.drawable.btnbranco);
        btnW.setBackgroundResource(R.drawable.btnbranco);
        btnE.setBackgroundResource(R.drawable.btnbranco);
        btnR.setBackgroundResource(R.drawable.btnbranco);
        btnT.setBackgroundResource(R.drawable.btnbranco);
        btnY.setBackgroundResource(R.drawable.btnbranco);
        btnU.setBackgroundResource(R.drawable.btnbranco);
        btnI.setBackgroundResource(R.drawable.btnbranco);
        btnO.setBackgroundResource(R.drawable.btnbranco);
        btnP.setBackgroundResource(R.drawable.btnbranco);
        btnA.setBackgroundResource(R.drawable.btnbranco);
        btnS.setBackgroundResource(R.drawable.btnbranco);
        btnD.setBackgroundResource(R.drawable.btnbranco);
        btnF.setBackgroundResource(R.drawable.btnbranco);
        btnG.setBackgroundResource(R.drawable.btnbranco);
        btnH.setBackgroundResource(R.drawable.btnbranco);
        btnJ.setBackgroundResource(R.drawable.btnbranco);
        btnK.setBackgroundResource(R.drawable.btnbranco);
        btnL.setBackgroundResource(R.drawable.btnbranco);
        btnZ.setBackgroundResource(R.drawable.btnbranco);
        btnX.setBackgroundResource(R.drawable.btnbranco);
        btnC.setBackgroundResource(R.drawable.btnbranco);
        btnV.setBackgroundResource(R.drawable.btnbranco);
        btnB.setBackgroundResource(R.drawable.btnbranco);
        btnN.setBackgroundResource(R.drawable.btnbranco);
        btnM.setBackgroundResource(R.drawable.btnbranco);
    }

    @SuppressLint("DefaultLocale")
    private void novoJogo() {

        displayInterstitialNewJogo();

        txtLives.setText("");
        numero = 0;
        input = "";

        edtLetras.setText("");
        edtPalavra.setText("");

        imgForca.setImageResource(R.drawable.forca0);

        habilitarTodosButtons();
        btnJogoInicial();

        // The draw must precede the three reads below, which take their values from forcaPojo.
        db.sorteiaPergunta(forcaPojo);
        referenciaBiblica = db.referenciaBiblica(forcaPojo);
        txtPerguntas.setText(db.perguntaJogo(forcaPojo));
        txtLives.setText("Usted tiene 6 vidas");

        // Re-registers this activity as listener on every key; setOnClickListener replaces the
        // listener set in earlier rounds.
        botoesTeclados();

        edtPalavra.setFocusableInTouchMode(true);
        String resultadoPergunta = db.perguntaSorteada(forcaPojo);
        edtPalavra.setText(resultadoPergunta);

        // The answer goes through edtPalavra and back so that input and the shown field hold the
        // same upper-cased text.
        input = edtPalavra.getText().toString();
        input = input.toUpperCase();
        edtPalavra.setText(input);

        // With edtLetras empty, the first mask shows one underscore per letter and three spaces
        // per blank.
        trataLetrasForca();

        cronometro.setText("");
        // On both paths into novoJogo, onCreate and the dialog's Yes, timerHasStarted is false
        // here, so iniciaCronometro starts the new timer; the flag is then set true whichever
        // branch it took.
        iniciaCronometro();
        timerHasStarted = true;
    }

    /**
     * Rebuilds the revealed answer from every letter typed so far (the text of edtLetras) and puts
     * focus back on edtLetras, making it currentEditText, the field onClick hands to
     * RetornaTecla_Edit.
     */
    private void trataLetrasForca() {

        txtResultado.setText(maskEdit(input, edtLetras.getText().toString()));
        edtLetras.setFocusableInTouchMode(true);
        currentEditText = edtLetras;
        currentEditText.requestFocus();
    }

    /**
     * Builds the display one answer character at a time: a character found anywhere in letras
     * becomes a space plus itself, an unguessed non-blank becomes " _", a blank becomes three
     * spaces. Example: texto "SAL MAR" with letras "AS" gives " S A _    _ A _". It also sets
     * bAchouLetra when a character equals letraDigitada; onClick sets letraDigitada to "" for
     * plain keys, and a one-character substring never equals "", so only the accented-key loops
     * rely on that flag.
     */
    private StringBuilder maskEdit(String texto, String letras) {

        // Each call requests a new interstitial, so every key press also issues an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);

        StringBuilder mascara = new StringBuilder();
        String caractere;

        for (int i = 0; i <= texto.length() - 1; i++) {
            caractere = texto.substring(i, i + 1);

            if (caractere.equals(letraDigitada)) {
                bAchouLetra = true;
            }

            // indexOf on the typed-letter string means a letter counts as revealed if it was typed
            // at any time, in any order.
            if (letras.indexOf(caractere) > -1) {
                mascara.append(" " + caractere);
            } else if (!caractere.equals(" ")) {
                mascara.append(" _");
            } else {
                mascara.append("   ");
            }
        }

        return mascara;
    }

    /**
     * True when letras occurs anywhere in texto; plain keys pass one letter, so this is a contains
     * test on the answer.
     */
    private boolean verificarString(String texto, String letras) {

        if (texto.indexOf(letras) >= 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        if (hasFocus) { currentEditText = (EditText) v; }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,Intent data) {

        // The sign-in resolution ends here: on success the client connects again.
        if (requestCode == RC_SIGN_IN) {
            mResolvingConnectionFailure = false;
            if (resultCode == RESULT_OK) { mGoogleApiClient.connect(); }
        }

        // Only the scanner request, code 0, writes a result: the SCAN_RESULT extra goes into the
        // field that last held focus.
        if (resultCode == RESULT_OK) {

            if (requestCode == SCANNER_REQUEST_CODE) {
                String result = data.getExtras().getString("SCAN_RESULT");
                currentEditText.setText(result);
            }
        }
    }

    /**
     * Looks each key up again by id rather than using the cached fields and makes this activity
     * its click listener; the local names shadow the fields of the same name.
     */
    private void botoesTeclados() {

        Button btnQ = (Button) findViewById(R.id.bt_q);
        btnQ.setOnClickListener(this);

        Button btnW = (Button) findViewById(R.id.bt_w);
        btnW.setOnClickListener(this);

        Button btnE = (Button) findViewById(R.id.bt_e);
        btnE.setOnClickListener(this);

        Button btnR = (Button) findViewById(R.id.bt_r);
        btnR.setOnClickListener(this);

        Button btnT = (Button) findViewById(R.id.bt_t);
        btnT.setOnClickListener(this);

        Button btnY = (Button) findViewById(R.id.bt_y);
        btnY.setOnClickListener(this);

        Button btnU = (Button) findViewById(R.id.bt_u);
        btnU.setOnClickListener(this);

        Button btnI = (Button) findViewById(R.id.bt_i);
        btnI.setOnClickListener(this);

        Button btnO = (Button) findViewById(R.id.bt_o);
        btnO.setOnClickListener(this);

        Button btnP = (Button) findViewById(R.id.bt_p);
        btnP.setOnClickListener(this);

        Button btnA = (Button) findViewById(R.id.bt_a);
        btnA.setOnClickListener(this);

        Button btnS = (Button) findViewById(R.id.bt_s);
        btnS.setOnClickListener(this);

        Button btnD = (Button) findViewById(R.id.bt_d);
        btnD.setOnClickListener(this);

        Button btnF = (Button) findViewById(R.id.bt_f);
        btnF.setOnClickListener(this);

        Button btnG = (Button) findViewById(R.id.bt_g);
        btnG.setOnClickListener(this);

        Button btnH = (Button) findViewById(R.id.bt_h);
        btnH.setOnClickListener(this);

        Button btnJ = (Button) findViewById(R.id.bt_j);
        btnJ.setOnClickListener(this);

        Button btnK = (Button) findViewById(R.id.bt_k);
        btnK.setOnClickListener(this);

        Button btnL = (Button) findViewById(R.id.bt_l);
        btnL.setOnClickListener(this);

        Button btnZ = (Button) findViewById(R.id.bt_z);
        btnZ.setOnClickListener(this);

        Button btnX = (Button) findViewById(R.id.bt_x);
        btnX.setOnClickListener(this);

        Button btnC = (Button) findViewById(R.id.bt_c);
        btnC.setOnClickListener(this);

        Button btnV = (Button) findViewById(R.id.bt_v);
        btnV.setOnClickListener(this);

        Button btnB = (Button) findViewById(R.id.bt_b);
        btnB.setOnClickListener(this);

        Button btnN = (Button) findViewById(R.id.bt_n);
        btnN.setOnClickListener(this);

        Button btnM = (Button) findViewById(R.id.bt_m);
        btnM.setOnClickListener(this);
    }

    /**
     * Shows the stage for the miss just made, then counts it. Example: the first miss shows
     * drawables[0], numero becomes 1 and the label reads 5 lives; the sixth shows drawables[5],
     * reads 0 lives, opens the loss dialog and resets numero to 0 so the index stays within the
     * six stages.
     */
    private void mudaImagemView() {

        imgForca.setImageResource(drawables[this.numero]);
        numero++;

        if (numero == 1) {
            txtLives.setText("Usted tiene 5 vidas");
        } else if (numero == 2) {
            txtLives.setText("Usted tiene 4 vidas");
        } else if (numero == 3) {
            txtLives.setText("Usted tiene 3 vidas");
        } else if (numero == 4) {
            txtLives.setText("Usted tiene 2 vidas");
        } else if (numero == 5) {
            txtLives.setText("Usted tiene 1 vidas");
        } else if (numero == 6) {
            txtLives.setText("Usted tiene 0 vidas");
            mensagemPerdeuJogo();
            numero = 0;
        }
    }

    @Override
    public void onClick(View v) {

        // Both are reset per press so a match from an earlier key cannot count for this one.
        bAchouLetra = false;
        letraDigitada = "";

        if (v.getId() == R.id.bt_q) {
            metodosGenericos.RetornaTecla_Edit(currentEditText, "Q");
            trataLetrasForca();

            // The test runs on input, the upper-cased answer, so it agrees with the mask built
            // from the same letter.
            if (!verificarString(input, "Q")) { mudaImagemView(); }

            v.setEnabled(false);
            v.setBackgroundResource(R.drawable.notfocused);

        } else if (v.getId() == R.id.bt_w) {
            metodosGenericos.RetornaTecla_Edit(currentEditText, "W");
            trataLetrasForca();

            if (!verificarString(input, "W")) { mudaImagemView(); }

            v.setEnabled(false);
            v.setBackgroundResource(R.drawable.notfocused);

        } else if (v.getId() == R.id.bt_e) {
            // Each accented variant is passed separately, so a word holding only "É" still reveals
            // it. The key counts as a miss only if none of the variants matched, since
            // bAchouLetra was cleared at the top of onClick.
            String[] letraE = {"E","É","Ê","È"};

            // letraDigitada must be set before trataLetrasForca, because maskEdit compares each
            // answer character against it.
            for (String letra : letraE) {
                letraDigitada = letra;
                metodosGenericos.RetornaTecla_Edit(currentEditText, letra);

                trataLetrasForca();
            }

            if (!bAchouLetra) { mudaImagemView(); }

            v.setEnabled(false);
            v.setBackgroundResource(R.drawable.notfocused);

        } else if (v.getId() == R.id.bt_r) {
            metodosGenericos.RetornaTecla_Edit(currentEditText, "R");
            trataLetrasForca();

            if (!verificarString(input, "R")) { mudaImagemView(); }

            v.setEnabled(false);
            v.setBackgroundResource(R.drawable.notfocused);

        } else if (v.getId() == R.id.bt_t) {
            metodosGenericos.RetornaTecla_Edit(currentEditText, "T");
            trataLetrasForca();

            if (!verificarString(input, "T")) { mudaImagemView(); }

            v.setEnabled(false);
            v.setBackgroundResource(R.drawable.notfocused);

        } else if (v.getId() == R.id.bt_y) {
            metodosGenericos.RetornaTecla_Edit(currentEditText, "Y");
            trataLetrasForca();

            if (!verificarString(input, "Y")) { mudaImagemView(); }

            v.setEnabled(false);
            v.setBackgroundResource(R.drawable.notfocused);

        } else if (v.getId() == R.id.bt_u) {
            // Same scheme as the E key, for U and its variants.
            String[] letraU = {"U","Ú","Ü","Ù"};

            for (String letra : letraU) {
                letraDigitada = letra;
                metodosGenericos.RetornaTecla_Edit(currentEditText, letra);

                trataLetrasForca();
            }

            if (!bAchouLetra) { mudaImagemView(); }

            v.setEnabled(false);
            v.setBackgroundResource(R.drawable.notfocused);

        } else if (v.getId() == R.id.bt_i) {
            String[] letraI = {"I","Í","Ï","Ì"};

            for (String letra : letraI) {
                letraDigitada = letra;
                metodosGenericos.RetornaTecla_Edit(currentEditText, letra);

                trataLetrasForca();
            }

            if (!bAchouLetra) { mudaImagemView(); }

            v.setEnabled(false);
            v.setBackgroundResource(R.drawable.notfocused);

        } else if (v.getId() == R.id.bt_o) {
            // O is tried in five forms; the key is a miss only if none of them appears.
            String[] letraO = {"O","Ó","Ô","Õ","Ò"};

            for (String letra : letraO) {
                letraDigitada = letra;
                metodosGenericos.RetornaTecla_Edit(currentEditText, letra);

                trataLetrasForca();
            }

            if (!bAchouLetra) { mudaImagemView(); }

            v.setEnabled(false);
            v.setBackgroundResource(R.drawable.notfocused);

        } else if (v.getId() == R.id.bt_p) {
            metodosGenericos.RetornaTecla_Edit(currentEditText, "P");
            trataLetrasForca();

            if (!verificarString(input, "P")) { mudaImagemView(); }

            v.setEnabled(false);
            v.setBackgroundResource(R.drawable.notfocused);

        } else if (v.getId() == R.id.bt_a) {
            String[] letraA = {"A","Á","Â","Ã","Á"};

            for (String letra : letraA) {
                letraDigitada = letra;
                metodosGenericos.RetornaTecla_Edit(currentEditText, letra);

                trataLetrasForca();
            }

            if (!bAchouLetra) { mudaImagemView(); }

            v.setEnabled(false);
            v.setBackgroundResource(R.drawable.notfocused);

        } else if (v.getId() == R.id.bt_s) {
            metodosGenericos.RetornaTecla_Edit(currentEditText, "S");
            trataLetrasForca();

            if (!verificarString(input, "S")) { mudaImagemView(); }

            v.setEnabled(false);
            v.setBackgroundResource(R.drawable.notfocused);

        } else if (v.getId() == R.id.bt_d) {
            metodosGenericos.RetornaTecla_Edit(currentEditText, "D");
            trataLetrasForca();

            if (!verificarString(input, "D")) { mudaImagemView(); }

            v.setEnabled(false);
            v.setBackgroundResource(R.drawable.notfocused);

        } else if (v.getId() == R.id.bt_f) {
            metodosGenericos.RetornaTecla_Edit(currentEditText, "F");
            trataLetrasForca();

            if (!verificarString(input, "F")) { mudaImagemView(); }

            v.setEnabled(false);
            v.setBackgroundResource(R.drawable.notfocused);

        } else if (v.getId() == R.id.bt_g) {
            metodosGenericos.RetornaTecla_Edit(currentEditText, "G");
            trataLetrasForca();

            if (!verificarString(input, "G")) { mudaImagemView(); }

            v.setEnabled(false);
            v.setBackgroundResource(R.drawable.notfocused);

        } else if (v.getId() == R.id.bt_h) {
            metodosGenericos.RetornaTecla_Edit(currentEditText, "H");
            trataLetrasForca();

            if (!verificarString(input, "H")) { mudaImagemView(); }

            v.setEnabled(false);
            v.setBackgroundResource(R.drawable.notfocused);

        } else if (v.getId() == R.id.bt_j) {
            metodosGenericos.RetornaTecla_Edit(currentEditText, "J");
            trataLetrasForca();

            if (!verificarString(input, "J")) { mudaImagemView(); }

            v.setEnabled(false);
            v.setBackgroundResource(R.drawable.notfocused);

        } else if (v.getId() == R.id.bt_k) {
            metodosGenericos.RetornaTecla_Edit(currentEditText, "K");
            trataLetrasForca();

            if (!verificarString(input, "K")) { mudaImagemView(); }

            v.setEnabled(false);
            v.setBackgroundResource(R.drawable.notfocused);

        } else if (v.getId() == R.id.bt_l) {
            metodosGenericos.RetornaTecla_Edit(currentEditText, "L");
            trataLetrasForca();

            if (!verificarString(input, "L")) { mudaImagemView(); }

            v.setEnabled(false);
            v.setBackgroundResource(R.drawable.notfocused);

        } else if (v.getId() == R.id.bt_z) {
            metodosGenericos.RetornaTecla_Edit(currentEditText, "Z");
            trataLetrasForca();

            if (!verificarString(input, "Z")) { mudaImagemView(); }

            v.setEnabled(false);
            v.setBackgroundResource(R.drawable.notfocused);

        } else if (v.getId() == R.id.bt_x) {
            metodosGenericos.RetornaTecla_Edit(currentEditText, "X");
            trataLetrasForca();

            if (!verificarString(input, "X")) { mudaImagemView(); }

            v.setEnabled(false);
            v.setBackgroundResource(R.drawable.notfocused);

        } else if (v.getId() == R.id.bt_c) {
            // C also reveals Ç; a word holding only Ç is a hit.
            String[] letraC = {"C","Ç"};

            for (String letra : letraC) {
                letraDigitada = letra;
                metodosGenericos.RetornaTecla_Edit(currentEditText, letra);

                trataLetrasForca();
            }

            if (!bAchouLetra) { mudaImagemView(); }

            v.setEnabled(false);
            v.setBackgroundResource(R.drawable.notfocused);

        } else if (v.getId() == R.id.bt_v) {
            metodosGenericos.RetornaTecla_Edit(currentEditText, "V");
            trataLetrasForca();

            if (!verificarString(input, "V")) { mudaImagemView(); }

            v.setEnabled(false);
            v.setBackgroundResource(R.drawable.notfocused);

        } else if (v.getId() == R.id.bt_b) {
            metodosGenericos.RetornaTecla_Edit(currentEditText, "B");
            trataLetrasForca();

            if (!verificarString(input, "B")) { mudaImagemView(); }

            v.setEnabled(false);
            v.setBackgroundResource(R.drawable.notfocused);

        } else if (v.getId() == R.id.bt_n) {
            // N also reveals Ñ; a word holding only Ñ is a hit.
            String[] letraN = {"N","Ñ"};

            for (String letra : letraN) {
                letraDigitada = letra;
                metodosGenericos.RetornaTecla_Edit(currentEditText, letra);

                trataLetrasForca();
            }

            if (!bAchouLetra) { mudaImagemView(); }

            v.setEnabled(false);
            v.setBackgroundResource(R.drawable.notfocused);

        } else if (v.getId() == R.id.bt_m) {
            metodosGenericos.RetornaTecla_Edit(currentEditText, "M");
            trataLetrasForca();

            if (!verificarString(input, "M")) { mudaImagemView(); }

            v.setEnabled(false);
            v.setBackgroundResource(R.drawable.notfocused);
        }

        // Runs even on a miss; after a sixth miss the loss dialog is already open and the mask is
        // still incomplete, so terminouJogo does nothing.
        terminouJogo();
    }

    /**
     * A round is won when the mask with all spaces removed equals the answer with spaces removed,
     * which happens only once no underscore is left. Example: "SAL MAR" fully guessed shows " S A
     * L    M A R", and both sides become "SALMAR".
     */
    private void terminouJogo() {

        String newput = txtResultado.getText().toString().trim().replaceAll(" ", "");

        if (input.replaceAll(" ", "").equals(newput)) {

            // The round's points are the whole seconds still shown plus 187. Example: 20 seconds
            // left on a total of 207 gives 207 + 20 + 187 = 414.
            iPlacar = Integer.parseInt(cronometro.getText().toString());

            iPlacarLocal = iPlacarLocal + iPlacar + 187;

            placar.setText(String.valueOf(iPlacarLocal));

            // Marks a win so the next Yes keeps the total instead of zeroing it.
            bZerarPlacar = false;

            iContarPerguntas++;

            // After 174 wins in a row without a loss, the same db.updatePalavrasNull call as in
            // onCreate runs again.
            if (iContarPerguntas == 174) { db.updatePalavrasNull(); }

            dialogJogo("El Ahorcado Bíblico", "Parabéns..Você tuvo éxito. Ref. Bíblica: " + referenciaBiblica + " ¿Quieres jugar otra vez?", "Sí", "No", 5);
        }
    }

    /**
     * Opens the modal Yes/No dialog used for round end (code 5) and for quitting (code 1); it
     * stops the countdown first so the clock does not run behind it. Yes hands the code to
     * dialogOk; No depends on the code, as commented inside.
     */
    private void dialogJogo(String Titulo, String Mensagem, String msgOk, String msgCancel, final int intDialogGlobal) {

        customizeDialog = new CustomDialog(context);

        customizeDialog.setTitle(Titulo);
        customizeDialog.setMessage(Mensagem);

        // Only a running timer is cancelled; the display keeps the last whole seconds, which
        // pararCronometro reads if No resumes play.
        if (timerHasStarted) {
            countDownTimer.cancel();
            timerHasStarted = false;
        }

        // Not cancelable, so back or an outside touch cannot close it; only the two buttons can.
        customizeDialog.setCancelable(false);

        okButton = (Button) customizeDialog.findViewById(R.id.OkButton);
        cancelButton = (Button) customizeDialog.findViewById(R.id.CancelButton);

        okButton.setText(msgOk);
        cancelButton.setText(msgCancel);

        janelaDialog = (RelativeLayout) customizeDialog.findViewById(R.id.janeladialog);

        cancelButton.setOnClickListener(new View.OnClickListener()  {
            public void onClick(View v) {

                // A 100 ms shift of the pressed button by 3 px, as press feedback.
                trans = new TranslateAnimation(0, 3, 3, 0);
                trans.setDuration(100);
                cancelButton.startAnimation(trans);

                // No on the end-of-round dialog saves any positive score and closes the activity.
                // The countdown, stopped when the dialog opened, is not started again.
                if (intDialogGlobal == 5) {
                    customizeDialog.dismiss();
                    sairJogoGravarPlacar();
                    return;
                }

                // Codes 6, 7 and 8 leave the dialog open on No. Every other code but 5 dismisses it
                // and resumes the countdown from the seconds still shown.
                if (intDialogGlobal == 6 || intDialogGlobal == 7 || intDialogGlobal == 8) { } else {
                    customizeDialog.dismiss();
                    pararCronometro();
                }
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                trans = new TranslateAnimation(0, 3, 3, 0);
                trans.setDuration(100);
                okButton.startAnimation(trans);

                // Called from a click on the UI thread, so the runnable runs at once and dialogOk
                // executes before the dismiss below; for code 5 the next round is set up while
                // this dialog is still showing.
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // After a loss, or before any win, the score is saved if positive (only
                        // for code 5) and then cleared; after a win the flag is false and the
                        // total carries over.
                        if (bZerarPlacar) {

                            if (intDialogGlobal == 5) { gravarPlacar(); }

                            placar.setText( "00" );
                            iPlacar = 0;
                            iPlacarLocal = 0;
                        }

                        dialogOk(intDialogGlobal);
                    }

                    private void gravarPlacar() {
                    if (iPlacarLocal > 0) { gravarPontos(); }
                    }
                });
                customizeDialog.dismiss();
            }
        });

        customizeDialog.show();
    }

    /**
     * Acts on the Yes choice: code 1 saves a positive score and closes, code 5 starts a new round,
     * and codes 2 to 4 show a cancelable progress dialog. Codes outside 1 to 5 do nothing; in this
     * class dialogJogo is only called with 1 and 5.
     */
    private void dialogOk(final int intDialog) {

        switch ( intDialog ) {
            case 1:
                sairJogoGravarPlacar();
                break;
            case 2:
                progressDialog = new ProgressDialog(this);
                progressDialog.show();
                progressDialog.setContentView(R.layout.custom_progressdialog);
                progressDialog.setCancelable(true);
                new Thread(new Runnable() {
                    public void run() {
                    }
                }).start();
                break;
            case 3:
                progressDialog = new ProgressDialog(this);
                progressDialog.show();
                progressDialog.setContentView(R.layout.custom_progressdialog);
                progressDialog.setCancelable(true);
                new Thread(new Runnable() {
                    public void run() {
                    }
                }).start();
                break;
            case 4:
                progressDialog = new ProgressDialog(this);
                progressDialog.show();
                progressDialog.setContentView(R.layout.custom_progressdialog);
                progressDialog.setCancelable(true);
                new Thread(new Runnable() {
                    public void run() {
                    }
                }).start();
                break;
            case 5:
                novoJogo();
                break;
        }
    }

    @Override
    protected void onPause() {
        if (adView != null) {
            adView.pause();
        }

        // The countdown only freezes in the background when the parameter table returns "S", and
        // only while it runs: behind a dialog it is already stopped, and onResume must not start it.
        // isPaused stops a second onPause from reading the display again.
        if (dbParametros.selectPausarCron().equals("S")) {
            if (!isPaused) {
                if (bComecaCronometro && timerHasStarted) {
                    if (cronometro.getText().toString().equals("")) { cronometro.setText("0"); }

                    // The display holds whole seconds, so valorCronometro is seconds; the next
                    // line shows valorCronometro / 1000, e.g. 25 becomes 0, until onResume
                    // rewrites the display.
                    valorCronometro = Long.parseLong(cronometro.getText().toString());

                    cronometro.setText("" + valorCronometro / 1000);
                    Log.e("Soletrando  valor pausa cronometro--->", String.valueOf(valorCronometro));

                    countDownTimer.cancel();
                    isPaused = true;
                }
            }
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (adView != null) { adView.resume(); }

        if (bParaCronometro) {
            if (isPaused) {
                startTime = valorCronometro * 1000;
                countDownTimer = new MyCountDownTimer(startTime, interval);

                cronometro.setText(String.valueOf(startTime / 1000));
                Log.e("El Ahorcado Bíblico valor retorno cronometro--->", String.valueOf(cronometro.getText()));

                countDownTimer.start();
                isPaused = false;
            }
        }

        // When the last timer length equals a full round and a pause is still pending, a fresh
        // full-length timer replaces it and the pause flag is cleared; this branch builds the
        // timer but does not start it.
        int tempoJogo = intTempoJogo * 1000;

        if (startTime == tempoJogo) {
            if (isPaused) {
                startTime = intTempoJogo * 1000;
                countDownTimer = new MyCountDownTimer(startTime, interval);

                cronometro.setText(String.valueOf(startTime / 1000));
                Log.e("El Ahorcado Bíblico valor retorno cronometro se for 30--->", String.valueOf(cronometro.getText()));
                isPaused = false;
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (adView != null) { adView.destroy(); }
        countDownTimer.cancel();
        mGoogleApiClient.disconnect();
        db.close();
        dbParametros.dbQuery.close();
        // dbPlacar is opened only in gravarPontos, hence the null check on its handle.
        if (dbPlacar.dbQuery != null) { dbPlacar.dbQuery.close(); }
        super.onDestroy();
    }

    /**
     * Shows the interstitial only when its load has completed; otherwise nothing appears and play
     * continues.
     */
    public void displayInterstitialNewJogo() {
        if (interstitial.isLoaded()) { interstitial.show(); }
    }

    /**
     * Builds a countdown of the full round length and shows its seconds, e.g. 30 gives 30 000 ms
     * and "30". It starts the timer only when timerHasStarted is false; when it is true it cancels
     * the new timer and clears the flag instead.
     */
    private void iniciaCronometro() {

        bComecaCronometro = true;

        cronometro.setText("");
        startTime = intTempoJogo * 1000;
        countDownTimer = new MyCountDownTimer(startTime, interval);

        // The display was cleared above, so this shows just the seconds.
        cronometro.setText(cronometro.getText() + String.valueOf(startTime / 1000));

        if (!timerHasStarted) {
            countDownTimer.start();
            timerHasStarted = true;
        } else {
            countDownTimer.cancel();
            timerHasStarted = false;
        }
    }

    /**
     * Countdown for one round; as an inner class it writes the outer cronometro view and opens the
     * loss dialog when time runs out.
     */
    public class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onFinish() {

            // Clearing timerHasStarted means the loss dialog skips its own cancel of this timer.
            countDownTimer.cancel();
            timerHasStarted = false;

            cronometro.setText("0");

            // Running out of time ends the round the same way as a sixth miss.
            mensagemPerdeuJogo();
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Whole seconds, truncated: 24 600 ms left shows 24.
            cronometro.setText("" + millisUntilFinished / 1000);
        }
    }

    /**
     * Resumes the countdown after the quit dialog's No: reads the seconds still shown, cancels the
     * stopped timer and calls reinicieCronometro, which builds and starts a new timer from them.
     * Does nothing before the first timer exists.
     */
    public void pararCronometro() {
        if (bComecaCronometro) {
            if (cronometro.getText().toString().equals("")) { cronometro.setText("0"); }

            valorCronometro = Long.parseLong(cronometro.getText().toString());

            // Shows valorCronometro / 1000 for a moment; reinicieCronometro overwrites it at once
            // with the saved seconds.
            cronometro.setText("" + valorCronometro / 1000);

            Log.e("Soletrando  valor pausa cronometro--->", String.valueOf(valorCronometro));
            countDownTimer.cancel();
            isPaused = true;
            bParaCronometro = true;
            reinicieCronometro();
        }
    }

    /**
     * Example: 25 seconds saved builds a 25 000 ms timer, shows 25, starts it and marks it
     * running.
     */
    private void reinicieCronometro() {
        if (bParaCronometro) {
            if (isPaused) {
                startTime = valorCronometro * 1000;
                countDownTimer = new MyCountDownTimer(startTime, interval);
                cronometro.setText(String.valueOf(startTime / 1000));

                Log.e("Soletrando  valor retorno cronometro--->", String.valueOf(cronometro.getText()));

                countDownTimer.start();
                isPaused = false;
                timerHasStarted = true;
            }
        }

        int tempoJogo = intTempoJogo * 1000;

        if (startTime == tempoJogo) {
            if (isPaused) {
                startTime = intTempoJogo * 1000;
                countDownTimer = new MyCountDownTimer(startTime, interval);
                cronometro.setText(String.valueOf(startTime / 1000));

                Log.e("Soletrando  valor retorno cronometro se for 30--->", String.valueOf(cronometro.getText()));
                isPaused = false;
            }
        }
    }

    @Override
    protected void onStart() {super.onStart();}

    @Override
    protected void onStop(){super.onStop();}

    /**
     * Back and Home both open the quit dialog with code 1; the event is still passed on to the
     * base class afterwards.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            dialogJogo("El Ahorcado Bíblico", "¿Quieres salir del juego?", "Sí", "No", 1);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Writes the running total and a player label into the placar row whose _id is
     * TelaInicialActivity.retornaid, then submits the total to the leaderboard when the client is
     * connected. The label is the player name followed by the date and time in dd/MM/yyyy and
     * HH:mm form.
     */
    public void gravarPontos() {

        String sNomeJogador;
        String sHora = new SimpleDateFormat("HH:mm").format(new Date());
        String sData = new SimpleDateFormat("dd/MM/yyyy").format(new Date());

        sNomeJogador = TelaInicialActivity.nomeJogador + " - " + "Fecha/Hora: " + sData + "-" + sHora;

        // Atualizar pontos
        try {
            // A failure here is only printed; the update below still runs.
            dbPlacar.CriarDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        dbPlacar.abrirDataBase();

        String COMAND_ATUALIZAR = "UPDATE placar SET pontos =?, nome =?  WHERE _id  =?";
        // The values are bound to the ? placeholders in order: points, label, row id.
        Cursor cursor = dbPlacar.dbQuery.rawQuery(COMAND_ATUALIZAR, new String[]{String.valueOf(iPlacarLocal), sNomeJogador, String.valueOf(TelaInicialActivity.retornaid)});

        if (cursor!= null && cursor.getCount() > 0){ cursor.moveToFirst(); }
        cursor.close();

        // Without a connection only the local score is kept.
        if (mGoogleApiClient.isConnected()) {
            Log.i("AQUI--->>>", getString(R.string.placar_jogo_forca_bilico));
            Games.Leaderboards.submitScore(mGoogleApiClient, getString(R.string.placar_jogo_forca_bilico), iPlacarLocal);
        }
    }

    /**
     * Saves a positive total, then finishes this activity and shows an interstitial if one is
     * loaded.
     */
    private void sairJogoGravarPlacar() {

        if (iPlacarLocal > 0) { gravarPontos(); }

        finish();
        displayInterstitialNewJogo();
    }

    /**
     * Ends the streak: clears the win count and sets bZerarPlacar so the dialog's Yes saves and
     * then zeroes the score. The message shows the upper-cased answer and its reference.
     */
    private void mensagemPerdeuJogo() {

        iContarPerguntas = 0;
        bZerarPlacar = true;
        dialogJogo("El Ahorcado Bíblico", "¡Perdiste! Usted no consigue, la palabra fue: " + input + " Ref. Bíblica: " + referenciaBiblica + " Vuelve a jugar?", "Sí", "No", 5);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

        if (mResolvingConnectionFailure) { return; }

        if (mSignInClicked || mAutoStartSignInFlow) {
            mAutoStartSignInFlow = false;
            mSignInClicked = false;
            mResolvingConnectionFailure = true;

            if (!BaseGameUtils.resolveConnectionFailure(this, mGoogleApiClient, connectionResult, RC_SIGN_IN, getString(R.string.signin_other_error))) {
                mResolvingConnectionFailure = false;
            }
        }
    }

    @Override
    public void onConnected(Bundle connectionHint) {

        conectado = true;
        Log.i("Banco", "Conectado no onConnected!");
        mSignInClicked = false;
        Player player = Games.Players.getCurrentPlayer(mGoogleApiClient);

        if (player == null) {
            displayName = "???";
        } else {
            displayName = player.getDisplayName();
        }

        Log.i("Banco", displayName);
    }

    @Override
    public void onConnectionSuspended(int i) {
        mGoogleApiClient.connect();
    }
}

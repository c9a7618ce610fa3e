/*
 * Finds the launcher activity through the package manager, drives it to visible under Robolectric
 * and walks its window's view tree to print each visible text. It then forces the decor view to
 * 480×800, draws it into an ARGB bitmap and writes that as a PNG. A failure in the drawing step is
 * only printed, so the text listing still counts as a finished run.
 */
package br.com.evvonex.jogoforcabiblicoespanhol;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part only: starts the manifest's launcher activity under Robolectric (create, start,
 * resume), prints the texts and buttons it shows and, where native graphics runs, saves
 * target/tela_inicial.png. Not a test of a job; run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Iniciar {

    @Test
    public void iniciar() throws Exception {
        // The DataBaseHelper classes copy their databases into this folder, which Robolectric's
        // file system does not create by itself.
        new File("/data/data/br.com.evvonex.jogoforcabiblicoespanhol/databases").mkdirs();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("br.com.evvonex.jogoforcabiblicoespanhol");
        // The class name is read from the manifest, so no activity is named here; asSubclass
        // throws ClassCastException if that class is not an Activity.
        Class<? extends Activity> classe = Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class);
        // visible() attaches the window, so the decor view holds the content layout when it is
        // printed and drawn.
        Activity tela = Robolectric.buildActivity(classe, launcher).create().start().resume().visible().get();
        View raiz = tela.getWindow().getDecorView();
        imprimir(raiz);
        try {
            // EXACTLY fixes the size whatever the content asks for, and layout must follow measure
            // before draw can place anything.
            raiz.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            raiz.layout(0, 0, 480, 800);
            Bitmap imagem = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
            raiz.draw(new Canvas(imagem));
            try (FileOutputStream saida = new FileOutputStream("target/tela_inicial.png")) {
                imagem.compress(Bitmap.CompressFormat.PNG, 100, saida);
            }
            System.out.println("Imagen: target/tela_inicial.png");
        } catch (Throwable e) {
            System.out.println("Sin imagen: " + e);
        }
    }

    private static void imprimir(View vista) {
        // Visibility is checked on each view alone, so a visible TextView inside a hidden group is
        // still printed.
        if (vista instanceof TextView && vista.getVisibility() == View.VISIBLE) {
            TextView texto = (TextView) vista;
            // An empty field prints its hint instead; if there is no hint either, "null" is
            // printed.
            CharSequence mostrado = texto.getText().length() > 0 ? texto.getText() : texto.getHint();
            System.out.println(vista.getClass().getSimpleName() + ": " + mostrado);
        }
        if (vista instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) {
                imprimir(((ViewGroup) vista).getChildAt(i));
            }
        }
    }
}

package br.com.evvonex.jogoforcabiblicoespanhol;

import java.io.File;

import org.junit.Before;

/**
 * Makes the folder the DataBaseHelper classes copy into, as Android does for an installed app,
 * and removes the copies left by an earlier test, so that each test starts from the assets.
 */
public abstract class BancosLimpos {

    static final File PASTA = new File("/data/data/br.com.evvonex.jogoforcabiblicoespanhol/databases");

    @Before
    public void limparBancos() {
        PASTA.mkdirs();
        File[] arquivos = PASTA.listFiles();
        for (File arquivo : arquivos) {
            arquivo.delete();
        }
    }
}

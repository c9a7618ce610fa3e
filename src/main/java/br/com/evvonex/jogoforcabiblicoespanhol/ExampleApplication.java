package br.com.evvonex.jogoforcabiblicoespanhol;

import android.app.Application;

import com.appbrain.AppBrain;

public class ExampleApplication extends Application {

	/**
	 * Application.onCreate runs once per process, before any activity is created.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		// Initialize AppBrain
		AppBrain.initApp(this);
	}

}
//FIM DO PROGRAMA ExampleApplication

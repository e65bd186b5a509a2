/*
 * Application subclass whose only start-up work is loading a native library.
 */
package RalriNo.ProjectA2.YD_GBGFLNNGML;

import android.app.Application;

public class CmgameApplication extends Application {

	@Override
	public void onCreate() {
		System.loadLibrary("megjb");
	}
}

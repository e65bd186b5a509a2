package RalriNo.ProjectA2.YD_GBGFLNNGML;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): launches the game, draws -Dframes frames and writes the screen to
 * -Dpng. Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void run() throws Exception {
		GameHost host = new GameHost();
		host.frames(Integer.getInteger("frames", 100));
		host.save(System.getProperty("png", "screen.png"));
		host.close();
	}
}

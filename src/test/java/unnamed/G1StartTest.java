package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ixtatec.microedition.midlet.MiDlet;

import org.junit.Test;

/**
 * The MIDlet opens the main canvas and shows the login screen.
 */
public class G1StartTest {

    @Test
    public void startShowsTheLoginScreen() throws Exception {
        ProgramHelper.start();
        assertSame(Game.instance, MiDlet.m.d.getCurrent());
        assertSame(Task2.getInstance(), Game.currentScreen);
        int frame = Game.frameCounter;
        StubServerHelper.waitFor(() -> Game.frameCounter > frame + 2);
        assertTrue("the frame loop runs", Game.frameCounter > frame + 2);
    }
}

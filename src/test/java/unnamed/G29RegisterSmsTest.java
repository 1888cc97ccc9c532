package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * A login of an unknown account without a password is answered with the offer to register it
 * by SMS; "Có" sends the SMS, which the billing stand-in never passes, so the error is shown.
 */
public class G29RegisterSmsTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        StubServerHelper.stop(server);
    }

    @Test
    public void registrationSmsFailsAndSaysSo() throws Exception {
        server = StubServerHelper.start();
        StubServerHelper.login(server, "g29moi", "");
        assertTrue(StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("g29moi ch\u01b0a \u0111\u0103ng k\u00fd") >= 0));
        Game.messageScreen.okCommand.action.execute();
        assertTrue(StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("C\u00f3 l\u1ed7i khi g\u1eedi tin nh\u1eafn \u0111\u0103ng k\u00fd") >= 0));
        assertTrue(Game.currentScreen instanceof Task2);
    }
}

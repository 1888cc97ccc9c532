package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ixtatec.microedition.midlet.MiDlet;

import java.lang.reflect.Method;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import org.junit.Test;

/**
 * The configured key (setkey) toggles auto-click, which presses the listed keys on the canvas
 * (here '5' every second, typed into the login screen's user field); holding the key opens the
 * settings form, whose OK returns to the canvas.
 */
public class M1AutoClickTest {

    @Test
    public void configuredKeyTogglesAutoClickAndHoldingItOpensTheSettings() throws Exception {
        ProgramHelper.start();
        Task2 login = Task2.getInstance();
        login.refresh();
        login.firstField.clear();
        MiDlet.m.setkey.setString("35");
        // the key field holds a key code: text is refused, so a key press still finds a number
        try {
            MiDlet.m.setkey.setString("a");
        } catch (IllegalArgumentException refused) {
        }
        assertEquals("35", MiDlet.m.setkey.getString());
        MiDlet.m.tfkey.setString("53:1");
        MiDlet.m.tfdur.setString("100");

        ProgramHelper.press(35);
        assertTrue(Game.instance.auto);
        StubServerHelper.waitFor(() -> login.firstField.getText().length() >= 2);
        ProgramHelper.press(35);
        int typed = login.firstField.getText().length();
        assertTrue(login.firstField.getText(), typed >= 2 && login.firstField.getText().startsWith("jj"));
        Thread.sleep(1500);
        assertEquals("auto-click stopped", typed, login.firstField.getText().length());

        Game.instance.keyRepeated(35);
        StubServerHelper.waitFor(() -> MiDlet.m.d.getCurrent() == MiDlet.m.form);
        assertSame(MiDlet.m.form, MiDlet.m.d.getCurrent());
        MiDlet.m.commandAction(MiDlet.m.ok, MiDlet.m.form);
        StubServerHelper.waitFor(() -> MiDlet.m.d.getCurrent() == Game.instance);
        assertSame(Game.instance, MiDlet.m.d.getCurrent());
    }

    @Test
    public void aKeyListThatDoesNotReadLeavesAutoClickOffAndSaysSo() throws Exception {
        ProgramHelper.start();
        MiDlet.m.setkey.setString("35");
        MiDlet.m.tfkey.setString("53");
        MiDlet.m.tfdur.setString("100");
        MiDlet.m.sa.setSelectedIndex(1, true);
        try {
            ProgramHelper.press(35);
            assertFalse(Game.instance.auto);
            StubServerHelper.waitFor(() -> MiDlet.m.d.getCurrent() instanceof Alert);
            Alert alert = (Alert) MiDlet.m.d.getCurrent();
            assertSame(AlertType.ERROR, alert.getType());
            // dismissed (its own listener, as the device's key calls it), it goes back to the canvas
            Method listener = Displayable.class.getDeclaredMethod("getCommandListener");
            listener.setAccessible(true);
            ((CommandListener) listener.invoke(alert)).commandAction(Alert.DISMISS_COMMAND, alert);
            StubServerHelper.waitFor(() -> MiDlet.m.d.getCurrent() == Game.instance);
            assertSame(Game.instance, MiDlet.m.d.getCurrent());
        } finally {
            Game.instance.auto = false;
            MiDlet.m.tfkey.setString("53:1");
            MiDlet.m.sa.setSelectedIndex(0, true);
        }
    }
}

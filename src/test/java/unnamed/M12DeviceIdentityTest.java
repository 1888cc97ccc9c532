package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * The login (DelayedLoadTask) and the own character entering the world make the device
 * identity, which DeviceIdentity hands to GameMidlet.submit; the licence server refuses it, so
 * the premium check stays closed.
 */
public class M12DeviceIdentityTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        PanelsHelper.leave(server);
    }

    @Test
    public void identityIsBuiltFromTheLoginAndTheCharacterAndRefused() throws Exception {
        server = StubServerHelper.start();
        DeviceIdentity.cachedState = null;
        WorldHelper.enterWorld(server, "lic", "Licen");
        StubServerHelper.waitFor(() -> DeviceIdentity.cachedState != null);

        assertEquals("licpw", DeviceIdentity.prefix);
        Player me = Game.world.player;
        // the score the identity took is the one before the guild's info (GUILD_INFO) arrived
        assertEquals("" + me.actorType + me.level + me.id + "-1", DeviceIdentity.cachedState);
        Game.openModMenu();
        ModHelper.choose("Premium");
        assertEquals("Ch\u01b0a k\u00edch ho\u1ea1t", StubServerHelper.dialogText().trim());
    }
}

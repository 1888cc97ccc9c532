package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import licence.LicenceServer;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * M12: the login (DelayedLoadTask) and the own character entering the world make the device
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
        LicenceServer.lastRequest = null;
        DeviceIdentity.cachedState = null;
        PanelsHelper.enterWorld(server, "lic", "Licen");
        StubServerHelper.waitFor(() -> LicenceServer.lastRequest != null);

        assertNotNull("submit reached the licence server", LicenceServer.lastRequest);
        assertEquals("licpw", DeviceIdentity.prefix);
        Player me = Game.world.player;
        // the score the identity took is the one before the guild's info (GUILD_INFO) arrived
        assertEquals("" + me.actorType + me.level + me.id + "-1", DeviceIdentity.cachedState);
        assertFalse(UpdateWorker.stopRequested);
    }
}

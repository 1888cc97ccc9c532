package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * From a player's menu the character invites him into a party, which is made first; he
 * joins. Inviting him again is refused, he is in already. The character leaves the party from the
 * world's menu. A player leading his own party refuses the invite and invites back: "Không"
 * refuses it, "Có" joins his party with its members.
 */
public class G19PartyTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        StubServerHelper.stop(server);
    }

    /** Taps on the player where no monster stands: selected, then his menu; the entry of that label is chosen. */
    static void fromMenuOf(Player other, String label) throws Exception {
        Game.closeDialog();
        // he steps about as the user walks: a tap that misses him is made again
        for (int i = 0; i < 8 && !Game.uiState.visible; i++) {
            WorldHelper.tapOnly(other);
            Thread.sleep(500);
        }
        G18OtherPlayersTest.choose(label);
    }

    static boolean chatShows(String text) {
        for (int i = 0; i < MathUtil.bubbles.size(); i++) {
            if (((TextBubble) MathUtil.bubbles.elementAt(i)).text.equals(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void inviteJoinLeaveAndAnInviteBack() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "g19", "Truong Nhom");
        final Player player = Game.world.player;
        assertTrue(StubServerHelper.waitFor(() -> WorldHelper.player("kiemkhach1") != null && WorldHelper.player("rongxanh1") != null));
        final String invite = "M\u1eddi v\u00e0o nh\u00f3m";

        fromMenuOf(WorldHelper.player("kiemkhach1"), invite);
        assertTrue(StubServerHelper.waitFor(() -> chatShows("kiemkhach1 \u0111\u00e3 v\u00e0o nh\u00f3m")));
        assertEquals(player.id, player.partyId);
        fromMenuOf(WorldHelper.player("kiemkhach1"), invite);
        assertTrue(StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("\u0111\u00e3 \u1edf trong nh\u00f3m") >= 0));

        Game.closeDialog();
        Game.world.okCommand.action.execute();
        G18OtherPlayersTest.choose("R\u1eddi nh\u00f3m");
        assertTrue(StubServerHelper.waitFor(() -> player.partyId == -1));

        final Player leader = WorldHelper.player("rongxanh1");
        fromMenuOf(leader, invite);
        assertTrue(StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("rongxanh1 m\u1eddi b\u1ea1n v\u00e0o nh\u00f3m") >= 0));
        assertTrue(chatShows("rongxanh1 t\u1eeb ch\u1ed1i l\u1eddi m\u1eddi"));
        Game.messageScreen.closeCommand.action.execute();
        assertEquals(player.id, player.partyId);

        Game.messageScreen.lines = new String[0];
        fromMenuOf(leader, invite);
        assertTrue(StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("rongxanh1 m\u1eddi b\u1ea1n v\u00e0o nh\u00f3m") >= 0));
        Game.messageScreen.okCommand.action.execute();
        assertTrue(StubServerHelper.waitFor(() -> chatShows("\u0110\u00e3 tham gia nh\u00f3m")));
        assertEquals(leader.id, player.partyId);
        assertEquals(2, GroupManager.party.size());
        assertEquals("rongxanh1", ((ItemData2) GroupManager.party.elementAt(1)).name);
    }
}

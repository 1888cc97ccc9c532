package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * Without a guild the world menu's "Bang hội" asks for its name: an empty one is not taken,
 * a typed one founds the guild. Then "Bang hội" opens the guild screen: the member menu sets the
 * slogan (no longer offered once set) and lists the members; "Rời bang" leaves after a confirm.
 */
public class G21GuildTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        StubServerHelper.stop(server);
    }

    /** The guild screen's entry of that label, run as the left soft key ("Chọn") does. */
    private static void run(MenuScreen4 screen, String label) {
        MenuItem[] items = MenuScreen4.getItems(screen);
        for (int i = 0; i < items.length; i++) {
            if (items[i].label.equals(label)) {
                screen.selectedIndex = i;
                screen.okCommand.action.execute();
                return;
            }
        }
        throw new AssertionError("no guild entry " + label);
    }

    @Test
    public void foundSloganMembersLeave() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "g21", "Bang Chu");
        final Player player = Game.world.player;
        assertEquals(-1, player.targetX);
        Game.world.okCommand.action.execute();
        G18OtherPlayersTest.choose("Bang h\u1ed9i");
        assertTrue(Game.currentDialog == Game.inputDialog);
        Game.inputDialog.okCommand.action.execute();
        assertTrue(Game.currentDialog == Game.inputDialog);
        Game.inputDialog.layout.setText("Rong Lua");
        Game.inputDialog.okCommand.action.execute();
        assertTrue(StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("Rong Lua") >= 0));
        assertTrue(player.targetX != -1 && player.score > 0);

        Game.closeDialog();
        Game.world.okCommand.action.execute();
        G18OtherPlayersTest.choose("Bang h\u1ed9i");
        final MenuScreen4 guild = (MenuScreen4) Game.currentScreen;
        run(guild, "Th\u00e0nh vi\u00ean");
        G18OtherPlayersTest.choose("\u0110\u1eb7t slogan");
        assertEquals("Slogan", Game.display.text);
        Game.display.layout.setText("Manh nhat");
        Game.display.okCommand.action.execute();
        assertTrue(StubServerHelper.waitFor(() -> guild.guild.sloganEnabled == 1));
        run(guild, "Th\u00e0nh vi\u00ean");
        assertEquals(1, Game.uiState.items.size());
        G18OtherPlayersTest.choose("Danh s\u00e1ch th\u00e0nh vi\u00ean");
        assertTrue(StubServerHelper.waitFor(() -> StubServerHelper.dialogText().trim().equals("Bang Chu")));

        Game.closeDialog();
        run(guild, "R\u1eddi bang");
        Game.messageScreen.okCommand.action.execute();
        assertTrue(StubServerHelper.dialogText().indexOf("R\u1eddi bang th\u00e0nh c\u00f4ng") >= 0);
        assertTrue(StubServerHelper.waitFor(() -> player.score == 0));
        assertEquals(-1, player.targetX);
    }
}

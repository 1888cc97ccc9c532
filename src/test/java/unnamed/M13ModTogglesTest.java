package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * '*' in the world, "Công cụ": the target filters no other menu lists. Switched ON, a filter
 * moves the target off every monster or player whose name is not in its list (none of the
 * stand-in's names is); switched OFF, the target stays. "Chỉ boss" runs only while the settings
 * form has its boss menu chosen; "Đào Mỏ" and the "Lệnh" entries send their requests.
 */
public class M13ModTogglesTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        DragonThread.labelIndex = 0;
        KeywordWorker.index = 0;
        SeatLabelCycler.index = 0;
        Game.closeMenu();
        StubServerHelper.stop(server);
        // the next test's map comes into an empty world
        Game.world.reset();
    }

    /** '*', "Công cụ", the entry, then the menu is closed (right soft key). */
    private static void toggle(String label) throws Exception {
        Game.openModMenu();
        ModHelper.choose("C\u00f4ng c\u1ee5");
        ModHelper.choose(label);
        Game.closeMenu();
    }

    /** The target after the filters had 300 ms to move it. */
    private static GameObject settled() throws InterruptedException {
        Thread.sleep(300);
        return Game.world.target;
    }

    /** The player targets one of the players the stand-in keeps on the map (no list holds his name). */
    private static GameObject targetPlayer() throws InterruptedException {
        assertTrue(StubServerHelper.waitFor(() -> WorldHelper.player("rongxanh1") != null));
        Game.world.target = WorldHelper.player("rongxanh1");
        return Game.world.target;
    }

    @Test
    public void filtersMoveTheTargetUntilSwitchedOff() throws Exception {
        server = ModHelper.enterWorld(0);
        World world = Game.world;
        // ON with nothing targeted: the filter leaves the target alone
        world.target = null;
        ModHelper.star();
        ModHelper.choose("C\u00f4ng c\u1ee5");
        ModHelper.choose("Ch\u1ec9 R\u1ed3ng STH");
        Game.closeMenu();
        assertNull(settled());

        final GameObject targeted = targetPlayer();
        assertTrue(StubServerHelper.waitFor(() -> world.target != targeted));

        Game.openModMenu();
        ModHelper.choose("C\u00f4ng c\u1ee5");
        assertTrue(ModHelper.entry("Ch\u1ec9 R\u1ed3ng STH").label.endsWith("ON"));
        Game.closeMenu();
        toggle("Ch\u1ec9 R\u1ed3ng STH");
        final GameObject kept = settled();
        assertSame(kept, settled());

        // the filters that keep one worker thread (here "Chỉ KS Trụ") do the same
        toggle("Ch\u1ec9 KS Tr\u1ee5");
        assertTrue(StubServerHelper.waitFor(() -> world.target != kept));
        toggle("Ch\u1ec9 KS Tr\u1ee5");
        GameObject last = settled();
        assertSame(last, settled());
    }

    @Test
    public void bossFilterNeedsTheBossMenuSetting() throws Exception {
        server = ModHelper.enterWorld(0);
        final GameObject targeted = targetPlayer();

        // the settings form has its first menu chosen: the filter stops at once
        toggle(Labels.bossTargetLabel);
        assertSame(targeted, settled());
        toggle(Labels.bossTargetLabel);

        // "Auto chat", "Nội dung": the settings form; the user picks the boss menu and saves
        Game.openModMenu();
        ModHelper.choose(Labels.labelAutoChat);
        ModHelper.choose(Labels.labelContent);
        SettingsForm.optionGroup.setSelectedIndex(1, true);
        SettingsForm form = RecordStorage4.settingsForm;
        form.commandAction(form.saveCommand, form.form);
        Game.closeMenu();
        toggle(Labels.bossTargetLabel);
        assertTrue(StubServerHelper.waitFor(() -> Game.world.target != targeted));
    }

    @Test
    public void miningAndCommandsReachTheServer() throws Exception {
        server = ModHelper.enterWorld(0);
        toggle("\u0110\u00e0o M\u1ecf");
        // the worker's first request goes out at once (one switched OFF before it ran would skip it)
        assertTrue(StubServerHelper.waitFor(() -> server.bareRequests.size() == 1));
        Game.openModMenu();
        ModHelper.choose("C\u00f4ng c\u1ee5");
        assertTrue(ModHelper.entry("\u0110\u00e0o M\u1ecf").label.endsWith("ON"));
        Game.closeMenu();
        // OFF and ON again: still the one worker, which asks once every three minutes
        toggle("\u0110\u00e0o M\u1ecf");
        toggle("\u0110\u00e0o M\u1ecf");
        toggle("L\u1ec7nh -11");
        toggle("L\u1ec7nh -12");
        toggle("L\u1ec7nh -16");
        assertTrue(StubServerHelper.waitFor(() -> server.bareRequests.size() >= 4));
        Thread.sleep(300);
        int mining = 0;
        StringBuffer commands = new StringBuffer();
        for (int i = 0; i < server.bareRequests.size(); i++) {
            int[] r = (int[]) server.bareRequests.elementAt(i);
            if (r[0] == CommandCodes.REQUEST && r[1] == 6) {
                mining++;
            } else if (r[0] == CommandCodes.PANEL_CLOSE) {
                commands.append(r[1]).append(' ');
            }
        }
        assertEquals(1, mining);
        assertEquals("-11 -12 -16 ", commands.toString());
    }
}

package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.Assert;

import server.GameServerStub;

/** The automation menu's tests: a player in the world of the stand-in server, and its popup menu. */
final class ModHelper {

    /** A player of the stand-in server in the world, with the given crafting materials in the bag. */
    static GameServerStub enterWorld(int materials) throws Exception {
        ProgramHelper.start();
        GameServerStub server = StubServerHelper.start();
        server.materialCount = materials;
        String user = "mod" + System.nanoTime() % 100000;
        WorldHelper.enterWorld(server, user, user);
        StubServerHelper.waitFor(() -> Game.world.items.size() == materials);
        return server;
    }

    /**
     * '*' in the world or over the item tools' panel, once the popups, the messages of earlier
     * answers and another panel they opened are closed.
     */
    static void star() throws InterruptedException {
        for (int i = 0; i < 50 && (Game.currentDialog != null || Game.uiState.visible || !starOpens()); i++) {
            Game.closeMenu();
            Game.closeDialog();
            if (!starOpens() && Game.currentScreen.closeCommand != null) {
                Game.currentScreen.closeCommand.action.execute();
            }
            Thread.sleep(100);
        }
        Game.instance.keyPressed(javax.microedition.lcdui.Canvas.KEY_STAR);
    }

    private static boolean starOpens() {
        return Game.currentScreen == Game.world || Game.currentScreen instanceof ActionSender;
    }

    /** Runs the action of the shown popup entry whose label starts with the text. */
    static void choose(String label) {
        MenuItem item = entry(label);
        if (item == null) {
            throw new AssertionError("no entry " + label);
        }
        item.action.execute();
    }

    /** The shown popup entry whose label starts with the text, or null. */
    static MenuItem entry(String label) {
        Vector entries = Game.uiState.items;
        for (int i = 0; i < entries.size(); i++) {
            MenuItem item = (MenuItem) entries.elementAt(i);
            if (item.label.startsWith(label)) {
                return item;
            }
        }
        return null;
    }

    /** Waits up to 90 s (the toggles pause about a second a pass). */
    static void waitLong(StubServerHelper.Condition c) throws InterruptedException {
        for (int i = 0; i < 900 && !c.holds(); i++) {
            Thread.sleep(100);
        }
    }

    /**
     * An item crafted with the materials by a reroll toggle ('*', "Reroll", Găng ... "Xuyên giáp"),
     * then put in the item tools' panel as a user does it (Menu 1, its item tools, "Khóa đồ thú"):
     * the panel's "Chọn", then the popup's "Chọn" on its first entry, "Bỏ vào" (the popup closes);
     * the panel then holds the crafted item.
     */
    static void putCraftedItemIn() throws InterruptedException {
        ModHelper.star();
        choose("Reroll");
        choose(FirstItemSetMenu.displayName());
        choose(UnitSelectionMenu.getTitle());
        choose(ScreenBuilder.getLabel());
        choose("Xuy\u00ean gi\u00e1p");
        waitLong(() -> SkillRotationThread.index == 0);
        Game.uiState.closeItem.action.execute();

        ModHelper.star();
        choose("Menu 1");
        choose(MainMenu.menuNames[3]);
        choose("Kh\u00f3a \u0111\u1ed3 th\u00fa");
        ActionSender.getInstance().okCommand.action.execute();
        Game.uiState.confirmItem.action.execute();
        StubServerHelper.waitFor(() -> ActionSender.entries.size() > 0);
        Assert.assertEquals(EffectApplier.lastRecord().id, GameSession.currentProfile.id);
    }
}

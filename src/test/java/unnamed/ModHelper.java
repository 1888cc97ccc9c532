package unnamed;

import java.util.Vector;

import server.GameServerStub;

/** The automation menu's tests: a player in the world of the stand-in server, and its popup menu. */
final class ModHelper {

    /** A player of the stand-in server in the world, with the given crafting materials in the bag. */
    static GameServerStub enterWorld(int materials) throws Exception {
        ProgramHelper.start();
        GameServerStub server = StubServerHelper.start();
        server.materialCount = materials;
        String user = "mod" + System.nanoTime() % 100000;
        PanelsHelper.enterWorld(server, user, user);
        StubServerHelper.waitFor(() -> Game.world.items.size() == materials);
        return server;
    }

    /** '*' in the world once the popups, the messages of earlier answers and the panel they opened are closed. */
    static void star() throws InterruptedException {
        for (int i = 0; i < 50 && (Game.currentDialog != null || Game.uiState.visible || Game.currentScreen != Game.world); i++) {
            Game.closeMenu();
            Game.closeDialog();
            if (Game.currentScreen != Game.world && Game.currentScreen.closeCommand != null) {
                Game.currentScreen.closeCommand.action.execute();
            }
            Thread.sleep(100);
        }
        Game.instance.keyPressed(javax.microedition.lcdui.Canvas.KEY_STAR);
    }

    /** Runs the action of the shown popup entry whose label starts with the text. */
    static void choose(String label) {
        action(label).execute();
    }

    /** The action of the shown popup entry whose label starts with the text. */
    static Task action(String label) {
        Vector entries = Game.uiState.items;
        for (int i = 0; i < entries.size(); i++) {
            MenuItem item = (MenuItem) entries.elementAt(i);
            if (item.label.startsWith(label)) {
                return item.action;
            }
        }
        throw new AssertionError("no entry " + label);
    }

    /** Waits up to 90 s (the toggles pause about a second a pass). */
    static void waitLong(StubServerHelper.Condition c) throws InterruptedException {
        for (int i = 0; i < 900 && !c.holds(); i++) {
            Thread.sleep(100);
        }
    }

    /**
     * K2: in the item tools' panel, the highlighted bag item (the top one) put in as a user does it:
     * the panel's "Chọn", then the popup's "Chọn" on its first entry, "Bỏ vào" (the popup closes);
     * then the panel shows its lines.
     */
    static void putItemIn() throws InterruptedException {
        ActionSender.getInstance().okCommand.action.execute();
        Game.uiState.confirmItem.action.execute();
        StubServerHelper.waitFor(() -> ActionSender.entries.size() > 0);
    }

    static String label(String start) {
        Vector entries = Game.uiState.items;
        for (int i = 0; i < entries.size(); i++) {
            MenuItem item = (MenuItem) entries.elementAt(i);
            if (item.label.startsWith(start)) {
                return item.label;
            }
        }
        return null;
    }
}

package unnamed;

import server.GameServerStub;

/** Brings the client into the world of the stand-in server, as the login and select screens do. */
final class PanelsHelper {
    static void enterWorld(GameServerStub server, String user, String name) throws Exception {
        ProgramHelper.start();
        Game.world.items.removeAllElements();
        server.addAccount(user, "pw");
        StubServerHelper.login(server, user, "pw");
        StubServerHelper.waitFor(() -> Game.currentScreen instanceof SlotSelectScreen);
        ManagedSender.getInstance().sendStringFourBytes(name, 0, 0, 0, 0);
        StubServerHelper.waitFor(() -> SlotSelectScreen.getInstance().records != null
                && SlotSelectScreen.getInstance().records.length == 1);
        ManagedSender.getInstance().sendIntByte(SlotSelectScreen.getInstance().records[0].id, 1);
        StubServerHelper.waitFor(() -> Game.world.player != null && name.equals(Game.world.player.displayName));
        StubServerHelper.waitFor(() -> Game.currentScreen == Game.world);
        // the new character's bag: the server's starting materials
        StubServerHelper.waitFor(() -> bagArrived(server));
    }

    /** The bag holds the new character's materials (the message handler may be filling it). */
    private static boolean bagArrived(GameServerStub server) {
        java.util.Vector bag = Game.world.items;
        synchronized (bag) {
            return bag.size() == server.materialCount
                    && (bag.size() == 0 || ((Packet) bag.lastElement()).templateId == 101);
        }
    }

    /** Logs out ("Đăng Xuất") and stops the server, so the next test starts at the login screen. */
    static void leave(GameServerStub server) {
        if (server != null) {
            new CleanupTask(Game.canvas).execute();
            server.close();
        }
    }

    /** G10/G11: the world's "Menu" soft key, then the entry of that label, as a user picks it. */
    static void worldMenu(String label) {
        Game.world.okCommand.action.execute();
        for (int i = 0; i < Game.uiState.items.size(); i++) {
            MenuItem entry = (MenuItem) Game.uiState.items.elementAt(i);
            if (entry.label.equals(label)) {
                entry.action.execute();
                return;
            }
        }
        throw new AssertionError("no world menu entry " + label);
    }

    /** The lines of a chat tab. */
    static String lines(MenuItem2 tab) {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < tab.options.size(); i++) {
            text.append(tab.options.elementAt(i)).append('\n');
        }
        return text.toString();
    }
}

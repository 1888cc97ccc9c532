package unnamed;

import server.GameServerStub;

/** The world's panels: logging out, the world menu, the chat tabs. */
final class PanelsHelper {
    /** Logs out ("Đăng Xuất") and stops the server, so the next test starts at the login screen. */
    static void leave(GameServerStub server) {
        if (server != null) {
            new CleanupTask(Game.canvas).execute();
            server.close();
        }
    }

    /** The world's "Menu" soft key, then the entry of that label, as a user picks it. */
    static void worldMenu(String label) {
        Game.world.okCommand.action.execute();
        ModHelper.choose(label);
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

/*
 * Shows a message screen with a single item that runs ClearWindowA and passes flag to that screen.
 */
package unnamed;

public class SessionLauncher {

    public static void startSession(final String s, final boolean flag) {
        // Only when NotificationToggleThread.index is zero is the text stored as
        // GameSession.authToken and the message screen made the current dialog; otherwise the
        // screen is opened but currentDialog is left unchanged.
        if (isZero(NotificationToggleThread.index)) {
            GameSession.authToken = s;
            GameSession.authToken = s;
            Game.messageScreen.flag = flag;
            Game.messageScreen.flag = flag;
            Game.messageScreen.open(s, new MenuItem("", new ClearWindowA()), null, null);
            Game.currentDialog = Game.messageScreen;
            return;
        }
        Game.messageScreen.flag = flag;
        Game.messageScreen.flag = flag;
        Game.messageScreen.open(s, new MenuItem("", new ClearWindowA()), null, null);
        Game.settings = Game.settings;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }
}

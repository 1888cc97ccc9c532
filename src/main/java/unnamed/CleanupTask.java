/*
 * When executed, closes the dialog, resets the current game, disconnects the network client, shows
 * screen 0, then refreshes Task2.
 */
package unnamed;

final class CleanupTask implements Task {
    public final void execute() {
        Game.closeDialog();
        Game.current.reset();
        NetworkClient.getInstance().disconnect();
        ScreenManager.show(0, null);
        Task2.getInstance().refresh();
    }

    public CleanupTask(Game game) {
    }
}

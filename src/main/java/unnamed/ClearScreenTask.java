/*
 * Closes the open dialog by clearing Game.currentDialog; the screen argument is ignored.
 */
package unnamed;

final class ClearScreenTask implements Task {
    @Override
    public final void execute() {
        Game.currentDialog = null;
    }

    public ClearScreenTask(Logger screen) {
    }
}

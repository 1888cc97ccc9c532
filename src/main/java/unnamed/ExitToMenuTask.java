/*
 * Sends one message with the screen actor's id, byte -1, an empty string and int 1, then clears
 * the current dialog.
 */
package unnamed;

final class ExitToMenuTask implements Task {
    public Logger screen;

    @Override
    public final void execute() {
        ManagedSender.getInstance().sendShortByteStringInt(screen.actor.id, (byte)constants[0], "", constants[1]);
        Game.currentDialog = null;
    }

    private static int[] constants;
    private static void initConstants() {
        ExitToMenuTask.constants = new int[2];
        // Stores -1 as an int, and the cast to byte at the send keeps it -1.
        ExitToMenuTask.constants[0] = -" ".length();
        ExitToMenuTask.constants[1] = " ".length();
    }
    static {
        initConstants();
    }

    public ExitToMenuTask(Logger screen) {
        this.screen = screen;
    }
}

/*
 * Sends the screen actor's id with byte -1, an empty string and int 1, then clears the current
 * dialog; this is the same message ExitToMenuTask sends.
 */
package unnamed;

final class LogoutTask3 implements Task {
    public Logger screen;

    @Override
    public final void execute() {
        ManagedSender.getInstance().sendShortByteStringInt(screen.actor.id, (byte)constants[0], "", constants[1]);
        Game.currentDialog = null;
    }
    
    public LogoutTask3(Logger screen) {
        this.screen = screen;
    }

    private static int[] constants;

    private static void initConstants() {

        constants = new int[2];
        constants[0] = -" ".length();
        constants[1] = " ".length();
    }

    static {
        initConstants();
    }
}

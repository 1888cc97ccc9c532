package unnamed;

/**
 * "Xuống Ngựa" (dismount) of MainMenu4: on the pattern of MenuTask (change gear, request 6) it sends its own request
 * (7) to the server and closes the menu.
 */
final class ExitScreen implements Task {
    public ExitScreen(World world) {
    }

    public final void execute() {
        ManagedSender.getInstance().sendByteValue(7);
        Game.closeMenu();
    }
}

package unnamed;

/**
 * The village trade entry of the trade menu (MainMenu3): on the pattern of MenuTask (change gear, request 6) it sends its own request
 * (9) to the server and closes the menu.
 */
final class AboutScreen implements Task {
    public final void execute() {
        ManagedSender.getInstance().sendByteValue(9);
        Game.closeMenu();
    }
}

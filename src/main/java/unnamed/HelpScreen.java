package unnamed;

/**
 * The town trade entry of the trade menu (MainMenu3): on the pattern of MenuTask (change gear, request 6) it sends its own request
 * (8) to the server and closes the menu.
 */
final class HelpScreen implements Task {
    public final void execute() {
        ManagedSender.getInstance().sendByteValue(8);
        Game.closeMenu();
    }
}

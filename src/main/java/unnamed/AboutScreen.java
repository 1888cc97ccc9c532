package unnamed;

/**
 * "ở làng" (trade in the village) of the "Mua bán" menu (MainMenu3): on the pattern of MenuTask ("Thay đồ", request 6) it sends its own request
 * (9) to the server and closes the menu.
 */
final class AboutScreen implements Task {
    public final void execute() {
        ManagedSender.getInstance().sendByteValue(9);
        Game.closeMenu();
    }
}

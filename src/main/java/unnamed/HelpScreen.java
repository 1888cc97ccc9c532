package unnamed;

/**
 * "Trên Thành" (trade in town) of the "Mua bán" menu (MainMenu3): on the pattern of MenuTask ("Thay đồ", request 6) it sends its own request
 * (8) to the server and closes the menu.
 */
final class HelpScreen implements Task {
    public final void execute() {
        ManagedSender.getInstance().sendByteValue(8);
        Game.closeMenu();
    }
}

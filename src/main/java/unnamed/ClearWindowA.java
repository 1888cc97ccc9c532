package unnamed;

/** OK of a server message box: closes the message window. */
final class ClearWindowA implements Task {
    public final void execute() {
        Game.closeDialog();
    }
}

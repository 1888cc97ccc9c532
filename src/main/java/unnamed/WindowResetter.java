package unnamed;

/** The "Xin chờ" [please wait] entry of the item panel: closes the waiting window. */
final class WindowResetter implements Task {
    public final WaitTask owner;

    public WindowResetter(WaitTask owner) {
        this.owner = owner;
    }

    public final void execute() {
        this.owner.owner.waitItem = null;
        Game.closeDialog();
    }
}

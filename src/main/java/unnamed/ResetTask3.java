package unnamed;

final class ResetTask3
implements Task {
    public ResetTask3(MenuOwner menuOwner) {
    }

    public final void execute() {
        Game.closeDialog();
    }
}

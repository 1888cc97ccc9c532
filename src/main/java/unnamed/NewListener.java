package unnamed;

/**
 * "Tạo mới" on the character select screen: opens the create-character screen.
 */
final class NewListener implements Task {
    public final SlotSelectScreen owner;

    public NewListener(SlotSelectScreen owner) {
        this.owner = owner;
    }

    public final void execute() {
        new CharacterSession(this.owner).enter();
    }
}

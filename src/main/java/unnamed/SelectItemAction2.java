package unnamed;

final class SelectItemAction2
        implements Task {
    public SelectItemAction2(Logger logger) {
        owner = logger;
    }

    public final void execute() {
        Game.closeDialog();
        // Game.closeDialog() runs first; E keeps the same cG passed to D.e.
        owner.E = owner.actor.cG;
        owner.D.e(owner.actor.cG, (byte) 0);
    }

    public Logger owner;
}

package unnamed;

final class SelectItemAction2
        implements Task {
    public SelectItemAction2(Logger logger) {
        owner = logger;
    }

    public final void execute() {
        Game.closeDialog();
        // Game.closeDialog() runs first; E keeps the same id that is sent.
        owner.E = owner.actor.id;
        owner.sender.sendTargetByte(owner.actor.id, (byte) 0);
    }

    public Logger owner;
}

package unnamed;

final class RefreshListAction
        implements Task {
    public RefreshListAction(Logger logger) {
        owner = logger;
    }

    public final void execute() {
        // Passes the name rather than the id; needs owner.actor to be a Player.
        owner.sender.sendTargetName(((Player) owner.actor).displayName);
    }

    public Logger owner;
}

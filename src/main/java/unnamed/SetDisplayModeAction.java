package unnamed;

final class SetDisplayModeAction
        implements Task {
    public SetDisplayModeAction(Logger logger) {
        owner = logger;
    }

    public final void execute() {
        // Casts owner.actor to Player; any other actor type throws ClassCastException.
        owner.sender.sendTargetInt(((Player) owner.actor).id, 0);
    }

    public Logger owner;
}

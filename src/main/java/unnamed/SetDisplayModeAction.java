package unnamed;

final class SetDisplayModeAction
        implements Task {
    public SetDisplayModeAction(Logger logger) {
        owner = logger;
    }

    public final void execute() {
        // Casts owner.actor to Actor4; any other actor type throws ClassCastException.
        owner.D.f(((Actor4) owner.actor).cG, 0);
    }

    public Logger owner;
}

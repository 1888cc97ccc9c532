package unnamed;

final class ToggleOptionAction
        implements Task {
    public ToggleOptionAction(Logger logger) {
        owner = logger;
    }

    public final void execute() {
        // Reads cG without an Actor4 cast; passes byte 0 and false.
        owner.D.a(owner.actor.cG, (byte) 0, false);
    }

    public Logger owner;
}

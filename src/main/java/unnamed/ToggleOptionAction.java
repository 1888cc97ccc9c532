package unnamed;

final class ToggleOptionAction
        implements Action {
    public ToggleOptionAction(Logger logger) {
        owner = logger;
    }

    public final void run() {
        // Reads cG without an Actor4 cast; passes byte 0 and false.
        owner.D.a(owner.actor.cG, (byte) 0, false);
    }

    public Logger owner;
}

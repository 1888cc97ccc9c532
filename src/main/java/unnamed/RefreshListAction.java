package unnamed;

final class RefreshListAction
        implements Task {
    public RefreshListAction(Logger logger) {
        owner = logger;
    }

    public final void execute() {
        // Passes cH rather than cG; needs owner.actor to be an Actor4.
        owner.D.n(((Actor4) owner.actor).cH);
    }

    public Logger owner;
}

package unnamed;

final class ToggleOptionAction
        implements Task {
    public ToggleOptionAction(Logger logger) {
        owner = logger;
    }

    public final void execute() {
        // Reads the id without a Player cast; passes byte 0 and false.
        owner.sender.sendTargetFlag(owner.actor.id, (byte) 0, false);
    }

    public Logger owner;
}

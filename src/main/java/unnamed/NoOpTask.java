package unnamed;

/**
 * Placeholder task. Update does nothing, and the owner is only stored.
 */
final class NoOpTask implements Task {
    public Config2 owner;

    public NoOpTask(Config2 owner) {
        this.owner = owner;
    }

    public final void execute() {
    }
}

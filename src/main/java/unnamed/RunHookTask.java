package unnamed;

/**
 * Runs the context's activate hook and does nothing else.
 */
final class RunHookTask implements Task {
    public Context context;

    public RunHookTask(Context context) {
        this.context = context;
    }

    public final void execute() {
        this.context.activate();
    }
}

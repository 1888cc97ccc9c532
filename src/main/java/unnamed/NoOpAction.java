/*
 * Runs as a task that does nothing; the constructor ignores its owner argument.
 */
package unnamed;

final class NoOpAction
        implements Task {

    public final void execute() {
    }

    public NoOpAction(MenuScreen owner) {
    }
}

/*
 * Task that forwards execution to its Task2 owner's flush().
 */
package unnamed;

final class FlushAction implements Task {
    public Task2 owner;

    public final void execute() {
        this.owner.flush();
    }

    public FlushAction(final Task2 owner) {
        this.owner = owner;
    }
}

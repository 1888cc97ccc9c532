/*
 * A Task whose constructor and execute both do nothing.
 */
package unnamed;

final class EmptyTask implements Task {
    public EmptyTask(Context gameCanvas) {
    }

    @Override // unnamed.Task
    public final void execute() {
    }
}

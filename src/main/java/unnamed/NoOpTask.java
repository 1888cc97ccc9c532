/*
 * Task whose execute does nothing; the owner is stored but never read here.
 */
package unnamed;

final class NoOpTask implements Task {
    public Task2 owner;

    public NoOpTask(Task2 owner) {
        this.owner = owner;
    }

    public final void execute() {
    }
}

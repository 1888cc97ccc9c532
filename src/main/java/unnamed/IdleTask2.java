/*
 * Task with an empty execute; its constructor ignores the menu initializer.
 */
package unnamed;

final class IdleTask2
implements Task {
    public IdleTask2(MenuInitializer menuInitializer) {
    }

    public final void execute() {
    }
}

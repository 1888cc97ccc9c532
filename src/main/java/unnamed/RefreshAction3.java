/*
 * A task that calls GameScreen.refresh on the screen given at construction each time it runs.
 */
package unnamed;

final class RefreshAction3 implements Task {
    public GameScreen owner;

    public final void execute() {
        GameScreen.refresh(owner);
    }

    public RefreshAction3(GameScreen owner) {
        this.owner = owner;
    }
}

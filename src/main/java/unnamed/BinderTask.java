/*
 * Task whose execute passes its stored GameController to GameController.handleAction.
 */
package unnamed;

final class BinderTask implements Task {
    public GameController owner;

    public BinderTask(GameController owner) {
        this.owner = owner;
    }

    public final void execute() {
        GameController.handleAction(this.owner);
    }
}

/*
 * Task whose execute forwards to the given screen's performSecondaryAction.
 */
package unnamed;

final class ForwardGCommand implements Task {
    public GameScreen target;
    public ForwardGCommand(GameScreen target) {
        this.target = target;
    }
    public final void execute() {
        target.performSecondaryAction();
    }
}

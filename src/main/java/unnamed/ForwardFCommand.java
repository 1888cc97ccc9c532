/*
 * Task whose execute forwards to the given screen's performPrimaryAction.
 */
package unnamed;

final class ForwardFCommand implements Task {
    public GameScreen target;
    public ForwardFCommand(GameScreen target) {
        this.target = target;
    }
    public final void execute() {
        target.performPrimaryAction();
    }
}

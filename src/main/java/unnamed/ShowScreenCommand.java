/*
 * Task that sends raw value 2 through the ManagedSender singleton, then opens the content of the
 * target screen's overlay.
 */
package unnamed;

final class ShowScreenCommand implements Task {
    public GameScreen target;

    public ShowScreenCommand(GameScreen target) {
        this.target = target;
    }

    public final void execute() {
        ManagedSender.getInstance().sendRaw(constants[0]);
        target.overlay.content.open();
    }

    private static int[] constants;
    static {
        constants = new int[1];
        constants[0] = 2;
    }
}

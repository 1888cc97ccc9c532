/*
 * Sends raw code 2, then runs the target's current input command action.
 */
package unnamed;

final class ResumeAction2 implements Task {
    public Opcodes screen;

    public ResumeAction2(Opcodes screen) {
        this.screen = screen;
    }

    public final void execute() {
        ManagedSender.getInstance().sendRaw(2);
        this.screen.inputCommand.action.execute();
    }
}

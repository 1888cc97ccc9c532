/*
 * Adapts an Opcodes target to Task, so execute simply forwards to dispatch.
 */
package unnamed;

final class CallbackAction implements Task {
    public Opcodes target;

    public CallbackAction(Opcodes target) {
        this.target = target;
    }

    public final void execute() {
        this.target.dispatch();
    }
}

/*
 * Runs as a task that sends the single byte value -11 through the shared ManagedSender instance.
 */
package unnamed;

public class BackAction
        implements Task {

    private static int[] constants;

    static {
        initConstants();
    }

    public final void execute() {
        ManagedSender.getInstance().sendByte(constants[0]);
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = -11;
    }
}

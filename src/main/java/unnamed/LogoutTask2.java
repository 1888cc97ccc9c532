/*
 * Each execute sends one byte, -12 (the negated XOR of 0x9C and 0x90), through the shared
 * ManagedSender.
 */
package unnamed;

public class LogoutTask2 implements Task {
    private static int[] constants;
    static {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = -(0x9C ^ 0x90);
    }

    public final void execute() {
        ManagedSender.getInstance().sendByte(constants[0]);
    }
}

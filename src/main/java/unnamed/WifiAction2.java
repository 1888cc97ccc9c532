/*
 * Turns Wifi on for the canvas and stores the value 1 under the "wifi" record, so the choice is
 * persisted.
 */
package unnamed;

final class WifiAction2 implements Task {

    public WifiAction2(ConnectionTypeAction aThis) {
    }

    private static int[] constants;

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 1;
    }

    static {
        initConstants();
    }

    public final void execute() {
        GameCanvas.wifiEnabled = constants[0] != 0;
        RecordStorage5.saveByte("wifi", constants[0]);
    }
}

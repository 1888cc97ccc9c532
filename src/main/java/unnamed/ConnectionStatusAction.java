/*
 * Opens a two-entry menu: the stored item first, then a connection-status entry whose
 * ConnectionTypeAction offers the GPRS and Wifi choices.
 */
package unnamed;

import java.util.Vector;

final class ConnectionStatusAction implements Task {

    public final MenuItem item;

    private static int[] constants;

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    static {
        initConstants();
    }

    public final void execute() {
        final Vector v;
        (v = new Vector()).addElement(this.item);
        v.addElement(new MenuItem("Trạng thái kết nối", new ConnectionTypeAction(this)));
        GameCanvas.renderer.showMenu(v, constants[0]);
    }

    public ConnectionStatusAction(final Task2 taskController, final MenuItem item) {
        this.item = item;
    }
}

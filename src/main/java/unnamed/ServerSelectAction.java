/*
 * Opens a two-entry menu: the stored item first, then a server-selection entry whose
 * ServerListAction takes this task as its owner.
 */
package unnamed;

import java.util.Vector;

final class ServerSelectAction implements Task {

    public final MenuItem item;

    private static int[] constants;

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    static {
        initConstants();
    }

    public ServerSelectAction(final Task2 taskController, final MenuItem item) {
        this.item = item;
    }

    public final void execute() {
        final Vector v;
        (v = new Vector()).addElement(this.item);
        v.addElement(new MenuItem("Chọn máy chủ", new ServerListAction(this)));
        // A new Vector is built on each call and shown with second argument 0.
        GameCanvas.renderer.showMenu(v, constants[0]);
    }
}

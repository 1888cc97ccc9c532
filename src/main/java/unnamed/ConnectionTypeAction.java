/*
 * Shows a two-entry menu offering GPRS and Wifi; choosing the Wifi entry runs WifiAction2, which
 * turns Wifi on and saves that choice.
 */
package unnamed;

import java.util.Vector;

final class ConnectionTypeAction implements Task {

    public ConnectionTypeAction(ConnectionStatusAction aThis) {
    }
    
    public final void execute() {
        final Vector v;
        (v = new Vector()).addElement(new MenuItem("GPRS", new WifiAction(this)));
        v.addElement(new MenuItem("Wifi", new WifiAction2(this)));
        GameCanvas.renderer.showMenu(v, 0);
    }    
}

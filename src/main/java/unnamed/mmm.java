package unnamed;

import java.util.Vector;

public class mmm implements Task
{
    private static int[] constants;
    
    private static void initConstants() {
        (mmm.constants = new int[1])[0] = "   ".length();
    }
    
    /**
     * Shows the two-entry menu with argument 3, then clears Game.pendingAction.
     */
    public final void execute() {
        final Vector vector = new Vector();
        vector.addElement(new MenuItem(x33.getStatusText(), new x33()));
        vector.addElement(new MenuItem(x34.getStatus(), new x34()));
        Game.uiState.showMenu(vector, mmm.constants[0]);
        Game.pendingAction = null;
    }
    
    static {
        initConstants();
    }
}

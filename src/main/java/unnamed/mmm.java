/*
 * Task presenting a two-item menu whose labels are read from Counter33 and Counter34 each time it
 * runs.
 */
package unnamed;

import java.util.Vector;

public class mmm implements Task
{
    private static int[] constants;
    
    private static void initConstants() {
        (mmm.constants = new int[1])[0] = "   ".length();
    }
    
    /**
     * Shows the two-entry menu with argument 3, then clears Game.currentDialog.
     */
    public final void execute() {
        final Vector vector = new Vector();
        vector.addElement(new MenuItem(Counter33.getLabel(), new Counter33()));
        vector.addElement(new MenuItem(Counter34.getStatus(), new Counter34()));
        Game.uiState.showMenu(vector, mmm.constants[0]);
        // Game.currentDialog is reset only after showMenu has returned.
        Game.currentDialog = null;
    }
    
    static {
        initConstants();
    }
}

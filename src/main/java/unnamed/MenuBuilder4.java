/*
 * Builds a two-item popup menu whose entries run a SelectionHandler and an ItemInfoAction, both
 * bound to this builder, shows it with argument 3 and then clears Game.currentDialog.
 */
package unnamed;

import java.util.Vector;

final class MenuBuilder4 implements Task {
    /**
     * Both menu actions read and write game state through this field.
     */
    public final ActionSender game;
    private static int[] menuArgs;

    static {
        initMenuArgs();
    }

    public MenuBuilder4(final ActionSender game) {
        this.game = game;
    }

    @Override
    public final void execute() {
        final Vector<Object> vector;
        (vector = new Vector<Object>()).addElement(new MenuItem("Bỏ vào", new SelectionHandler(this)));
        vector.addElement(new MenuItem("Thông tin", new ItemInfoAction(this)));
        Game.popupMenu.showMenu(vector, menuArgs[0x0]);
        Game.currentDialog = null;
    }

    private static void initMenuArgs() {
        (menuArgs = new int[" ".length()])[0x0] = "   ".length();
    }
}

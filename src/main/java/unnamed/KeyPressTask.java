/*
 * Calls select with the stored key on the current group's row in GroupManager.groups, then saves
 * the quick slots; the menu argument is not kept.
 */
package unnamed;

final class KeyPressTask implements Task {

    public KeyPressTask(NumberKeyMenuTask menu, int row, int key1) {
        this.row = row;
        this.key = key1;
    }
    private static int[] m;
    public final int row;
    public final int key;

    static {
        initConstants();
    }

    @Override
    public final void execute() {
        GroupManager.groups[Logger.currentGroup][m[0] + this.row].select(this.key);
        RecordStorage5.saveQuickSlots();
    }

    private static void initConstants() {
        m = new int[1];
        m[0] = 0;
    }
}

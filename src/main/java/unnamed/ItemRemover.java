/*
 * Deletes the panel's selected entry: sends a command built from that PlayerRecord's cols, removes
 * the entry from the entries vector, then moves the shared static selection back one place.
 */
package unnamed;

final class ItemRemover implements Task {

    public ItemRemover(Panel panel) {
        this.manager = panel;
    }

    public final void execute() {
        ManagedSender.getInstance().sendCommand(null, (byte) constants[0], ((PlayerRecord) manager.entries.elementAt(Panel.selectedIndex)).cols);
        manager.entries.removeElementAt(Panel.selectedIndex);
        // constants are 2, 1 and 0, so the command byte is 2 and the step is 1; removing index 0
        // gives -1, which the next check resets to 0.
        Panel.selectedIndex -= constants[1];
        if (Panel.selectedIndex < 0)
            Panel.selectedIndex = constants[2];
    }

    public Panel manager;
    private static int[] constants;

    static {
        init();
    }

    private static void init() {
        constants = new int[3];
        constants[0] = (" ".length()) << (" ".length());
        constants[1] = " ".length();
        constants[2] = 0;
        return;
    }
}

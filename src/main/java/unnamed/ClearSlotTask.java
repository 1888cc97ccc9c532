/*
 * Clears one slot. It closes the dialog, sends the slot number without a flush, removes the
 * owner's selected menu entry, zeroes the player's state for that slot and drops the current
 * dialog reference.
 */
package unnamed;

final class ClearSlotTask implements Task {

    private static int[] m;

    //<editor-fold defaultstate="collapsed" desc="STATIC CONSTRUCTOR">
    static {
        initConstants();
    }
    //</editor-fold>

    public Menu menu;
    public final int slot;

    public ClearSlotTask(Menu menu, int slot) {
        this.menu = menu;
        this.slot = slot;
    }

    @Override
    public final void execute() {
        Game.closeDialog();
        ManagedSender sender = ManagedSender.getInstance();
        sender.sendShortNoFlush(this.slot);
        // Removal uses the owner's menuIndex, so that index must still point at this slot's entry;
        // an index outside the Vector throws ArrayIndexOutOfBoundsException.
        this.menu.owner.menuItems.removeElementAt(this.menu.owner.menuIndex);
        Game.session.player.slotStates[this.slot] = m[0];
        Game.currentDialog = null;
    }

    //<editor-fold defaultstate="collapsed" desc="HELPER">
    private static void initConstants() {
        m = new int[1];
        m[0] = 0;
    }
    //</editor-fold>
}

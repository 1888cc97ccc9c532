/*
 * Task run for a MenuScreen2. When owner.resetPending is set, the flag is reassigned from
 * constants[0], currentItem goes back to defaultItem, the list jumps to a random row and labels
 * becomes one empty string. Otherwise only animatedList.animateRow runs.
 */
package unnamed;

final class ClearAction implements Task
{
    public MenuScreen2 owner;
    
    public final void execute() {
        if (this.owner.resetPending ? true : false) {
            this.owner.resetPending = (ClearAction.constants[0] != 0);
            this.owner.currentItem = this.owner.defaultItem;
            // scrollToSelected draws the row from GameData.rnd, so the row shown can differ on
            // each call.
            this.owner.list.scrollToSelected();
            this.owner.labels = new String[] { "" };
        }
        else {
           this.owner.animatedList.animateRow();
        }
    }

    public ClearAction(final MenuScreen2 owner) {
        this.owner = owner;
    }
    
    private static int[] constants;
    
    static {
        ClearAction.initConstants();
    }
    
    private static void initConstants() {
        ClearAction.constants = new int[2];
        ClearAction.constants[0] = ((0x62 ^ 0x25) << 1 ^ 60 + 92 - 34 + 57) << 1
                & ((0x97 ^ 0x88 ^ (0x69 ^ 0x76) << 1) << 1 ^ -1);
        ClearAction.constants[1] = 1;
    }
}

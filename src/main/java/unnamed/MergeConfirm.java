/*
 * Confirmed merge: sends mergeItems as a byte vector under id 1, shows a progress message with a
 * false flag, then empties mergeItems.
 */
package unnamed;

final class MergeConfirm implements Task
{
    public MergeCheck owner;
    private static int[] constants;
    
    public final void execute() {
        ManagedSender.getInstance().sendByteVector(MergeConfirm.constants[0], this.owner.owner.mergeItems);
        Game.showMessage("Đang hợp..", MergeConfirm.constants[1] != 0);
        // The list is cleared only after the send, so the request still holds the chosen items.
        this.owner.owner.mergeItems.removeAllElements();
    }
    
    public MergeConfirm(final MergeCheck owner) {
        this.owner = owner;
    }
    
    private static void initConstants() {
        (MergeConfirm.constants = new int[2])[0] = " ".length();
        MergeConfirm.constants[1] = (0x4d ^ 0x68) & ~(0xc ^ 0x29);
    }
    
    static {
        initConstants();
    }
}

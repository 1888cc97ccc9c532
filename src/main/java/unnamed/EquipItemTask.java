/*
 * Moves a pending item into the owner's slot array if it passes a combine rule: level at least 30,
 * within 5 of Opcodes.centerY, and locked equal to Opcodes.requiredKind. An empty slot 2 takes the
 * item only when slotType matches. Once slot 2 is filled, the item goes to the first empty slot.
 * The owner is refreshed exactly once on every path.
 */
package unnamed;

final class EquipItemTask implements Task {
    public Opcodes owner;
    public final Packet item;
    
    public EquipItemTask(Opcodes nap, Packet trang) {
        this.owner = nap;
        this.item = trang;
    }
    
    public final void execute() {
        // Kiểm tra màu và chênh lệch level
        if (item.level >= 30 
            && item.level <= Opcodes.centerY + 5 
            && item.level >= Opcodes.centerY - 5 
            && item.locked == Opcodes.requiredKind) {
            
            // Nếu slot 2 đang trống
            if (Opcodes.slotsOf(owner)[2] == null) {
                // Chỉ đặt vào slot 2 khi loại slot khớp
                if (Opcodes.slotType == item.slotType) {
                    // On a slotType mismatch nothing moves and no message is shown.
                    Opcodes.slotsOf(owner)[2] = item;
                    owner.pending.removeElement(item);
                }
            } else {
                // Tìm slot trống đầu tiên
                for (int idx = 0; idx < Opcodes.slotsOf(owner).length; idx++) {
                    if (Opcodes.slotsOf(owner)[idx] == null) {
                        Opcodes.slotsOf(owner)[idx] = item;
                        owner.pending.removeElement(item);
                        owner.refresh(1);
                        return;
                    }
                }
            }
        } else {
            // For example, with centerY 40 levels 35 to 45 pass, but with centerY 30 only 30 to 35
            // pass because of the 30 floor.
            Game.showMessage("\u0110\u1ed3 \u00e9p ph\u1ea3i c\u00f9ng m\u00e0u v\u00e0 ch\u00eanh l\u1ec7ch +-5 level.");
        }
        owner.refresh(1);
    }
}

/*
 * Sends a use request made of the item's id, a zero byte, the slot as a byte, and a zero short.
 */
package unnamed;

final class SendUseItemTask implements Task {
    public final GameObject item;
    public final int slot;
    
    public SendUseItemTask(Opcodes nap, GameObject trang, int index) {
        this.item = trang;
        this.slot = index;
    }
    
    /**
     * Because slot is cast to byte, values above 127 wrap; for example, 128 is sent as -128.
     */
    public final void execute() {
        // Gửi yêu cầu sử dụng: id, 0, slot, 0
        ManagedSender.getInstance().sendMixed(item.id, (byte) 0, (byte) slot, (short) 0);
    }
}

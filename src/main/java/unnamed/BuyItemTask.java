/*
 * Buys the entry's item when the player's gold covers entry.game.price, then sends a buy request
 * and closes the dialog; with too little gold it shows a message and changes nothing.
 */
package unnamed;

final class BuyItemTask implements Task {
    public TrainingAction entry;
    
    public BuyItemTask(TrainingAction action) {
        this.entry = action;
    }
    
    public final void execute() {
        // Kiểm tra tiền
        if (Game.drawer.player.gold < entry.game.price) {
            Game.showMessage("Kh\u00f4ng \u0111\u1ee7 ti\u1ec1n");
            return;
        }
        
        // Trừ tiền
        Game.drawer.player.gold -= entry.game.price;
        
        // Kiểm tra counter
        if (Opcodes.slots[Opcodes.slotIndex] == 21) {
            // A slot kind of 21 at the current slot index sends only the value 1.
            ManagedSender.getInstance().sendByteFlushed2(1);
        } else {
            ManagedSender.getInstance().sendByteSend(1, entry.game.target, entry.game.gemSlots[2]);
        }
        
        Game.closeDialog();
    }
}

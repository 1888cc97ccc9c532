/*
 * Checks that the menu cursor lies within the item list; if it does, it asks for confirmation with
 * a ParseByteAction wrapping this task, otherwise it shows an error.
 */
package unnamed;

final class ConfirmPurchaseTask implements Task {
    public final SelectMenu owner;
    
    public ConfirmPurchaseTask(SelectMenu selector) {
        this.owner = selector;
    }
    
    public final void execute() {
        // Kiểm tra index hợp lệ
        if (owner.cursor >= 0 && owner.cursor < owner.items.size()) {
            Game.showConfirm("B\u1ea1n c\u00f3 mu\u1ed1n mua s\u1ed1 n\u00e0y kh\u00f4ng ?", new ParseByteAction(this));
        } else {
            Game.showMessage("Ch\u1ecdn sai. Vui l\u00f2ng ch\u1ecdn l\u1ea1i");
        }
    }
}

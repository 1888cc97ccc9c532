/*
 * Confirmed purchase for the selected item of the owning screen. A Packet is sent by its template
 * id, any other entry is sent as Coords by its left field, and the dialog is then closed.
 */
package unnamed;

final class PurchaseAction implements Task
{
    public SellPrompt owner;
    private static int[] constants;
    
    /**
     * Both constants evaluate plainly: the first is 92 & ~92, which is 0, and the second is 1.
     */
    private static void initConstants() {
        (constants = new int[2])[0] = ((7 ^ 0xc) << " ".length() ^ " ".length()) << (" ".length() << " ".length()) & ((0x22 ^ 0x45 ^ (0x25 ^ 0x22) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length()) ^ -" ".length());
        PurchaseAction.constants[1] = " ".length();
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    public PurchaseAction(final SellPrompt owner) {
        this.owner = owner;
    }
    
    public final void execute() {
        if (isNonZero(this.owner.owner.items.elementAt(this.owner.owner.selected) instanceof Packet ? 1 : 0)) {
            final Packet packet = (Packet)this.owner.owner.items.elementAt(this.owner.owner.selected);
            // Sends 0, 0, 0, templateId, 0; the Coords branch below differs only in its fourth
            // field, coords.left, and in a final 1 instead of 0.
            ManagedSender.getInstance().sendFiveFields(PurchaseAction.constants[0], PurchaseAction.constants[0], PurchaseAction.constants[0], packet.templateId, PurchaseAction.constants[0]);
        }
        else {
            final Coords coords = (Coords)this.owner.owner.items.elementAt(this.owner.owner.selected);
            ManagedSender.getInstance().sendFiveFields(PurchaseAction.constants[0], PurchaseAction.constants[0], PurchaseAction.constants[0], coords.left, PurchaseAction.constants[1]);
        }
        Game.closeDialog();
    }
    
    static {
        initConstants();
    }
}

/*
 * Sends a service request with the id of the GroupManager.itemList entry at the owner's
 * selectedIndex and byte code 0. The index must be inside the list, or elementAt throws.
 */
package unnamed;

final class PotionUseAction implements Task {

    private static int[] constants;
    public Opcodes owner;

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    static {
        initConstants();
    }

    public PotionUseAction(Opcodes owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        Game.SessionState.service.sendRequest(((ItemData2) GroupManager.itemList.elementAt(this.owner.selectedIndex)).id, (byte)constants[0]);
    }
}

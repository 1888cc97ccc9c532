/*
 * Resets the owner's screen, shows the inventory for the player's id, then sets owner.waitItem to
 * a menu item that runs a WindowResetter.
 */
package unnamed;

final class WaitTask implements Task {

    public WaitTask(Opcodes owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        this.owner.resetScreen();
        Game.session.inventory.showItem((int) Game.session.player.id);
        this.owner.waitItem = new MenuItem("Xin chờ", new WindowResetter(this));
    }
    public Opcodes owner;
}

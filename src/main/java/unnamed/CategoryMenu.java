package unnamed;

/**
 * The repair panel. Its actions read the player's money through {@code host.player} and send the
 * repair through the host's request names (inventory.removeItem, service.repair, tabs.select):
 * the panel itself is that host.
 */
public class CategoryMenu {
    public final CategoryMenu host = this;
    public final CategoryMenu inventory = this;
    public final CategoryMenu service = this;
    public final CategoryMenu tabs = this;
    public final Player player;

    public CategoryMenu(World world) {
        this.player = world.player;
    }

    /** Sends the repair of all worn items (kind 0) or of one (kind 1). */
    public final void repair(int kind) {
        ManagedSender.getInstance().sendRepair(kind);
    }

    public final void removeItem(int kind) {
        repair(kind);
    }

    public final void select(int kind) {
        repair(kind);
    }
}

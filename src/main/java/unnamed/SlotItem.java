package unnamed;

/**
 * An item a quick slot can hold (GroupManager.items): its icon and its cooldown in ms.
 */
public final class SlotItem {
    public short iconId;
    public int cooldown;
}

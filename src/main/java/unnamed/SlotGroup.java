package unnamed;

import java.util.Vector;

/**
 * Spawn description an effect hands to the effect it creates when it ends: the owner actor, the
 * effect kind ({@code count}) and the lists copied into the new effect's ItemBag.
 */
public final class SlotGroup {
    public Actor owner;
    public int count;
    public int limit;
    public Vector items = new Vector();
    public Vector extras = new Vector();
    public Vector pending = new Vector();
}

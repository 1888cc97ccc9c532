package unnamed;

/** Owner of a purchase: the world, whose bag (items) receives what was bought. */
public class Inventory {
    public final World owner;

    public Inventory(World owner) {
        this.owner = owner;
    }
}

package unnamed;

/** Owner of a shop purchase: the panel whose item list receives what was bought. */
public class Inventory {
    public final GameScreen owner;

    public Inventory(GameScreen owner) {
        this.owner = owner;
    }
}

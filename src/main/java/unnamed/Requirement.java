package unnamed;

/**
 * One material a task needs: the item key and the amount.
 */
public final class Requirement {
    public int key;
    public int amount;
}

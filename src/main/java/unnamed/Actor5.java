package unnamed;

/** Owner of a shop / auction action: the panel it acts on and the panel its key steps through. */
public abstract class Actor5 {
    public Context entity;
    public Context key;
}

package unnamed;

/** Owner of a state reset: the profile panel whose profile is cleared. */
public class MenuContext {
    public final ByteUtil profile = new ByteUtil();
}

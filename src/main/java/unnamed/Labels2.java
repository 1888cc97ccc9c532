package unnamed;

/**
 * The effect and status captions shown as floating text, indexed by effect id (callers check the
 * bounds). The game data that fills them is not in the program, so the table starts empty.
 */
public class Labels2 {
    public static String[] labels = new String[0];
}

package unnamed;

/**
 * The automation menu's shared state (ccc calls it abbb). The toggle threads run while
 * {@link #enabled} holds; the message handler keeps the last server text in {@link #authToken}
 * ("Không đủ nguyên liệu", an item's option line...), which the scanners search; the crafting panel
 * ({@link #dispatcher}) and its rows ({@link #byteTable}) are what a re-craft sends; the item, line
 * and type picked in the auto-train panel are what the lock and smash threads resend.
 */
public final class GameSession {
    /** The toggle threads' run condition; a logout clears it. */
    public static boolean enabled;
    /** The last text the server sent. */
    public static String authToken = "";
    /** The crafting panel the re-craft fills (made by the first EffectApplier.queueMatchingSlots). */
    public static GameScreen dispatcher;
    /** The rows of the materials put in the crafting panel (one item id a row). */
    public static byte[][] byteTable = new byte[0][];
    /** The item picked in the auto-train panel, and its type. */
    public static Packet currentProfile;
    public static byte itemType;
    /** The option lines picked in the auto-train panel. */
    public static RecordEntry keyHandler;
    public static RecordEntry secondaryHandler;
    /** The picked item's hash when the lock began, and the text that matched. */
    public static int hashCode;
    public static String serverName = "";
}

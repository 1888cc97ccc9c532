package unnamed;

/**
 * What is left of the shared statics once the camera (World.centerX/centerY), the integer helpers
 * (FixedMath, GameData.random) and the skill/effect factory (ShotSpawner) have their own classes:
 * the text layout state.
 */
public final class MathUtil {
    /** Height of the last wrapped text block: 8 px per line (WrappedText.setText). */
    public static int textBlockHeight;

    /** The image with this id, or GameData.blankImage while the server has not sent it (ItemSprite2). */
    public static javax.microedition.lcdui.Image getImage(int id) {
        javax.microedition.lcdui.Image image = GameData.getImage(id);
        return image != null ? image : GameData.blankImage;
    }

    // ---- members added by other areas ----

    /** MOD: the notice of a running automation thread ("Ra rồi kêa....."), shown on the canvas. */
    public static void log(String text) {
        Logger.log(text);
    }

    /** MOD: the author line the tool menu carries (MainMenu), which "Tác Giả" shows. */
    public static String author = "";

    public static void verify(String text) {
        author = text;
    }

    /** PANELS: the top-up menu's requests (SendTopUpInfo) go out through this sender. */
    public ManagedSender server;

    /**
     * The top-up menu's entry without a web link (LogoutTask, link "-1"): the card form ("Seri / Mã
     * thẻ") of the provider code, as LabelTask opens it.
     */
    public final void showForm(String code) {
        new LabelTask(null, code).execute();
    }

    /** PANELS: the name of the map the player is on (the server's MAP_INFO, "Load Map"). */
    public static String currentName = "";

    /** PANELS: the world channel's messages (TextBubble), listed by ChannelScreen. */
    public static java.util.Vector bubbles = new java.util.Vector();
}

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

    /** The notice of a running automation thread ("Ra rồi kêa....."), shown on the canvas. */
    public static void log(String text) {
        Logger.log(text);
    }

    /** The author line the tool menu carries (MainMenu), which "Tác Giả" shows. */
    public static String author = "";

    public static void verify(String text) {
        author = text;
    }

    /** The top-up menu's requests (SendTopUpInfo) go out through this sender. */
    public ManagedSender server;

    /**
     * The top-up menu's entry without a web link (LogoutTask, link "-1"): the card form ("Seri / Mã
     * thẻ") of the provider code, for either currency: xu (LabelTask, card kind 1) or lượng
     * (LabelTaskAlt, card kind 0).
     */
    public final void showForm(String code) {
        java.util.Vector cards = new java.util.Vector();
        cards.addElement(new MenuItem("Xu", new LabelTask(null, code)));
        cards.addElement(new MenuItem("L\u01b0\u1ee3ng", new LabelTaskAlt(null, code)));
        Game.uiState.showMenu(cards, 0);
    }

    /** The name of the map the player is on (the server's MAP_INFO, "Load Map"). */
    public static String currentName = "";

    /** The world channel's messages (TextBubble), listed by ChannelScreen. */
    public static java.util.Vector bubbles = new java.util.Vector();

    /**
     * A MathUtil made while the world is up is the handle of the menu over the selected
     * player: it holds the world's target and own character of that moment (InvitePlayerTask,
     * FightActionTask).
     */
    public MathUtil() {
        if (Game.world != null) {
            this.selectedActor = Game.world.target;
            this.player = Game.world.player;
        }
    }

    /** The player the menu is about (World.target when the handle was made). */
    public GameObject selectedActor;
    /** The own character (World.player when the handle was made). */
    public Player player;
    /** The invites go out through the one sender. */
    public final ManagedSender selection = ManagedSender.getInstance();
    /** The player invited while the own party is being made (InvitePlayerTask). */
    public static int lastInvitee;

    /**
     * The same sender under the names the world's other tasks use: manager (the tree's
     * ApplyBuffAction, ReturnAction), data (SetTextTask, ResumeGameTask), network (GroupJoinTask).
     */
    public final ManagedSender manager = selection, data = selection, network = selection;

    /** A chat line goes where the message handler puts the server's (GroupJoinTask's "joined"). */
    public void addMessage(ChatMessage message) {
        Config.getInstance().addMessage(message);
    }

    /** Message type code with the two bytes a and b (ArgsTask: the last two of its payload). */
    public void moveBy(int code, byte a, byte b) {
        sendBytes(code, true, new byte[]{a, b});
    }

    /**
     * A message of type code carrying the given bytes (SendEmptyPacketTask: type 0, the byte
     * 7). The network client sends its queue in order, so flush changes nothing.
     */
    public static void sendBytes(int code, boolean flush, byte[] bytes) {
        DataStream message = new DataStream((byte) code);
        try {
            message.getDataOut().write(bytes);
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
        NetworkClient.getInstance().enqueue(message);
    }

    /**
     * Text in a chat bubble over the actor for the given frames, as Logger.log(actor, text,
     * frames) (JumpAction, TeleportAction, WalkAction: an item template's name over the player).
     */
    public static void place(GameObject actor, String text, int frames) {
        Logger.log(actor, text, frames);
    }

    /** The same bubble under SendCodeTask's name. */
    public static void sendCode(GameObject actor, String text, int frames) {
        Logger.log(actor, text, frames);
    }

    /** The same bubble with the template's name (TextRefresher). */
    public static void showDetails(GameObject actor, StatsBlock template, int frames) {
        Logger.log(actor, template.label, frames);
    }

    /**
     * The progress bar's pieces (ProgressTimer): 0 the fill strip, 1 the frame; the jar carries
     * no art, so they are blank (transparent) placeholders of the bar's size.
     */
    public static javax.microedition.lcdui.Image[] images = {
            javax.microedition.lcdui.Image.createRGBImage(new int[64 * 14], 64, 14, true),
            javax.microedition.lcdui.Image.createRGBImage(new int[64 * 18], 64, 18, true)};

    /** A planted tree selected in the world: water it, feed it, harvest it, uproot it (the server acts). */
    public static void treeMenu() {
        // the selected tree shows the time it has left (CountdownSprite's label)
        Game.world.target.flipped = true;
        MathUtil panel = new MathUtil();
        Logger owner = new Logger();
        java.util.Vector menu = new java.util.Vector();
        menu.addElement(new MenuItem("T\u01b0\u1edbi c\u00e2y", new ApplyBuffAction(panel)));
        menu.addElement(new MenuItem("B\u00f3n ph\u00e2n", new ReturnAction(panel)));
        menu.addElement(new MenuItem("Thu ho\u1ea1ch", new TreeAction(owner)));
        menu.addElement(new MenuItem("Nh\u1ed5 b\u1ecf", new ChopAction(owner)));
        Game.uiState.showMenu(menu, 0);
    }

    /** The map view the menu's map entries work: centre on a cell, open, reload (CenterViewAction, TicketAction, WaitAction2). */
    public final MapView menu = MapView.getInstance();
}

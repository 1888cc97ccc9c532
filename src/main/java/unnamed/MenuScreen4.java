package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The guild screen (ScoreCheckAction opens it for a character with a guild score): a list of the
 * guild's entries shown over the screen it was opened from. Up/down (2/8) move the cursor
 * selectedIndex and the list scrolls toward scrollTarget; the left soft key or fire
 * (ShopRunAction) runs the entry under the cursor, which stays the opened entry (openIndex); the
 * right soft key (LayoutResetAction) leaves the opened entry, and with none open closes the screen.
 */
public final class MenuScreen4 extends BaseScreen {
    private static MenuScreen4 instance;

    /** The screen this one was opened over and goes back to. */
    public BaseScreen parent;
    /** The entry last run, or -1. */
    public int openIndex = -1;
    public int selectedIndex;
    public int itemCount;
    public int itemHeight = Metrics.itemHeight;
    public int viewHeight;
    public int maxScroll;
    public int scrollTarget;
    public int scroll;
    public int x, y, width, height;
    private MenuItem[] items;
    /** The character's guild (GUILD_INFO): its member menu's (MemberMenu) owner. */
    public final Codec guild = new Codec((short) -1, 0, 0);
    private final MenuItem runItem;
    private final MenuItem backItem;
    private final MenuItem closeItem;

    public static MenuScreen4 getInstance() {
        if (instance == null) {
            instance = new MenuScreen4();
        }
        return instance;
    }

    private MenuScreen4() {
        this.items = new MenuItem[] {
            new MenuItem("R\u1eddi bang", new LeaveGuildPrompt(this))
        };
        this.runItem = new MenuItem("Ch\u1ecdn", new ShopRunAction(this));
        this.backItem = new MenuItem("Tr\u1edf v\u1ec1", new LayoutResetAction(this));
        this.closeItem = new MenuItem("\u0110\u00f3ng", new CloseTask(this));
    }

    /** The entries of the list. */
    public static MenuItem[] getItems(MenuScreen4 screen) {
        return screen.items;
    }

    /** Runs the entry under the cursor; it becomes the opened entry. */
    public static void activate(MenuScreen4 screen) {
        if (screen.selectedIndex < 0 || screen.selectedIndex >= screen.items.length) {
            return;
        }
        screen.openIndex = screen.selectedIndex;
        screen.items[screen.selectedIndex].action.execute();
    }

    /**
     * Opens the screen over the current one, cursor on the first entry: the guild's name
     * (GuildTask), its member menu (MemberMenu), leave.
     */
    public void show() {
        this.items = new MenuItem[] {new MenuItem("\u0110\u1ed5i t\u00ean", new GuildTask(new Logger(), new short[] {this.guild.id}, 0)),
            new MenuItem("Th\u00e0nh vi\u00ean", new MemberMenu(this.guild)), this.items[this.items.length - 1]};
        if (Game.currentScreen != this) {
            this.parent = Game.currentScreen;
        }
        this.width = Math.min(Game.screenWidth - 20, 180);
        this.itemCount = this.items.length;
        this.height = Math.min(Game.screenHeight - screenHeight - 20, 30 + this.itemCount * this.itemHeight);
        this.x = (Game.screenWidth - this.width) / 2;
        this.y = (Game.screenHeight - screenHeight - this.height) / 2;
        this.viewHeight = this.height - 30;
        this.maxScroll = Math.max(0, this.itemCount * this.itemHeight - this.viewHeight);
        this.selectedIndex = 0;
        this.openIndex = -1;
        this.scroll = this.scrollTarget = 0;
        this.okCommand = this.runItem;
        this.inputCommand = this.runItem;
        enter();
    }

    /** Back to the screen it was opened over. */
    public void close() {
        this.openIndex = -1;
        if (this.parent != null) {
            this.parent.show(this);
        }
    }

    public void update() {
        if (Game.currentScreen != this) {
            return;
        }
        this.closeCommand = this.openIndex != -1 ? this.backItem : this.closeItem;
        if (Game.flags[2] || Game.flags[8]) {
            int n = this.items.length;
            this.selectedIndex = (this.selectedIndex + (Game.flags[2] ? n - 1 : 1)) % n;
            this.scrollTarget = Math.max(0, Math.min(this.maxScroll,
                    this.selectedIndex * this.itemHeight - this.viewHeight / 2));
        }
        super.update();
    }

    public void exit() {
        // the list scrolls no further than its ends (LayoutResetAction's target can lie above the top)
        this.scroll += (Math.max(0, Math.min(this.maxScroll, this.scrollTarget)) - this.scroll) / 2;
        if (this.parent != null && this.parent != this) {
            this.parent.exit();
        }
    }

    public void paint(Graphics g) {
        if (this.parent != null && this.parent != this) {
            this.parent.paint(g);
            Game.resetTranslation(g);
            g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
        }
        GameData.drawPanel(g, this.x, this.y, this.width, this.height);
        TextUtil.titleFont.drawString(g, "Bang h\u1ed9i", this.x + this.width / 2, this.y + 4, 2);
        g.setClip(this.x, this.y + 26, this.width, this.viewHeight);
        for (int i = 0; i < this.items.length; i++) {
            int rowY = this.y + 26 + i * this.itemHeight - this.scroll;
            if (i == this.selectedIndex) {
                g.setColor(0x4060a0);
                g.fillRect(this.x + 3, rowY, this.width - 6, this.itemHeight);
            }
            TextUtil.font.drawString(g, this.items[i].label, this.x + 8, rowY + 3, 0);
        }
        g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
        super.paint(g);
    }

    /** The leave entry: asks first, then ConfirmAction3 leaves. */
    static final class LeaveGuildPrompt implements Task {
        private final MenuScreen4 screen;

        LeaveGuildPrompt(MenuScreen4 screen) {
            this.screen = screen;
        }

        public void execute() {
            Game.showConfirm("B\u1ea1n c\u00f3 mu\u1ed1n r\u1eddi bang?", new ConfirmAction3(this.screen));
        }
    }

    /** The right soft key with no entry open: closes the screen. */
    static final class CloseTask implements Task {
        private final MenuScreen4 screen;

        CloseTask(MenuScreen4 screen) {
            this.screen = screen;
        }

        public void execute() {
            this.screen.close();
        }
    }

    /** The screen's list under the name the guild-name task reloads (ItemGrid.guildPanel.content): the screen itself. */
    public final MenuScreen4 content = this;

    /** After the guild's name was sent (GuildNameTask) the list starts again from the top, no entry open. */
    public void reload() {
        this.selectedIndex = 0;
        this.openIndex = -1;
        this.scroll = this.scrollTarget = 0;
    }
}

package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The lucky-spin wheel: shown over the board once a piece is chosen. refresh() sends the spin for
 * the piece under the board's cursor and starts the wheel; it turns for {@code mode} frames, then
 * stops on the prize the server answered ({@link #showResult}) and goes back to the board (ClearStateTask).
 */
public final class Screen2 extends BaseScreen {
    private static Screen2 instance;

    /** The screen the wheel is drawn over and returns to. */
    public BaseScreen target;
    /** Frames the wheel still turns. */
    public int mode;
    /** Whether the wheel may stop (the server's answer is in). */
    public boolean enabled;
    public boolean busy;
    public boolean ready;
    /** The prize lines the server answered, shown when the wheel stops. */
    public String[] pending;
    public String[] pendingB;
    public String[] pendingC;
    /** The board the spin was started from. */
    public BoardScreen view;
    private int angle;
    /** The second (System.currentTimeMillis() / 1000) before which the wheel does not stop (DelayedResetTask: two seconds on). */
    public long resetAt;

    public static Screen2 getInstance() {
        if (instance == null) {
            instance = new Screen2();
        }
        return instance;
    }

    public static String[] savedPending(Screen2 screen) {
        return screen.pending;
    }

    public static String[] savedPendingB(Screen2 screen) {
        return screen.pendingB;
    }

    public static String[] savedPendingC(Screen2 screen) {
        return screen.pendingC;
    }

    public static void setActive(Screen2 screen, boolean active) {
        screen.busy = active;
    }

    /** The server's answer to a spin: the prize lines. */
    public static void showResult(String[] lines) {
        Screen2 s = getInstance();
        s.pending = lines;
        s.enabled = true;
    }

    /** Starts a spin with the piece under the board's cursor. */
    public final void refresh() {
        this.view = BoardScreen.getInstance();
        this.pending = null;
        this.ready = false;
        this.busy = true;
        ItemRenderer piece = (ItemRenderer) BoardScreen.pieces.elementAt(BoardScreen.cursor);
        ManagedSender.getInstance().sendSpin(piece.type, piece.value);
        enter();
    }

    public final void reload() {
        this.angle = 0;
        this.ready = false;
    }

    public final void exit() {
        if (this.target != null) {
            this.target.exit();
        }
        this.angle = (this.angle + 30) % 360;
        if (this.mode > 0) {
            this.mode--;
        } else if (this.enabled && this.busy && System.currentTimeMillis() / 1000L >= this.resetAt) {
            this.busy = false;
            // back to the board, which shows the prize and may spin again
            new ClearStateTask(this).execute();
            if (this.pending != null) {
                Game.showMessage(this.pending);
            }
        }
    }

    /** Back to the screen under the wheel. */
    public final void close() {
        if (this.target != null) {
            this.target.show(this);
        }
    }

    public final void paint(Graphics g) {
        if (this.target != null) {
            this.target.paint(g);
        }
        Game.paintBackground(g);
        int r = Game.screenWidth / 4;
        g.setColor(0xffcc00);
        g.fillArc(Game.centerX - r, Game.centerY - r, 2 * r, 2 * r, this.angle, 30);
        g.drawArc(Game.centerX - r, Game.centerY - r, 2 * r, 2 * r, 0, 360);
        super.paint(g);
    }
}

package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The map of the map the player is on, one small square a grid cell (Display2.CELL map
 * pixels): the view the world's player menu works (MathUtil.menu). centerOn puts a cell in the
 * middle (CenterViewAction: the target's cell), show opens it (TicketAction, once the player has
 * a ticket), refresh asks the server for the map again (WaitAction2, under "xin chờ" until the
 * map's answer closes it). "Đóng" goes back to the world.
 */
public final class MapView extends BaseScreen {
    private static MapView instance;
    /** Size of a cell's square on the screen. */
    private static final int SIZE = 4;

    /** The cell in the middle of the view. */
    public int cellX;
    public int cellY;

    public static MapView getInstance() {
        if (instance == null) {
            instance = new MapView();
        }
        return instance;
    }

    public MapView() {
        this.closeCommand = new MenuItem("\u0110\u00f3ng", new Task() {
            public void execute() {
                Game.world.enter();
            }
        });
    }

    /** Puts the cell x, y (map pixels / Display2.CELL) in the middle of the view. */
    public final void centerOn(int x, int y) {
        this.cellX = x;
        this.cellY = y;
    }

    /** Opens the view over the world. */
    public final void show() {
        enter();
    }

    /** Asks for the map the player is on again; its answer (MAP_INFO) closes the wait message. */
    public final void refresh() {
        ManagedSender.getInstance().sendThreeShortsSelect(Display2.mapId, 0, 0);
    }

    /** The map's name, its grid around the middle cell, the player's cell (white) and the middle one (yellow). */
    public void paint(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, Game.screenWidth, Game.screenHeight);
        int left = Game.centerX - this.cellX * SIZE - SIZE / 2;
        int top = Game.centerY - this.cellY * SIZE - SIZE / 2;
        g.setColor(0x204020);
        g.fillRect(left, top, Display2.gridWidth * SIZE, Display2.gridHeight * SIZE);
        Player player = Game.world.player;
        if (player != null) {
            g.setColor(0xffffff);
            g.fillRect(left + player.x / Display2.CELL * SIZE, top + player.y / Display2.CELL * SIZE, SIZE, SIZE);
        }
        g.setColor(0xffff00);
        g.drawRect(left + this.cellX * SIZE - 1, top + this.cellY * SIZE - 1, SIZE + 1, SIZE + 1);
        g.setColor(0xffffff);
        g.drawString(MathUtil.currentName, Game.centerX, 4, Graphics.TOP | Graphics.HCENTER);
        super.paint(g);
    }
}

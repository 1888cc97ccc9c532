package unnamed;

/**
 * The map the player is on, as the auto-play sees it: its id and the size of its grid. The message
 * handler sets them when a map is entered (Config.readMap); AutoToggle refuses auto on some maps
 * and AllocateTask makes the auto-play's walk map (Logger.autoMap) of the grid's size.
 */
public final class Display2 {
    /** The size of one grid cell in map pixels. */
    public static final int CELL = 16;

    /** The id of the map entered (0 before any). */
    public static int mapId;
    /** The map's size in grid cells. */
    public static int gridWidth;
    public static int gridHeight;

    /** A map was entered: its id and its size in pixels (World.mapWidth, mapHeight). */
    public static void enter(int id, int width, int height) {
        mapId = id;
        gridWidth = (width + CELL - 1) / CELL;
        gridHeight = (height + CELL - 1) / CELL;
    }

    /** A page was scheduled (PendingActionLoop.schedule): the wait message shows until it is handled. */
    public static void showWaiting() {
        Game.beginBusy();
    }

    /**
     * The page scheduled is handled (PendingActionLoop.run): the wait message closes and the
     * canvas switches to the screen of that id with data (ScreenManager.show).
     */
    public static void handlePage(int page, byte[] data) {
        Game.closeDialog();
        ScreenManager.show(page, data);
    }
}

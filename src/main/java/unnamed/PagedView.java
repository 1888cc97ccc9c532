package unnamed;

/**
 * The view a Logger handle shows its display in (Logger.view): where it stands (x, y, z; CheckTask
 * moves it to -500, 0, 0 after a check) and the page of the display shown (ModeTask and
 * SettingsTask go back to page 0 when the display mode changes). The painter that reads it is not
 * in this program.
 */
public final class PagedView {
    public int x;
    public int y;
    public int z;
    /** The page of the display shown. */
    public int page;

    /** Moves the view to x, y, z. */
    public final void set(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Shows the display's page. */
    public final void setPage(int page) {
        this.page = page;
    }
}

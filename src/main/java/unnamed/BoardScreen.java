package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Board of cells laid out in rows of `columns`, with a cursor cell, scrolled by `board`. Most
 * state is static, so it is shared by every instance.
 */
public final class BoardScreen extends BaseScreen
{

    private static int[] constants;

    static {
        // Static blocks run in source order, so `constants` is filled before the block at the end
        // of the class reads it.
        initConstants();
    }

    public static Vector pieces;
    public static short cellCount;
    public static int columns;
    public static int cursor;
    public static int rowCount;
    public TouchScroller board;
    public BaseScreen overlay;
    public static BoardScreen instance;
    public static int originX;
    public static int originY;
    public static int width;
    public static int height;
    public int cellSize;

    public BoardScreen()
    {
        this.board = new TouchScroller();
        this.cellSize = constants[9];
        // These four are static, so each construction overwrites them for every user of the class.
        originX = Game.screenWidth / constants[7] - constants[10] - constants[11];
        originY = Game.screenHeight - constants[12] - constants[11];
        width = constants[13];
        height = constants[14];
    }

    public static BoardScreen getInstance()
    {
        // The screen is created on the first call; later calls return the same one.
        if (isNull(instance)) {
            return instance = new BoardScreen();
        }
        return instance;
    }

    public final void reset()
    {
        this.board.reset();
        // This replaces the list rather than clearing it, so a caller holding the old Vector keeps
        // its pieces.
        BoardScreen.pieces = new Vector();
        BoardScreen.cellCount = (short)constants[1];
        BoardScreen.cursor = constants[2];
    }

    public final void enter()
    {
        super.enter();
        // New menu items are built on every entry, each bound to this screen.
        this.okCommand = new MenuItem("Chọn", new BoardSelectAction(this));
        this.inputCommand = new MenuItem("Quay số", new SpinSelectedItemAction(this));
        this.closeCommand = new MenuItem("Đóng", new BoardCloseAction(this));
        this.board.reset();
    }

    public final void exit()
    {
        // The overlay is closed before this screen's own exit work.
        if (isNotNull(this.overlay)) {
            this.overlay.exit();
        }
        if (isNull(Game.currentDialog)) {
            final ConfigFlags computeFrame;
            // The cursor is restored from the frame only if the frame is enabled or visible.
            if (!isZero((computeFrame = this.board.computeFrame()).enabled ? 1 : 0) || isNonZero(computeFrame.visible ? 1 : 0)) {
                BoardScreen.cursor = computeFrame.count;
            }
            // Integer division drops a partial last row, e.g. 22 cells in 4 columns gives 5 rows.
            // Before the first exit `rowCount` keeps its default 0, so no grid lines are drawn.
            BoardScreen.rowCount = BoardScreen.cellCount / BoardScreen.columns;
            this.board.integrate();
        }
        super.exit();
    }

    public final void update()
    {
        // Only one key flag is handled per update. Each branch writes its flag back before moving
        // the cursor.
        if (isNonZero(Game.flags[constants[7]] ? 1 : 0)) {
            Game.flags[constants[7]] = (constants[2] != 0);
            // On the first row the cursor is set to `constants[2]` instead of moving back a row. A
            // negative cursor is left unchanged.
            if (isNonNegative(BoardScreen.cursor) && isLess(BoardScreen.cursor, BoardScreen.columns)) {
                BoardScreen.cursor = constants[2];
            }
            else if (isNonNegative(BoardScreen.cursor - BoardScreen.columns)) {
                BoardScreen.cursor -= BoardScreen.columns;
            }
            // Scrolls so the cursor's row is in view, e.g. cursor 13 with 4 columns gives row 3,
            // an offset of 3 * cellSize.
            this.board.centerOn(BoardScreen.cursor / BoardScreen.columns * this.cellSize);
        }
        else if (isNonZero(Game.flags[constants[0]] ? 1 : 0)) {
            Game.flags[constants[0]] = (constants[2] != 0);
            // Moving forward a row happens only if it stays within the last cell. There is no
            // wrap.
            if (isAtMost(BoardScreen.cursor + BoardScreen.columns, BoardScreen.cellCount - constants[4])) {
                BoardScreen.cursor += BoardScreen.columns;
            }
            this.board.centerOn(BoardScreen.cursor / BoardScreen.columns * this.cellSize);
            if (-" ".length() != -" ".length()) {
                return;
            }
        }
        else if (isNonZero(Game.flags[constants[15]] ? 1 : 0)) {
            Game.flags[constants[15]] = (constants[2] != 0);
            // Stepping back past the first cell wraps to the last cell.
            if (isNegative(BoardScreen.cursor -= constants[4])) {
                BoardScreen.cursor = BoardScreen.cellCount - constants[4];
            }
            this.board.centerOn(BoardScreen.cursor / BoardScreen.columns * this.cellSize);
            if ("   ".length() < " ".length() << " ".length()) {
                return;
            }
        }
        else if (isNonZero(Game.flags[constants[16]] ? 1 : 0)) {
            Game.flags[constants[16]] = (constants[2] != 0);
            // Stepping forward to `cellCount` or beyond wraps to `constants[2]`.
            if (isAtLeast(BoardScreen.cursor += constants[4], BoardScreen.cellCount)) {
                BoardScreen.cursor = constants[2];
            }
            this.board.centerOn(BoardScreen.cursor / BoardScreen.columns * this.cellSize);
        }
        super.update();
    }

    public final void paint(final Graphics graphics)
    {
        if (isNotNull(this.overlay)) {
            this.overlay.paint(graphics);
        }
        Game.paintBackground(graphics);
        ItemCatalog.drawPanel(graphics, BoardScreen.originX, BoardScreen.originY, BoardScreen.width, BoardScreen.height);
        final short total = BoardScreen.cellCount;
        // The scroller gets the full row count from `cellCount`, not `rowCount`.
        this.board.configure(total / BoardScreen.columns, this.cellSize, BoardScreen.originX + constants[3], BoardScreen.originY + constants[3], BoardScreen.width, BoardScreen.height - constants[3], constants[4] != 0, constants[0]);
        this.board.applyViewport(graphics, BoardScreen.originX + constants[3], BoardScreen.originY + constants[3], BoardScreen.width, BoardScreen.height - constants[5]);
        final int cursorRow = BoardScreen.cursor / BoardScreen.columns;
        // This is cursor modulo columns, e.g. cursor 13 with 4 columns gives column 1.
        final int cursorColumn = BoardScreen.cursor - cursorRow * BoardScreen.columns;
        graphics.setColor(constants[6]);
        graphics.fillRect(BoardScreen.originX + cursorColumn * this.cellSize + constants[3], BoardScreen.originY + cursorRow * this.cellSize + constants[3], this.cellSize, this.cellSize);
        int pieceColumn = constants[2];
        int pieceRow = constants[2];
        int index = constants[2];
        if ((((0 ^ 0x5F) << " ".length() ^ 18 + 93 - 74 + 134) << " ".length() & (((0x80 ^ 0x8D) << "   ".length() ^ (0x38 ^ 0x45)) << " ".length() ^ -" ".length())) > "   ".length()) {
            return;
        }
        ItemRenderer piece;
        // Pieces are drawn in list order, one per cell, and drawing stops at the first piece whose
        // category differs.
        for (; !isAtLeast(index, BoardScreen.pieces.size()) && isEqual((piece = (ItemRenderer)BoardScreen.pieces.elementAt(index)).category, constants[4]); ++index) {
            piece.paint(graphics, BoardScreen.originX + pieceColumn * this.cellSize + this.cellSize / constants[7] + constants[3], BoardScreen.originY + pieceRow * this.cellSize + this.cellSize / constants[7] + constants[3]);
            // The byte casts keep the counters in byte range, so past 127 they wrap negative.
            if (isAtLeast(pieceColumn = (byte)(pieceColumn + constants[4]), BoardScreen.columns)) {
                pieceColumn = constants[2];
                pieceRow = (byte)(pieceRow + constants[4]);
            }
        }
        int gridRow = constants[2];
        if (" ".length() << (" ".length() << " ".length()) <= 0) {
            return;
        }
        // Grid outlines are drawn after the cursor fill and the pieces, so they sit on top.
        while (!isAtLeast(gridRow, BoardScreen.rowCount)) {
            int gridColumn = constants[2];
            if (-"  ".length() >= 0) {
                return;
            }
            while (!isAtLeast(gridColumn, BoardScreen.columns)) {
                graphics.setColor(constants[8]);
                graphics.drawRect(BoardScreen.originX + gridColumn * this.cellSize + constants[3], BoardScreen.originY + gridRow * this.cellSize + constants[3], this.cellSize, this.cellSize);
                ++gridColumn;
            }
            ++gridRow;
        }
        super.paint(graphics);
    }

    public static void showSelected()
    {
        ItemRenderer selected;
        // Nothing is shown if the cursor is outside the piece list or the piece has another
        // category.
        if (isLess(BoardScreen.cursor, BoardScreen.pieces.size()) && isNonNegative(BoardScreen.cursor) && isEqual((selected = (ItemRenderer)BoardScreen.pieces.elementAt(BoardScreen.cursor)).category, constants[4])) {
            final String[] lines;
            // A piece without `lines` is shown as a one-line message of its label.
            if (isNull(selected.lines)) {
                lines = new String[constants[4]];
                lines[constants[2]] = selected.label;
                if (" ".length() << (" ".length() << " ".length()) < " ".length() << " ".length()) {
                    return;
                }
            }
            else {
                lines = selected.lines;
            }
            Game.showMessage(lines);
        }
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static void initConstants()
    {
        (BoardScreen.constants = new int[17])[0] = (" ".length() << "   ".length());
        BoardScreen.constants[1] = (" ".length() << (0xC2 ^ 0xC7));
        BoardScreen.constants[2] = (((0xC6 ^ 0x83) << " ".length() ^ 101 + 144 - 149 + 57) << (" ".length() << " ".length()) & (((0xE8 ^ 0xA9) << " ".length() ^ 49 + 144 - 68 + 20) << (" ".length() << " ".length()) ^ -" ".length()));
        BoardScreen.constants[3] = (0x93 ^ 0x96);
        BoardScreen.constants[4] = " ".length();
        BoardScreen.constants[5] = "   ".length();
        BoardScreen.constants[6] = 2960471 + 1111931 - 965536 + 619859 + (192939 + 130002 - 310106 + 790698) - (182798 + 116260 - -1186 + 139673 << (" ".length() << " ".length())) + (387252 + 1362696 - 970626 + 1747983) << " ".length();
        BoardScreen.constants[7] = (" ".length() << " ".length());
        BoardScreen.constants[8] = 2575589 + 258604 - 2511933 + 3525923 + (1147937 + 1652053 - 1314763 + 839280) - (2938356 + 3841756 - 3980273 + 2564808) + (1133010 + 1219267 - 1131083 + 545825 << " ".length()) << " ".length();
        BoardScreen.constants[9] = ((127 + 4 - 71 + 83 ^ (0x54 ^ 0x11) << " ".length()) << (" ".length() << " ".length()));
        BoardScreen.constants[10] = (("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xB4 ^ 0x81)) << (" ".length() << (" ".length() << " ".length())));
        BoardScreen.constants[11] = ((0x87 ^ 0x82) << " ".length());
        BoardScreen.constants[12] = ((0x99 ^ 0x9C) << "   ".length());
        BoardScreen.constants[13] = (((0x47 ^ 0x58) << " ".length() ^ (0xD8 ^ 0xB3)) << " ".length());
        BoardScreen.constants[14] = ((0xBC ^ 0x91) << " ".length());
        BoardScreen.constants[15] = (" ".length() << (" ".length() << " ".length()));
        BoardScreen.constants[16] = ("   ".length() << " ".length());
    }

    static {
        BoardScreen.pieces = new Vector();
        BoardScreen.columns = BoardScreen.constants[0];
        BoardScreen.cellCount = (short)BoardScreen.constants[1];
    }
}

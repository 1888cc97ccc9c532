package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A singleton dialog that shows a title and word-wrapped text in a panel. setContent wraps the
 * text, computes the scroll limit and makes the screen the current dialog. Each update turns key
 * presses into a target line, converts that line into a pixel offset, and eases scrollPos toward
 * it. paint then draws only the lines visible at scrollPos. Scroll state is kept in static fields,
 * so it is shared by the single instance.
 */
public final class ScrollTextScreen extends Screen {

    public int x;
    public int y;
    public int width;
    public int height;
    /**
     * Current vertical scroll in pixels, moved gradually toward targetOffset.
     */
    public static int scrollPos;
    public static int targetOffset;
    /**
     * Largest allowed scroll in pixels, never below 0.
     */
    public static int maxScroll;

    public String[] lines;
    /**
     * Half the number of 14-pixel lines that fit in the text area. Example: height 280 gives
     * (280-30)/2/14 = 8.
     */
    public static int pageLines;
    public static ScrollTextScreen instance;
    public String title;
    /**
     * Line index the view tries to centre. It is kept between pageLines and lines.length -
     * pageLines + 1.
     */
    public static int pageIndex;
    public static int velocity;
    /**
     * Holds the sub-pixel remainder of the easing, in sixteenths of a pixel.
     */
    public static int momentum;

    public static ScrollTextScreen getInstance() {
        if (isNull(instance)) {
            instance = new ScrollTextScreen();
        }

        return instance;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static boolean isNull(Object a) {
        return a == null;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    public final void update() {
        boolean scrolled = constants[0] != 0;
        // Key slot 2 moves the centred line back one, but never below pageLines.
        if (isNonZero(Game.keyPressed[constants[6]] ? 1 : 0)) {
            --pageIndex;
            if (isLess(pageIndex, pageLines)) {
                pageIndex = pageLines;
            }

            scrolled = constants[10] != 0;
        } else if (isNonZero(Game.keyPressed[constants[13]] ? 1 : 0)) {
            scrolled = constants[10] != 0;
            if (isLess(scrollPos, maxScroll)) {
                ++pageIndex;
            }

            if (isGreater(pageIndex, lines.length - pageLines + constants[10])) {
                pageIndex = lines.length - pageLines + constants[10];
            }
        }

        if (isNonZero(scrolled ? 1 : 0)) {
            // Centres line pageIndex: its top (pageIndex * 14) minus half the text height (height
            // - 25). Example: pageIndex 10 and height 280 give 140 - 127 = 13, then clamped to
            // 0..maxScroll.
            targetOffset = pageIndex * constants[7] - (height - constants[9]) / constants[6];
            if (isNegative(targetOffset)) {
                targetOffset = constants[0];
            }

            if (isGreater(targetOffset, maxScroll)) {
                targetOffset = maxScroll;
            }
        }

        // ease the scroll position towards the target offset
        if (notEqual(scrollPos, targetOffset)) {
            // The gap is multiplied by 4 and added to momentum. momentum/16 whole pixels are
            // applied, and the low 4 bits are kept for later. Example: gap 100 gives momentum 400,
            // a 25-pixel move and remainder 0. Each frame therefore covers about a quarter of the
            // remaining distance.
            velocity = targetOffset - scrollPos << constants[6];
            momentum += velocity;
            scrollPos += momentum >> constants[14];
            momentum &= constants[8];
        }

        super.updateInput();
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    public final void paint(Graphics g) {
        Game.paintBackground(g);
        GameData.drawPanel(g, this.x, this.y, this.width, this.height);
        // The title is centred horizontally at x + width/2, 2 pixels below the panel top.
        TextUtil.titleFont.drawString(g, this.title, this.x + this.width / constants[6], this.y + constants[6], constants[6]);
        // The text area starts 25 pixels below the panel top. The clip is 30 pixels shorter than
        // the panel, and the content is then shifted up by scrollPos.
        g.translate(this.x, this.y + constants[9]);
        g.setClip(constants[0], constants[0], this.width, this.height - constants[5]);
        g.translate(constants[0], -scrollPos);
        // Only lines overlapping the view are drawn: from scrollPos/14 through one extra line past
        // a panel height's worth, capped at the line count.
        int startLine = scrollPos / constants[7];
        int endLine = startLine + this.height / constants[7] + constants[10];
        if (isAtLeast(endLine, this.lines.length)) {
            endLine = this.lines.length;
        }

        for (int i = startLine; !isAtLeast(i, endLine); ++i) {
            // Each line sits 7 pixels from the left and 5 + i*14 pixels from the content top.
            TextUtil.textFont.drawString(g, this.lines[i], constants[11], constants[12] + i * constants[7], constants[0]);
        }

        // the soft keys are drawn on the whole screen
        Game.resetTranslation(g);
        g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
        super.paint(g);
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    public final void setContent(String content, String t) {
        // Wrapping leaves 15 pixels of the panel width unused.
        this.lines = TextUtil.textFont.wrap(content, this.width - constants[8]);
        this.title = t;
        // Total text height minus the visible height, plus 15 pixels of slack. Example: 30 lines
        // and height 280 give 420 - 255 + 15 = 180.
        maxScroll = this.lines.length * constants[7] - (this.height - constants[9]) + constants[8];
        if (isNegative(maxScroll)) {
            maxScroll = constants[0];
        }

        scrollPos = constants[0];
        targetOffset = constants[0];
        // Resets to the first centrable line, so a new text starts at the top.
        pageIndex = pageLines;
        Game.currentDialog = this;
    }

    public ScrollTextScreen() {
        this.x = constants[1];
        this.y = constants[2];
        this.width = Game.screenWidth - constants[3];
        // The panel is inset 50 by 20, is 100 pixels narrower than the screen, and is 40 pixels
        // plus BaseScreen.fontId shorter.
        this.height = Game.screenHeight - constants[4] - BaseScreen.fontId;
        this.closeCommand = new MenuItem("Đóng", new ClearWaitTask(this));
        pageLines = (this.height - constants[5]) / constants[6] / constants[7];
    }

    private static int[] constants;

    private static void initConstants() {
        constants = new int[15];
        constants[0] = (0x17 ^ 0x52) & ~(0xD0 ^ 0x95);
        constants[1] = ((0x43 ^ 0x54) << (" ".length() << " ".length()) ^ (0xC5 ^ 0x80)) << " ".length();
        constants[2] = (0x6C ^ 0x3F ^ (0xAE ^ 0x85) << " ".length()) << (" ".length() << " ".length());
        constants[3] = ((0x6D ^ 0x66) << " ".length() ^ (0x63 ^ 0x6C)) << (" ".length() << " ".length());
        constants[4] = (0x2E ^ 0x2B) << "   ".length();
        constants[5] = (0xAC ^ 0xA3) << " ".length();
        constants[6] = " ".length() << " ".length();
        // 39 ^ 32 is 7, shifted once to 14, the line height used throughout.
        constants[7] = (0 ^ 0x27 ^ " ".length() << (0x45 ^ 0x40)) << " ".length();
        constants[8] = 0x5E ^ 0x51;
        constants[9] = (0x5D ^ 0x7A) << " ".length() ^ (0xE5 ^ 0xB2);
        constants[10] = " ".length();
        constants[11] = 0xB0 ^ 0xB7;
        constants[12] = (0x43 ^ 0x66) << (" ".length() << " ".length()) ^ 112 + 121 - 221 + 133;
        constants[13] = " ".length() << "   ".length();
        constants[14] = " ".length() << (" ".length() << " ".length());
    }

    static {
        initConstants();
        pageIndex = constants[0];
        pageLines = constants[0];
    }
}

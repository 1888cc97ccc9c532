/*
 * Common base for game screens. Entering or showing one makes it Game.currentScreen and turns the
 * canvas's full-screen mode on. Its update and paint hand off to the Screen superclass only while
 * it is the current screen. Painting also waits until no dialog is open and the renderer is
 * hidden, but the background and footer image are drawn in every case. Layout values come from a
 * static table, which the static block fills before fontId and screenHeight are derived from it.
 */
package unnamed;

import ixtatec.microedition.lcdui.Kalvaz;

import javax.microedition.lcdui.Graphics;

public abstract class BaseScreen extends Screen {

    /**
     * Filled once by initConstants: index 0 is 17, 1 is 0, 2 is 6, 3 is 1, 4 is 3 and 5 is 36.
     */
    private static int[] constants;
    public static final int screenHeight;
    public static short fontId;

    static {
        initConstants();
        BaseScreen.fontId = (short)BaseScreen.constants[0];
        // Height of TextUtil.fonts[0] plus 6, so a 12-pixel font gives a screenHeight of 18.
        screenHeight = TextUtil.fonts[BaseScreen.constants[" ".length()]].getHeight() + BaseScreen.constants["  ".length()];
    }

    public void update() {
        // Screens that are not current skip their Screen logic entirely.
        if (isSame(Game.currentScreen, this)) {
            super.update();
        }
    }

    public void paint(final Graphics graphics) {
        Game.paintBackground(graphics);
        // The footer is drawn at x 0, y topOffset + 3 with anchor 36 (BOTTOM | LEFT), so its lower
        // edge sits 3 pixels below topOffset.
        graphics.drawImage(ItemCatalog.footerImage, BaseScreen.constants[" ".length()], Game.topOffset + BaseScreen.constants[4], BaseScreen.constants[5]);
        // The screen's own content is drawn only when it is current, no dialog is showing and the
        // renderer is not visible.
        if (isSame(Game.currentScreen, this) && isNull(Game.currentDialog) && isZero(Game.renderer.visible ? 1 : 0)) {
            super.paint(graphics);
        }
    }

    public void onPointer(final int n, final int n2, final int n3) {
    }

    /**
     * The parameter is ignored and the result is always false, because constants[1] is 0.
     */
    public boolean isFullScreen(final int n) {
        return BaseScreen.constants[" ".length()] != 0;
    }

    public void enter() {
        // Becoming current must happen before the mode switch, which passes true (constants[3] is
        // 1).
        Game.currentScreen = this;
        ((Kalvaz)Game.canvas).setFullScreenMode(BaseScreen.constants["   ".length()] != 0);
    }

    public void exit() {
    }

    /**
     * Behaves exactly like enter; the passed screen is not used.
     */
    public void show(final BaseScreen currentScreen) {
        Game.currentScreen = this;
        ((Kalvaz)Game.canvas).setFullScreenMode(BaseScreen.constants["   ".length()] != 0);
    }

    private static void initConstants() {
        (BaseScreen.constants = new int[6])["".length()] = (0x9f ^ 0x8e) << (" ".length() << " ".length()) ^ (0x17 ^ 0x42);
        BaseScreen.constants[" ".length()] = ("   ".length() << "   ".length() ^ (0x4d ^ 0x72)) << " ".length() & (((0x28 ^ 0x23) << (" ".length() << (" ".length() << " ".length())) ^ 31 + 4 - -27 + 89) << " ".length() ^ -" ".length());
        BaseScreen.constants["  ".length()] = "   ".length() << " ".length();
        BaseScreen.constants["   ".length()] = " ".length();
        BaseScreen.constants[4] = "   ".length();
        BaseScreen.constants[5] = (0x4a ^ 0x43) << (" ".length() << " ".length());
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    public void leave() {
    }
}

/*
 * Draws and runs an on-screen touch keypad in a strip at the bottom of the screen, turning pointer
 * taps into key presses sent to Game.keyHandler. The static flag alternateLayout picks one of two
 * panels. One is an 8-cell panel with arrow keys, an OK key and an input-mode cell. The other is a
 * 12-cell 4-by-3 multi-tap grid whose labels follow InputMode.mode. Each frame, update maps Game's
 * pointer position to a cell index, presses or releases keys and clears the pointer flags, and
 * paint draws the active panel with selectedIndex highlighted.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class TextInputPad {

    /**
     * Lookup table of numbers used throughout, filled once by initConstants from the static block
     * at the end. The code writes false as constants[0] != 0 and true as constants[3] != 0.
     */
    private static int[] constants;

    private static boolean isZero(int x) { return x == 0; }

    private static boolean isNonZero(int x) { return x != 0; }

    private static boolean isSameRef(Object a, Object b) { return a == b; }

    private static boolean isNotNull(Object a) { return a != null; }

    private static boolean isNull(Object a) { return a == null; }

    private static boolean isPositive(int a) { return a > 0; }

    private static boolean isLess(int a, int b) { return a < b; }

    private static boolean isEqual(int a, int b) { return a == b; }

    private static boolean notEquals(int a, int b) { return a != b; }

    private static boolean isAtLeast(int a, int b) { return a >= b; }

    /**
     * Three-way comparison giving -1, 0 or 1. update only asks whether the result is positive,
     * that is whether a > b.
     */
    private static int compareLong(long a, long b) { return a == b ? 0 : (a < b ? -1 : 1); }

    /**
     * Entries 14 to 19 are the negative key codes of the symbol panel, and 23 and 24 are RGB fill
     * colours. Entries 25 to 29 are label hash codes that paint compares to pick a glyph instead
     * of text, and entry 22 is compared with the close command's label hash.
     */
    private static void initConstants() {
        constants = new int[30];
        constants[0] = 0;
        constants[1] = -1;
        constants[2] = 6;
        constants[3] = 1;
        constants[4] = 4;
        constants[5] = 2;
        constants[6] = 3;
        constants[7] = 8;
        constants[8] = 5;
        constants[9] = 7;
        constants[10] = 12;
        constants[11] = 9;
        constants[12] = 10;
        constants[13] = 11;
        constants[14] = -6;
        constants[15] = -7;
        constants[16] = -3;
        constants[17] = -2;
        constants[18] = -4;
        constants[19] = -5;
        constants[20] = 49;
        constants[21] = 48;
        constants[22] = 92198;
        constants[23] = 0xE5F4FB;
        constants[24] = 0xFBFC8A;
        // "ABC".hashCode()
        constants[25] = 64578;
        // "Top".hashCode()
        constants[26] = 84277;
        // "Down".hashCode()
        constants[27] = 2136258;
        // "Left".hashCode()
        constants[28] = 2364455;
        // "Right".hashCode()
        constants[29] = 78959100;
    }

    /**
     * True while the 12-cell keypad is shown and false for the 8-cell symbol panel. Being static,
     * it is shared by every instance, and it starts false.
     */
    public static boolean alternateLayout;
    /**
     * Set when the ABC cell is pressed and cleared by the next update that sees
     * Game.pointerHandled; lastTickTime marks when it was set.
     */
    public static boolean holdActive;

    public String[] symbolLabels;
    public String[] multiTapLabels;
    public String[] upperLabels;
    public String[] digitLabels;
    /**
     * Points at one of the three 12-entry keypad arrays, as chosen by refreshLabels.
     */
    public String[] currentLabels;

    /**
     * Key code for each of the 8 symbol-panel cells, indexed by cell number: -6, -1, 0, -7, -3,
     * -2, -4, -5.
     */
    public byte[] keyCodes;

    public int panelHeight;
    public int panelWidth;
    public int symbolCols;
    public int symbolRows;
    public int gridCols;
    public int gridRows;
    public int symbolCellHeight;
    public int symbolCellWidth;
    public int gridCellHeight;
    public int gridCellWidth;
    public int altOriginX;
    public int altOriginY;
    public int originY;
    public int originX;
    /**
     * Cell under the pointer, or -1 for none. paint highlights it, and update puts it back to -1
     * once the tap is handled.
     */
    public int selectedIndex = constants[1];
    /**
     * Time of the ABC press in 10 ms units (currentTimeMillis / 10), or -1 before the first press.
     */
    public long lastTickTime;

    /**
     * Draws the arrow glyphs of the symbol panel; it is assigned from outside and must be set
     * before paint shows that panel.
     */
    public static GlyphRenderer glyphRenderer;

    /**
     * Mode 0 or 1 gives lowercase letters, 2 gives uppercase and 3 gives digits only; any other
     * mode leaves currentLabels as it was.
     */
    public void refreshLabels() {
        int mode = InputMode.mode;
        if (isEqual(mode, 0) || isEqual(mode, 1)) {
            currentLabels = multiTapLabels;
        } else if (isEqual(mode, 2)) {
            currentLabels = upperLabels;
        } else if (isEqual(mode, 3)) {
            currentLabels = digitLabels;
        }
    }

    public TextInputPad() {
        // All set-up happens only when Game.initRequested is true; otherwise every field keeps its
        // default and the arrays stay null.
        if (isNonZero(Game.initRequested ? 1 : 0)) {
            Game.dirty = constants[0] != 0;
            // The panel takes a third of the screen height as (h / 6) << 1. For a 320-pixel screen
            // that is 53 << 1 = 106, and Game.screenHeight drops to 214, so the game area ends
            // where the panel begins. Each such construction shrinks the screen height again.
            panelHeight = (Game.screenHeight / constants[2]) << constants[3];
            Game.screenHeight = Game.screenHeight - panelHeight;
            altOriginX = constants[0];
            originX = constants[0];
            panelWidth = Game.screenWidth;
            altOriginY = Game.screenHeight;
            originY = altOriginY;
            // Keypad grid of 4 columns by 3 rows. With a 240-pixel panel each cell is 60 by 35
            // (106 / 3 in integer division).
            gridCols = constants[4];
            gridRows = constants[6];
            gridCellWidth = panelWidth / gridCols;
            gridCellHeight = panelHeight / gridRows;
            // Symbol panel of 4 by 2, giving 60 by 53 cells in the same example.
            symbolCols = constants[4];
            symbolRows = constants[5];
            symbolCellWidth = panelWidth / symbolCols;
            symbolCellHeight = panelHeight / symbolRows;
            // Cells are in row-major order: index i sits at column i % 4, row i / 4. paint draws
            // the ABC and arrow entries specially.
            String[] sl = new String[constants[7]];
            sl[0] = "-";
            sl[1] = "Top";
            sl[2] = "ABC";
            sl[3] = "-";
            sl[4] = "Left";
            sl[5] = "Down";
            sl[6] = "Right";
            sl[7] = "OK";
            symbolLabels = sl;
            // In each 12-entry set, column 3 (indexes 3, 7 and 11) holds the two control cells and
            // the digit 0. The other nine cells map to keys 1 to 9.
            String[] ml = new String[constants[10]];
            ml[0] = ".,?!1";
            ml[1] = "abc2";
            ml[2] = "def3";
            ml[3] = "X\u00f3a";
            ml[4] = "ghi4";
            ml[5] = "jkl5";
            ml[6] = "mno6";
            ml[7] = "Xong";
            ml[8] = "pqrs7";
            ml[9] = "tuv8";
            ml[10] = "wxyz9";
            ml[11] = "0";
            multiTapLabels = ml;
            String[] ul = new String[constants[10]];
            ul[0] = ".,?!1";
            ul[1] = "ABC2";
            ul[2] = "DEF3";
            ul[3] = "X\u00f3a";
            ul[4] = "GHI4";
            ul[5] = "JKL5";
            ul[6] = "MNO6";
            ul[7] = "Xong";
            ul[8] = "PQRS7";
            ul[9] = "TUV8";
            ul[10] = "WXYZ9";
            ul[11] = "0";
            upperLabels = ul;
            String[] dl = new String[constants[10]];
            dl[0] = "1";
            dl[1] = "2";
            dl[2] = "3";
            dl[3] = "X\u00f3a";
            dl[4] = "4";
            dl[5] = "5";
            dl[6] = "6";
            dl[7] = "Xong";
            dl[8] = "7";
            dl[9] = "8";
            dl[10] = "9";
            dl[11] = "0";
            digitLabels = dl;
            // key codes for the symbol panel cells; the "ABC" cell (2) stays 0
            byte[] kc = new byte[constants[7]];
            kc[0] = (byte) constants[14];
            kc[1] = (byte) constants[1];
            kc[3] = (byte) constants[15];
            kc[4] = (byte) constants[16];
            kc[5] = (byte) constants[17];
            kc[6] = (byte) constants[18];
            kc[7] = (byte) constants[19];
            keyCodes = kc;
            lastTickTime = -1;
            // Picks the starting label set from the current mode.
            refreshLabels();
        }
    }

    public final void paint(Graphics graphics) {
        // Undoes any translation left on the Graphics, so every coordinate below is an absolute
        // screen position.
        graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
        if (isNonZero(alternateLayout ? 1 : 0)) {
            graphics.setClip(originX, originY, panelWidth, panelHeight);
            // Light fill, then a 1-pixel border and grid lines drawn in colour value 1.
            graphics.setColor(constants[23]);
            graphics.fillRect(originX, originY, panelWidth, panelHeight);
            graphics.setColor(constants[3]);
            graphics.drawRect(originX, originY, panelWidth - constants[3], panelHeight - constants[3]);
            int c = constants[3];
            // Draws interior lines only, at columns 1 to gridCols - 1, e.g. x = 60, 120, 180.
            while (!isAtLeast(c, gridCols)) {
                graphics.fillRect(originX + c * gridCellWidth, originY, constants[3], panelHeight);
                c++;
            }
            int r = constants[3];
            while (!isAtLeast(r, gridRows)) {
                graphics.fillRect(originX, originY + r * gridCellHeight, panelWidth, constants[3]);
                r++;
            }
            int i = constants[0];
            // The bound is upperLabels.length, 12 like the other keypad sets, while labels come
            // from currentLabels.
            while (!isAtLeast(i, upperLabels.length)) {
                // The clip covers the cell plus 5 pixels above it, because the label is drawn 5
                // pixels above the cell centre.
                graphics.setClip(originX + (i % gridCols) * gridCellWidth, originY + (i / gridCols) * gridCellHeight - constants[8], gridCellWidth, gridCellHeight + constants[8]);
                if (isEqual(selectedIndex, i)) {
                    graphics.setColor(constants[24]);
                    // The selection fill is inset one pixel on each side so the grid lines stay
                    // visible.
                    graphics.fillRect(originX + (i % gridCols) * gridCellWidth + constants[3], originY + (i / gridCols) * gridCellHeight + constants[3], gridCellWidth - constants[5], gridCellHeight - constants[5]);
                }
                String lbl = currentLabels[i];
                TextUtil.renderer.drawString(graphics, lbl, originX + (i % gridCols) * gridCellWidth + gridCellWidth / constants[5], originY + (i / gridCols) * gridCellHeight - constants[8] + gridCellHeight / constants[5], constants[5]);
                i++;
            }
        } else {
            // Symbol panel: the same frame and grid drawing, with the 4-by-2 cell sizes and x
            // starting at 0.
            graphics.setClip(constants[0], altOriginY, panelWidth, panelHeight);
            graphics.setColor(constants[23]);
            graphics.fillRect(constants[0], altOriginY, panelWidth, panelHeight);
            graphics.setColor(constants[3]);
            graphics.drawRect(constants[0], altOriginY, panelWidth - constants[3], panelHeight - constants[3]);
            int c = constants[3];
            while (!isAtLeast(c, symbolCols)) {
                graphics.fillRect(constants[0] + c * symbolCellWidth, altOriginY, constants[3], panelHeight);
                c++;
            }
            int r = constants[3];
            while (!isAtLeast(r, symbolRows)) {
                graphics.fillRect(constants[0], altOriginY + r * symbolCellHeight, panelWidth, constants[3]);
                r++;
            }
            int i = constants[0];
            // Unlike the keypad loop, no per-cell clip is set here, so the whole-panel clip
            // applies to every label.
            while (!isAtLeast(i, symbolLabels.length)) {
                if (isEqual(selectedIndex, i)) {
                    graphics.setColor(constants[24]);
                    graphics.fillRect(constants[0] + (i % symbolCols) * symbolCellWidth + constants[3], altOriginY + (i / symbolCols) * symbolCellHeight + constants[3], symbolCellWidth - constants[5], symbolCellHeight - constants[5]);
                }
                String lbl = symbolLabels[i];
                // Labels are matched by hashCode against the table. ABC shows the current input
                // mode's name from InputMode.labelSets, the four arrows are drawn by glyphRenderer
                // at the cell centre, and any other label is drawn as text.
                if (isNonZero(Integer.valueOf(constants[25]).equals(lbl.hashCode()) ? 1 : 0)) {
                    TextUtil.renderer.drawString(graphics, InputMode.labelSets[InputMode.mode], constants[0] + (i % symbolCols) * symbolCellWidth + symbolCellWidth / constants[5], altOriginY + (i / symbolCols) * symbolCellHeight - constants[8] + symbolCellHeight / constants[5], constants[5]);
                } else {
                    String lbl2 = symbolLabels[i];
                    if (isNonZero(Integer.valueOf(constants[26]).equals(lbl2.hashCode()) ? 1 : 0)) {
                        // The arrows differ only in the fourth argument to draw: Top 4, Down 7,
                        // Left 0, Right 2, with 3 as the fifth for all.
                        glyphRenderer.draw(constants[0], constants[0] + (i % symbolCols) * symbolCellWidth + symbolCellWidth / constants[5], altOriginY + (i / symbolCols) * symbolCellHeight + symbolCellHeight / constants[5], constants[4], constants[6], graphics);
                    } else {
                        String lbl3 = symbolLabels[i];
                        if (isNonZero(Integer.valueOf(constants[27]).equals(lbl3.hashCode()) ? 1 : 0)) {
                            glyphRenderer.draw(constants[0], constants[0] + (i % symbolCols) * symbolCellWidth + symbolCellWidth / constants[5], altOriginY + (i / symbolCols) * symbolCellHeight + symbolCellHeight / constants[5], constants[9], constants[6], graphics);
                        } else {
                            String lbl4 = symbolLabels[i];
                            if (isNonZero(Integer.valueOf(constants[28]).equals(lbl4.hashCode()) ? 1 : 0)) {
                                glyphRenderer.draw(constants[0], constants[0] + (i % symbolCols) * symbolCellWidth + symbolCellWidth / constants[5], altOriginY + (i / symbolCols) * symbolCellHeight + symbolCellHeight / constants[5], constants[0], constants[6], graphics);
                            } else {
                                String lbl5 = symbolLabels[i];
                                if (isNonZero(Integer.valueOf(constants[29]).equals(lbl5.hashCode()) ? 1 : 0)) {
                                    glyphRenderer.draw(constants[0], constants[0] + (i % symbolCols) * symbolCellWidth + symbolCellWidth / constants[5], altOriginY + (i / symbolCols) * symbolCellHeight + symbolCellHeight / constants[5], constants[5], constants[6], graphics);
                                } else {
                                    // Text labels such as OK and - use the same 5-pixel upward
                                    // offset as the keypad.
                                    TextUtil.renderer.drawString(graphics, symbolLabels[i], constants[0] + (i % symbolCols) * symbolCellWidth + symbolCellWidth / constants[5], altOriginY + (i / symbolCols) * symbolCellHeight - constants[8] + symbolCellHeight / constants[5], constants[5]);
                                }
                            }
                        }
                    }
                }
                i++;
            }
        }
    }

    /**
     * Runs once per frame and consumes Game's pointer state by clearing pointerPressed and
     * pointerHandled.
     */
    public final void update() {
        if (isNonZero(alternateLayout ? 1 : 0)) {
            // Also runs when the pointer has left the keypad but Game.pointerHandled is set, so a
            // pending highlight is still cleared.
            if (isNonZero(Game.contains(originX, originY, panelWidth, panelHeight) || Game.pointerHandled ? 1 : 0)) {
                if (isNonZero(Game.pointerPressed ? 1 : 0)) {
                    // Maps the pointer to a cell. For example, pointer (130, 260) with origin (0,
                    // 214) and 60 by 35 cells gives col 2, row 1, index 6.
                    int col = (Game.pointerX - originX) / gridCellWidth;
                    int row = (Game.pointerY - originY) / gridCellHeight;
                    selectedIndex = row * gridCols + col;
                    int cell = selectedIndex;
                    // Any cell outside column 3 sends a digit key.
                    if (notEquals(cell % constants[4], constants[6])) {
                        // character cells: everything outside the last column
                        if (isSameRef(Game.currentScreen, Game.drawer) && isNull(Game.currentDialog) && isZero(Game.renderer.visible ? 1 : 0) && isZero(Game.drawer.dirty ? 1 : 0)) {
                            Game.drawer.dirty = constants[3] != 0;
                            Game.drawer.textField.setText("");
                        } else {
                            // The key code is cell + 49 - cell / 4, which skips the control
                            // column: cell 0 gives 49, cell 4 gives 52 and cell 10 gives 57.
                            Game.keyHandler.KeyPressed(cell + constants[20] - cell / constants[4]);
                            // the cell's key is let go at once: nothing else releases it (World walks by held keys)
                            Game.keyHandler.KeyReleased(cell + constants[20] - cell / constants[4]);
                        }
                    } else if (isEqual(cell, constants[6])) {
                        // Cell 3: a dirty drawer field is refreshed. Otherwise the current
                        // screen's close command runs, but only when its label hash matches table
                        // entry 22.
                        if (isNonZero(Game.drawer.dirty ? 1 : 0)) {
                            Game.drawer.textField.refresh();
                        } else if (isNotNull(Game.currentScreen.closeCommand)) {
                            String lbl = Game.currentScreen.closeCommand.label;
                            if (isNonZero(Integer.valueOf(constants[22]).equals(lbl.hashCode()) ? 1 : 0)) {
                                Game.currentScreen.closeCommand.action.execute();
                            }
                        }
                    } else if (isEqual(cell, constants[9]) || isEqual(cell, constants[11])) {
                        // Cell 7 closes the keypad and returns to the symbol panel.
                        alternateLayout = constants[0] != 0;
                    } else if (isEqual(cell, constants[12]) || isEqual(cell, constants[13])) {
                        // Cell 11, labelled 0, sends key code 48.
                        Game.keyHandler.KeyPressed(constants[21]);
                        Game.keyHandler.KeyReleased(constants[21]);
                    }
                    // Clearing both flags consumes the tap, so the block below does not run in
                    // this same call.
                    Game.pointerPressed = constants[0] != 0;
                    Game.pointerHandled = constants[0] != 0;
                }
                if (isNonZero(Game.pointerHandled ? 1 : 0)) {
                    // On a later call with pointerHandled set, drops the highlight and consumes
                    // the flag.
                    if (notEquals(selectedIndex, constants[1])) {
                        selectedIndex = constants[1];
                        Game.pointerHandled = constants[0] != 0;
                    }
                }
            }
        } else {
            // Resolves a pending ABC press once Game.pointerHandled is seen, before the panel's
            // own handling below.
            if (isNonZero(holdActive ? 1 : 0)) {
                if (isNonZero(Game.pointerHandled ? 1 : 0)) {
                    holdActive = constants[0] != 0;
                    long nt = System.currentTimeMillis() / 10;
                    // a long press on "ABC" switches the input mode, a short one opens the keypad
                    if (isPositive(compareLong(nt - lastTickTime, 40))) {
                        InputMode.reset();
                        refreshLabels();
                    } else {
                        selectedIndex = constants[1];
                        // Clearing selectedIndex first keeps the block below from treating the ABC
                        // cell as released.
                        alternateLayout = constants[3] != 0;
                    }
                }
            }
            if (isNonZero(Game.contains(constants[0], altOriginY, panelWidth, panelHeight) || Game.pointerHandled ? 1 : 0)) {
                if (isNonZero(Game.pointerPressed ? 1 : 0)) {
                    // The column is pointerX / cellWidth because this panel starts at x 0.
                    int col = Game.pointerX / symbolCellWidth;
                    int row = (Game.pointerY - altOriginY) / symbolCellHeight;
                    selectedIndex = row * symbolCols + col;
                    int cell = selectedIndex;
                    // The ABC cell (2) sends no key; it only starts the timer that is read when
                    // the press resolves.
                    if (isEqual(cell, constants[5])) {
                        lastTickTime = System.currentTimeMillis() / 10;
                        holdActive = constants[3] != 0;
                    } else {
                        // Other cells press their key now and release it below on a later call, so
                        // the key stays held while the pointer is down.
                        Game.keyHandler.KeyPressed(keyCodes[cell]);
                    }
                    Game.pointerPressed = constants[0] != 0;
                    Game.pointerHandled = constants[0] != 0;
                }
                if (isNonZero(Game.pointerHandled ? 1 : 0)) {
                    if (notEquals(selectedIndex, constants[1])) {
                        int cell = selectedIndex;
                        if (notEquals(cell, constants[5])) {
                            // The bound check keeps a cell index beyond the 8 codes out of the
                            // array.
                            if (isLess(cell, keyCodes.length)) {
                                Game.keyHandler.KeyReleased(keyCodes[cell]);
                            }
                        }
                        selectedIndex = constants[1];
                        Game.pointerHandled = constants[0] != 0;
                    }
                }
            }
        }
    }

    static {
        // Fills the table before anything reads it, including each instance's initial
        // selectedIndex.
        initConstants();
        alternateLayout = constants[0] != 0;
        holdActive = constants[0] != 0;
    }
}

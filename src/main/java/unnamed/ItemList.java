/*
 * Lays out, scrolls, draws and takes input for a popup list of MenuItem rows. setItems sizes and
 * places the box from the labels and resets scrolling. update runs handleInput at most once a
 * frame while visible; it moves the highlight by keys or pointer, and a tap runs selectItem's
 * action. Input sets the target scrollOffset, and paintItems eases the drawn scrollPos toward it
 * each frame, so input and painting share these fields.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Scrollable popup list of MenuItem labels showing at most four rows; mode is -1 when no row
 * is highlighted.
 */
public final class ItemList extends GameComponent {
  public int mode;
  /**
   * Target scroll offset in pixels; every method that sets it keeps it between constants[0] and
   * maxScroll.
   */
  public int scrollOffset;
  /**
   * Offset actually drawn, which paintItems moves toward scrollOffset. handleInput compares the
   * two to tell a tap from a scroll that is still settling.
   */
  public int scrollPos = constants[0];
  /**
   * Offset captured when a press starts; a drag adds the press-to-pointer distance to it.
   */
  public int savedScroll = constants[0];
  public int velocity;
  /**
   * Largest scroll offset: the height of the rows past the first four.
   */
  public int maxScroll;
  public boolean visible;
  public int width;
  public int contentHeight;
  public int left;
  public int top;
  /**
   * Screen y the rows are drawn from; setItems starts it at the bottom row, and animateRow sets it
   * to top.
   */
  public int rowY;
  public Vector items;
  /**
   * True during a press inside the box, so savedScroll is captured only when the press starts.
   */
  public boolean scrollSaved;
  public int scrollDelta;

  // picks a random entry and scrolls it into view
  public final void scrollToSelected() {
    if (items != null) {
      mode = GameData.rnd.nextInt(items.size());
      scrollOffset = (mode * Metrics.itemHeight) - (Metrics.itemHeight << constants[1]);
      if (scrollOffset < constants[0]) {
        scrollOffset = constants[0];
      }
      if (scrollOffset > maxScroll) {
        scrollOffset = maxScroll;
      }
    }
  }

  /**
   * Sizes the box to the widest label plus constants[2], with one itemHeight per row capped at
   * four rows plus 4 pixels. It then places the box by n: 0 at the left, 1 at the right, 2 centred
   * on both axes, and any other value centred horizontally. A list whose size is not above
   * constants[0] is ignored, and the old items stay.
   */
  public final void setItems(final Vector items, final int n) {
    if (items.size() <= constants[0]) {
      return;
    }
    this.items = items;
    this.width = constants[0];
    this.contentHeight = constants[0];
    for (int n2 = constants[0]; n2 < items.size(); ++n2) {
      final MenuItem menuItem;
      final int measure;
      if ((measure = TextUtil.renderers[constants[0]].stringWidth((menuItem = (MenuItem) items.elementAt(n2)).label)) > this.width) {
        this.width = measure;
      }
      this.contentHeight += Metrics.itemHeight;
    }
    this.width += constants[2];
    if (this.width < constants[3]) {
      this.width = constants[3];
    }
    if (this.contentHeight > Metrics.itemHeight << constants[4]) {
      this.contentHeight = Metrics.itemHeight << constants[4];
    }
    this.contentHeight += constants[5];
    // Default top leaves constants[6] pixels below the box; the n == 2 case replaces it.
    this.top = Game.screenHeight - constants[6] - this.contentHeight;
    if (n == 0) {
      this.left = constants[4];
    }
    else if (n == constants[1]) {
      this.left = Game.screenWidth - this.width - constants[4];
    }
    else if (n == constants[4]) {
      this.left = (Game.screenWidth >> constants[1]) - (this.width >> constants[1]);
      this.top = Game.screenHeight - this.contentHeight >> constants[1];
    }
    else {
      this.left = (Game.screenWidth >> constants[1]) - (this.width >> constants[1]);
    }
    if (Game.screenHeight < constants[7]) {
      this.top += constants[2];
    }
    this.rowY = Game.screenHeight - Metrics.itemHeight;
    this.visible = (constants[1] != 0);
    this.mode = constants[0];
    // Only rows past the first four scroll: 7 rows of height 20 give (7 - 4) * 20 = 60. Fewer than
    // four rows give a negative value, which is clamped.
    if ((this.maxScroll = (this.items.size() - constants[5]) * Metrics.itemHeight) < 0) {
      this.maxScroll = constants[0];
    }
    this.mode = constants[0];
    this.scrollPos = constants[0];
    this.scrollOffset = constants[0];
    if (Game.dirty ? true : false) {
      Game.closeDialog();
    }
  }

  /**
   * Key 2 steps the highlight up and key 8 steps it down. A press inside the box highlights the
   * row under the pointer, and a drag scrolls by the press distance instead. A release inside the
   * box that moved at most constants[2] pixels, once the scroll has settled, runs selectItem's
   * action and clears Game.pointerReleased.
   */
  public final void handleInput() {
    if (Game.isKeyHeld(constants[4]) ? true : false) {
      this.scrollBy(constants[8]);
    }
    else if (Game.isKeyHeld(constants[9]) ? true : false) {
      this.scrollBy(constants[1]);
    }
    if (Game.pointerHeld && Game.contains(this.left, this.top, this.width, this.contentHeight) ? true : false) {
      if (!(this.scrollSaved ? true : false)) {
        this.savedScroll = this.scrollPos;
        this.scrollSaved = (constants[1] != 0);
        this.scrollPos = this.scrollOffset;
      }
      // Rows start at rowY + 2, so the row under the pointer is (scrollOffset + pointerY - rowY -
      // 2) / itemHeight, clamped to the list. For example, rowY 100, offset 40, pointerY 125 and
      // height 20 give row 3.
      final int n2 = this.rowY + constants[4];
      int startTick;
      if ((startTick = ((this.scrollOffset + Game.pointerY) - n2) / Metrics.itemHeight) < 0) {
        startTick = constants[0];
      }
      if (startTick > this.items.size() - constants[1]) {
        startTick = this.items.size() - constants[1];
      }
      this.mode = startTick;
      // When pressY and pointerY differ, the offset follows that difference from the saved
      // position and the highlight is cleared.
      if (Math.abs(Game.pressY - Game.pointerY) != 0) {
        this.scrollOffset = this.savedScroll + (Game.pressY - Game.pointerY);
        if (this.scrollOffset < constants[0]) {
          this.scrollOffset = constants[0];
        }
        if (this.scrollOffset > this.maxScroll) {
          this.scrollOffset = this.maxScroll;
        }
        this.mode = constants[8];
      }
    }
    if (Game.pointerReleased ? true : false) {
      // Every release ends the drag, so the next press captures savedScroll afresh.
      this.scrollSaved = (constants[0] != 0);
      if (Game.contains(this.left, this.top, this.width, this.contentHeight) ? true : false) {
        Game.pointerReleased = (constants[0] != 0);
        final int n3 = this.rowY + constants[4];
        int selected;
        if ((selected = ((this.scrollOffset + Game.pointerY) - n3) / Metrics.itemHeight) < 0) {
          selected = constants[0];
        }
        if (selected > this.items.size() - constants[1]) {
          selected = this.items.size() - constants[1];
        }
        // a tap without dragging activates the entry under the pointer
        if (Math.abs(Game.pressY - Game.pointerY) <= constants[2] && this.scrollPos == this.scrollOffset) {
          this.mode = selected;
          if (this.mode != constants[8] && selectItem != null) {
            selectItem.action.execute();
          }
        }
      }
    }
    super.update();
  }
  
  /**
   * selectItem has an empty label and shares confirmItem's action; closeItem runs a
   * ResetFlagAction on this list.
   */
  public ItemList() {
    this.maxScroll = constants[0];
    confirmItem = new MenuItem("Ch\u1ecdn", new ToggleFlagAction(this));
    selectItem = new MenuItem("", confirmItem.action);
    closeItem = new MenuItem("\u0110\u00f3ng", new ResetFlagAction(this));
  }
  
  /**
   * Steps the highlight by n rows and wraps: up from the first row goes to the last, and down past
   * the last goes to constants[0]. With no highlight (mode -1), a step down lands on row 0 and a
   * step up on the last row. The offset then keeps that row third from the top, clamped as in
   * scrollToSelected.
   */
  public void scrollBy(final int n) {
    this.mode += n;
    if (this.mode < 0) {
      this.mode = this.items.size() - constants[1];
    }
    if (this.mode > this.items.size() - constants[1]) {
      this.mode = constants[0];
    }
    this.scrollOffset = this.mode * Metrics.itemHeight - (Metrics.itemHeight << constants[1]);
    if (this.scrollOffset < constants[0]) {
      this.scrollOffset = constants[0];
    }
    if (this.scrollOffset > this.maxScroll) {
      this.scrollOffset = this.maxScroll;
    }
  }

  private static int[] constants;
  
  /**
   * Called from the static block, so the table is filled before any instance initialiser reads
   * constants[0].
   */
  private static void initConstants() {
    constants = new int[17];
    constants[0] = (48 + 57 - -8 + 42 ^ (0x11 ^ 0x54) << 1) & ((0x58 ^ 0x43) << 1 ^ (0x6f ^ 0x48) ^ -1);
    constants[1] = 1;
    constants[2] = (0 ^ 5) << 1;
    constants[3] = (21 + 40 - -59 + 103 ^ (0xd9 ^ 0xba) << 1) << (1 << 1);
    constants[4] = 1 << 1;
    constants[5] = 1 << (1 << 1);
    constants[6] = 0xa6 ^ 0xbd;
    constants[7] = ((0x30 ^ 1) << 1 ^ (0x5b ^ 0x20)) << 3;
    constants[8] = -1;
    constants[9] = 1 << 3;
    constants[10] = 0xa2 ^ 0xad;
    constants[11] = 3431403 + 1911503 - 3464564 + 2930741
        + (4556698 + 3515192 - 4139034 + 680719 << 1) - (5346739 + 799796 - 1588185 + 5333881)
        + (6484962 + 5179862 - 10005872 + 6105579);
    constants[12] = 0x53 ^ 0x56;
    constants[13] = 12015 + 124610 - -581922 + 372178 << 1;
    constants[14] = 3;
    constants[15] = 19269 + 10096 - -8660 + 6878 << (1 << 3);
    constants[16] = -3;
  }
  
  /**
   * Eases scrollPos, then draws the frame and the row background from rowY. Each row is clipped to
   * the box at i * itemHeight - scrollPos, inside an origin moved to (left + constants[12], rowY +
   * 2). The highlighted row gets a filled bar and the alternate renderer.
   */
  public final void paintItems(final Graphics graphics) {
    Game.paintBackground(graphics);
    // ease the drawn scroll position toward the target offset
    if (this.scrollPos != this.scrollOffset) {
      this.scrollDelta = this.scrollOffset - this.scrollPos << constants[4];
      this.velocity += this.scrollDelta;
      this.scrollPos += this.velocity >> constants[5];
      this.velocity &= constants[10];
      if (this.scrollPos < constants[0]) {
        this.scrollPos = constants[0];
      }
    }
    graphics.setColor(constants[11]);
    graphics.fillRect(this.left - constants[4], this.top - constants[4], this.width + constants[5], this.contentHeight + constants[12]);
    graphics.setColor(constants[13]);
    graphics.fillRect(this.left, this.rowY, this.width, this.contentHeight);
    graphics.setClip(this.left - constants[4], this.top, this.width + constants[12], this.contentHeight + constants[14]);
    graphics.translate(this.left + constants[12], this.rowY + constants[4]);
    for (int i = constants[0]; i < this.items.size(); ++i) {
      TextUtil textRenderer = TextUtil.renderer;
      if (this.mode != constants[8] && i == this.mode) {
        graphics.setColor(constants[15]);
        graphics.fillRect(constants[16], i * Metrics.itemHeight - this.scrollPos, this.width - constants[5], Metrics.itemHeight);
        textRenderer = TextUtil.renderers[constants[0]];
      }
      // While Game.dirty is set, labels go through TextUtil.ticker with Game.font instead of the
      // row's renderer.
      if (Game.dirty ? true : false) {
        TextUtil.ticker.drawString(graphics,((MenuItem) items.elementAt(i)).label, Game.font,
            constants[14] + i * Metrics.itemHeight - this.scrollPos, constants[4]);
      }
      else {
        textRenderer.drawString(graphics,((MenuItem) items.elementAt(i)).label, constants[0],
            constants[14] + i * Metrics.itemHeight - this.scrollPos, constants[0]);
      }
      // the row's own renderer (an item's icon and count) at its right end; the count (font 3, drawn from y + 1) ends on the row's last line
      ((MenuItem) items.elementAt(i)).paint(graphics, this.width - 16, i * Metrics.itemHeight - this.scrollPos + Metrics.itemHeight - 1 - TextUtil.fonts[3].face.getBaselinePosition());
    }
    super.paint(graphics);
  }

  /**
   * Whatever rowY was before the call, it equals top when this returns.
   */
  public final void animateRow() {
    if (this.rowY > this.top) {
      int n;
      if ((n = this.rowY - this.top >> constants[1]) < constants[1]) {
        n = constants[1];
      }
      this.rowY -= n;
    }
    this.rowY = this.top;
  }
  
  static {
    ItemList.initConstants();
  }

  /** The frame in which update() last ran handleInput. */
  private int inputFrame = -1;

  /**
   * Shows items as the popup menu (Game.uiState and its other names) at position n; the
   * name the popup's callers use for setItems.
   */
  public final void showMenu(final Vector items, final int n) {
    setItems(items, n);
  }

  /** Hides the list. */
  public final void reset() {
    this.visible = false;
  }

  /**
   * Per frame while shown, the keys and pointer (handleInput), at most once a frame: the
   * canvas runs it, and a screen's per-frame exit() may too (SlotSelectScreen).
   */
  public final void update() {
    // inputFrame starts at -1 and stores Game.frameCounter, so a second call within the same frame
    // skips handleInput.
    if (this.visible && this.inputFrame != Game.frameCounter) {
      this.inputFrame = Game.frameCounter;
      handleInput();
    }
  }
}

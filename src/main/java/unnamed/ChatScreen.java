/*
 * Shows a tabbed chat panel over the previous screen. It has one default tab plus one tab per
 * sender, and each tab keeps its wrapped text lines in its options vector. receiveMessage routes
 * text into the matching tab, creating the tab when none matches. updateSelection recomputes the
 * view metrics kept in static fields. update reads keys to switch tabs and to move a line cursor
 * that sets scrollTarget. exit eases scrollOffset toward scrollTarget, and paint draws the panel,
 * tabs and the visible lines at that offset. One shared instance comes from getInstance.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class ChatScreen extends BaseScreen {
   /**
    * Value table read by index throughout; the static block fills it before any instance exists,
    * so the selectedIndex field initializer can read it.
    */
   private static int[] constants;
   public BaseScreen overlay;
   /**
    * Line index kept near the middle of the view: scrolling clamps it between visibleCount and
    * line count minus visibleCount, and scrollTarget is derived from it.
    */
   public static int firstVisible;
   /**
    * Largest pixel scroll: line count times 14, minus viewHeight, plus 50, floored at zero.
    */
   public static int maxScroll;
   public static int scrollStep;
   public static int viewHeight;
   /**
    * Equals the value updateSelection first gives firstVisible: half the 14-pixel lines that fit
    * in viewHeight less 10.
    */
   public static int visibleCount;
   public int panelWidth;
   public int panelHeight;
   /**
    * Overwritten with 0 by the constructor before updateSelection indexes the tabs.
    */
   public int selectedIndex = constants[1];
   public int originX;
   public int originY;
   public static ChatScreen instance;
   public Vector tabs;
   public MenuItem2 defaultTab;
   public InputField input;
   public MenuItem2 currentTab;
   /**
    * Pixel offset that paint translates the text by; exit moves it toward scrollTarget.
    */
   public static int scrollOffset;
   public static int scrollTarget;
   /**
    * Fixed-point carry in sixteenths of a pixel, reduced to its low four bits after each easing
    * step.
    */
   public static int scrollVelocity;
   /**
    * Set to 1 when a message for a sender tab arrives while another screen is current; enter
    * resets it to 0.
    */
   public static byte mode;
   public int itemWidth;
   public int itemSpacing;
   public int topMargin;

   static {
      initConstants();
      firstVisible = constants[0];
      mode = (byte)constants[0];
   }

   private static void initConstants() {
      constants = new int[28];
      constants[0] = 0;
      constants[1] = 1;
      constants[2] = 60;
      constants[3] = 20;
      constants[4] = 10;
      constants[5] = 48;
      constants[6] = 64;
      constants[7] = 24;
      constants[8] = 4;
      constants[9] = 25;
      constants[10] = 8;
      constants[11] = 15;
      constants[12] = 50;
      constants[13] = 14;
      constants[14] = 2;
      constants[15] = -1799463600;
      constants[16] = 21;
      constants[17] = 0x043A34;
      constants[18] = 3;
      constants[19] = 5;
      constants[20] = 0x08BEAA;
      constants[21] = 70;
      constants[22] = 9;
      constants[23] = 18;
      constants[24] = 19;
      constants[25] = 6;
      constants[26] = 36;
      constants[27] = 40;
   }

   public static int getSelectedIndex(ChatScreen screen) {
      return screen.selectedIndex;
   }

   public static BaseScreen getOverlay(ChatScreen screen) {
      return screen.overlay;
   }

   /**
    * Sizes tabs so they fan across the panel 20 pixels apart. For a 192-pixel panel with 3 tabs,
    * the width is 192 - 60 + 20 - 1 = 151, so the last tab ends at the panel edge.
    */
   public final void layoutTabs() {
      if (this.tabs != null && this.currentTab != null) {
         this.itemSpacing = constants[3];
         this.itemWidth = this.panelWidth - this.itemSpacing * this.tabs.size() + this.itemSpacing - constants[1];
         // If the current tab's name plus 15 pixels does not fit, the width grows to fit the name
         // and the spacing shrinks to share the leftover width among the other tabs.
         if (this.itemWidth < TextUtil.font.stringWidth(this.currentTab.name) + constants[11]) {
            this.itemWidth = TextUtil.font.stringWidth(this.currentTab.name) + constants[11];
            this.itemSpacing = (this.panelWidth - this.itemWidth) / (this.tabs.size() - constants[1]);
         }

         if (this.tabs.size() == constants[1]) {
            this.itemWidth = this.panelWidth - constants[1];
         }
      }

   }

   /**
    * Unlike setSelectedIndex, this recomputes the current tab, metrics and commands.
    */
   public static void refreshTab(ChatScreen screen) {
      screen.updateSelection();
   }

   /**
    * A sender of null, or one whose name hashes like the default tab's, goes to the default tab;
    * any other sender gets its own tab, made on first use.
    */
   public final void receiveMessage(String text, String sender) {
      MenuItem2 tab = null;
      // Tabs are matched by name hash code, not by equals.
      if (sender != null && sender.hashCode() != this.defaultTab.name.hashCode()) {
         int index = constants[0];

         while(true) {
            if (index < this.tabs.size()) {
               MenuItem2 candidate;
               if ((candidate = (MenuItem2)this.tabs.elementAt(index)).name.hashCode() == sender.hashCode()) {
                  tab = candidate;
                  break;
               }

               ++index;
               continue;
            }
            break;
         }

         if (Game.currentScreen != this) {
            mode = (byte)constants[1];
         }
      } else {
         tab = this.defaultTab;
      }

      if (tab == null) {
         (tab = new MenuItem2(sender, new MenuItem("Chat", new ChatListener(this)), this.input.command, constants[1] != 0)).options = new Vector();
         this.tabs.addElement(tab);
         this.layoutTabs();
      }

      // Taken before appending, so it reflects whether the reader was already at the last page.
      boolean atBottom = tab == this.currentTab && firstVisible == tab.options.size() - visibleCount;
      // Text with a zero hash code adds no lines, but the scroll bounds below are still refreshed.
      if (constants[0] != text.hashCode()) {
         String[] lines = TextUtil.renderer.wrap(text, this.panelWidth - constants[3]);

         for(int lineIndex = constants[0]; lineIndex < lines.length; ++lineIndex) {
            tab.options.addElement(lines[lineIndex]);
            // keep only the most recent lines
            if (tab.options.size() > constants[12]) {
               tab.options.removeElementAt(constants[0]);
            }
         }
      }

      if (tab == this.currentTab) {
         // follow the newest line when the view was already at the bottom
         if (atBottom) {
            firstVisible = this.currentTab.options.size() - visibleCount;
            // Centers the cursor line: row times 14 pixels, minus half the view height.
            scrollTarget = firstVisible * constants[13] - viewHeight / constants[14];
         }

         // Example: 30 lines in a 200-pixel view give 420 - 200 + 50 = 270.
         maxScroll = this.currentTab.options.size() * constants[13] - viewHeight + constants[12];
         if (maxScroll < 0) {
            maxScroll = constants[0];
         }
      }

   }

   /**
    * Must run whenever selectedIndex changes, since paint and update read currentTab and the
    * static metrics set here. Showing a tab clears its selected flag, which stops its blink.
    */
   public void updateSelection() {
      this.currentTab = (MenuItem2)this.tabs.elementAt(this.selectedIndex);
      this.currentTab.selected = constants[0] != 0;
      viewHeight = this.panelHeight - this.topMargin;
      if (this.currentTab.showInput) {
         viewHeight -= constants[16];
      }

      maxScroll = this.currentTab.options.size() * constants[13] - viewHeight + constants[12];
      if (maxScroll < 0) {
         maxScroll = constants[0];
      }

      // Example: panelHeight 256, topMargin 20 and an input row give viewHeight 215, so (215 - 10)
      // / 2 / 14 = 7, and scrolling restarts at the top.
      firstVisible = (viewHeight - constants[4]) / constants[14] / constants[13];
      visibleCount = firstVisible;
      scrollTarget = scrollOffset = constants[0];
      this.okCommand = this.currentTab.action1;
      this.closeCommand = this.currentTab.action2;
   }

   public final void paint(Graphics graphics) {
      // Clears the translation, including the -scrollOffset that the end of the previous paint
      // left in place.
      graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
      // The screen that was current before this one is drawn first, so the panel appears over it.
      this.overlay.paint(graphics);
      Game.paintBackground(graphics);
      super.paint(graphics);
      graphics.setColor(constants[17]);
      graphics.fillRect(this.originX, this.originY + this.topMargin, this.panelWidth, this.panelHeight - this.topMargin);

      int border;
      // Three nested rectangles, each inset one more pixel, use colors 0 to 2.
      for(border = constants[0]; border < constants[18]; ++border) {
         graphics.setColor(GameData.colors[border]);
         graphics.drawRect(this.originX + border, this.originY + border + this.topMargin, this.panelWidth - (border << constants[1]) - constants[1], this.panelHeight - (border << constants[1]) - this.topMargin - constants[1]);
      }

      MenuItem2 tab;
      // tabs after the selected one, drawn from the last backwards
      for(int tabIndex = this.tabs.size() - constants[1]; tabIndex > this.selectedIndex; --tabIndex) {
         tab = (MenuItem2)this.tabs.elementAt(tabIndex);

         for(border = constants[0]; border < constants[18]; ++border) {
            graphics.setColor(GameData.colors[border]);
            graphics.drawRect(this.originX + border + tabIndex * this.itemSpacing, this.originY + border, this.itemWidth - (border << constants[1]), this.topMargin - (border << constants[1]));
         }

         // blink counter for tabs with unread messages
         ++tab.value;
         // The counter cycles 0 to 10, so the highlight shows on 6 of every 11 frames while the
         // flag is set.
         if (tab.value > constants[4]) {
            tab.value = constants[0];
         }

         if (tab.value >= constants[19] && tab.selected) {
            graphics.setColor(constants[20]);
            graphics.fillRect(this.originX + constants[18] + tabIndex * this.itemSpacing, this.originY + constants[18], this.itemWidth - constants[19], this.topMargin - constants[18]);
         } else {
            // Unhighlighted tabs show only the strip not covered by the next tab, with the image
            // aligned to the tab's right side.
            graphics.setClip(this.originX + tabIndex * this.itemSpacing + this.itemWidth - this.itemSpacing, this.originY, this.itemSpacing - constants[14], this.topMargin);
            graphics.drawImage(GameData.images[constants[14]], this.originX + tabIndex * this.itemSpacing + constants[18] + this.itemWidth - constants[21], this.originY + constants[18], constants[0]);
            graphics.setClip(this.originX, this.originY, this.panelWidth, this.panelHeight);
         }
      }

      // Tabs from the first up to the selected one are drawn last, so the selected tab overlaps
      // both of its neighbours.
      for(int tabIndex = constants[0]; tabIndex <= this.selectedIndex; ++tabIndex) {
         for(border = constants[0]; border < constants[18]; ++border) {
            graphics.setColor(GameData.colors[border]);
            graphics.drawRect(this.originX + border + tabIndex * this.itemSpacing, this.originY + border, this.itemWidth - (border << constants[1]), this.topMargin - (border << constants[1]));
         }

         tab = (MenuItem2)this.tabs.elementAt(tabIndex);
         ++tab.value;
         if (tab.value > constants[4]) {
            tab.value = constants[0];
         }

         if (tab.value >= constants[19] && tab.selected) {
            graphics.setColor(constants[20]);
            // The selected tab's highlight reaches 4 pixels lower, over the panel's top border.
            graphics.fillRect(this.originX + constants[18] + tabIndex * this.itemSpacing, this.originY + constants[18], this.itemWidth - constants[19], this.topMargin - constants[18] + (tabIndex == this.selectedIndex ? constants[8] : constants[0]));
         } else if (tabIndex == this.selectedIndex) {
            graphics.setClip(this.originX + tabIndex * this.itemSpacing + constants[18], this.originY, this.itemWidth - constants[19], this.topMargin + constants[18]);

            // Tiles the image every 70 pixels to cover the tab: a 151-pixel tab takes 151 / 70 + 1
            // = 3 tiles.
            for(int tile = constants[0]; tile < this.itemWidth / constants[21] + constants[1]; ++tile) {
               graphics.drawImage(GameData.images[constants[14]], this.originX + constants[18] + tabIndex * this.itemSpacing + tile * constants[21], this.originY + constants[18], constants[0]);
            }
         } else {
            graphics.setClip(this.originX + tabIndex * this.itemSpacing, this.originY, this.itemSpacing, this.topMargin);
            graphics.drawImage(GameData.images[constants[14]], this.originX + tabIndex * this.itemSpacing + constants[18], this.originY + constants[18], constants[0]);
         }

         // Widens the clip slightly past the panel so the corner pieces drawn next are not cut
         // off.
         graphics.setClip(this.originX - constants[8], this.originY - constants[8], this.panelWidth + constants[10], this.panelHeight + constants[22]);
      }

      graphics.drawImage(GameData.images[constants[0]], this.originX - constants[14] + this.itemSpacing * this.selectedIndex, this.originY - constants[14], constants[0]);
      graphics.drawRegion(GameData.images[constants[0]], constants[0], constants[0], constants[23], constants[24], constants[14], this.originX + constants[18] + this.itemWidth + this.itemSpacing * this.selectedIndex, this.originY - constants[14], constants[7]);

      // joins the selected tab to the panel below it
      for(int side = constants[0]; side < constants[14]; ++side) {
         for(int step = constants[0]; step < constants[14]; ++step) {
            // The left side (side 0) uses colors 1 then 2, and the right side uses 2 then 1,
            // mirroring the border shades; the second side is offset by itemWidth minus 3.
            int colorIndex = side == 0 ? step + constants[1] : constants[14] - step;
            graphics.setColor(GameData.colors[colorIndex]);
            int x = this.originX + this.selectedIndex * this.itemSpacing + (step + constants[1]) + (this.itemWidth - constants[18]) * side;
            int y = this.originY + this.topMargin - constants[10] + constants[25];
            int offset;
            if (side == 0) {
               offset = step;
            } else {
               offset = constants[1] - step;
            }

            graphics.fillRect(x, y + offset, constants[1], constants[18]);
         }
      }

      // Clip covers the whole screen for the bottom corners, the title and the input field.
      graphics.setClip(constants[0], constants[0], Game.screenWidth, Game.screenHeight);
      graphics.drawRegion(GameData.images[constants[0]], constants[0], constants[0], constants[23], constants[24], constants[25], this.originX - constants[14], this.originY + this.panelHeight + constants[14], constants[26]);
      graphics.drawRegion(GameData.images[constants[0]], constants[0], constants[0], constants[23], constants[24], constants[18], this.originX + this.panelWidth + constants[14], this.originY + this.panelHeight + constants[14], constants[27]);
      TextUtil.font.drawString(graphics, this.currentTab.name, this.originX + this.itemWidth / constants[14] + this.selectedIndex * this.itemSpacing, this.originY + this.topMargin / constants[14] - constants[19], constants[14]);
      if (this.currentTab.showInput && !Game.UiState.visible) {
         this.input.paint(graphics);
      }

      // Clip keeps the text inside the panel body before the content is shifted up by
      // scrollOffset.
      graphics.setClip(this.originX, this.originY + this.topMargin + constants[19], this.panelWidth - constants[18], viewHeight - constants[22]);
      graphics.translate(constants[0], -scrollOffset);
      if (this.currentTab.options.size() > 0) {
         // Draws only the rows in view plus one: scrollOffset 100 and viewHeight 215 give rows 7
         // up to 23, capped at the line count.
         int firstLine = scrollOffset / constants[13];
         int lastLine = firstLine + viewHeight / constants[13] + constants[1];
         if (lastLine >= this.currentTab.options.size()) {
            lastLine = this.currentTab.options.size();
         }

         for(int line = firstLine; line < lastLine; ++line) {
            String text = (String)this.currentTab.options.elementAt(line);
            TextUtil.renderer.drawString(graphics, text, this.originX + constants[10], this.originY + line * constants[13] + this.topMargin + constants[18], constants[0]);
         }
      }

   }

   /**
    * Key codes 4 and 6 step through tabs with wraparound; held keys 2 and 8 move the cursor line.
    * scrollTarget changes only when a scroll key is held.
    */
   public final void update() {
      if (this.currentTab.showInput && !Game.UiState.visible) {
         this.input.open();
      }

      boolean scrolled = false;
      if (Game.isKeyPressed(constants[8])) {
         --this.selectedIndex;
         if (this.selectedIndex < 0) {
            this.selectedIndex = this.tabs.size() - constants[1];
         }

         this.updateSelection();
      } else if (Game.isKeyPressed(constants[25])) {
         ++this.selectedIndex;
         if (this.selectedIndex >= this.tabs.size()) {
            this.selectedIndex = constants[0];
         }

         this.updateSelection();
      }

      if (Game.keys[constants[14]]) {
         --firstVisible;
         if (firstVisible < visibleCount) {
            firstVisible = visibleCount;
         }

         scrolled = true;
      } else if (Game.keys[constants[10]]) {
         // The cursor moves down only while the view can still scroll further, then it is clamped
         // so a full half view stays below it.
         if (scrollOffset < maxScroll) {
            ++firstVisible;
         }

         if (firstVisible > this.currentTab.options.size() - visibleCount) {
            firstVisible = this.currentTab.options.size() - visibleCount;
         }

         scrolled = true;
      }

      if (scrolled) {
         // The target is clamped to 0 to maxScroll, so near the top or bottom the cursor line is
         // not centered.
         scrollTarget = firstVisible * constants[13] - viewHeight / constants[14];
         if (scrollTarget < 0) {
            scrollTarget = constants[0];
         }

         if (scrollTarget > maxScroll) {
            scrollTarget = maxScroll;
         }
      }

      super.update();
   }

   /**
    * After the overlay's own step, scrollOffset moves about a quarter of the remaining gap per
    * call.
    */
   public final void exit() {
      this.overlay.exit();
      // eases the scroll offset towards the target in fixed-point steps
      if (scrollOffset != scrollTarget) {
         // Subtraction binds before the shift, so this is the gap times 4 in sixteenths of a
         // pixel.
         scrollStep = scrollTarget - scrollOffset << constants[14];
         scrollVelocity += scrollStep;
         // The shift floors and the mask keeps the remainder, so no fraction is lost. With a gap
         // of 3, the first call moves 0 and carries 12; the second adds 12, moves 24 >> 4 = 1 and
         // carries 8.
         scrollOffset += scrollVelocity >> constants[8];
         scrollVelocity &= constants[11];
      }

   }

   public static Vector getTabs(ChatScreen screen) {
      return screen.tabs;
   }

   /**
    * Lazily creates the single shared screen on first request.
    */
   public static ChatScreen getInstance() {
      if (instance == null) {
         instance = new ChatScreen();
      }

      return instance;
   }

   public static void setSelectedIndex(ChatScreen screen, int index) {
      screen.selectedIndex = index;
   }

   public ChatScreen() {
      this.itemWidth = constants[2];
      this.topMargin = constants[3];
      this.itemSpacing = constants[4];
      this.inputCommand = new MenuItem("Menu", new CloseTabMenu(this));
      // Must exist before leave, which positions the input field.
      this.input = new InputField();
      this.leave();
      this.input.enabled = constants[1] != 0;
      this.tabs = new Vector();
      this.defaultTab = new MenuItem2("Tin đến", (MenuItem)null, (MenuItem)null, constants[0] != 0);
      // Index 0 is the only valid one while the tab list holds just the default tab, added next.
      this.selectedIndex = constants[0];
      this.defaultTab.options = new Vector();
      this.tabs.addElement(this.defaultTab);
      this.updateSelection();
      this.layoutTabs();
   }

   /**
    * Every tab whose name hash matches is visited, so the last match wins. Only currentTab and
    * selectedIndex change; the metrics and commands stay as they are until updateSelection runs.
    */
   public final void selectTab(String name) {
      for(int index = constants[0]; index < this.tabs.size(); ++index) {
         MenuItem2 tab;
         if ((tab = (MenuItem2)this.tabs.elementAt(index)).name.hashCode() == name.hashCode()) {
            tab.selected = constants[0] != 0;
            this.currentTab = tab;
            this.selectedIndex = index;
         }
      }

   }

   /**
    * Derives the layout from the screen size: the panel sits 24 pixels from the top-left and is 48
    * narrower and 64 shorter than the screen, leaving 40 pixels below it. For 240x320, the panel
    * is 192x256. The input field sits 25 pixels above the panel bottom.
    */
   public final void leave() {
      this.panelWidth = Game.screenWidth - constants[5];
      this.panelHeight = Game.screenHeight - constants[6];
      this.originX = this.originY = constants[7];
      this.input.x = this.originX + constants[8];
      this.input.y = this.originY + this.panelHeight - constants[9];
      this.input.height = constants[3];
      this.input.width = this.panelWidth - constants[10];
      this.layoutTabs();
   }

   /**
    * Text with a zero hash code is ignored. Otherwise the text is sent, and the input is cleared
    * afterwards.
    */
   public final void sendInput() {
      String text = this.input.getText();
      if (text.hashCode() == constants[0]) {
         return;
      }

      System.currentTimeMillis();
      String name = this.currentTab.name;
      // A tab whose name hash equals this fixed value gets a single-string send and no local echo;
      // other tabs echo the line with the player's name and then send the tab name and the text.
      if (name.hashCode() == constants[15]) {
         ManagedSender.getInstance().sendStringChecked(this.input.getText());
      } else {
         this.receiveMessage(Game.SessionState.player.displayName + ": " + this.input.getText(), this.currentTab.name);
         ManagedSender.getInstance().sendTwoStrings(this.currentTab.name, this.input.getText());
      }

      this.input.setText("");
   }

   /**
    * Records the current screen as the overlay before switching, and recomputes the layout after
    * the base class enters.
    */
   public final void enter() {
      this.overlay = Game.currentScreen;
      this.updateSelection();
      mode = (byte)constants[0];
      System.currentTimeMillis();
      super.enter();
      this.leave();
   }

   /**
    * Keys go to the input field only while the tab shows input, the field is enabled and the UI
    * state is not visible; the result is always the base class's.
    */
   public final boolean isFullScreen(int key) {
      if (this.currentTab.showInput && this.input.enabled && !Game.UiState.visible) {
         this.input.handleKey(key);
      }

      return super.isFullScreen(key);
   }
}

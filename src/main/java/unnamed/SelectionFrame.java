/*
 * Menu item wrapping a Packet. When the packet is highlighted, it fills a square in a fixed colour
 * first, then always lets the packet paint itself at the same point.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class SelectionFrame
extends MenuItem {
   public final Packet target;
   private static int[] constants;

   public SelectionFrame(Opcodes opcodes, String string, Task task, Packet packet) {
      super(string, task);
      this.target = packet;
   }

   public final void paint(Graphics graphics, int x, int y) {
      if (isNonZero(this.target.highlighted ? 1 : 0)) {
         graphics.setColor(constants[0]);
         // fillRect(x - 8, y - 8, 16, 16) centres a 16-pixel square on (x, y), and drawing it
         // before target.paint leaves the packet on top.
         graphics.fillRect(x - constants[1], y - constants[1], constants[2], constants[2]);
      }
      this.target.paint(graphics, x, y);
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static void initConstants() {
      constants = new int[3];
      SelectionFrame.constants[0] = 400696 + 19791 - 106131 + 167291 << (" ".length() << (" ".length() << " ".length()));
      SelectionFrame.constants[1] = " ".length() << "   ".length();
      SelectionFrame.constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
   }

   static {
      SelectionFrame.initConstants();
   }
}

/*
 * Menu item that paints an icon and then a caption beside it.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class IconLabel
extends MenuItem {
   public final String text;
   public final int icon;
   private static int[] constants;

   public IconLabel(Opcodes opcodes, String string, Task task, int icon, String text) {
      super(string, task);
      this.icon = icon;
      this.text = text;
   }

   public final void paint(Graphics graphics, int x, int y) {
      Drawer.drawImage(graphics, (short)this.icon, x, y);
      // The caption uses font slot 3 and sits 8 pixels right of and 1 pixel below the icon's
      // origin, so an icon at (10, 20) gets its text at (18, 21); the last argument passed is 1.
      TextUtil.fonts[constants[0]].drawString(graphics, this.text, x + constants[1], y + constants[2], constants[2]);
   }

   private static void initConstants() {
      constants = new int[3];
      IconLabel.constants[0] = "   ".length();
      IconLabel.constants[1] = " ".length() << "   ".length();
      IconLabel.constants[2] = " ".length();
   }

   static {
      IconLabel.initConstants();
   }
}

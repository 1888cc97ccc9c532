/*
 * Menu item that paints the icon of the item numbered by source.width, using its iconId plus 5500.
 * Beside the icon it draws a count text.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class LevelBadge extends MenuItem {
    public final StatsBlock source;
    
    public LevelBadge(Opcodes nap, String caption, Task linkedAction, StatsBlock origin) {
        super(caption, linkedAction);
        this.source = origin;
    }
    
    public final void paint(Graphics canvas, int drawX, int drawY) {
        // Vẽ icon
        Drawer.drawImage(canvas, (short)(GameData.itemAt(source.width).iconId + 5500), drawX, drawY);
        
        // Vẽ level hoặc value
        TextUtil font = TextUtil.fonts[3];
        // A width above 1 shows Opcodes.getCount(width); for width 0 or 1 no lookup happens and
        // the text is "1".
        String txt = source.width > 1 
            ? String.valueOf(Opcodes.getCount(source.width)) 
            : "1";
        
        font.drawString(canvas, txt, drawX + 8, drawY + 1, 1);
    }
}

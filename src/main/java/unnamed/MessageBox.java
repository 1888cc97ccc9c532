package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The message dialog (Game.messageScreen): wrapped text in a panel with up to three soft keys.
 * With flag set it is a wait message, drawn with a turning dot row.
 */
public class MessageBox extends Screen {
    public String[] lines = new String[0];
    public boolean flag;

    public void open(String text, MenuItem left, MenuItem center, MenuItem right) {
        this.okCommand = left;
        this.inputCommand = center;
        this.closeCommand = right;
        this.lines = TextUtil.font.wrap(text, Game.screenWidth - 30);
    }

    public void paint(Graphics g) {
        Game.paintBackground(g);
        int bottom = drawLines(g, this.lines, this.flag ? 30 : 16);
        if (this.flag) {
            int dot = Game.frameCounter / 3 % 5;
            for (int i = 0; i < 5; i++) {
                g.setColor(i == dot ? 0xffffff : 0x606080);
                g.fillRect(Game.centerX - 22 + i * 10, bottom - 14, 4, 4);
            }
        }
        super.paint(g);
    }

    /**
     * A message's lines on its ground, centred in the area above the keypad (this dialog, and a
     * panel's info text, GameScreen.popupText); returns the ground's foot.
     */
    public static int drawLines(Graphics g, String[] lines, int margin) {
        TextUtil font = TextUtil.font;
        int lineHeight = font.getHeight() + 2;
        int h = lines.length * lineHeight + margin;
        int y = Game.centerY - h / 2;
        GameData.drawPanel(g, 8, y, Game.screenWidth - 16, h);
        for (int i = 0; i < lines.length; i++) {
            font.drawString(g, lines[i], Game.centerX, y + 8 + i * lineHeight, 2);
        }
        return y + h;
    }
}

/*
 * Shows one line of text on a panel near the bottom of the screen, above an editable InputField,
 * with Ok and close commands. show stores the text and actions, rebuilds the commands, sizes the
 * field and then calls layoutText. layoutText sets the panel width and the field position that
 * paint later relies on. Key presses go to the field, and dispose clears the field.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class MessageDialog extends Screen {
    public InputField layout;
    public int textWidth;
    public Task okAction;
    public boolean closeOnly;
    public Task closeAction;
    public String text;

    public final void onEnter() {}

    public final void paint(Graphics g) {
        Game.paintBackground(g);
        GameData.drawPanel(g, Game.centerX - this.textWidth / 2, Game.screenHeight - 90, this.textWidth, 69);
        TextUtil.renderer.drawString(g, this.text, Game.centerX, Game.screenHeight - 86, 2);
        this.layout.paint(g);
        super.paint(g);
    }

    public final void layoutText() {
        this.layout.y = Game.screenHeight - 56;
        // The panel is the text width plus a 30 pixel margin; the field is later made 40 pixels
        // narrower than the panel and centred in it.
        this.textWidth = TextUtil.renderer.stringWidth(this.text) + 30;
        if (this.textWidth > Game.screenWidth) {
            // cut the text where it gets too wide and end it with an ellipsis
            String truncated = "";
            // Characters are added one at a time until the prefix reaches the screen width minus
            // 50; then "..." is appended and the width is measured again.
            for (int i = 0; i < this.text.length() - 1; i++) {
                truncated = new StringBuffer(String.valueOf(truncated)).append(this.text.substring(i, i + 1)).toString();
                if (TextUtil.renderer.stringWidth(truncated) >= Game.screenWidth - 50) {
                    this.text = new StringBuffer(String.valueOf(truncated)).append("...").toString();
                    this.textWidth = TextUtil.renderer.stringWidth(this.text) + 30;
                    break;
                }
            }
        } else if (!this.closeOnly) {
            // A dialog that is not close-only spans the screen width minus 30, however short its
            // text is.
            this.textWidth = Game.screenWidth - 30;
        }
        // With a 110 pixel floor, the field is still at least 70 pixels wide after the 40 pixel
        // inset.
        if (this.textWidth < 110) {
            this.textWidth = 110;
        }
        this.layout.width = this.textWidth - 40;
        this.layout.x = Game.centerX - this.layout.width / 2;
    }

    public MessageDialog() {
        this.closeOnly = false;
        this.layout = new InputField();
        this.layout.maxChars = 21;
        this.layout.y = Game.screenHeight - 56;
        this.layout.editable = true;
    }

    public final void dispose() {
        this.layout.clear();
        super.onEnter();
    }

    public final void show(String text, Task okAction, int columns, int rows, boolean closeOnly) {
        this.closeOnly = closeOnly;
        this.layout.setText("");
        this.layout.setColumns(columns);
        this.layout.setRows(rows);
        this.text = text;
        this.okAction = okAction;
        // The commands are rebuilt on every show, so the actions from any earlier call are
        // replaced.
        this.closeAction = new CloseDialogAction(null);
        closeCommand = new MenuItem("\u0110\u00f3ng", this.closeAction);
        okCommand = new MenuItem("Ok", this.okAction);
        inputCommand = this.layout.command;
        layoutText();
    }

    public final void setSelected(int key) {
        if (this.layout.handleKey(key)) {
            // Game.flags[5] is cleared only when the field consumes the key.
            Game.flags[5] = false;
        }
    }
}

package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Base of every screen and dialog: the soft-key bar. The left soft key (flags[12]) runs
 * okCommand, fire (flags[5]) inputCommand and the right soft key (flags[13]) closeCommand; a tap
 * on the bar's left, middle or right third does the same.
 */
public class Screen implements Task {
    public MenuItem okCommand;
    public MenuItem inputCommand;
    public MenuItem closeCommand;

    public Screen() {
    }

    /**
     * As a menu entry (MainMenuBuilder) the screen owner is the world; choosing the entry runs
     * the screen's left soft key.
     */
    public Screen(World owner) {
    }

    public void execute() {
        if (this.okCommand != null) {
            this.okCommand.action.execute();
        }
    }

    /** Per frame: the soft keys. */
    public void update() {
        updateInput();
    }

    public void updateInput() {
        MenuItem command = null;
        if (Game.flags[12]) {
            command = this.okCommand;
        } else if (Game.flags[5]) {
            command = this.inputCommand;
        } else if (Game.flags[13]) {
            command = this.closeCommand;
        } else if (Game.pointerReleased && !Game.pointerHandled
                && Game.pointerY >= Game.screenHeight - BaseScreen.screenHeight) {
            int third = Game.pointerX * 3 / Game.screenWidth;
            command = third == 0 ? this.okCommand : third == 1 ? this.inputCommand : this.closeCommand;
            if (command != null) {
                Game.pointerHandled = true;
            }
        }
        if (command != null && command.action != null) {
            Game.clearKeys();
            command.action.execute();
        }
    }

    /** A key for this screen (dialogs with a text field take it). */
    public void setSelected(int keyCode) {
    }

    /** Leaves this dialog. */
    public void onEnter() {
        if (Game.currentDialog == this) {
            Game.currentDialog = null;
        }
    }

    /** Draws the soft-key labels along the bottom. */
    public void paint(Graphics g) {
        int y = Game.screenHeight - 2;
        TextUtil font = TextUtil.defaultFont;
        if (this.okCommand != null) {
            font.drawString(g, this.okCommand.label, 3, y - font.getHeight(), 0);
        }
        if (this.inputCommand != null) {
            font.drawString(g, this.inputCommand.label, Game.centerX, y - font.getHeight(), 2);
        }
        if (this.closeCommand != null) {
            font.drawString(g, this.closeCommand.label, Game.screenWidth - 3, y - font.getHeight(), 1);
        }
    }
}

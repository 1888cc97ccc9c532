package unnamed;

import game.GameMidlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.Ticker;

/**
 * Text box for the auto-chat text (mode 0) or the auto-PM text (mode 1), stored as record 1 of
 * "chat1" or "pmtext".
 */
public class AutoMessageForm implements CommandListener, Task {
    
    public int mode;
    public int chatMode = 0;
    public int pmMode = " ".length();
    public TextBox box;
    
    public Command okCommand;
    
    public void execute() {
        String s = null;
        if (isEqual(mode, chatMode)) {
            box.setTicker(new Ticker("Nhi\u1ec1u \u0111o\u1ea1n c\u00e1ch nhau b\u1eb1ng d\u1ea5u xu\u1ed1ng d\u00f2ng"));
            // A missing record shows as empty text. Bytes are decoded with the platform default
            // charset, unlike the UTF-8 used in RecordStorage2.
            if (isNull(RecordStoreHelper.readRecord("chat1", 1))) {
                s = "";
            } else {
                s = new String(RecordStoreHelper.readRecord("chat1", 1));
            }
        } else if (isEqual(mode, pmMode)) {
            box.setTicker(new Ticker("Auto pm"));
            if (isNull(RecordStoreHelper.readRecord("pmtext", 1))) {
                s = "";
            } else {
                s = new String(RecordStoreHelper.readRecord("pmtext", 1));
            }
        }
        // Any other mode leaves s null, which TextBox treats as empty.
        box.setString(s);
        Display.getDisplay(GameMidlet.midlet).setCurrent(box);
    }
    
    public void commandAction(Command command, Displayable displayable) {
        if (isSame(command, okCommand)) {
            if (isEqual(mode, chatMode)) {
                // Saves with the default charset to match the read in execute, then rebuilds the
                // auto-chat menu before returning to the main screen.
                RecordStoreHelper.writeRecord("chat1", 1, box.getString().getBytes());
                new AutoChatTask().execute();
            } else if (isEqual(mode, pmMode)) {
                RecordStoreHelper.writeRecord("pmtext", 1, box.getString().getBytes());
                new AutoChatTask().execute();
            }
            Display.getDisplay(GameMidlet.midlet).setCurrent(Game.mainScreen);
        }
    }
    
    public AutoMessageForm(int n) {
        mode = n;
        box = new TextBox("Nh\u1eadp:", null, 5000, 0);
        okCommand = new Command("OK", 4, 0);
        box.addCommand(okCommand);
        box.setCommandListener(this);
    }
    
    private static boolean isNull(Object object) {
        return object == null;
    }
    
    private static boolean isSame(Object left, Object right) {
        return left == right;
    }
    
    private static boolean isEqual(int left, int right) {
        return left == right;
    }
}

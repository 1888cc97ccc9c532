/*
 * Holds five saved character names and offers a form to edit them. The static initializer loads
 * each name from its own record store key, falling back to an empty string, so the constructor can
 * prefill the five text fields. show() puts the form on screen. The save command copies every
 * field back into the static names, stores each one and returns to Game.screen, while the cancel
 * command returns without storing. The static lines array is overwritten after each name is split,
 * so it ends up holding the parts of the fifth name.
 */
package unnamed;

import game.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

public final class CharacterNameForm implements CommandListener{
    public Command querySaveCommand;
    public Command cancelCommand;
    public Form form;
    /**
     * Static, so the values loaded at class initialization outlive any one form and prefill each
     * new one; the static initializer sets them to an empty string when nothing is stored.
     */
    public static String name1;
    public static String name2;
    public static String name3;
    public static String name4;
    public static String name5;
    public static String[] lines;
    public TextField nameField1,nameField2,nameField3,nameField4,nameField5;
    public void commandAction(final Command c, final Displayable d) {
        // The nested checks repeat this test, so once inside, all five fields are read, saved
        // under autochon1 to autochon5 and split, in that order, before the screen switches back.
        if (c == this.querySaveCommand) {
                name1 = this.nameField1.getString();
                RecordStorage3.getInstance().saveString("autochon1", name1);
                lines = split(name1, "/n");
                if (c == this.querySaveCommand) {
                        name2 = this.nameField2.getString();
                        RecordStorage3.getInstance().saveString("autochon2", name2);
                        lines = split(name2, "/n");
                        if (c == this.querySaveCommand) {
                                name3 = this.nameField3.getString();
                                RecordStorage3.getInstance().saveString("autochon3", name3);
                                lines = split(name3, "/n");
                                if (c == this.querySaveCommand) {
                                        name4 = this.nameField4.getString();
                                        RecordStorage3.getInstance().saveString("autochon4", name4);
                                        lines = split(name4, "/n");
                                if (c == this.querySaveCommand) {
                                        name5 = this.nameField5.getString();
                                        RecordStorage3.getInstance().saveString("autochon5", name5);
                                        lines = split(name5, "/n");
                                        // The game screen reappears only after the fifth
                                        // saveString call has returned.
                                        Display.getDisplay(GameMidlet.instance).setCurrent((Displayable)Game.screen);
                                }
                            }
                    }
            }
        }
        if (c == this.cancelCommand) {
            Display.getDisplay(GameMidlet.instance).setCurrent((Displayable)Game.screen);
        }
    }
    
    /**
     * Splits original at every occurrence of separator and returns the parts in order; original
     * must not be null. For example "a/nb" with separator "/n" becomes "a/nb/n" and yields {"a",
     * "b"}, while "" becomes "/n" and yields one empty part.
     */
    public static String[] split(String original, final String separator) {
        final Vector nodes = new Vector();
        // a trailing separator is added so that the last part is collected too
        if (!original.endsWith(separator)) {
            // Equivalent to original + separator; the empty append adds nothing.
            original = String.valueOf(new StringBuffer(String.valueOf(String.valueOf(new StringBuffer(String.valueOf(String.valueOf(original))).append("").append(separator)))));
        }
        int lastIndex = 0;
        int index = original.indexOf(separator);
        while (index != -1) {
            nodes.addElement(original.substring(lastIndex, index));
            // Skipping the whole separator length means adjacent separators produce empty parts:
            // "a/n/nb" yields {"a", "", "b"}.
            lastIndex = index + separator.length();
            index = original.indexOf(separator, lastIndex);
        }
        final String[] result = new String[nodes.size()];
        nodes.copyInto(result);
        return result;
    }
    
    public CharacterNameForm() {
        this.form = new Form("-- Danh S\u00e1ch Ch\u1ecdn --");
                this.form.append("* L\u01b0u \u00fd: T\u00ean nh\u00e2n v\u1eadt kh\u00f4ng \u0111\u01b0\u1ee3c vi\u1ebft hoa *");
        // A maximum size of 5000 characters and constraint 0 (TextField.ANY) allow any input; the
        // initial text is the static name loaded at class initialization.
        this.nameField1 = new TextField("Nh\u00e2n v\u1eadt ch\u1ecdn 1:", name1, 5000, 0);
        this.form.append(this.nameField1);
        this.nameField2 = new TextField("Nh\u00e2n v\u1eadt ch\u1ecdn 2:", name2, 5000, 0);
        this.form.append(this.nameField2);
        this.nameField3 = new TextField("Nh\u00e2n v\u1eadt ch\u1ecdn 3:", name3, 5000, 0);
        this.form.append(this.nameField3);
        this.nameField4 = new TextField("Nh\u00e2n v\u1eadt ch\u1ecdn 4:", name4, 5000, 0);
        this.form.append(this.nameField4);
        this.nameField5 = new TextField("Nh\u00e2n v\u1eadt ch\u1ecdn 5:", name5, 5000, 0);
        this.form.append(this.nameField5);
        // Command type 4 is Command.OK and type 7 below is Command.EXIT; both have priority 1.
        this.querySaveCommand = new Command("L\u01b0u", 4, 1);
        this.form.addCommand(this.querySaveCommand);
        this.cancelCommand = new Command("H\u1ee7y", 7, 1);
        this.form.addCommand(this.cancelCommand);
        this.form.setCommandListener((CommandListener)this);
    }
    
    public final void show() {
        Display.getDisplay(GameMidlet.instance).setCurrent((Displayable)this.form);
    }
    
    static {
        // loadString returns null when the store is missing or unreadable; the empty string
        // fallback keeps the names non-null for split and the text fields. The store is read a
        // second time to get the value.
        if (!isNotNull(RecordStorage3.getInstance().loadString("autochon1"))) {
                name1 = "";
        }
        else {
                name1 = RecordStorage3.getInstance().loadString("autochon1");
        }
        CharacterNameForm.lines = split(CharacterNameForm.name1, "/n");
        if (!isNotNull(RecordStorage3.getInstance().loadString("autochon2"))) {
                CharacterNameForm.name2 = "";
        }
        else {
                CharacterNameForm.name2 = RecordStorage3.getInstance().loadString("autochon2");
        }
        CharacterNameForm.lines = split(CharacterNameForm.name2, "/n");
        if (!isNotNull(RecordStorage3.getInstance().loadString("autochon3"))) {
                CharacterNameForm.name3 = "";
        }
        else {
                CharacterNameForm.name3 = RecordStorage3.getInstance().loadString("autochon3");
        }
        CharacterNameForm.lines = split(CharacterNameForm.name3, "/n");
        if (!isNotNull(RecordStorage3.getInstance().loadString("autochon4"))) {
                CharacterNameForm.name4 = "";
        }
        else {
                CharacterNameForm.name4 = RecordStorage3.getInstance().loadString("autochon4");
        }
        CharacterNameForm.lines = split(CharacterNameForm.name4, "/n");
        if (!isNotNull(RecordStorage3.getInstance().loadString("autochon5"))) {
                CharacterNameForm.name5 = "";
        }
        else {
                CharacterNameForm.name5 = RecordStorage3.getInstance().loadString("autochon5");
        }
        CharacterNameForm.lines = split(CharacterNameForm.name5, "/n");
    }
    
    private static boolean isNotNull(final Object value) {
        return value != null;
    }
}

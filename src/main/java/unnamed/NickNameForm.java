/*
 * Edits five name strings in an LCDUI form and persists them through RecordStorage under the keys
 * autochon1 to autochon5. The static block loads each saved value, using an empty string when
 * nothing is stored, and the constructor seeds the text fields from those values. Save writes all
 * five fields back and recomputes nameList before returning to Game.screen. Cancel only returns to
 * Game.screen. The static nameList is reassigned after each name, so it ends up holding the pieces
 * of the fifth name.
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

public final class NickNameForm implements CommandListener {
    public Form form = new Form("-- Danh Sách Chọn --");

    public static String savedName1;
    public static String savedName2;
    public static String savedName3;
    public static String savedName4;
    public static String savedName5;
    /**
     * Holds the pieces of the last name processed, split at the literal two-character "/n". It is
     * replaced wholesale each time, never appended to.
     */
    public static String[] nameList;
    public TextField nameField1;
    public TextField nameField2;
    public TextField nameField3;
    public TextField nameField4;
    public TextField nameField5;
    public Command saveCommand;
    public Command cancelCommand;

    static {
        // The first lookup only tests for a stored value. A null becomes an empty string, which
        // split turns into a one-element array holding an empty string.
        savedName1 = RecordStorage.getInstance().loadString("autochon1") != null ? RecordStorage.getInstance().loadString("autochon1") : "";
        // Each later assignment overwrites this one, so after the block nameList reflects only
        // savedName5.
        nameList = CharacterNameForm.split(savedName1, "/n");
        savedName2 = RecordStorage.getInstance().loadString("autochon2") != null ? RecordStorage.getInstance().loadString("autochon2") : "";
        nameList = split(savedName2, "/n");
        savedName3 = RecordStorage.getInstance().loadString("autochon3") != null ? RecordStorage.getInstance().loadString("autochon3") : "";
        nameList = split(savedName3, "/n");
        savedName4 = RecordStorage.getInstance().loadString("autochon4") != null ? RecordStorage.getInstance().loadString("autochon4") : "";
        nameList = split(savedName4, "/n");
        savedName5 = RecordStorage.getInstance().loadString("autochon5") != null ? RecordStorage.getInstance().loadString("autochon5") : "";
        nameList = split(savedName5, "/n");
    }

    public NickNameForm() {
        this.form.append("* Lưu ý: Tên nhân vật không được viết hoa *");

        // The constraint 0x80 & 0x7F evaluates to 0, which is TextField.ANY, so any text up to
        // 5000 characters is accepted.
        this.nameField1 = new TextField("Nhân vật chọn 1:", savedName1, 5000, 0x80 & 0x7F);
        this.form.append(this.nameField1);

        this.nameField2 = new TextField("Nhân vật chọn 2:", savedName2, 5000, 0x80 & 0x7F);
        this.form.append(this.nameField2);

        this.nameField3 = new TextField("Nhân vật chọn 3:", savedName3, 5000, 0x80 & 0x7F);
        this.form.append(this.nameField3);

        this.nameField4 = new TextField("Nhân vật chọn 4:", savedName4, 5000, 0x80 & 0x7F);
        this.form.append(this.nameField4);

        this.nameField5 = new TextField("Nhân vật chọn 5:", savedName5, 5000, 0x80 & 0x7F);
        this.form.append(this.nameField5);

        // Type 4 is Command.OK and type 7 below is Command.EXIT, both at priority 1.
        this.saveCommand = new Command("Lưu", 4, 1);
        this.form.addCommand(this.saveCommand);

        this.cancelCommand = new Command("Hủy", 7, 1);
        this.form.addCommand(this.cancelCommand);

        this.form.setCommandListener(this);
    }

    // Splits text at each separator; a trailing piece without separator is kept as the last entry.
    public static String[] split(String text, String separator) {
        Vector parts = new Vector();
        // Appending a missing separator makes the loop also emit the trailing piece, and a text
        // that already ends with one gets no extra empty entry. For example, "a/nb" gives [a, b]
        // and "a/n" gives [a].
        if (!text.endsWith(separator)) {
            text = text + separator;
        }
        int start = 0;
        int end = text.indexOf(separator);
        while (end != -1) {
            parts.addElement(text.substring(start, end));
            // Skip the whole separator, which is two characters long, before searching again.
            start = end + separator.length();
            end = text.indexOf(separator, start);
        }
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }

    public void commandAction(Command command, Displayable displayable) {
        // All five blocks test the same command, so one save writes every field in order. Each
        // block re-splits, which leaves nameList built from the fifth field.
        if (command == this.saveCommand) {
            savedName1 = this.nameField1.getString();
            RecordStorage.getInstance().saveString("autochon1", savedName1);
            nameList = split(savedName1, "/n");
        }

        if (command == this.saveCommand) {
            savedName2 = this.nameField2.getString();
            RecordStorage.getInstance().saveString("autochon2", savedName2);
            nameList = split(savedName2, "/n");
        }

        if (command == this.saveCommand) {
            savedName3 = this.nameField3.getString();
            RecordStorage.getInstance().saveString("autochon3", savedName3);
            nameList = split(savedName3, "/n");
        }

        if (command == this.saveCommand) {
            savedName4 = this.nameField4.getString();
            RecordStorage.getInstance().saveString("autochon4", savedName4);
            nameList = split(savedName4, "/n");
        }

        if (command == this.saveCommand) {
            savedName5 = this.nameField5.getString();
            RecordStorage.getInstance().saveString("autochon5", savedName5);
            nameList = split(savedName5, "/n");
            // Return to the game screen only after the last field has been stored.
            Display.getDisplay(GameMidlet.midlet).setCurrent(Game.screen);
        }

        // Cancel stores nothing, and the static values and stored records stay as they were.
        if (command == this.cancelCommand)
            Display.getDisplay(GameMidlet.midlet).setCurrent(Game.screen);
    }

    public final void showForm() {
        Display.getDisplay(GameMidlet.midlet).setCurrent(this.form);
    }
}

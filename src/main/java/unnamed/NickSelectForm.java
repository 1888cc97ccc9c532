/*
 * Edits five name strings in an LCDUI form and stores them through NickStore in record stores
 * named omquetchoi1 to omquetchoi5. The static block loads them, using an empty string for a
 * missing store, and the constructor seeds the text fields. nameList is reassigned after each
 * name, so it ends as the split of the fifth, and it is the list NickCycler cycles through. Save
 * writes all five fields and returns to Game.screen. Cancel only returns.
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

public final class NickSelectForm implements CommandListener {
    public Form form = new Form("-- Chọn Nick Quet Chổi --");

    public static String savedName1;
    public static String savedName2;
    public static String savedName3;
    public static String savedName4;
    public static String savedName5;
    public static String[] nameList;
    public TextField nameField1;
    public TextField nameField2;
    public TextField nameField3;
    public TextField nameField4;
    public TextField nameField5;
    public Command saveCommand;
    public Command cancelCommand;

    static {
        // Each readString call reopens the store, so the value is read twice here. A missing store
        // or record yields null, which is mapped to an empty string.
        savedName1 = NickStore.getInstance().readString("omquetchoi1") != null ? NickStore.getInstance().readString("omquetchoi1") : "";
        // Only the last of these five assignments survives the block.
        nameList = split(savedName1, "/n");
        savedName2 = NickStore.getInstance().readString("omquetchoi2") != null ? NickStore.getInstance().readString("omquetchoi2") : "";
        nameList = split(savedName2, "/n");
        savedName3 = NickStore.getInstance().readString("omquetchoi3") != null ? NickStore.getInstance().readString("omquetchoi3") : "";
        nameList = split(savedName3, "/n");
        savedName4 = NickStore.getInstance().readString("omquetchoi4") != null ? NickStore.getInstance().readString("omquetchoi4") : "";
        nameList = split(savedName4, "/n");
        savedName5 = NickStore.getInstance().readString("omquetchoi5") != null ? NickStore.getInstance().readString("omquetchoi5") : "";
        nameList = split(savedName5, "/n");
    }

    public NickSelectForm() {
        this.form.append("* Lưu ý: Tên nhân vật không được viết hoa *");

        // 0x80 & 0x7F is 0, which is TextField.ANY. It is the same constraint that fields 4 and 5
        // write as a literal.
        this.nameField1 = new TextField("Nhân vật chọn 1:", savedName1, 5000, 0x80 & 0x7F);
        this.form.append(this.nameField1);

        this.nameField2 = new TextField("Nhân vật chọn 2:", savedName2, 5000, 0x80 & 0x7F);
        this.form.append(this.nameField2);

        this.nameField3 = new TextField("Nhân vật chọn 3:", savedName3, 5000, 0x80 & 0x7F);
        this.form.append(this.nameField3);

        this.nameField4 = new TextField("Nhân vật chọn 4:", savedName4, 5000, 0);
        this.form.append(this.nameField4);

        this.nameField5 = new TextField("Nhân vật chọn 5:", savedName5, 5000, 0);
        this.form.append(this.nameField5);

        // Types 4 and 7 are Command.OK and Command.EXIT.
        this.saveCommand = new Command("Lưu", 4, 1);
        this.form.addCommand(this.saveCommand);

        this.cancelCommand = new Command("Hủy", 7, 1);
        this.form.addCommand(this.cancelCommand);

        this.form.setCommandListener(this);
    }

    // Splits text at each separator; a trailing piece without separator is kept as the last entry.
    public static String[] split(String text, String separator) {
        Vector parts = new Vector();
        // For "x/ny", appending the separator gives "x/ny/n", so the loop emits x and then y. An
        // empty text becomes "/n" and yields one empty entry, so the result is never empty.
        if (!text.endsWith(separator)) {
            text = text + separator;
        }
        int start = 0;
        int end = text.indexOf(separator);
        while (end != -1) {
            parts.addElement(text.substring(start, end));
            // Advance past the full two-character separator before searching again.
            start = end + separator.length();
            end = text.indexOf(separator, start);
        }
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }

    public void commandAction(Command command, Displayable displayable) {
        // The five identical checks make one save write every field in turn. NickStore.saveString
        // swallows encoding and storage exceptions, so the static value changes even when nothing
        // reaches the store.
        if (command == this.saveCommand) {
            savedName1 = this.nameField1.getString();
            NickStore.getInstance().saveString("omquetchoi1", savedName1);
            nameList = split(savedName1, "/n");
        }

        if (command == this.saveCommand) {
            savedName2 = this.nameField2.getString();
            NickStore.getInstance().saveString("omquetchoi2", savedName2);
            nameList = split(savedName2, "/n");
        }

        if (command == this.saveCommand) {
            savedName3 = this.nameField3.getString();
            NickStore.getInstance().saveString("omquetchoi3", savedName3);
            nameList = split(savedName3, "/n");
        }

        if (command == this.saveCommand) {
            savedName4 = this.nameField4.getString();
            NickStore.getInstance().saveString("omquetchoi4", savedName4);
            nameList = split(savedName4, "/n");
        }

        if (command == this.saveCommand) {
            savedName5 = this.nameField5.getString();
            NickStore.getInstance().saveString("omquetchoi5", savedName5);
            // From here on, NickCycler's next send indexes the fifth field's pieces. Its index is
            // reduced modulo the new length on each send.
            nameList = split(savedName5, "/n");
            Display.getDisplay(GameMidlet.midlet).setCurrent(Game.screen);
        }

        // Cancel writes nothing and leaves nameList untouched.
        if (command == this.cancelCommand)
            Display.getDisplay(GameMidlet.midlet).setCurrent(Game.screen);
    }

    public final void showForm() {
        Display.getDisplay(GameMidlet.midlet).setCurrent(this.form);
    }
}

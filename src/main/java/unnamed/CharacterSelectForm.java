/*
 * Builds a form of twenty editable text fields and keeps their values in twenty static strings
 * that are shared by every instance and loaded from SettingsStore under the keys "chonrong1" to
 * "chonrong20" when the class is first used. The constructor fills each field from its matching
 * static string and registers the form as its own command listener; show() then puts the form on
 * screen. Pressing the save command copies every field into its static string and SettingsStore,
 * recomputes the split array lines, and returns the display to Game.instance. Pressing cancel
 * returns to Game.instance without storing anything.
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

/**
 * Acts as the listener for its own form, so commandAction only sees the two commands added in the
 * constructor.
 */
public final class CharacterSelectForm implements CommandListener
{

    /**
     * Created once per instance in the constructor and shown by show(); it holds the notice item
     * followed by the twenty fields in order 1 to 20.
     */
    public Form form;

    /**
     * Each saved value reads SettingsStore once for the null check and again for the value, and
     * falls back to "" when the key is missing, so these strings are never null after class load.
     * Being static, they outlive any one form and prefill every later instance.
     */
    public static String savedCharacter1 = SettingsStore.getInstance().get("chonrong1") != null ? SettingsStore.getInstance().get("chonrong1") : "";
    public static String savedCharacter2 = SettingsStore.getInstance().get("chonrong2") != null ? SettingsStore.getInstance().get("chonrong2") : "";
    public static String savedCharacter3 = SettingsStore.getInstance().get("chonrong3") != null ? SettingsStore.getInstance().get("chonrong3") : "";
    public static String savedCharacter4 = SettingsStore.getInstance().get("chonrong4") != null ? SettingsStore.getInstance().get("chonrong4") : "";
    public static String savedCharacter5 = SettingsStore.getInstance().get("chonrong5") != null ? SettingsStore.getInstance().get("chonrong5") : "";
    public static String savedCharacter6 = SettingsStore.getInstance().get("chonrong6") != null ? SettingsStore.getInstance().get("chonrong6") : "";
    public static String savedCharacter7 = SettingsStore.getInstance().get("chonrong7") != null ? SettingsStore.getInstance().get("chonrong7") : "";
    public static String savedCharacter8 = SettingsStore.getInstance().get("chonrong8") != null ? SettingsStore.getInstance().get("chonrong8") : "";
    public static String savedCharacter9 = SettingsStore.getInstance().get("chonrong9") != null ? SettingsStore.getInstance().get("chonrong9") : "";
    public static String savedCharacter10 = SettingsStore.getInstance().get("chonrong10") != null ? SettingsStore.getInstance().get("chonrong10") : "";
    public static String savedCharacter11 = SettingsStore.getInstance().get("chonrong11") != null ? SettingsStore.getInstance().get("chonrong11") : "";
    public static String savedCharacter12 = SettingsStore.getInstance().get("chonrong12") != null ? SettingsStore.getInstance().get("chonrong12") : "";
    public static String savedCharacter13 = SettingsStore.getInstance().get("chonrong13") != null ? SettingsStore.getInstance().get("chonrong13") : "";
    public static String savedCharacter14 = SettingsStore.getInstance().get("chonrong14") != null ? SettingsStore.getInstance().get("chonrong14") : "";
    public static String savedCharacter15 = SettingsStore.getInstance().get("chonrong15") != null ? SettingsStore.getInstance().get("chonrong15") : "";
    public static String savedCharacter16 = SettingsStore.getInstance().get("chonrong16") != null ? SettingsStore.getInstance().get("chonrong16") : "";
    public static String savedCharacter17 = SettingsStore.getInstance().get("chonrong17") != null ? SettingsStore.getInstance().get("chonrong17") : "";
    public static String savedCharacter18 = SettingsStore.getInstance().get("chonrong18") != null ? SettingsStore.getInstance().get("chonrong18") : "";
    public static String savedCharacter19 = SettingsStore.getInstance().get("chonrong19") != null ? SettingsStore.getInstance().get("chonrong19") : "";
    public static String savedCharacter20 = SettingsStore.getInstance().get("chonrong20") != null ? SettingsStore.getInstance().get("chonrong20") : "";

    /**
     * One field per saved value, numbered alike; commandAction reads fieldN into savedCharacterN,
     * so the numbering of fields, statics and keys must stay aligned.
     */
    public TextField character1Field;
    public TextField character2Field;
    public TextField character3Field;
    public TextField character4Field;
    public TextField character5Field;
    public TextField character6Field;
    public TextField character7Field;
    public TextField character8Field;
    public TextField character9Field;
    public TextField character10Field;
    public TextField character11Field;
    public TextField character12Field;
    public TextField character13Field;
    public TextField character14Field;
    public TextField character15Field;
    public TextField character16Field;
    public TextField character17Field;
    public TextField character18Field;
    public TextField character19Field;
    public TextField character20Field;

    /**
     * Compared by reference in commandAction, so only these exact Command objects trigger the save
     * or cancel paths.
     */
    public Command saveCommand;
    public Command cancelCommand;

    /**
     * Static initializers run in textual order, so savedCharacter20 is already loaded when this
     * runs; at class load lines holds the pieces of value 20 only. The delimiter is the two
     * characters slash and n, not a line break.
     */
    public static String[] lines = splitLines(savedCharacter20, "/n");

    /**
     * Building the form does not display it; a caller must call show() afterwards.
     */
    public CharacterSelectForm()
    {
        form = new Form("-- Chọn Rồng --");
        // Appended before the fields, so this text item sits at the top of the form.
        form.append("* Lưu ý: Tên nhân vật không được viết hoa *");


        // Each field starts with the current static value, accepts up to 5000 characters and uses
        // constraint 0, which is TextField.ANY, allowing any input.
        character1Field = new TextField("Nhân vật chọn 1:", savedCharacter1, 5000, 0);
        form.append(character1Field);
        character2Field = new TextField("Nhân vật chọn 2:", savedCharacter2, 5000, 0);
        form.append(character2Field);
        character3Field = new TextField("Nhân vật chọn 3:", savedCharacter3, 5000, 0);
        form.append(character3Field);
        character4Field = new TextField("Nhân vật chọn 4:", savedCharacter4, 5000, 0);
        form.append(character4Field);
        character5Field = new TextField("Nhân vật chọn 5:", savedCharacter5, 5000, 0);
        form.append(character5Field);
        character6Field = new TextField("Nhân vật chọn 6:", savedCharacter6, 5000, 0);
        form.append(character6Field);
        character7Field = new TextField("Nhân vật chọn 7:", savedCharacter7, 5000, 0);
        form.append(character7Field);
        character8Field = new TextField("Nhân vật chọn 8:", savedCharacter8, 5000, 0);
        form.append(character8Field);
        character9Field = new TextField("Nhân vật chọn 9:", savedCharacter9, 5000, 0);
        form.append(character9Field);

        character10Field = new TextField("Nhân vật chọn 10:", savedCharacter10, 5000, 0);
        form.append(character10Field);
        character11Field = new TextField("Nhân vật chọn 11:", savedCharacter11, 5000, 0);
        form.append(character11Field);
        character12Field = new TextField("Nhân vật chọn 12:", savedCharacter12, 5000, 0);
        form.append(character12Field);
        character13Field = new TextField("Nhân vật chọn 13:", savedCharacter13, 5000, 0);
        form.append(character13Field);
        character14Field = new TextField("Nhân vật chọn 14:", savedCharacter14, 5000, 0);
        form.append(character14Field);
        character15Field = new TextField("Nhân vật chọn 15:", savedCharacter15, 5000, 0);
        form.append(character15Field);
        character16Field = new TextField("Nhân vật chọn 16:", savedCharacter16, 5000, 0);
        form.append(character16Field);
        character17Field = new TextField("Nhân vật chọn 17:", savedCharacter17, 5000, 0);
        form.append(character17Field);
        character18Field = new TextField("Nhân vật chọn 18:", savedCharacter18, 5000, 0);
        form.append(character18Field);
        character19Field = new TextField("Nhân vật chọn 19:", savedCharacter19, 5000, 0);
        form.append(character19Field);
        character20Field = new TextField("Nhân vật chọn 20:", savedCharacter20, 5000, 0);
        form.append(character20Field);

        // Type 4 is Command.OK and type 7 is Command.EXIT in MIDP; both have priority 1, so the
        // device decides their placement.
        saveCommand = new Command("Lưu", 4, 1);
        form.addCommand(saveCommand);
        cancelCommand = new Command("Hủy", 7, 1);
        form.addCommand(cancelCommand);
        // Without this registration neither command reaches commandAction.
        form.setCommandListener(this);
    }

    /**
     * For the save command every one of the twenty blocks below runs, because cmd never changes
     * inside the method. Each block reads one field, stores it in its static string and in
     * SettingsStore, and reassigns lines, replacing the previous array. For example, if field 20
     * holds "a/nb", lines ends up as {"a", "b"} after save.
     */
    public void commandAction(Command cmd, Displayable displayable)
    {
        if (cmd == saveCommand)
        {
            // The static is updated before SettingsStore, so code reading savedCharacter1 sees the
            // new text even if it never reads the store.
            savedCharacter1 = character1Field.getString();
            SettingsStore.getInstance().put("chonrong1", savedCharacter1);
            lines = splitLines(savedCharacter1, "/n");
        }
        if (cmd == saveCommand)
        {
            savedCharacter2 = character2Field.getString();
            SettingsStore.getInstance().put("chonrong2", savedCharacter2);
            lines = splitLines(savedCharacter2, "/n");
        }
        if (cmd == saveCommand)
        {
            savedCharacter3 = character3Field.getString();
            SettingsStore.getInstance().put("chonrong3", savedCharacter3);
            lines = splitLines(savedCharacter3, "/n");
        }
        if (cmd == saveCommand)
        {
            savedCharacter4 = character4Field.getString();
            SettingsStore.getInstance().put("chonrong4", savedCharacter4);
            lines = splitLines(savedCharacter4, "/n");
        }
        if (cmd == saveCommand)
        {
            savedCharacter5 = character5Field.getString();
            SettingsStore.getInstance().put("chonrong5", savedCharacter5);
            lines = splitLines(savedCharacter5, "/n");
        }
        if (cmd == saveCommand)
        {
            savedCharacter6 = character6Field.getString();
            SettingsStore.getInstance().put("chonrong6", savedCharacter6);
            lines = splitLines(savedCharacter6, "/n");
        }
        if (cmd == saveCommand)
        {
            savedCharacter7 = character7Field.getString();
            SettingsStore.getInstance().put("chonrong7", savedCharacter7);
            lines = splitLines(savedCharacter7, "/n");
        }
        if (cmd == saveCommand)
        {
            savedCharacter8 = character8Field.getString();
            SettingsStore.getInstance().put("chonrong8", savedCharacter8);
            lines = splitLines(savedCharacter8, "/n");
        }
        if (cmd == saveCommand)
        {
            savedCharacter9 = character9Field.getString();
            SettingsStore.getInstance().put("chonrong9", savedCharacter9);
            lines = splitLines(savedCharacter9, "/n");
        }
        if (cmd == saveCommand)
        {
            savedCharacter10 = character10Field.getString();
            SettingsStore.getInstance().put("chonrong10", savedCharacter10);
            lines = splitLines(savedCharacter10, "/n");
            // These nested checks repeat the outer condition with the same cmd, so the nesting
            // does not change which blocks run; blocks 11 to 20 run exactly when block 10 does.
            if (cmd == saveCommand)
            {
                savedCharacter11 = character11Field.getString();
                SettingsStore.getInstance().put("chonrong11", savedCharacter11);
                lines = splitLines(savedCharacter11, "/n");

                if (cmd == saveCommand)
                {
                    savedCharacter12 = character12Field.getString();
                    SettingsStore.getInstance().put("chonrong12", savedCharacter12);
                    lines = splitLines(savedCharacter12, "/n");
                    if (cmd == saveCommand)
                    {
                        savedCharacter13 = character13Field.getString();
                        SettingsStore.getInstance().put("chonrong13", savedCharacter13);
                        lines = splitLines(savedCharacter13, "/n");

                        if (cmd == saveCommand)
                        {
                            savedCharacter14 = character14Field.getString();
                            SettingsStore.getInstance().put("chonrong14", savedCharacter14);
                            lines = splitLines(savedCharacter10, "/n");

                            if (cmd == saveCommand)
                            {
                                savedCharacter15 = character15Field.getString();
                                SettingsStore.getInstance().put("chonrong15", savedCharacter15);
                                lines = splitLines(savedCharacter15, "/n");

                                if (cmd == saveCommand)
                                {
                                    savedCharacter16 = character16Field.getString();
                                    SettingsStore.getInstance().put("chonrong16", savedCharacter16);
                                    lines = splitLines(savedCharacter16, "/n");

                                    if (cmd == saveCommand)
                                    {
                                        savedCharacter17 = character17Field.getString();
                                        SettingsStore.getInstance().put("chonrong17", savedCharacter17);
                                        lines = splitLines(savedCharacter17, "/n");

                                        if (cmd == saveCommand)
                                        {
                                            savedCharacter18 = character18Field.getString();
                                            SettingsStore.getInstance().put("chonrong18", savedCharacter18);
                                            lines = splitLines(savedCharacter18, "/n");

                                            if (cmd == saveCommand)
                                            {
                                                savedCharacter19 = character19Field.getString();
                                                SettingsStore.getInstance().put("chonrong19", savedCharacter19);
                                                lines = splitLines(savedCharacter19, "/n");

                                                if (cmd == saveCommand)
                                                {
                                                    savedCharacter20 = character20Field.getString();
                                                    SettingsStore.getInstance().put("chonrong20", savedCharacter20);
                                                    lines = splitLines(savedCharacter20, "/n");

                                                    // Switching back happens only here, after all twenty
                                                    // values have been stored, so the game screen never
                                                    // appears with only part of the values saved.
                                                    Display.getDisplay(GameMidlet.instance).setCurrent(Game.instance);
                                                }

                                            }

                                        }

                                    }
                                }

                            }

                        }
                    }

                }
            }
        }
        // Cancel leaves the statics and SettingsStore untouched, so a later form built from them
        // shows the last saved values.
        if (cmd == cancelCommand)
        {
            Display.getDisplay(GameMidlet.instance).setCurrent(Game.instance);
        }
    }

    // Splits text on the delimiter; the delimiter is appended first if the text does not end with it.
    public static String[] splitLines(String text, String delimiter)
    {
        // Collects pieces in order; Vector is used because CLDC has no growable list type besides
        // Vector.
        Vector parts = new Vector();
        // Adding a trailing delimiter means the loop below also emits the last piece. With "a/nb"
        // and "/n" the text becomes "a/nb/n" and the result is {"a", "b"}. An empty input becomes
        // "/n" and yields one empty string, and adjacent delimiters yield empty pieces, as
        // "a/n/nb" gives {"a", "", "b"}. A null text throws NullPointerException at endsWith.
        if (!text.endsWith(delimiter))
        {
            text = new StringBuffer(String.valueOf(text)).append(delimiter).toString();
        }
        int start = 0;
        // The delimiter must be non-empty: with an empty delimiter, indexOf returns start each
        // time and start never advances.
        int index = text.indexOf(delimiter);
        while (index != -1)
        {
            parts.addElement(text.substring(start, index));
            // The next search starts just past the delimiter, so its characters never appear in
            // any piece.
            start = index + delimiter.length();
            index = text.indexOf(delimiter, start);
        }
        // Copying into a String array gives callers a fixed-size array whose length equals the
        // number of pieces, which is at least one.
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }

    /**
     * Replaces whatever is on screen with this instance's form; the commands take effect only
     * while the form is current.
     */
    public final void show()
    {
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

}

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
 * Form for the auto-chat text. The static block loads the text saved under "auto_chat", or a
 * default, and splits it into lines.
 */
public final class ChatSettingsForm implements CommandListener {

    public Form form = new Form("Ghi l\u1ea1i b\u00e3i up c\u1ee7a b\u1ea1n");
    public TextField input;
    public static String savedText;
    public Command saveCommand;
    public Command cancelCommand;
    public static String lines[];

    public void show() {
        Display.getDisplay(GameMidlet.midlet).setCurrent(form);
    }

    public void commandAction(Command command, Displayable component) {
        if (isSame(command, saveCommand)) {
            savedText = input.getString();
            RecordStorage2.getInstance().writeString("auto_chat", savedText);
            // The separator is the two-character text "/n", not a newline. The worker reads this
            // array on its next send.
            lines = CharacterNameForm.split(savedText, "/n");
            Display.getDisplay(GameMidlet.midlet).setCurrent(Game.mainScreen);
        }
        if (isSame(command, cancelCommand))
            Display.getDisplay(GameMidlet.midlet).setCurrent(Game.mainScreen);
    }

    public ChatSettingsForm() {
        // Starts with savedText as it stands when the form is built. Up to 5000 characters, with
        // no input constraint.
        input = new TextField("Nh\u1eadp t\u00ean khu v\u00e0 t\u1ecda \u0111\u1ed9:",
                savedText,
                5000,
                0);
        form.append(input);
        form.append("* L\u01b0u \u00fd: s\u1ebd hi\u1ec7n tr\u00ean m\u00e0n h\u00ecnh sau khi b\u1ea1n l\u01b0u");
        // Type 4 is OK and 7 is EXIT. Both commands get priority 1.
        saveCommand = new Command("L\u01b0u",
                4,
                0x1B ^ 0x1A);
        form.addCommand(saveCommand);
        cancelCommand = new Command("H\u1ee7y",
                7,
                "   ".length() << " ".length() >> (0x86 ^ 0x84));
        form.addCommand(cancelCommand);
        form.setCommandListener(this);
    }

    /**
     * Splits on every occurrence of separator, adding a trailing one first so the last part is
     * kept. Example: "a/nb" gives ["a", "b"], "a/n/nb" gives ["a", "", "b"] and "" gives [""].
     */
    public static String[] split(String original, String separator) {
        Vector nodes = new Vector();
        String separator_f = separator;
        if (isZero(original.endsWith(separator) ? 1 : 0)) {
            original += separator;
        }
        int index = 0;
        int indexSep = original.indexOf(separator);
        while (!isEqual(indexSep, -" ".length())) {
            String part = original.substring(index, indexSep);
            nodes.addElement(part);
            index = indexSep + separator.length();
            indexSep = original.indexOf(separator_f, index);
        }

        String result[] = new String[nodes.size()];
        nodes.copyInto(result);
        return result;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isSame(Object left, Object right) {
        return left == right;
    }

    static {
        String defaultValue = "--SunnyKid--";
        if (isNotNull(RecordStorage2.getInstance().readString("auto_chat")))
            savedText = RecordStorage2.getInstance().readString("auto_chat");
        else
            savedText = defaultValue;
        lines = CharacterNameForm.split(savedText, "/n");
    }
}

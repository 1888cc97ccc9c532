/*
 * Shows a Form of five text fields filled from the stored names. On Save it writes every field
 * back, splits each name on "/n" and returns to Game.mainScreen; Cancel only returns. The static
 * block runs before the constructor reads the names, because Java initialises the class on first
 * use. show() only switches the display, so the form built once in the constructor can be shown
 * again.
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
 * Form for editing five character names, stored under the keys "autone1" to "autone5" through
 * RecordManager. The names and the last split result are static, so every instance shares them.
 */
public final class NameFormScreenAlt implements CommandListener {
    public Form form;
    public TextField nameField1;
    public TextField nameField2;
    public TextField nameField3;
    public TextField nameField4;
    public TextField nameField5;
    public Command saveCommand;
    public Command cancelCommand;
    /**
     * Each name holds the stored value, or "" when the record is absent, and is replaced with the
     * field text on Save.
     */
    public static String character1Name;
    public static String character2Name;
    public static String character3Name;
    public static String character4Name;
    public static String character5Name;
    /**
     * Rewritten by every split call, so it keeps only the result for the last name handled, the
     * fifth.
     */
    public static String[] parts;

    static {
        // A null from loadString means no stored name; substituting the empty string keeps the
        // later split and TextField calls from receiving null.
        if (isNotNull(RecordManager.getInstance().loadString("autone1"))) {
            NameFormScreenAlt.character1Name = RecordManager.getInstance().loadString("autone1");
        } else {
            NameFormScreenAlt.character1Name = "";
        }
        NameFormScreenAlt.parts = split(NameFormScreenAlt.character1Name, "/n");
        if (isNotNull(RecordManager.getInstance().loadString("autone2"))) {
            NameFormScreenAlt.character2Name = RecordManager.getInstance().loadString("autone2");
        } else {
            NameFormScreenAlt.character2Name = "";
        }
        NameFormScreenAlt.parts = split(NameFormScreenAlt.character2Name, "/n");
        if (isNotNull(RecordManager.getInstance().loadString("autone3"))) {
            NameFormScreenAlt.character3Name = RecordManager.getInstance().loadString("autone3");
        } else {
            NameFormScreenAlt.character3Name = "";
        }
        NameFormScreenAlt.parts = split(NameFormScreenAlt.character3Name, "/n");
        if (isNotNull(RecordManager.getInstance().loadString("autone4"))) {
            NameFormScreenAlt.character4Name = RecordManager.getInstance().loadString("autone4");
        } else {
            NameFormScreenAlt.character4Name = "";
        }
        NameFormScreenAlt.parts = split(NameFormScreenAlt.character4Name, "/n");
        // Unlike the first four, this branch splits inside each arm, with the same outcome: parts
        // holds the fifth name's segments.
        if (isNotNull(RecordManager.getInstance().loadString("autone5"))) {
            NameFormScreenAlt.character5Name = RecordManager.getInstance().loadString("autone5");
            NameFormScreenAlt.parts = split(NameFormScreenAlt.character5Name, "/n");
        } else {
            NameFormScreenAlt.character5Name = "";
            NameFormScreenAlt.parts = split(NameFormScreenAlt.character5Name, "/n");
        }
    }

    public final void show() {
        Display.getDisplay(GameMidlet.instance).setCurrent(this.form);
    }

    public NameFormScreenAlt() {
        this.form = new Form("-- Danh S\u00e1ch N\u00e9 --");
        this.form.append("* L\u01b0u \u00fd: Nh\u1eadp \u0111\u00fang ch\u00ednh t\u1ea3 kh\u00f4ng \u0111\u01b0\u1ee3c vi\u1ebft hoa *");
        // Fields take the current static names, cap input at 5000 characters and use constraint 0,
        // TextField.ANY.
        this.nameField1 = new TextField("Nh\u00e2n v\u1eadt n\u00e9 1:", NameFormScreenAlt.character1Name, 5000, 0);
        this.form.append(this.nameField1);
        this.nameField2 = new TextField("Nh\u00e2n v\u1eadt n\u00e9 2:", NameFormScreenAlt.character2Name, 5000, 0);
        this.form.append(this.nameField2);
        this.nameField3 = new TextField("Nh\u00e2n v\u1eadt n\u00e9 3:", NameFormScreenAlt.character3Name, 5000, 0);
        this.form.append(this.nameField3);
        this.nameField4 = new TextField("Nh\u00e2n v\u1eadt n\u00e9 4:", NameFormScreenAlt.character4Name, 5000, 0);
        this.form.append(this.nameField4);
        this.nameField5 = new TextField("Nh\u00e2n v\u1eadt n\u00e9 5:", NameFormScreenAlt.character5Name, 5000, 0);
        this.form.append(this.nameField5);
        // In MIDP, type 4 is Command.OK and type 7 is Command.EXIT; equal priority 1 leaves their
        // ordering to the device.
        this.saveCommand = new Command("L\u01b0u", 4, 1);
        this.form.addCommand(this.saveCommand);
        this.cancelCommand = new Command("H\u1ee7y", 7, 1);
        this.form.addCommand(this.cancelCommand);
        // Registering this object routes both commands to commandAction below.
        this.form.setCommandListener(this);
    }

    /**
     * Reference comparison works because the commands are the same objects created in the
     * constructor.
     */
    private static boolean isSame(final Object o1, final Object o2) {
        return o1 == o2;
    }

    private static boolean isNotNull(final Object o1) {
        return o1 != null;
    }

    public void commandAction(final Command command, final Displayable s) {
        // Save writes field 1 and then fields 2 to 5 through nested tests that repeat this check
        // and so pass; if a saveString call throws, the names after it are not written.
        if (isSame(command, this.saveCommand)) {
            NameFormScreenAlt.character1Name = this.nameField1.getString();
            RecordManager.getInstance().saveString("autone1", NameFormScreenAlt.character1Name);
            NameFormScreenAlt.parts = split(NameFormScreenAlt.character1Name, "/n");
            if (isSame(command, this.saveCommand)) {
                NameFormScreenAlt.character2Name = this.nameField2.getString();
                RecordManager.getInstance().saveString("autone2", NameFormScreenAlt.character2Name);
                NameFormScreenAlt.parts = split(NameFormScreenAlt.character2Name, "/n");
                if (isSame(command, this.saveCommand)) {
                    NameFormScreenAlt.character3Name = this.nameField3.getString();
                    RecordManager.getInstance().saveString("autone3", NameFormScreenAlt.character3Name);
                    NameFormScreenAlt.parts = split(NameFormScreenAlt.character3Name, "/n");
                    if (isSame(command, this.saveCommand)) {
                        NameFormScreenAlt.character4Name = this.nameField4.getString();
                        RecordManager.getInstance().saveString("autone4", NameFormScreenAlt.character4Name);
                        NameFormScreenAlt.parts = split(NameFormScreenAlt.character4Name, "/n");
                        if (isSame(command, this.saveCommand)) {
                            NameFormScreenAlt.character5Name = this.nameField5.getString();
                            RecordManager.getInstance().saveString("autone5", NameFormScreenAlt.character5Name);
                            NameFormScreenAlt.parts = split(NameFormScreenAlt.character5Name, "/n");
                            // The main screen appears only after all five names are stored.
                            Display.getDisplay(GameMidlet.instance).setCurrent(Game.mainScreen);
                        }
                    }
                }
            }
        }
        // Cancel skips saving, so the static names keep their earlier values.
        if (isSame(command, this.cancelCommand)) {
            Display.getDisplay(GameMidlet.instance).setCurrent(Game.mainScreen);
        }
    }

    // Splits s on the separator; a missing trailing separator is appended first.
    public static String[] split(final String s, final String s2) {
        // Worked example: split("x/ny", "/n") appends "/n" to give "x/ny/n", finds separators at 1
        // and 4, and returns {"x", "y"}. A string that already ends in "/n" is not extended, so
        // "x/n" returns {"x"}.
        final Vector vector = new Vector();
        String substring = s;
        // If s does not end with s2, s2 is appended once so the text after the last separator is
        // still collected; an empty s therefore yields one empty segment.
        if (isZero(substring.endsWith(s2) ? 1 : 0)) {
            substring = new StringBuffer(String.valueOf(String.valueOf(String.valueOf(String.valueOf(String.valueOf(String.valueOf(substring))))))).append(s2).toString();
        }
        int i = 0;
        int index;
        // Each pass stores the text between i and the next separator, then moves i past it;
        // adjacent separators produce an empty element.
        for (index = substring.indexOf(s2); !intsEqual(index, -1); index = substring.indexOf(s2, i)) {
            vector.addElement(substring.substring(i, index));
            i = index + s2.length();
        }
        // The array length equals the number of separators found.
        final String[] array = new String[vector.size()];
        vector.copyInto(array);
        return array;
    }

    private static boolean intsEqual(final int i, final int j) {
        return i == j;
    }

    private static boolean isZero(final int i) {
        return i == 0;
    }
}

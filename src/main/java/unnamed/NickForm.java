/*
 * Keeps twenty text values, persisted in RMS stores named chongiaothe1 through chongiaothe20, and
 * lets the user edit them on one LCDUI form. The static initializer loads each stored value, or an
 * empty string, into nickname1 to nickname20 before any instance exists. The constructor seeds one
 * TextField per value. When the save command fires, commandAction writes the field contents back
 * to both the statics and the stores. splitLines breaks a value on the literal two-character
 * delimiter "/n"; its result is kept in nicknameLines, which each load or save step overwrites,
 * and both save and cancel return the display to Game.screen.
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
 * Registered as its own form's CommandListener, so the instance that built the form is the one
 * that handles both of its commands.
 */
public final class NickForm implements CommandListener{

    /**
     * Current values of the twenty slots, shared by every instance; slot N pairs with store
     * chongiaotheN and with nickFieldN. The static block replaces a missing record with the empty
     * string rather than leaving null.
     */
    public  static String nickname1,
    nickname2,nickname3,nickname4,nickname5,
	nickname6,nickname7,nickname8,nickname9,
	nickname10,nickname11,nickname12,nickname13,
	nickname14,nickname15,nickname16,nickname17,
	nickname18,nickname19,nickname20;
    /**
     * Pieces of the most recently loaded or saved value split on "/n"; each step overwrites it, so
     * it holds slot 20's pieces after the static block and after a save.
     */
    public  static String[] nicknameLines;
    /**
     * 0: text field max size <br>
     * 1: text field constraints, also the split start index <br>
     * 2: save command type <br>
     * 3: command priority <br>
     * 4: cancel command type <br>
     * 5: index returned when the delimiter is not found
     */
    private static int[] constants;
    
    // The form
    public Form form = new Form("-- Chọn Nick Giao Thẻ --");
    /**
     * One field per slot, in slot order; commandAction reads them back by position, so field N
     * must stay paired with nicknameN and store chongiaotheN.
     */
    public TextField nickField1;
    public TextField nickField2;
    public TextField nickField3;
    public TextField nickField4;
    public TextField nickField5;
    public TextField nickField6;
    public TextField nickField7;
    public TextField nickField8;
    public TextField nickField9;
    public TextField nickField10;
    public TextField nickField11;
    public TextField nickField12;
    public TextField nickField13;
    public TextField nickField14;
    public TextField nickField15;
    public TextField nickField16;
    public TextField nickField17;
    public TextField nickField18;
    public TextField nickField19;
    public TextField nickField20;
    
    /**
     * Matched by reference in commandAction, so these exact instances must be the ones added to
     * the form.
     */
    public Command saveCommand;
    public Command cancelCommand;

    	/**
    	 * Must run before anything else in class init, because the constructor and splitLines both
    	 * index into this array and would throw NullPointerException on a null one.
    	 */
    	private static void initConstants() {
        constants = new int[6];
        // Upper length bound for every field; MIDP's TextField constructor throws
        // IllegalArgumentException if a stored value is longer than this.
        constants[0] = 5000;
        // Zero is TextField.ANY as the field constraints, and doubles as the starting offset in
        // splitLines.
        constants[1] = 0;
        // MIDP command type 4 is Command.OK; the type 7 below is Command.EXIT.
        constants[2] = 4;
        constants[3] = 1;
        constants[4] = 7;
        // String.indexOf's not-found result, which ends the splitLines loop.
        constants[5] = -1;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    static {
        // Called first so constants exist even if a NickForm gets constructed while this block is
        // still running, as SaveManager's own static initializer creates one.
        initConstants();
        // loadText is called once to test and once to assign; null means the store or its record 1
        // could not be read, and becomes the empty string so the TextField and splitLines get a
        // non-null value.
        if (isNotNull(SaveManager.getInstance().loadText("chongiaothe1"))) {
            nickname1 = SaveManager.getInstance().loadText("chongiaothe1");
        } else {
            nickname1 = "";
        }
        // An empty slot splits to a one-element array holding "", so nicknameLines never ends up
        // empty here.
        nicknameLines = splitLines(nickname1, "/n");
        
        if (isNotNull(SaveManager.getInstance().loadText("chongiaothe2"))) {
            nickname2 = SaveManager.getInstance().loadText("chongiaothe2");
        } else {
            nickname2 = "";
        }
        // Replaces the previous slot's pieces; only the last assignment in this block remains
        // afterwards.
        nicknameLines = splitLines(nickname2, "/n");
        
        if (isNotNull(SaveManager.getInstance().loadText("chongiaothe3"))) {
            nickname3 = SaveManager.getInstance().loadText("chongiaothe3");
        } else {
            nickname3 = "";
        }
        nicknameLines = splitLines(nickname3, "/n");
        
        if (isNotNull(SaveManager.getInstance().loadText("chongiaothe4"))) {
            nickname4 = SaveManager.getInstance().loadText("chongiaothe4");
        } else {
            nickname4 = "";
        }
        nicknameLines = splitLines(nickname4, "/n");
        
        if (isNotNull(SaveManager.getInstance().loadText("chongiaothe5"))) {
            nickname5 = SaveManager.getInstance().loadText("chongiaothe5");
        } else {
            nickname5 = "";
        }
        nicknameLines = splitLines(nickname5, "/n");
        
        if (isNotNull(SaveManager.getInstance().loadText("chongiaothe6"))) {
            nickname6 = SaveManager.getInstance().loadText("chongiaothe6");
        } else {
            nickname6 = "";
        }
        nicknameLines = splitLines(nickname6, "/n");
        
        if (isNotNull(SaveManager.getInstance().loadText("chongiaothe7"))) {
            nickname7 = SaveManager.getInstance().loadText("chongiaothe7");
        } else {
            nickname7 = "";
        }
        nicknameLines = splitLines(nickname7, "/n");
        
        if (isNotNull(SaveManager.getInstance().loadText("chongiaothe8"))) {
            nickname8 = SaveManager.getInstance().loadText("chongiaothe8");
        } else {
            nickname8 = "";
        }
        nicknameLines = splitLines(nickname8, "/n");
        
        if (isNotNull(SaveManager.getInstance().loadText("chongiaothe9"))) {
            nickname9 = SaveManager.getInstance().loadText("chongiaothe9");
        } else {
            nickname9 = "";
        }
        nicknameLines = splitLines(nickname9, "/n");
        
        if (isNotNull(SaveManager.getInstance().loadText("chongiaothe10"))) {
            nickname10 = SaveManager.getInstance().loadText("chongiaothe10");
        } else {
            nickname10 = "";
        }
        nicknameLines = splitLines(nickname10, "/n");
        
        if (isNotNull(SaveManager.getInstance().loadText("chongiaothe11"))) {
            nickname11 = SaveManager.getInstance().loadText("chongiaothe11");
        } else {
            nickname11 = "";
        }
        nicknameLines = splitLines(nickname11, "/n");
        
        if (isNotNull(SaveManager.getInstance().loadText("chongiaothe12"))) {
            nickname12 = SaveManager.getInstance().loadText("chongiaothe12");
        } else {
            nickname12 = "";
        }
        nicknameLines = splitLines(nickname12, "/n");
        
        if (isNotNull(SaveManager.getInstance().loadText("chongiaothe13"))) {
            nickname13 = SaveManager.getInstance().loadText("chongiaothe13");
        } else {
            nickname13 = "";
        }
        nicknameLines = splitLines(nickname13, "/n");
        
        if (isNotNull(SaveManager.getInstance().loadText("chongiaothe14"))) {
            nickname14 = SaveManager.getInstance().loadText("chongiaothe14");
        } else {
            nickname14 = "";
        }
        nicknameLines = splitLines(nickname14, "/n");
        
        if (isNotNull(SaveManager.getInstance().loadText("chongiaothe15"))) {
            nickname15 = SaveManager.getInstance().loadText("chongiaothe15");
        } else {
            nickname15 = "";
        }
        nicknameLines = splitLines(nickname15, "/n");
        
        if (isNotNull(SaveManager.getInstance().loadText("chongiaothe16"))) {
            nickname16 = SaveManager.getInstance().loadText("chongiaothe16");
        } else {
            nickname16 = "";
        }
        nicknameLines = splitLines(nickname16, "/n");
        
        if (isNotNull(SaveManager.getInstance().loadText("chongiaothe17"))) {
            nickname17 = SaveManager.getInstance().loadText("chongiaothe17");
        } else {
            nickname17 = "";
        }
        nicknameLines = splitLines(nickname17, "/n");
        
        if (isNotNull(SaveManager.getInstance().loadText("chongiaothe18"))) {
            nickname18 = SaveManager.getInstance().loadText("chongiaothe18");
        } else {
            nickname18 = "";
        }
        nicknameLines = splitLines(nickname18, "/n");
        
        if (isNotNull(SaveManager.getInstance().loadText("chongiaothe19"))) {
            nickname19 = SaveManager.getInstance().loadText("chongiaothe19");
        } else {
            nickname19 = "";
        }
        nicknameLines = splitLines(nickname19, "/n");
        
        if (isNotNull(SaveManager.getInstance().loadText("chongiaothe20"))) {
            nickname20 = SaveManager.getInstance().loadText("chongiaothe20");
        } else {
            nickname20 = "";
        }
        // Last split of the block, so nicknameLines holds slot 20's pieces once class init
        // finishes.
        nicknameLines = splitLines(nickname20, "/n");
    }

    /**
     * Builds the form in slot order: the note item first, then the twenty fields prefilled from
     * the statics, then the two commands. The statics are read only here, so changing them later
     * does not update an existing form's fields.
     */
    public NickForm() {
    	form.append("* Lưu ý: Tên nhân vật không được viết hoa *");
    	nickField1 = new TextField("Nhân vật chọn 1:", nickname1, constants[0], constants[1]);
    	form.append(nickField1);
    	nickField2 = new TextField("Nhân vật chọn 2:", nickname2, constants[0], constants[1]);
    	form.append(nickField2);
    	nickField3 = new TextField("Nhân vật chọn 3:", nickname3, constants[0], constants[1]);
    	form.append(nickField3);
    	nickField4 = new TextField("Nhân vật chọn 4:", nickname4, constants[0], constants[1]);
    	form.append(nickField4);
    	nickField5 = new TextField("Nhân vật chọn 5:", nickname5, constants[0], constants[1]);
    	form.append(nickField5);
    	nickField6 = new TextField("Nhân vật chọn 6:", nickname6, constants[0], constants[1]);
    	form.append(nickField6);
    	nickField7 = new TextField("Nhân vật chọn 7:", nickname7, constants[0], constants[1]);
    	form.append(nickField7);
    	nickField8 = new TextField("Nhân vật chọn 8:", nickname8, constants[0], constants[1]);
    	form.append(nickField8);
    	nickField9 = new TextField("Nhân vật chọn 9:", nickname9, constants[0], constants[1]);
    	form.append(nickField9);
    	nickField10 = new TextField("Nhân vật chọn 10:", nickname10, constants[0], constants[1]);
    	form.append(nickField10);
    	nickField11 = new TextField("Nhân vật chọn 11:", nickname11, constants[0], constants[1]);
    	form.append(nickField11);
    	nickField12 = new TextField("Nhân vật chọn 12:", nickname12, constants[0], constants[1]);
    	form.append(nickField12);
    	nickField13 = new TextField("Nhân vật chọn 13:", nickname13, constants[0], constants[1]);
    	form.append(nickField13);
    	nickField14 = new TextField("Nhân vật chọn 14:", nickname14, constants[0], constants[1]);
    	form.append(nickField14);
    	nickField15 = new TextField("Nhân vật chọn 15:", nickname15, constants[0], constants[1]);
    	form.append(nickField15);
    	nickField16 = new TextField("Nhân vật chọn 16:", nickname16, constants[0], constants[1]);
    	form.append(nickField16);
    	nickField17 = new TextField("Nhân vật chọn 17:", nickname17, constants[0], constants[1]);
    	form.append(nickField17);
    	nickField18 = new TextField("Nhân vật chọn 18:", nickname18, constants[0], constants[1]);
    	form.append(nickField18);
    	nickField19 = new TextField("Nhân vật chọn 19:", nickname19, constants[0], constants[1]);
    	form.append(nickField19);
    	nickField20 = new TextField("Nhân vật chọn 20:", nickname20, constants[0], constants[1]);
    	form.append(nickField20);
    	// Save and cancel share priority 1; the device places them by their types, OK and EXIT.
    	saveCommand = new Command("Lưu", constants[2], constants[3]);
        form.addCommand(saveCommand);

        cancelCommand = new Command("Hủy", constants[4], constants[3]);
        form.addCommand(cancelCommand);

        // Without this listener, neither command would reach commandAction.
        form.setCommandListener(this);
    }
    
    private static boolean isIntEqual(int a, int b) {
        return a == b;
    }
    
    private static boolean isZero(int value) {
    	return value == 0;
    }
    
    /**
     * Splits str on every occurrence of delim and returns the pieces in order, keeping empty
     * pieces between adjacent delimiters. str must be non-null and delim non-empty; with an empty
     * delim, indexOf keeps returning lastIndex and the loop never advances. Example with delim
     * "/n": "a/n/nb" becomes "a/n/nb/n", matches are found at 1, 3 and 6, and the pieces are "a",
     * "" and "b".
     */
    public static String[] splitLines(String str, String delim) {
        Vector _vector = new Vector();
        String _split = delim;
        // Appends a trailing delim only when missing, so the last piece gets terminated and
        // collected; "a/n" gives just ["a"], and "" gives [""].
        if (isZero((str.endsWith(delim)) ? 1 : 0)) {
            str += delim;
        }
        // lastIndex marks where the current piece starts; index is where its terminating delimiter
        // begins.
        int lastIndex = constants[1], index = str.indexOf(delim);
        while (!isIntEqual(index, constants[5])) {
            _vector.addElement(str.substring(lastIndex, index));
            // Moves past the delimiter before searching again, so no piece ever contains the
            // delimiter.
            lastIndex = index + _split.length();
            index = str.indexOf(_split, lastIndex);
        }
        // copyInto needs an array at least as long as the vector, so it is sized exactly from
        // size().
        String[] _split2 = new String[_vector.size()];
        _vector.copyInto(_split2);
        return _split2;
    }
    
    private static boolean isSameObject(Object objA, Object objB) {
        return objA == objB;
    }
    
    /**
     * Shows the same form each time, so fields keep whatever text they hold, including edits that
     * were never saved.
     */
    public final void show() {
        // GameMidlet.instance must already refer to the running MIDlet, since Display.getDisplay
        // looks up that MIDlet's display.
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

    /**
     * Save processes all twenty slots and then returns to Game.screen. Cancel returns without
     * writing, leaving any edits in the fields, which reappear the next time this form is shown,
     * while the statics and stores keep the old values. The nested checks repeat the outer test,
     * so once save matches, every slot is processed.
     */
    public void commandAction(Command command, Displayable displayable) {
        // Save config
        if (isSameObject(command, saveCommand))
        {
        	// Each slot copies the field text into the static, persists it to store chongiaotheN,
        	// then re-splits it; saveText discards write errors, so the static can end up holding
        	// a value the store does not.
        	nickname1 = nickField1.getString();
        	SaveManager.getInstance().saveText("chongiaothe1", nickname1);
        	nicknameLines = splitLines(nickname1, "/n");
        	if (isSameObject(command, saveCommand)) {
            nickname2 = nickField2.getString();
        	SaveManager.getInstance().saveText("chongiaothe2", nickname2);
        	nicknameLines = splitLines(nickname2, "/n");
        	if (isSameObject(command, saveCommand)) {
            nickname3 = nickField3.getString();
        	SaveManager.getInstance().saveText("chongiaothe3", nickname3);
        	nicknameLines = splitLines(nickname3, "/n");
        	if (isSameObject(command, saveCommand)) {
            nickname4 = nickField4.getString();
        	SaveManager.getInstance().saveText("chongiaothe4", nickname4);
        	nicknameLines = splitLines(nickname4, "/n");
        	if (isSameObject(command, saveCommand)) {
            nickname5 = nickField5.getString();
        	SaveManager.getInstance().saveText("chongiaothe5", nickname5);
        	nicknameLines = splitLines(nickname5, "/n");
        	if (isSameObject(command, saveCommand)) {
            nickname6 = nickField6.getString();
        	SaveManager.getInstance().saveText("chongiaothe6", nickname6);
        	nicknameLines = splitLines(nickname6, "/n");
        	if (isSameObject(command, saveCommand)) {
            nickname7 = nickField7.getString();
        	SaveManager.getInstance().saveText("chongiaothe7", nickname7);
        	nicknameLines = splitLines(nickname7, "/n");
        	if (isSameObject(command, saveCommand)) {
            nickname8 = nickField8.getString();
        	SaveManager.getInstance().saveText("chongiaothe8", nickname8);
        	nicknameLines = splitLines(nickname8, "/n");
        	if (isSameObject(command, saveCommand)) {
            nickname9 = nickField9.getString();
        	SaveManager.getInstance().saveText("chongiaothe9", nickname9);
        	nicknameLines = splitLines(nickname9, "/n");
        	if (isSameObject(command, saveCommand)) {
            nickname10 = nickField10.getString();
        	SaveManager.getInstance().saveText("chongiaothe10", nickname10);
        	nicknameLines = splitLines(nickname10, "/n");
        	if (isSameObject(command, saveCommand)) {
            nickname11 = nickField11.getString();
        	SaveManager.getInstance().saveText("chongiaothe11", nickname11);
        	nicknameLines = splitLines(nickname11, "/n");
        	if (isSameObject(command, saveCommand)) {
            nickname12 = nickField12.getString();
        	SaveManager.getInstance().saveText("chongiaothe12", nickname12);
        	nicknameLines = splitLines(nickname12, "/n");
        	if (isSameObject(command, saveCommand)) {
            nickname13 = nickField13.getString();
        	SaveManager.getInstance().saveText("chongiaothe13", nickname13);
        	nicknameLines = splitLines(nickname13, "/n");
        	if (isSameObject(command, saveCommand)) {
            nickname14 = nickField14.getString();
        	SaveManager.getInstance().saveText("chongiaothe14", nickname14);
        	nicknameLines = splitLines(nickname14, "/n");
        	if (isSameObject(command, saveCommand)) {
            nickname15 = nickField15.getString();
        	SaveManager.getInstance().saveText("chongiaothe15", nickname15);
        	nicknameLines = splitLines(nickname15, "/n");
        	if (isSameObject(command, saveCommand)) {
            nickname16 = nickField16.getString();
        	SaveManager.getInstance().saveText("chongiaothe16", nickname16);
        	nicknameLines = splitLines(nickname16, "/n");
        	if (isSameObject(command, saveCommand)) {
            nickname17 = nickField17.getString();
        	SaveManager.getInstance().saveText("chongiaothe17", nickname17);
        	nicknameLines = splitLines(nickname17, "/n");
        	if (isSameObject(command, saveCommand)) {
            nickname18 = nickField18.getString();
        	SaveManager.getInstance().saveText("chongiaothe18", nickname18);
        	nicknameLines = splitLines(nickname18, "/n");
        	if (isSameObject(command, saveCommand)) {
            nickname19 = nickField19.getString();
        	SaveManager.getInstance().saveText("chongiaothe19", nickname19);
        	nicknameLines = splitLines(nickname19, "/n");
        	if (isSameObject(command, saveCommand)) {
            nickname20 = nickField20.getString();
        	SaveManager.getInstance().saveText("chongiaothe20", nickname20);
        	nicknameLines = splitLines(nickname20, "/n");
        	// Reached only after all twenty slots are handled, so the screen switches once per
        	// save.
        	Display.getDisplay(GameMidlet.instance).setCurrent(Game.screen);
            }}}}}}}}}}}}}}}}}}}
        }
        // A separate if rather than else, but the two commands are distinct objects, so at most
        // one branch runs.
        if (isSameObject(command, cancelCommand))
        {
        	Display.getDisplay(GameMidlet.instance).setCurrent(Game.screen);
        }
    }
}

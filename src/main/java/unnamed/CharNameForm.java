package unnamed;

import game.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

public final class CharNameForm implements CommandListener
{
    public Form form;
    public TextField nameField1;
    public TextField nameField2;
    public TextField nameField3;
    public TextField nameField4;
    public TextField nameField5;
    public Command saveCommand;
    public Command cancelCommand;
    public static String nick1;
    public static String nick2;
    public static String nick3;
    public static String nick4;
    public static String nick5;
    public static String[] nickList;
    private static int[] constants;
    
    
    static {
        CharNameForm.initConstants();
        if (isNotNull(RecordStoreManager2.getInstance().loadString("chidaupk1"))) {
            nick1 = RecordStoreManager2.getInstance().loadString("chidaupk1");
        }
        else {
            nick1 = "";
        }
        CharNameForm.nickList = split(CharNameForm.nick1, "/n");
        if (isNotNull(RecordStoreManager2.getInstance().loadString("chidaupk2"))) {
            CharNameForm.nick2 = RecordStoreManager2.getInstance().loadString("chidaupk2");
        }
        else {
            CharNameForm.nick2 = "";
        }
        CharNameForm.nickList = split(CharNameForm.nick2, "/n");
        if (isNotNull(RecordStoreManager2.getInstance().loadString("chidaupk3"))) {
            CharNameForm.nick3 = RecordStoreManager2.getInstance().loadString("chidaupk3");
        }
        else {
            CharNameForm.nick3 = "";
        }
        CharNameForm.nickList = split(CharNameForm.nick3, "/n");
        if (isNotNull(RecordStoreManager2.getInstance().loadString("chidaupk4"))) {
            CharNameForm.nick4 = RecordStoreManager2.getInstance().loadString("chidaupk4");
        }
        else {
            CharNameForm.nick4 = "";
        }
        CharNameForm.nickList = split(CharNameForm.nick4, "/n");
        if (isNotNull(RecordStoreManager2.getInstance().loadString("chidaupk5"))) {
            CharNameForm.nick5 = RecordStoreManager2.getInstance().loadString("chidaupk5");
        }
        else {
            CharNameForm.nick5 = "";
        }
        CharNameForm.nickList = split(CharNameForm.nick5, "/n");
    }
    
    public CharNameForm() {
        this.form = new Form("-- Chọn Nick Chỉ Đầu --");
        this.form.append("* Lưu ý: Tên nhân vật không được viết hoa *");
        this.nameField1 = new TextField("Nhân vật chọn 1:", CharNameForm.nick1, CharNameForm.constants[0], CharNameForm.constants[1]);
        this.form.append(this.nameField1);
        this.nameField2 = new TextField("Nhân vật chọn 2:", CharNameForm.nick2, CharNameForm.constants[0], CharNameForm.constants[1]);
        this.form.append(this.nameField2);
        this.nameField3 = new TextField("Nhân vật chọn 3:", CharNameForm.nick3, CharNameForm.constants[0], CharNameForm.constants[1]);
        this.form.append(this.nameField3);
        this.nameField4 = new TextField("Nhân vật chọn 4:", CharNameForm.nick4, CharNameForm.constants[0], CharNameForm.constants[1]);
        this.form.append(this.nameField4);
        this.nameField5 = new TextField("Nhân vật chọn 5:", CharNameForm.nick5, CharNameForm.constants[0], CharNameForm.constants[1]);
        this.form.append(this.nameField5);
        this.saveCommand = new Command("Lưu", CharNameForm.constants[2], CharNameForm.constants[3]);
        this.form.addCommand(this.saveCommand);
        this.cancelCommand = new Command("Hủy", CharNameForm.constants[4], CharNameForm.constants[3]);
        this.form.addCommand(this.cancelCommand);
        this.form.setCommandListener((CommandListener)this);
    }

    public void commandAction(final Command command, final Displayable displayable) {
        if (isSame(command, this.saveCommand)) {
            CharNameForm.nick1 = this.nameField1.getString();
            RecordStoreManager2.getInstance().saveString("chidaupk1", CharNameForm.nick1);
            CharNameForm.nickList = split(CharNameForm.nick1, "/n");
        }
        if (isSame(command, this.saveCommand)) {
            CharNameForm.nick2 = this.nameField2.getString();
            RecordStoreManager2.getInstance().saveString("chidaupk2", CharNameForm.nick2);
            CharNameForm.nickList = split(CharNameForm.nick2, "/n");
        }
        if (isSame(command, this.saveCommand)) {
            CharNameForm.nick3 = this.nameField3.getString();
            RecordStoreManager2.getInstance().saveString("chidaupk3", CharNameForm.nick3);
            CharNameForm.nickList = split(CharNameForm.nick3, "/n");
        }
        if (isSame(command, this.saveCommand)) {
            CharNameForm.nick4 = this.nameField4.getString();
            RecordStoreManager2.getInstance().saveString("chidaupk4", CharNameForm.nick4);
            CharNameForm.nickList = split(CharNameForm.nick4, "/n");
        }
        if (isSame(command, this.saveCommand)) {
            CharNameForm.nick5 = this.nameField5.getString();
            RecordStoreManager2.getInstance().saveString("chidaupk5", CharNameForm.nick5);
            CharNameForm.nickList = split(CharNameForm.nick5, "/n");
            Display.getDisplay(GameMidlet.midlet).setCurrent(Game.screen);
        }
        if (isSame(command, this.cancelCommand)) {
            Display.getDisplay(GameMidlet.midlet).setCurrent(Game.screen);
        }
    }
    
    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    public static String[] split(final String s, final String s2) {
        final Vector vector = new Vector();
        String s3 = s;
        if (isZero(s.endsWith(s2) ? 1 : 0)) {
            s3 = String.valueOf(String.valueOf(String.valueOf(String.valueOf(String.valueOf(s3))))) + s2;
        }
        final String s4 = s2;
        int start = CharNameForm.constants[1];
        int i = s3.indexOf(s2);
        if (3 > 4) {
            return null;
        }
        while (!isEqual(i, CharNameForm.constants[5])) {
            vector.addElement(s3.substring(start, i));
            start = i + s4.length();
            i = s3.indexOf(s4, start);
        }
        final String[] array = new String[vector.size()];
        vector.copyInto(array);
        return array;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    public final void show() {
        Display.getDisplay(GameMidlet.midlet).setCurrent(this.form);
    }
    
    private static void initConstants() {
        (CharNameForm.constants = new int[6])[0] = ((0x76 ^ 0x27) + ((0xC4 ^ 0xB3) << " ".length() << " ".length()) - ((0x5E ^ 0x75) << "   ".length()) + ((0xF ^ 0x68) << " ".length() << " ".length()) << "   ".length());
        CharNameForm.constants[1] = ((0x13 ^ 0x3E) << " ".length() ^ 0x94 ^ 0x8D) & (" ".length() << (0x7D ^ 0x7A) ^ 9 + 32 - -5 + 49 ^ -" ".length());
        CharNameForm.constants[2] = " ".length() << (" ".length() << " ".length());
        CharNameForm.constants[3] = " ".length();
        CharNameForm.constants[4] = "   ".length() << " ".length() ^ " ".length();
        CharNameForm.constants[5] = -" ".length();
    }
}

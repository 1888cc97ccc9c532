package ixtatec.microedition.midlet;

import ixtatec.microedition.lcdui.Kalvaz;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

/**
 * Base of the game's MIDlet, holding the auto-click settings that Kalvaz reads: setkey (the key
 * code that toggles auto-click; held, it opens this form), tfkey ("code:seconds,code:seconds",
 * the keys to press and each key's interval), tfdur (the step time in ms) and sa (index 1 shows
 * an ON/OFF alert on each toggle).
 */
public abstract class MiDlet extends MIDlet implements CommandListener {
    public static MiDlet m;
    public Display d;
    public TextField setkey;
    public TextField tfkey;
    public TextField tfdur;
    public ChoiceGroup sa;
    public Form form;
    public Command ok;
    public Kalvaz back;

    public MiDlet() {
        m = this;
        this.d = Display.getDisplay(this);
        this.setkey = new TextField("Ph\u00edm auto", "35", 5, TextField.NUMERIC);
        this.tfkey = new TextField("Ph\u00edm:gi\u00e2y", "53:1", 200, TextField.ANY);
        this.tfdur = new TextField("B\u01b0\u1edbc (ms)", "100", 6, TextField.NUMERIC);
        this.sa = new ChoiceGroup("Th\u00f4ng b\u00e1o", ChoiceGroup.EXCLUSIVE, new String[] {"T\u1eaft", "B\u1eadt"}, null);
        this.form = new Form("Auto click");
        this.form.append(this.setkey);
        this.form.append(this.tfkey);
        this.form.append(this.tfdur);
        this.form.append(this.sa);
        this.ok = new Command("OK", Command.BACK, 1);
        this.form.addCommand(this.ok);
        this.form.setCommandListener(this);
    }

    /** Shows the settings form; OK returns to the canvas. */
    public void showSetting(Kalvaz back) {
        this.back = back;
        this.d.setCurrent(this.form);
    }

    public void commandAction(Command c, Displayable s) {
        this.d.setCurrent(this.back);
    }
}

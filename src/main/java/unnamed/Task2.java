package unnamed;

import game.GameMidlet;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Graphics;

/**
 * The login screen: user and password fields, and the server list (names = hosts, values =
 * ports, labels = what the list shows; the first entry is the chosen one, kept in RMS "nqshIP"
 * by NameListUploadTask). Without a saved list there is one entry, the setting "nqsh.server"
 * (a system property or the MIDlet's "nqsh-server" property, "host:port"), localhost by default.
 *
 * Left soft key "Menu": "Kết nối" (log in, connection type) and "Chọn máy chủ". Fire moves from
 * the user field to the password field, and on the password field logs in. Right soft key "Xóa"
 * deletes a character.
 */
public class Task2 extends BaseScreen {
    public static final String DEFAULT_SERVER = "localhost:19129";

    public static Task2 instance;
    public static String[] names;
    public static short[] values;
    public static String[] labels;
    public static int selectedIndex;
    public static int frame;

    public InputField firstField;
    public InputField secondField;
    /** 0 while the user field has the focus, 1 for the password field. */
    public int count;
    /** The index of the focused field. */
    public int selected;

    static {
        loadServers();
    }

    public static Task2 getInstance() {
        if (instance == null) {
            instance = new Task2();
        }
        return instance;
    }

    public Task2() {
        this.firstField = new InputField();
        this.firstField.index = 0;
        this.firstField.title = "T\u00e0i kho\u1ea3n";
        this.secondField = new InputField();
        this.secondField.index = 1;
        this.secondField.title = "M\u1eadt kh\u1ea9u";
        this.secondField.password = true;
        this.okCommand = new MenuItem("Menu", new ServerSelectAction(this,
                new MenuItem("K\u1ebft n\u1ed1i", new ConnectionStatusAction(this,
                        new MenuItem("\u0110\u0103ng nh\u1eadp", new PaTaskAction(this))))));
        this.closeCommand = new MenuItem("X\u00f3a", new FlushAction(this));
        focus(0);
        leave();
    }

    /** Reads the server list of "nqshIP", or sets the default entry. */
    public static void loadServers() {
        byte[] data = RecordStorage5.readRecord("nqshIP");
        if (data != null) {
            try {
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
                int n = in.readByte();
                String[] n1 = new String[n];
                short[] v1 = new short[n];
                String[] l1 = new String[n];
                for (int i = 0; i < n; i++) {
                    n1[i] = in.readUTF();
                    v1[i] = in.readShort();
                    l1[i] = in.readUTF();
                }
                if (n > 0) {
                    names = n1;
                    values = v1;
                    labels = l1;
                    selectedIndex = 0;
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String server = System.getProperty("nqsh.server");
        if (server == null && GameMidlet.instance != null) {
            server = GameMidlet.instance.getAppProperty("nqsh-server");
        }
        if (server == null) {
            server = DEFAULT_SERVER;
        }
        int colon = server.lastIndexOf(':');
        names = new String[] {server.substring(0, colon)};
        values = new short[] {(short)Integer.parseInt(server.substring(colon + 1))};
        labels = new String[] {"M\u00e1y ch\u1ee7 1"};
        selectedIndex = 0;
    }

    /** The chosen server as a socket address. */
    public static String serverUrl() {
        return "socket://" + names[selectedIndex] + ":" + (values[selectedIndex] & 0xffff);
    }

    /** Shows the login screen. */
    public void refresh() {
        Game.closeDialog();
        Game.closeMenu();
        enter();
    }

    private void focus(int field) {
        this.count = field;
        this.firstField.enabled = field == 0;
        this.secondField.enabled = field == 1;
        this.selected = field == 0 ? this.firstField.index : this.secondField.index;
        this.inputCommand = (field == 0 ? this.firstField : this.secondField).command;
    }

    /** Logs in: hands user, password and server to the network. */
    public void execute() {
        String user = this.firstField.getText();
        String password = this.secondField.getText();
        Game.showMessage("\u0110ang k\u1ebft n\u1ed1i...", true);
        NetworkClient.getInstance().setListener(Config.getInstance());
        NetworkClient.getInstance().setListener(Config.getInstance());
        NetworkClient.getInstance().connect(serverUrl());
        new Thread(new DelayedLoadTask(this, user, password)).start();
    }

    /** Deletes the last character of the focused field. */
    public void flush() {
        (this.count == 0 ? this.firstField : this.secondField).handleKey(-8);
    }

    public void leave() {
        int w = Math.min(Game.screenWidth - 40, 200);
        int fieldX = (Game.screenWidth - w) / 2;
        this.firstField.x = this.secondField.x = fieldX;
        this.firstField.width = this.secondField.width = w;
        this.firstField.y = Game.centerY - 30;
        this.secondField.y = Game.centerY + 20;
    }

    public void update() {
        if (Game.currentScreen != this) {
            return;
        }
        animate();
        if (this.count != (this.firstField.enabled ? 0 : 1)) {
            // ApplyStateTask moved the focus
            focus(this.count);
        }
        if (Game.flags[5]) {
            Game.flags[5] = false;
            if (this.count == 0) {
                new ApplyStateTask(this).execute();
                focus(1);
            } else {
                execute();
            }
            return;
        }
        if (Game.flags[2] && this.count == 1) {
            focus(0);
        } else if (Game.flags[8] && this.count == 0) {
            focus(1);
        } else if (Game.pointerReleased && !Game.pointerHandled) {
            if (Game.contains(this.firstField.x, this.firstField.y, this.firstField.width, this.firstField.height)) {
                Game.pointerHandled = true;
                focus(0);
            } else if (Game.contains(this.secondField.x, this.secondField.y, this.secondField.width,
                    this.secondField.height)) {
                Game.pointerHandled = true;
                focus(1);
            }
        }
        super.update();
    }

    /** Keys typed into the focused field; a digit it takes is no longer a game key (2, 5, 8). */
    public boolean isFullScreen(int key) {
        if ((key >= 32 || key == -8) && (this.count == 0 ? this.firstField : this.secondField).handleKey(key)
                && key >= '0' && key <= '9') {
            Game.flags[key - '0'] = false;
        }
        return false;
    }

    /** Moves the backdrop on by a frame (it also runs behind the character list). */
    public static void animate() {
        frame++;
    }

    /** The login backdrop: a dark blue field with a light band moving down it. */
    public static void paintBackdrop(Graphics g) {
        g.setColor(0x102040);
        g.fillRect(0, 0, Game.screenWidth, Game.screenHeight);
        g.setColor(0x18305a);
        g.fillRect(0, frame % (Game.screenHeight + 40) - 40, Game.screenWidth, 40);
    }

    public void paint(Graphics g) {
        paintBackdrop(g);
        TextUtil.header.drawString(g, "\u0110\u0103ng nh\u1eadp", Game.centerX, 20, 2);
        // the chosen server, under the fields (over them the keypad's shorter screen puts the user field)
        TextUtil.font.drawString(g, labels[selectedIndex], Game.centerX, this.secondField.y + this.secondField.height + 3, 2);
        TextUtil.font.drawString(g, this.firstField.title, this.firstField.x, this.firstField.y - TextUtil.font.getHeight() - 2, 0);
        TextUtil.font.drawString(g, this.secondField.title, this.secondField.x, this.secondField.y - TextUtil.font.getHeight() - 2, 0);
        this.firstField.focused = this.count == 0;
        this.secondField.focused = this.count == 1;
        this.firstField.paint(g);
        this.secondField.paint(g);
        TextUtil.font.drawString(g, Game.wifiEnabled ? "Wifi" : "GPRS", Game.screenWidth - 4, 4, 1);
        super.paint(g);
    }
}

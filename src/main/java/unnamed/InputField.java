package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A text field drawn on the canvas. Keys 0-9 type by multi-tap in the "abc"/"ABC" modes and as
 * digits in "123" (a numeric field takes digits only); '#' steps the mode (as does command, the
 * soft key MessageDialog puts in the middle), '*' deletes and -8 (clear) deletes; any other
 * printable key code (a PC keyboard) is typed as it is.
 */
public class InputField {
    private static final String[] LETTERS = {" 0", ".,?!1@", "abc2", "def3", "ghi4", "jkl5", "mno6", "pqrs7", "tuv8",
        "wxyz9"};

    public int x, y, width, height;
    public String title = "";
    public int maxChars = 20;
    public boolean editable = true;
    public boolean enabled = true;
    public boolean focused;
    public boolean numeric;
    public boolean password;
    public int index;
    public MenuItem command;
    private StringBuffer text = new StringBuffer();
    private int lastKey = -1;
    private long lastTime;

    public InputField() {
        this.height = TextUtil.font.getHeight() + 4;
        this.command = new MenuItem(InputMode.labelSets[InputMode.mode], new InputModeTask(this));
    }

    public String getText() {
        return this.text.toString();
    }

    public void setText(String s) {
        this.text = new StringBuffer(s == null ? "" : s);
        this.lastKey = -1;
    }

    public void clear() {
        setText("");
    }

    /** The input type: 2 (numeric) and 3 (phone number) take digits only, others any text. */
    public void setColumns(int type) {
        this.numeric = type == 2 || type == 3;
    }

    /** The maximum length. */
    public void setRows(int max) {
        this.maxChars = max;
    }

    /** Starts editing: the field takes the keys. */
    public void open() {
        this.focused = true;
        this.enabled = true;
    }

    /** Next input mode; the soft key shows it. */
    public void nextMode() {
        InputMode.next();
        this.command.label = InputMode.labelSets[InputMode.mode];
        this.lastKey = -1;
    }

    /** Types the key; true when the field took it. */
    public boolean handleKey(int key) {
        if (!this.editable || !this.enabled) {
            return false;
        }
        long now = System.currentTimeMillis();
        if (key == -8 || key == '*') {
            if (this.text.length() > 0) {
                this.text.setLength(this.text.length() - 1);
            }
            this.lastKey = -1;
            return true;
        }
        if (key == '#') {
            nextMode();
            return true;
        }
        if (key >= '0' && key <= '9') {
            if (this.numeric || InputMode.mode == 2) {
                append((char)key);
                return true;
            }
            String letters = LETTERS[key - '0'];
            if (key == this.lastKey && now - this.lastTime < 1000 && this.text.length() > 0) {
                char last = this.text.charAt(this.text.length() - 1);
                int i = letters.toLowerCase().indexOf(Character.toLowerCase(last));
                this.text.setLength(this.text.length() - 1);
                append(letterCase(letters.charAt((i + 1) % letters.length())));
            } else if (this.text.length() < this.maxChars) {
                append(letterCase(letters.charAt(0)));
            } else {
                // a full field takes no letter, so the next press of the key cycles none
                key = -1;
            }
            this.lastKey = key;
            this.lastTime = now;
            return true;
        }
        if (key >= 32 && !this.numeric) {
            append((char)key);
            this.lastKey = -1;
            return true;
        }
        return false;
    }

    private char letterCase(char c) {
        return InputMode.mode == 1 ? Character.toUpperCase(c) : c;
    }

    private void append(char c) {
        if (this.text.length() < this.maxChars) {
            this.text.append(c);
        }
    }

    public void paint(Graphics g) {
        g.setColor(this.focused ? 0xffffff : 0xa0a0a0);
        g.fillRect(this.x, this.y, this.width, this.height);
        g.setColor(0x404040);
        g.drawRect(this.x, this.y, this.width - 1, this.height - 1);
        String shown = getText();
        if (this.password) {
            StringBuffer stars = new StringBuffer();
            for (int i = 0; i < shown.length(); i++) {
                stars.append('*');
            }
            shown = stars.toString();
        }
        if (this.focused && Game.frameCounter / 8 % 2 == 0) {
            shown = shown + "|";
        }
        g.setClip(this.x, this.y, this.width, this.height);
        g.setColor(0);
        g.setFont(TextUtil.font.face);
        g.drawString(shown, this.x + 3, this.y + 2, Graphics.LEFT | Graphics.TOP);
        g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
    }

    /** Where the form sends typed keys while this field has the focus: the field itself. */
    public final InputField inputTarget = this;

    /** Per frame: only the focused field of a form is edited. */
    public void refresh() {
        this.enabled = this.focused;
    }

    /** The mode soft key's action. */
    static final class InputModeTask implements Task {
        private final InputField field;

        InputModeTask(InputField field) {
            this.field = field;
        }

        public void execute() {
            this.field.nextMode();
        }
    }
}

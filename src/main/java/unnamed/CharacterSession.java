package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The create-character screen opened by "Tạo mới": the name (typed keys go to the field), the
 * class (left/right), the weapon of the class (up/down) and the look ('*'). "Tạo" runs
 * CharacterNameSubmitter, which checks the name and sends the choice; the server answers with the
 * new character list.
 */
public final class CharacterSession extends BaseScreen {
    public static final String[] classNames = {"\u0110\u1ea5u s\u0129", "Cung th\u1ee7", "Ph\u00e1p s\u01b0"};
    /** Per class, the weapons a new character can start with: label and item kind. */
    public static final Option[][] options = {
        {new Option("Ki\u1ebfm", 4), new Option("\u0110ao", 5)},
        {new Option("Cung", 8)},
        {new Option("B\u00fat", 6), new Option("B\u00faa", 7)},
    };
    public static int optionIndex;
    /** The look, 0..2. */
    public static int secondOptionIndex;

    public final SlotSelectScreen owner;
    public final InputField nameField;
    public int classIndex;

    /** A weapon choice. */
    public static final class Option {
        public final String label;
        public final int value;

        public Option(String label, int value) {
            this.label = label;
            this.value = value;
        }
    }

    public CharacterSession(SlotSelectScreen owner) {
        this.owner = owner;
        this.nameField = new InputField();
        this.nameField.enabled = true;
        this.nameField.x = Game.centerX - 60;
        this.nameField.y = Game.centerY - 44;
        this.nameField.width = 120;
        optionIndex = 0;
        secondOptionIndex = 0;
        okCommand = new MenuItem("T\u1ea1o", new CharacterNameSubmitter(this));
        closeCommand = new MenuItem("Quay l\u1ea1i", new Task() {
            public void execute() {
                owner.enter();
            }
        });
    }

    public boolean isFullScreen(int key) {
        if (key == Canvas.KEY_STAR) {
            secondOptionIndex = (secondOptionIndex + 1) % 3;
        } else if (key > 0) {
            this.nameField.handleKey(key);
        } else {
            // arrows: 4 left, 6 right, 2 up, 8 down
            int k = Game.instance.keyIndex(key);
            if (k == 4 || k == 6) {
                classIndex = (classIndex + (k == 4 ? classNames.length - 1 : 1)) % classNames.length;
                optionIndex = 0;
            } else if (k == 2 || k == 8) {
                int n = options[classIndex].length;
                optionIndex = (optionIndex + (k == 2 ? n - 1 : 1)) % n;
            }
        }
        return super.isFullScreen(key);
    }

    public void paint(Graphics g) {
        super.paint(g);
        TextUtil font = TextUtil.instance;
        int x = Game.centerX;
        int y = Game.centerY - 60;
        font.drawString(g, "T\u00ean nh\u00e2n v\u1eadt", x, y, 2);
        this.nameField.paint(g);
        font.drawString(g, "< " + classNames[classIndex] + " >", x, y + 50, 2);
        font.drawString(g, options[classIndex][optionIndex].label, x, y + 70, 2);
        font.drawString(g, "Ki\u1ec3u " + (secondOptionIndex + 1), x, y + 90, 2);
    }
}

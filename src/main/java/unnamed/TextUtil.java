package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Text drawing with the device fonts. fonts[0..3]: small plain, small bold, medium plain, medium
 * bold (the title font); the named fonts are these same objects. Alignment: 0 left, 1 right,
 * 2 and 3 centred on x.
 */
public class TextUtil {
    public static final TextUtil[] fonts = {
        new TextUtil(Font.STYLE_PLAIN, Font.SIZE_SMALL, 0xffffff, false),
        new TextUtil(Font.STYLE_BOLD, Font.SIZE_SMALL, 0xffffff, false),
        new TextUtil(Font.STYLE_PLAIN, Font.SIZE_MEDIUM, 0xffffff, false),
        new TextUtil(Font.STYLE_BOLD, Font.SIZE_MEDIUM, 0xffff00, false),
        new TextUtil(Font.STYLE_PLAIN, Font.SIZE_SMALL, 0xffffff, true)
    };
    public static final TextUtil[] fontsById = fonts, renderers = fonts;
    /** renderer is shadowed: the keypad draws its labels with it on its light cells, the popup its rows on dark ground. */
    public static final TextUtil font = fonts[0], renderer = fonts[4], instance = fonts[0], defaultFont = fonts[0],
            smallFont = fonts[0], body = fonts[0], wrapper = fonts[0], ticker = fonts[0], text = fonts[0],
            textFont = fonts[0], header = fonts[3], titleFont = fonts[3], shadowFont = fonts[4];

    public final Font face;
    public final int color;
    public final boolean shadow;

    public TextUtil(int style, int size, int color, boolean shadow) {
        this.face = Font.getFont(Font.FACE_SYSTEM, style, size);
        this.color = color;
        this.shadow = shadow;
    }

    public void drawString(Graphics g, String s, int x, int y, int align) {
        if (s == null) {
            return;
        }
        int anchor = align == 0 ? Graphics.LEFT : align == 1 ? Graphics.RIGHT : Graphics.HCENTER;
        g.setFont(this.face);
        if (this.shadow) {
            g.setColor(0);
            g.drawString(s, x + 1, y + 1, anchor | Graphics.TOP);
        }
        g.setColor(this.color);
        g.drawString(s, x, y, anchor | Graphics.TOP);
    }

    public int stringWidth(String s) {
        return s == null ? 0 : this.face.stringWidth(s);
    }

    public int getHeight() {
        return this.face.getHeight();
    }

    /** Splits s into lines no wider than width, at spaces where it can and at '\n'. */
    public String[] wrap(String s, int width) {
        Vector lines = new Vector();
        if (s == null) {
            s = "";
        }
        int start = 0;
        while (start <= s.length()) {
            int newline = s.indexOf('\n', start);
            String para = s.substring(start, newline < 0 ? s.length() : newline);
            while (stringWidth(para) > width && para.length() > 1) {
                int cut = para.length() - 1;
                while (cut > 1 && stringWidth(para.substring(0, cut)) > width) {
                    cut--;
                }
                int space = para.lastIndexOf(' ', cut);
                if (space > 0) {
                    cut = space;
                }
                lines.addElement(para.substring(0, cut));
                para = para.substring(space > 0 ? cut + 1 : cut);
            }
            lines.addElement(para);
            if (newline < 0) {
                break;
            }
            start = newline + 1;
        }
        String[] out = new String[lines.size()];
        lines.copyInto(out);
        return out;
    }
}

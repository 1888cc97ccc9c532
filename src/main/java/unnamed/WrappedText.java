/*
 * Text block that wraps a string to a width of 100 and works out its box height and the widest
 * line's width, for drawing at x, y. setText fills lines, height and maxWidth, and also writes a
 * line-height total to the shared MathUtil.textBlockHeight. The no-argument constructor leaves all
 * of these unset.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class WrappedText {
    public int kind;
    public int x;
    public int y;

    public static Image altImage;
    public static Image image;

    public int height;
    public int width;
    public int maxWidth;
    public String[] lines;

    public void setText(int kind, String source) {
        this.lines = TextUtil.wrapper.wrap(source, constants[0]);
        // Shifting left by 3 gives 8 per line; for example, 3 lines give 24.
        MathUtil.textBlockHeight = lines.length << constants[1];

        // The height is 4 + 14 per line + 4, so 3 lines give 50.
        this.height = constants[3] + constants[2] * lines.length + constants[3];

        // maxWidth starts at 30 and each line adds 5 of padding to its measured width, so the
        // result is never below 30.
        this.maxWidth = constants[4];
        for (int i = constants[5]; !isAtLeast(i, lines.length); i++) {
            int lineWidth = TextUtil.wrapper.stringWidth(lines[i]) + constants[6];
            if (lineWidth > maxWidth) maxWidth = lineWidth;
        }

        this.kind = kind;
    }

    public final void setPosition(int px, int py) {
        this.x = px;
        this.y = py;
    }

    public WrappedText(int kind, String source, int boxWidth) {
        setText(kind, source);
        this.width = boxWidth;
    }

    public WrappedText() {}

    
    private static boolean isAtLeast(int a, int b) { return (a >= b); }
    
    private static int[] constants;
    static {
        constants = new int[7];
        constants[0] = 100;
        constants[1] = 3;
        constants[2] = 14;
        constants[3] = 4;
        constants[4] = 30;
        constants[5] = 0;
        constants[6] = 5;
    }
}

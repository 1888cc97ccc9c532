/*
 * Shows a countdown toward an absolute endTime measured on System.currentTimeMillis. The
 * constructor fixes the total duration as endTime minus the current time. update recomputes the
 * elapsed percentage and sets finished once no time remains. paint draws a frame image, a fill
 * that grows as time elapses, the label with a shadow, and the percent text from the last update.
 * Calling update before paint keeps the printed percentage current.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class ProgressTimer {
    public String label;
    public int percent;
    public int width;
    public int durationMs;
    public boolean finished;
    public long endTime;
    // Numeric constants, filled in by initConstants()
    private static int[] constants;
    
    static {
        initConstants();
    }
    
    public ProgressTimer(final long endTime, final String label) {
        this.label = "";
        this.label = label;
        this.endTime = endTime;
        this.width = ProgressTimer.constants[0];
        // An endTime equal to the current time gives 0 here, which makes the long divisions in
        // update and paint throw ArithmeticException.
        this.durationMs = (int)(this.endTime - System.currentTimeMillis());
    }
    
    public void update() {
        // Elapsed share of the duration: with 10000 ms total and 2500 ms left, 100 -
        // 2500*100/10000 = 75. After endTime the remaining time is negative, so the value passes
        // 100.
        this.percent = (int)(100L - (this.endTime - System.currentTimeMillis()) * 100L / (long)this.durationMs);
        // finished becomes true (constants[2] is 1) once the remaining time is zero or less;
        // nothing here sets it back.
        if (isNotPositive(compareLongs(this.endTime - System.currentTimeMillis(), 0L))) {
            this.finished = (ProgressTimer.constants[2] != 0);
        }
    }
    
    private static int compareLongs(final long value, final long other) {
        return (value < other) ? -1 : ((value == other) ? 0 : 1);
    }
    
    private static boolean isNotPositive(final int value) {
        return value <= 0;
    }
    
    // Draws the bar frame, the filled part, the label with its shadow and the percentage
    public void paint(final Graphics graphics, final int x, final int y) {
        final int left = ProgressTimer.constants[1];
        // With width 60, 10000 ms total and 2500 ms left, 60 - 2500*60/10000 = 45 pixels of fill.
        final int fillWidth = (int)(60L - (this.endTime - System.currentTimeMillis()) * this.width / this.durationMs);
        // The frame comes from images[1] at source (0,9), 62 by 9, drawn at (x,y). The fill comes
        // from images[0] at source (0,7), fillWidth by 7, drawn one pixel lower.
        graphics.drawRegion(MathUtil.images[ProgressTimer.constants[2]], ProgressTimer.constants[1], ProgressTimer.constants[3], ProgressTimer.constants[4], ProgressTimer.constants[3], ProgressTimer.constants[1], x, y, ProgressTimer.constants[1]);
        graphics.drawRegion(MathUtil.images[ProgressTimer.constants[1]], ProgressTimer.constants[1], ProgressTimer.constants[5], fillWidth, ProgressTimer.constants[5], ProgressTimer.constants[1], x, y + ProgressTimer.constants[2], ProgressTimer.constants[1]);
        // The shadow copy sits one pixel right and down of the label; both are centred on x +
        // width/2 and raised 13 pixels above y.
        TextUtil.shadowFont.drawString(graphics, this.label, x + this.width / ProgressTimer.constants[6] + ProgressTimer.constants[2], y - ProgressTimer.constants[7] + ProgressTimer.constants[2] - ProgressTimer.constants[8], ProgressTimer.constants[6]);
        TextUtil.font.drawString(graphics, this.label, x + this.width / ProgressTimer.constants[6], y - ProgressTimer.constants[7] - ProgressTimer.constants[8], ProgressTimer.constants[6]);
        TextUtil.font.drawString(graphics, new StringBuffer(String.valueOf(this.percent)).append("%").toString(), x + this.width / ProgressTimer.constants[6], y, ProgressTimer.constants[6]);
    }
    
    private static void initConstants() {
        constants = new int[9];
        ProgressTimer.constants[0] = 60;
        ProgressTimer.constants[1] = 0;
        ProgressTimer.constants[2] = 1;
        ProgressTimer.constants[3] = 9;
        ProgressTimer.constants[4] = 62;
        ProgressTimer.constants[5] = 7;
        ProgressTimer.constants[6] = 2;
        ProgressTimer.constants[7] = 10;
        ProgressTimer.constants[8] = 3;
    }
}

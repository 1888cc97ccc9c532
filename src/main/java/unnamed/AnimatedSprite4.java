/*
 * Keeps a per-instance animation cursor over shared per-image frame tables and draws the current
 * frame from a vertical strip image. The static initializer fills a small integer lookup table
 * first. It then allocates three frame-sequence tables, each with ten image slots of four one-byte
 * sequences, plus ten-slot arrays for images, frame sizes and drawing offsets, all shared through
 * public static fields. Each instance chooses an image slot, a sequence and a mode. advance moves
 * the step through the table the mode selects and stores the entry in frame, and draw cuts that
 * row out of the slot's image.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class AnimatedSprite4 {
    /**
     * Lookup table read in place of literal numbers: index 0 gives the slot count 10, indices 1 to
     * 10 give 0, 4, 1, 2, 3, 5, 6, 7, 8, 9, and index 11 is the anchor draw passes. It stays null
     * until initConstants runs.
     */
    private static int[] constants;

    /**
     * Per-image pixel offsets added to the x and y given to draw, indexed by imageIndex across ten
     * slots and zero until assigned.
     */
    public static int[] offsetsX;
    public static int[] offsetsY;
    /**
     * Per-image frame height; draw multiplies it by frame to find the top row of the source
     * region, so frames are stacked top to bottom in one image.
     */
    public static int[] heights;
    /**
     * Per-image frame width, also the width of the source region, which always starts at the
     * image's left edge.
     */
    public static int[] widths;

    /**
     * Ten image slots; a null slot makes draw return without drawing.
     */
    public static Image[] images;

    /**
     * Indexed as [imageIndex][sequence][step] and read by advance when mode is 1; each entry is
     * the frame number to show.
     */
    public static byte[][][] sequencesA; 
    /**
     * Same shape as sequencesA, read when mode is 0.
     */
    public static byte[][][] sequencesB; 
    /**
     * Same shape as sequencesA, read when mode is 2, where the last entry is held instead of
     * wrapping.
     */
    public static byte[][][] sequencesC; 
    /**
     * Slot into every static per-image array. Being a byte, values above 127 wrap negative and
     * fail as array indexes.
     */
    public byte imageIndex;
    /**
     * Row of the strip that draw shows, copied by advance from a sequence entry without any check.
     * It must be non-negative and small enough that the whole frame lies inside the image, or
     * drawRegion throws IllegalArgumentException.
     */
    public int frame;
    /**
     * Position within the current sequence. advance increments it before reading, so a fresh step
     * of 0 first shows entry 1 of a sequence longer than one. Changing sequence without resetting
     * step is tolerated, since the next advance wraps or clamps any step past the end.
     */
    public int step;
    /**
     * Which sequence of the slot's row to play; the static block allocates four, so 0 to 3 unless
     * a row is replaced.
     */
    public int sequence;
    /**
     * Selects the table and end behavior: 0 loops over sequencesB, 1 loops over sequencesA, 2
     * stops at the end of sequencesC. Any other value makes advance do nothing.
     */
    public int mode;

    /**
     * Starts at image slot 0 with frame, step, sequence and mode all 0, so a new sprite loops over
     * sequencesB.
     */
    public AnimatedSprite4() {
        this.imageIndex = (byte) constants[1];
    }

    static {
        // Must come first because every allocation below indexes constants, which would still be
        // null and throw inside the static initializer.
        initConstants();

        // Ten slots, each with four sequences of one byte. A new byte array holds 0, so every
        // default sequence shows frame 0 until real data is assigned.
        sequencesA = new byte[constants[0]][][]; 
        sequencesA[constants[1]] = new byte[constants[2]][]; 
        sequencesA[constants[1]][constants[1]] = new byte[constants[3]];
        sequencesA[constants[1]][constants[3]] = new byte[constants[3]];
        sequencesA[constants[1]][constants[4]] = new byte[constants[3]];
        sequencesA[constants[1]][constants[5]] = new byte[constants[3]];

        sequencesA[constants[3]] = new byte[constants[2]][];
        sequencesA[constants[3]][constants[1]] = new byte[constants[3]];
        sequencesA[constants[3]][constants[3]] = new byte[constants[3]];
        sequencesA[constants[3]][constants[4]] = new byte[constants[3]];
        sequencesA[constants[3]][constants[5]] = new byte[constants[3]];

        sequencesA[constants[4]] = new byte[constants[2]][];
        sequencesA[constants[4]][constants[1]] = new byte[constants[3]];
        sequencesA[constants[4]][constants[3]] = new byte[constants[3]];
        sequencesA[constants[4]][constants[4]] = new byte[constants[3]];
        sequencesA[constants[4]][constants[5]] = new byte[constants[3]];

        sequencesA[constants[5]] = new byte[constants[2]][];
        sequencesA[constants[5]][constants[1]] = new byte[constants[3]];
        sequencesA[constants[5]][constants[3]] = new byte[constants[3]];
        sequencesA[constants[5]][constants[4]] = new byte[constants[3]];
        sequencesA[constants[5]][constants[5]] = new byte[constants[3]];

        sequencesA[constants[2]] = new byte[constants[2]][];
        sequencesA[constants[2]][constants[1]] = new byte[constants[3]];
        sequencesA[constants[2]][constants[3]] = new byte[constants[3]];
        sequencesA[constants[2]][constants[4]] = new byte[constants[3]];
        sequencesA[constants[2]][constants[5]] = new byte[constants[3]];

        sequencesA[constants[6]] = new byte[constants[2]][];
        sequencesA[constants[6]][constants[1]] = new byte[constants[3]];
        sequencesA[constants[6]][constants[3]] = new byte[constants[3]];
        sequencesA[constants[6]][constants[4]] = new byte[constants[3]];
        sequencesA[constants[6]][constants[5]] = new byte[constants[3]];

        sequencesA[constants[7]] = new byte[constants[2]][];
        sequencesA[constants[7]][constants[1]] = new byte[constants[3]];
        sequencesA[constants[7]][constants[3]] = new byte[constants[3]];
        sequencesA[constants[7]][constants[4]] = new byte[constants[3]];
        sequencesA[constants[7]][constants[5]] = new byte[constants[3]];

        sequencesA[constants[8]] = new byte[constants[2]][];
        sequencesA[constants[8]][constants[1]] = new byte[constants[3]];
        sequencesA[constants[8]][constants[3]] = new byte[constants[3]];
        sequencesA[constants[8]][constants[4]] = new byte[constants[3]];
        sequencesA[constants[8]][constants[5]] = new byte[constants[3]];

        sequencesA[constants[9]] = new byte[constants[2]][];
        sequencesA[constants[9]][constants[1]] = new byte[constants[3]];
        sequencesA[constants[9]][constants[3]] = new byte[constants[3]];
        sequencesA[constants[9]][constants[4]] = new byte[constants[3]];
        sequencesA[constants[9]][constants[5]] = new byte[constants[3]];

        sequencesA[constants[10]] = new byte[constants[2]][];
        sequencesA[constants[10]][constants[1]] = new byte[constants[3]];
        sequencesA[constants[10]][constants[3]] = new byte[constants[3]];
        sequencesA[constants[10]][constants[4]] = new byte[constants[3]];
        sequencesA[constants[10]][constants[5]] = new byte[constants[3]];

        
        // Same ten-by-four layout, for mode 0.
        sequencesB = new byte[constants[0]][][]; 
        sequencesB[constants[1]] = new byte[constants[2]][];
        sequencesB[constants[1]][constants[1]] = new byte[constants[3]];
        sequencesB[constants[1]][constants[3]] = new byte[constants[3]];
        sequencesB[constants[1]][constants[4]] = new byte[constants[3]];
        sequencesB[constants[1]][constants[5]] = new byte[constants[3]];

        sequencesB[constants[3]] = new byte[constants[2]][];
        sequencesB[constants[3]][constants[1]] = new byte[constants[3]];
        sequencesB[constants[3]][constants[3]] = new byte[constants[3]];
        sequencesB[constants[3]][constants[4]] = new byte[constants[3]];
        sequencesB[constants[3]][constants[5]] = new byte[constants[3]];

        sequencesB[constants[4]] = new byte[constants[2]][];
        sequencesB[constants[4]][constants[1]] = new byte[constants[3]];
        sequencesB[constants[4]][constants[3]] = new byte[constants[3]];
        sequencesB[constants[4]][constants[4]] = new byte[constants[3]];
        sequencesB[constants[4]][constants[5]] = new byte[constants[3]];

        sequencesB[constants[5]] = new byte[constants[2]][];
        sequencesB[constants[5]][constants[1]] = new byte[constants[3]];
        sequencesB[constants[5]][constants[3]] = new byte[constants[3]];
        sequencesB[constants[5]][constants[4]] = new byte[constants[3]];
        sequencesB[constants[5]][constants[5]] = new byte[constants[3]];

        sequencesB[constants[2]] = new byte[constants[2]][];
        sequencesB[constants[2]][constants[1]] = new byte[constants[3]];
        sequencesB[constants[2]][constants[3]] = new byte[constants[3]];
        sequencesB[constants[2]][constants[4]] = new byte[constants[3]];
        sequencesB[constants[2]][constants[5]] = new byte[constants[3]];

        sequencesB[constants[6]] = new byte[constants[2]][];
        sequencesB[constants[6]][constants[1]] = new byte[constants[3]];
        sequencesB[constants[6]][constants[3]] = new byte[constants[3]];
        sequencesB[constants[6]][constants[4]] = new byte[constants[3]];
        sequencesB[constants[6]][constants[5]] = new byte[constants[3]];

        sequencesB[constants[7]] = new byte[constants[2]][];
        sequencesB[constants[7]][constants[1]] = new byte[constants[3]];
        sequencesB[constants[7]][constants[3]] = new byte[constants[3]];
        sequencesB[constants[7]][constants[4]] = new byte[constants[3]];
        sequencesB[constants[7]][constants[5]] = new byte[constants[3]];

        sequencesB[constants[8]] = new byte[constants[2]][];
        sequencesB[constants[8]][constants[1]] = new byte[constants[3]];
        sequencesB[constants[8]][constants[3]] = new byte[constants[3]];
        sequencesB[constants[8]][constants[4]] = new byte[constants[3]];
        sequencesB[constants[8]][constants[5]] = new byte[constants[3]];

        sequencesB[constants[9]] = new byte[constants[2]][];
        sequencesB[constants[9]][constants[1]] = new byte[constants[3]];
        sequencesB[constants[9]][constants[3]] = new byte[constants[3]];
        sequencesB[constants[9]][constants[4]] = new byte[constants[3]];
        sequencesB[constants[9]][constants[5]] = new byte[constants[3]];

        sequencesB[constants[10]] = new byte[constants[2]][];
        sequencesB[constants[10]][constants[1]] = new byte[constants[3]];
        sequencesB[constants[10]][constants[3]] = new byte[constants[3]];
        sequencesB[constants[10]][constants[4]] = new byte[constants[3]];
        sequencesB[constants[10]][constants[5]] = new byte[constants[3]];
        
        
        // Same ten-by-four layout, for mode 2.
        sequencesC = new byte[constants[0]][][]; 
        sequencesC[constants[1]] = new byte[constants[2]][];
        sequencesC[constants[1]][constants[1]] = new byte[constants[3]];
        sequencesC[constants[1]][constants[3]] = new byte[constants[3]];
        sequencesC[constants[1]][constants[4]] = new byte[constants[3]];
        sequencesC[constants[1]][constants[5]] = new byte[constants[3]];

        sequencesC[constants[3]] = new byte[constants[2]][];
        sequencesC[constants[3]][constants[1]] = new byte[constants[3]];
        sequencesC[constants[3]][constants[3]] = new byte[constants[3]];
        sequencesC[constants[3]][constants[4]] = new byte[constants[3]];
        sequencesC[constants[3]][constants[5]] = new byte[constants[3]];

        sequencesC[constants[4]] = new byte[constants[2]][];
        sequencesC[constants[4]][constants[1]] = new byte[constants[3]];
        sequencesC[constants[4]][constants[3]] = new byte[constants[3]];
        sequencesC[constants[4]][constants[4]] = new byte[constants[3]];
        sequencesC[constants[4]][constants[5]] = new byte[constants[3]];

        sequencesC[constants[5]] = new byte[constants[2]][];
        sequencesC[constants[5]][constants[1]] = new byte[constants[3]];
        sequencesC[constants[5]][constants[3]] = new byte[constants[3]];
        sequencesC[constants[5]][constants[4]] = new byte[constants[3]];
        sequencesC[constants[5]][constants[5]] = new byte[constants[3]];

        sequencesC[constants[2]] = new byte[constants[2]][];
        sequencesC[constants[2]][constants[1]] = new byte[constants[3]];
        sequencesC[constants[2]][constants[3]] = new byte[constants[3]];
        sequencesC[constants[2]][constants[4]] = new byte[constants[3]];
        sequencesC[constants[2]][constants[5]] = new byte[constants[3]];

        sequencesC[constants[6]] = new byte[constants[2]][];
        sequencesC[constants[6]][constants[1]] = new byte[constants[3]];
        sequencesC[constants[6]][constants[3]] = new byte[constants[3]];
        sequencesC[constants[6]][constants[4]] = new byte[constants[3]];
        sequencesC[constants[6]][constants[5]] = new byte[constants[3]];

        sequencesC[constants[7]] = new byte[constants[2]][];
        sequencesC[constants[7]][constants[1]] = new byte[constants[3]];
        sequencesC[constants[7]][constants[3]] = new byte[constants[3]];
        sequencesC[constants[7]][constants[4]] = new byte[constants[3]];
        sequencesC[constants[7]][constants[5]] = new byte[constants[3]];

        sequencesC[constants[8]] = new byte[constants[2]][];
        sequencesC[constants[8]][constants[1]] = new byte[constants[3]];
        sequencesC[constants[8]][constants[3]] = new byte[constants[3]];
        sequencesC[constants[8]][constants[4]] = new byte[constants[3]];
        sequencesC[constants[8]][constants[5]] = new byte[constants[3]];

        sequencesC[constants[9]] = new byte[constants[2]][];
        sequencesC[constants[9]][constants[1]] = new byte[constants[3]];
        sequencesC[constants[9]][constants[3]] = new byte[constants[3]];
        sequencesC[constants[9]][constants[4]] = new byte[constants[3]];
        sequencesC[constants[9]][constants[5]] = new byte[constants[3]];

        sequencesC[constants[10]] = new byte[constants[2]][];
        sequencesC[constants[10]][constants[1]] = new byte[constants[3]];
        sequencesC[constants[10]][constants[3]] = new byte[constants[3]];
        sequencesC[constants[10]][constants[4]] = new byte[constants[3]];
        sequencesC[constants[10]][constants[5]] = new byte[constants[3]];

        // All five per-image arrays share the slot count 10, so one imageIndex addresses an image,
        // its frame size and its offsets together. They start as nulls and zeros.
        images = new Image[constants[0]];
        widths = new int[constants[0]];
        heights = new int[constants[0]];
        offsetsX = new int[constants[0]];
        offsetsY = new int[constants[0]];

    }

    /**
     * Moves step by one in the sequence the mode selects, then copies that entry into frame.
     * Example in mode 1 with a four-entry sequence: step 3 becomes 4, which exceeds 4 - 1 = 3, so
     * step resets to 0 and frame takes entry 0.
     */
    public final void advance() {
        try {
            switch (mode) {
                case 0:
                    step += constants[3];
                    // The limit is the last valid index, length minus one. With a one-entry
                    // default sequence, step 1 exceeds 0 and wraps back, so frame stays at entry
                    // 0.
                    if (isGreater(step, sequencesB[imageIndex][sequence].length
                            - constants[3])) {
                        step = constants[1];
                    }
                    frame = sequencesB[imageIndex][sequence][step];
                    break;

                case 1:
                    step += constants[3]; 
                    if (isGreater(step, sequencesA[imageIndex][sequence].length 
                            - constants[3])) {
                        step = constants[1]; 
                    }
                    frame = sequencesA[imageIndex][sequence][step];
                    break;

                case 2:
                    // stops on the last frame instead of looping
                    step += constants[3]; 
                    // With a four-entry sequence, step 3 becomes 4, is clamped back to 3, and
                    // every later call keeps showing the last entry.
                    if (isGreater(step, sequencesC[imageIndex][sequence].length 
                            - constants[3])) {
                        step = sequencesC[imageIndex][sequence].length - constants[3];
                    }
                    frame = sequencesC[imageIndex][sequence][step];
                    break;
            }
        } catch (Exception ex) {
            // Reached when imageIndex, sequence or step falls outside a table or a row is null.
            // The error is only printed as imageIndex >> step >> sequence, frame keeps its old
            // value, and step keeps the increment already applied.
            System.out.println(new StringBuffer(String.valueOf(this.imageIndex)).
                    append(" >> ").append(step).append(" >> ").
                    append(this.sequence).toString());
        }
    }

    /**
     * Strict comparison, so a step equal to the last index still counts as valid.
     */
    private static boolean isGreater(int value, int limit) {
        return value > limit;
    }

    /**
     * Builds a fresh twelve-entry array each call; the static block relies on it running before
     * any other static allocation.
     */
    private static void initConstants() {
        constants = new int[12];
        constants[0] = 10;
        constants[1] = 0;
        constants[2] = 4;
        constants[3] = 1;
        constants[4] = 2;
        constants[5] = 3;
        constants[6] = 5;
        constants[7] = 6;
        constants[8] = 7;
        constants[9] = 8;
        constants[10] = 9;
        // Graphics.BOTTOM | Graphics.HCENTER
        constants[11] = 33;
    }

    /**
     * Copies a widths[i] by heights[i] frame from the left edge of the slot's image at source y =
     * frame * heights[i]; for example, frame 2 with height 16 takes rows 32 to 47. The transform
     * argument constants[1] is 0, Sprite.TRANS_NONE, and the frame's bottom centre lands at x +
     * offsetsX[i], y + offsetsY[i].
     */
    public final void draw(Graphics graphics, int x, int y) {
        // An empty slot is skipped silently. imageIndex itself is not checked, so an index outside
        // 0 to 9 throws here.
        if (isNull(images[this.imageIndex])) {
            return;
        }
        graphics.drawRegion(images[this.imageIndex], constants[1],
                this.frame * heights[this.imageIndex], widths[this.imageIndex],
                heights[this.imageIndex], constants[1],
                x + offsetsX[this.imageIndex], y + offsetsY[this.imageIndex],
                constants[11]);
    }

    /**
     * Plain null test used by draw to skip empty image slots.
     */
    private static boolean isNull(Object obj) {
        return obj == null;
    }
}

/*
 * Holds one sprite animation's state and steps it through a row of frame entries chosen by sprite
 * id. A static initializer builds three tables that share one index, the sprite id: frameTable
 * rows give the entry for each step, and frameWidths and frameHeights give the cell size that the
 * int constructor copies into frameWidth and frameHeight. Each update call moves the sprite onto
 * its followed actor and advances frameIndex. At a row end, update either counts delay down or
 * runs the completion work, which hands data to a new effect through ShotSpawner and
 * EffectList.backgroundEffects or applies it to actors. render reads the same spriteId, frameIndex
 * and size fields to draw the current entry through GameData.drawRegion, so both methods share
 * that state.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A timed frame animation at a screen position. It can follow an Actor with a vertical offset.
 * When a cycle ends with delay at zero, it sets done, may spawn a follow-up effect from
 * spawnInfo, and applies any pending spawnData to its actors.
 */
public class AnimatedSprite {
    /**
     * When non-null, update copies this actor's x, and its y plus offsetY, into posX and posY on
     * every call before it advances the frame. When null, the position stays whatever a caller
     * last assigned.
     */
    public Actor cell;
    /**
     * Horizontal draw position passed to drawRegion. While cell is set, update overwrites it on
     * each call, so a value written between updates lasts only until the next one.
     */
    public int posX;
    /**
     * Vertical draw position. When following cell it is cell.y plus offsetY; for example, cell.y
     * 100 with offsetY -8 gives 92.
     */
    public int posY;
    /**
     * One row per sprite id, shared by every instance. Each entry is a frame number that render
     * multiplies by frameHeight. The row's length sets how many steps make one cycle in update.
     * The array reference is final but the rows are ordinary arrays, so writing into a row changes
     * every sprite that uses that id.
     */
    public static final byte[][] frameTable;
    /**
     * Cell width per sprite id, sized and indexed like frameTable and frameHeights. Entries are
     * signed bytes, so a width must lie within -128..127 to read back unchanged.
     */
    public static final byte[] frameWidths;
    /**
     * Cell height per sprite id. It is copied into frameHeight, which render also uses as the step
     * between consecutive frame entries.
     */
    public static final byte[] frameHeights;
    /**
     * Row index into all three static tables. The int constructor does its lookups with the int
     * argument before narrowing it to short. render draws nothing while this is negative.
     */
    public short spriteId;
    /**
     * Position within the current row. The int constructor stores the slot-70 value as a
     * not-yet-drawn marker, which render swaps for the slot-1 start value. update resets it to
     * that same start value once it reaches the row length.
     */
    public int frameIndex;
    /**
     * Copied from frameWidths at construction. Nothing here refreshes it if spriteId is reassigned
     * later, so changing the id also means setting this field.
     */
    public int frameWidth;
    /**
     * Copied from frameHeights at construction and used by render as the multiplier for frame
     * entries. Like frameWidth, it is not recomputed when spriteId changes.
     */
    public int frameHeight;
    /**
     * Read at completion as three parallel lists that share one index: items holds actors,
     * children holds the values passed on, and selected holds the new life values. The field is
     * then cleared so the bag is applied at most once.
     */
    public ItemBag spawnData;
    /**
     * Read at completion to build a follow-up effect. Only owner, items, children, selected, index
     * and count are used, and the field is nulled after one spawn.
     */
    public ItemBag spawnInfo;
    /**
     * Added to cell.y when following an actor. As a signed byte it ranges from -128 to 127.
     */
    public byte offsetY;
    /**
     * Written only in update's completion branch. No code here resets it, so after the first
     * completion it keeps that value across later cycles.
     */
    public boolean done;
    /**
     * Extra full cycles to run before completion. Each row end with delay above zero decrements it
     * instead of completing. Example: starting at 2, the first row end leaves 1, the second leaves
     * 0, and the third runs the completion work.
     */
    public byte delay;

    /**
     * Integer table read by index from the static initializer, both constructors, render and
     * update. initConstants must fill it before any of those reads, or they throw
     * NullPointerException.
     */
    private static int[] constants;

    static {
        // Must come first: every size, index and value below is read from constants, which stays
        // null until this call fills it.
        initConstants();

        // The outer table takes its length from slot 0, and frameWidths and frameHeights use the
        // same slot. That keeps all three tables the same length, so one sprite id is valid for
        // each of them.
        byte[][] table = new byte[constants[0]][];
        // Row given a length but no stores. Java zero-fills new byte arrays, so every entry in it
        // is zero.
        table[constants[1]] = new byte[constants[2]];
        // Each block below follows the same pattern: one slot picks the sprite id, another slot
        // gives the row length, and entries are stored at slot-chosen positions. Any position not
        // stored stays zero, and a store at a position past the row's length would throw during
        // class initialization.
        int idx = constants[3];
        byte[] row1 = new byte[constants[4]];
        // Apart from this first pair, every index/value pair in row1 also appears with position
        // and value swapped. For example, position slot 8 gets value slot 9 and position slot 9
        // gets value slot 8. row27 repeats these stores exactly.
        row1[constants[1]] = (byte)constants[5];
        row1[constants[3]] = (byte)constants[6];
        row1[constants[2]] = (byte)constants[7];
        row1[constants[8]] = (byte)constants[9];
        row1[constants[10]] = (byte)constants[11];
        row1[constants[12]] = (byte)constants[13];
        row1[constants[14]] = (byte)constants[15];
        row1[constants[16]] = (byte)constants[17];
        row1[constants[18]] = (byte)constants[19];
        row1[constants[19]] = (byte)constants[18];
        row1[constants[17]] = (byte)constants[16];
        row1[constants[15]] = (byte)constants[14];
        row1[constants[13]] = (byte)constants[12];
        row1[constants[11]] = (byte)constants[10];
        row1[constants[9]] = (byte)constants[8];
        row1[constants[7]] = (byte)constants[2];
        row1[constants[6]] = (byte)constants[3];
        table[idx] = row1;

        int idx1 = constants[2];
        byte[] row2 = new byte[constants[18]];
        // Each position here receives its own slot's value, so wherever an entry is written it
        // equals its position. row5, row19, row33, row34 and row35 follow the same pattern over
        // their own positions.
        row2[constants[3]] = (byte)constants[3];
        row2[constants[2]] = (byte)constants[2];
        row2[constants[8]] = (byte)constants[8];
        row2[constants[10]] = (byte)constants[10];
        row2[constants[12]] = (byte)constants[12];
        row2[constants[14]] = (byte)constants[14];
        row2[constants[16]] = (byte)constants[16];
        table[idx1] = row2;
        // Allocated with the slot-3 length and left unfilled, so all its entries are zero. The
        // same holds for the other bare allocations further down.
        table[constants[8]] = new byte[constants[3]];

        int idx2 = constants[10];
        byte[] row3 = new byte[constants[7]];
        // The first four stores write matching position/value pairs. The next eight repeat each of
        // those four values at two more positions, so each value shows for more than one step of
        // the cycle.
        row3[constants[3]] = (byte)constants[3];
        row3[constants[2]] = (byte)constants[2];
        row3[constants[8]] = (byte)constants[8];
        row3[constants[10]] = (byte)constants[10];
        row3[constants[16]] = (byte)constants[3];
        row3[constants[18]] = (byte)constants[3];
        row3[constants[19]] = (byte)constants[2];
        row3[constants[17]] = (byte)constants[2];
        row3[constants[15]] = (byte)constants[8];
        row3[constants[13]] = (byte)constants[8];
        row3[constants[11]] = (byte)constants[10];
        row3[constants[9]] = (byte)constants[10];
        table[idx2] = row3;

        int idx3 = constants[12];
        byte[] row4 = new byte[constants[2]];
        // Only one position is written. The rest of the row, sized by slot 2, stays zero.
        row4[constants[3]] = (byte)constants[3];
        table[idx3] = row4;

        int idx4 = constants[14];
        byte[] row5 = new byte[constants[19]];
        row5[constants[3]] = (byte)constants[3];
        row5[constants[2]] = (byte)constants[2];
        row5[constants[8]] = (byte)constants[8];
        row5[constants[10]] = (byte)constants[10];
        row5[constants[12]] = (byte)constants[12];
        row5[constants[14]] = (byte)constants[14];
        row5[constants[16]] = (byte)constants[16];
        row5[constants[18]] = (byte)constants[18];
        table[idx4] = row5;

        int idx5 = constants[16];
        byte[] row6 = new byte[constants[8]];
        // Both written positions get the same slot-3 value, so the frame stays the same across
        // these steps.
        row6[constants[3]] = (byte)constants[3];
        row6[constants[2]] = (byte)constants[3];
        table[idx5] = row6;

        int idx6 = constants[18];
        // The first three stores share one value. Each later position then takes a value drawn
        // from the slot sequence used as positions by the earlier rows.
        byte[] row7 = new byte[constants[13]];
        row7[constants[1]] = (byte)constants[12];
        row7[constants[3]] = (byte)constants[12];
        row7[constants[2]] = (byte)constants[12];
        row7[constants[10]] = (byte)constants[3];
        row7[constants[12]] = (byte)constants[2];
        row7[constants[14]] = (byte)constants[8];
        row7[constants[16]] = (byte)constants[10];
        row7[constants[18]] = (byte)constants[12];
        row7[constants[19]] = (byte)constants[14];
        row7[constants[17]] = (byte)constants[16];
        row7[constants[15]] = (byte)constants[18];
        table[idx6] = row7;
        table[constants[19]] = new byte[constants[3]];

        int idx7 = constants[17];
        byte[] row8 = new byte[constants[2]];
        row8[constants[3]] = (byte)constants[3];
        table[idx7] = row8;

        int idx8 = constants[15];
        byte[] row9 = new byte[constants[2]];
        row9[constants[3]] = (byte)constants[3];
        table[idx8] = row9;

        int idx9 = constants[13];
        // Writes the slot-3 value at two positions. The other positions in this slot-10-length row
        // stay zero.
        byte[] row10 = new byte[constants[10]];
        row10[constants[2]] = (byte)constants[3];
        row10[constants[8]] = (byte)constants[3];
        table[idx9] = row10;

        int idx10 = constants[11];
        byte[] row11 = new byte[constants[8]];
        row11[constants[3]] = (byte)constants[3];
        row11[constants[2]] = (byte)constants[2];
        table[idx10] = row11;

        int idx11 = constants[9];
        // Three positions get the slot-3 value and three get the slot-2 value. row28 and row45
        // make the same stores into rows of the same length.
        byte[] row12 = new byte[constants[19]];
        row12[constants[8]] = (byte)constants[3];
        row12[constants[10]] = (byte)constants[3];
        row12[constants[12]] = (byte)constants[3];
        row12[constants[14]] = (byte)constants[2];
        row12[constants[16]] = (byte)constants[2];
        row12[constants[18]] = (byte)constants[2];
        table[idx11] = row12;

        int idx12 = constants[7];
        // Two positions get the slot-3 value and two get the slot-2 value; everything else stays
        // zero.
        byte[] row13 = new byte[constants[14]];
        row13[constants[2]] = (byte)constants[3];
        row13[constants[8]] = (byte)constants[3];
        row13[constants[10]] = (byte)constants[2];
        row13[constants[12]] = (byte)constants[2];
        table[idx12] = row13;

        int idx13 = constants[6];
        // Pairs of positions step through the slot-3, slot-2 and slot-8 values. row29, row30 and
        // row47 repeat this exactly, and row32 extends it with a fourth pair.
        byte[] row14 = new byte[constants[18]];
        row14[constants[2]] = (byte)constants[3];
        row14[constants[8]] = (byte)constants[3];
        row14[constants[10]] = (byte)constants[2];
        row14[constants[12]] = (byte)constants[2];
        row14[constants[14]] = (byte)constants[8];
        row14[constants[16]] = (byte)constants[8];
        table[idx13] = row14;

        int idx14 = constants[5];
        byte[] row15 = new byte[constants[8]];
        row15[constants[3]] = (byte)constants[3];
        row15[constants[2]] = (byte)constants[2];
        table[idx14] = row15;

        int idx15 = constants[4];
        byte[] row16 = new byte[constants[20]];
        // The same slot-3 value is stored at eighteen positions, and the remaining positions stay
        // zero.
        row16[constants[3]] = (byte)constants[3];
        row16[constants[8]] = (byte)constants[3];
        row16[constants[12]] = (byte)constants[3];
        row16[constants[16]] = (byte)constants[3];
        row16[constants[19]] = (byte)constants[3];
        row16[constants[15]] = (byte)constants[3];
        row16[constants[11]] = (byte)constants[3];
        row16[constants[7]] = (byte)constants[3];
        row16[constants[5]] = (byte)constants[3];
        row16[constants[21]] = (byte)constants[3];
        row16[constants[22]] = (byte)constants[3];
        row16[constants[23]] = (byte)constants[3];
        row16[constants[24]] = (byte)constants[3];
        row16[constants[25]] = (byte)constants[3];
        row16[constants[26]] = (byte)constants[3];
        row16[constants[27]] = (byte)constants[3];
        row16[constants[28]] = (byte)constants[3];
        row16[constants[29]] = (byte)constants[3];
        table[idx15] = row16;

        int idx16 = constants[21];
        byte[] row17 = new byte[constants[8]];
        row17[constants[3]] = (byte)constants[3];
        row17[constants[2]] = (byte)constants[2];
        table[idx16] = row17;

        int idx17 = constants[30];
        byte[] row18 = new byte[constants[8]];
        row18[constants[3]] = (byte)constants[3];
        row18[constants[2]] = (byte)constants[2];
        table[idx17] = row18;

        int idx18 = constants[22];
        byte[] row19 = new byte[constants[12]];
        row19[constants[3]] = (byte)constants[3];
        row19[constants[2]] = (byte)constants[2];
        row19[constants[8]] = (byte)constants[8];
        row19[constants[10]] = (byte)constants[10];
        table[idx18] = row19;

        int idx19 = constants[31];
        byte[] row20 = new byte[constants[8]];
        row20[constants[3]] = (byte)constants[3];
        row20[constants[2]] = (byte)constants[2];
        table[idx19] = row20;

        int idx20 = constants[23];
        byte[] row21 = new byte[constants[8]];
        row21[constants[3]] = (byte)constants[3];
        row21[constants[2]] = (byte)constants[2];
        table[idx20] = row21;

        int idx21 = constants[32];
        byte[] row22 = new byte[constants[8]];
        row22[constants[3]] = (byte)constants[3];
        row22[constants[2]] = (byte)constants[2];
        table[idx21] = row22;

        int idx22 = constants[24];
        byte[] row23 = new byte[constants[8]];
        row23[constants[3]] = (byte)constants[3];
        row23[constants[2]] = (byte)constants[2];
        table[idx22] = row23;

        int idx23 = constants[33];
        byte[] row24 = new byte[constants[8]];
        row24[constants[3]] = (byte)constants[3];
        row24[constants[2]] = (byte)constants[2];
        table[idx23] = row24;

        int idx24 = constants[25];
        byte[] row25 = new byte[constants[8]];
        row25[constants[3]] = (byte)constants[3];
        row25[constants[2]] = (byte)constants[2];
        table[idx24] = row25;

        int idx25 = constants[34];
        byte[] row26 = new byte[constants[8]];
        row26[constants[3]] = (byte)constants[3];
        row26[constants[2]] = (byte)constants[2];
        table[idx25] = row26;

        int idx26 = constants[26];
        byte[] row27 = new byte[constants[4]];
        row27[constants[1]] = (byte)constants[5];
        row27[constants[3]] = (byte)constants[6];
        row27[constants[2]] = (byte)constants[7];
        row27[constants[8]] = (byte)constants[9];
        row27[constants[10]] = (byte)constants[11];
        row27[constants[12]] = (byte)constants[13];
        row27[constants[14]] = (byte)constants[15];
        row27[constants[16]] = (byte)constants[17];
        row27[constants[18]] = (byte)constants[19];
        row27[constants[19]] = (byte)constants[18];
        row27[constants[17]] = (byte)constants[16];
        row27[constants[15]] = (byte)constants[14];
        row27[constants[13]] = (byte)constants[12];
        row27[constants[11]] = (byte)constants[10];
        row27[constants[9]] = (byte)constants[8];
        row27[constants[7]] = (byte)constants[2];
        row27[constants[6]] = (byte)constants[3];
        table[idx26] = row27;

        int idx27 = constants[35];
        byte[] row28 = new byte[constants[19]];
        row28[constants[8]] = (byte)constants[3];
        row28[constants[10]] = (byte)constants[3];
        row28[constants[12]] = (byte)constants[3];
        row28[constants[14]] = (byte)constants[2];
        row28[constants[16]] = (byte)constants[2];
        row28[constants[18]] = (byte)constants[2];
        table[idx27] = row28;
        table[constants[27]] = new byte[constants[3]];

        int idx28 = constants[36];
        byte[] row29 = new byte[constants[18]];
        row29[constants[2]] = (byte)constants[3];
        row29[constants[8]] = (byte)constants[3];
        row29[constants[10]] = (byte)constants[2];
        row29[constants[12]] = (byte)constants[2];
        row29[constants[14]] = (byte)constants[8];
        row29[constants[16]] = (byte)constants[8];
        table[idx28] = row29;

        int idx29 = constants[28];
        byte[] row30 = new byte[constants[18]];
        row30[constants[2]] = (byte)constants[3];
        row30[constants[8]] = (byte)constants[3];
        row30[constants[10]] = (byte)constants[2];
        row30[constants[12]] = (byte)constants[2];
        row30[constants[14]] = (byte)constants[8];
        row30[constants[16]] = (byte)constants[8];
        table[idx29] = row30;

        int idx30 = constants[37];
        byte[] row31 = new byte[constants[14]];
        // Three positions get the slot-3 value in a row sized by slot 14.
        row31[constants[8]] = (byte)constants[3];
        row31[constants[10]] = (byte)constants[3];
        row31[constants[12]] = (byte)constants[3];
        table[idx30] = row31;

        int idx31 = constants[29];
        byte[] row32 = new byte[constants[17]];
        row32[constants[2]] = (byte)constants[3];
        row32[constants[8]] = (byte)constants[3];
        row32[constants[10]] = (byte)constants[2];
        row32[constants[12]] = (byte)constants[2];
        row32[constants[14]] = (byte)constants[8];
        row32[constants[16]] = (byte)constants[8];
        row32[constants[18]] = (byte)constants[10];
        row32[constants[19]] = (byte)constants[10];
        table[idx31] = row32;

        int idx32 = constants[20];
        byte[] row33 = new byte[constants[12]];
        row33[constants[3]] = (byte)constants[3];
        row33[constants[2]] = (byte)constants[2];
        row33[constants[8]] = (byte)constants[8];
        row33[constants[10]] = (byte)constants[10];
        table[idx32] = row33;

        int idx33 = constants[38];
        byte[] row34 = new byte[constants[12]];
        row34[constants[3]] = (byte)constants[3];
        row34[constants[2]] = (byte)constants[2];
        row34[constants[8]] = (byte)constants[8];
        row34[constants[10]] = (byte)constants[10];
        table[idx33] = row34;

        int idx34 = constants[39];
        byte[] row35 = new byte[constants[12]];
        row35[constants[3]] = (byte)constants[3];
        row35[constants[2]] = (byte)constants[2];
        row35[constants[8]] = (byte)constants[8];
        row35[constants[10]] = (byte)constants[10];
        table[idx34] = row35;

        int idx35 = constants[40];
        byte[] row36 = new byte[constants[8]];
        row36[constants[3]] = (byte)constants[3];
        row36[constants[2]] = (byte)constants[2];
        table[idx35] = row36;

        int idx36 = constants[41];
        byte[] row37 = new byte[constants[8]];
        row37[constants[3]] = (byte)constants[3];
        row37[constants[2]] = (byte)constants[2];
        table[idx36] = row37;

        int idx37 = constants[42];
        byte[] row38 = new byte[constants[8]];
        row38[constants[3]] = (byte)constants[3];
        row38[constants[2]] = (byte)constants[2];
        table[idx37] = row38;

        int idx38 = constants[43];
        byte[] row39 = new byte[constants[10]];
        row39[constants[3]] = (byte)constants[3];
        row39[constants[2]] = (byte)constants[2];
        row39[constants[8]] = (byte)constants[8];
        table[idx38] = row39;

        int idx39 = constants[44];
        byte[] row40 = new byte[constants[8]];
        row40[constants[3]] = (byte)constants[3];
        row40[constants[2]] = (byte)constants[2];
        table[idx39] = row40;

        int idx40 = constants[45];
        byte[] row41 = new byte[constants[10]];
        row41[constants[3]] = (byte)constants[3];
        row41[constants[2]] = (byte)constants[2];
        row41[constants[8]] = (byte)constants[8];
        table[idx40] = row41;

        int idx41 = constants[46];
        byte[] row42 = new byte[constants[10]];
        row42[constants[3]] = (byte)constants[3];
        row42[constants[2]] = (byte)constants[2];
        row42[constants[8]] = (byte)constants[8];
        table[idx41] = row42;

        int idx42 = constants[47];
        byte[] row43 = new byte[constants[8]];
        row43[constants[3]] = (byte)constants[3];
        row43[constants[2]] = (byte)constants[2];
        table[idx42] = row43;

        int idx43 = constants[48];
        byte[] row44 = new byte[constants[10]];
        row44[constants[3]] = (byte)constants[3];
        row44[constants[2]] = (byte)constants[2];
        row44[constants[8]] = (byte)constants[8];
        table[idx43] = row44;

        int idx44 = constants[49];
        byte[] row45 = new byte[constants[19]];
        row45[constants[8]] = (byte)constants[3];
        row45[constants[10]] = (byte)constants[3];
        row45[constants[12]] = (byte)constants[3];
        row45[constants[14]] = (byte)constants[2];
        row45[constants[16]] = (byte)constants[2];
        row45[constants[18]] = (byte)constants[2];
        table[idx44] = row45;

        int idx45 = constants[50];
        byte[] row46 = new byte[constants[8]];
        row46[constants[3]] = (byte)constants[3];
        row46[constants[2]] = (byte)constants[2];
        table[idx45] = row46;

        int idx46 = constants[51];
        byte[] row47 = new byte[constants[18]];
        row47[constants[2]] = (byte)constants[3];
        row47[constants[8]] = (byte)constants[3];
        row47[constants[10]] = (byte)constants[2];
        row47[constants[12]] = (byte)constants[2];
        row47[constants[14]] = (byte)constants[8];
        row47[constants[16]] = (byte)constants[8];
        table[idx46] = row47;

        int idx47 = constants[52];
        byte[] row48 = new byte[constants[23]];
        // One slot-3 entry is followed by twenty stores of the slot-2 value.
        row48[constants[2]] = (byte)constants[3];
        row48[constants[8]] = (byte)constants[2];
        row48[constants[10]] = (byte)constants[2];
        row48[constants[12]] = (byte)constants[2];
        row48[constants[14]] = (byte)constants[2];
        row48[constants[16]] = (byte)constants[2];
        row48[constants[18]] = (byte)constants[2];
        row48[constants[19]] = (byte)constants[2];
        row48[constants[17]] = (byte)constants[2];
        row48[constants[15]] = (byte)constants[2];
        row48[constants[13]] = (byte)constants[2];
        row48[constants[11]] = (byte)constants[2];
        row48[constants[9]] = (byte)constants[2];
        row48[constants[7]] = (byte)constants[2];
        row48[constants[6]] = (byte)constants[2];
        row48[constants[5]] = (byte)constants[2];
        row48[constants[4]] = (byte)constants[2];
        row48[constants[21]] = (byte)constants[2];
        row48[constants[30]] = (byte)constants[2];
        row48[constants[22]] = (byte)constants[2];
        row48[constants[31]] = (byte)constants[2];
        table[idx47] = row48;

        int idx48 = constants[53];
        byte[] row49 = new byte[constants[43]];
        // The first twenty-six stores write the slot-2 value and the last twelve switch to the
        // slot-3 value.
        row49[constants[1]] = (byte)constants[2];
        row49[constants[3]] = (byte)constants[2];
        row49[constants[2]] = (byte)constants[2];
        row49[constants[8]] = (byte)constants[2];
        row49[constants[10]] = (byte)constants[2];
        row49[constants[12]] = (byte)constants[2];
        row49[constants[14]] = (byte)constants[2];
        row49[constants[16]] = (byte)constants[2];
        row49[constants[18]] = (byte)constants[2];
        row49[constants[19]] = (byte)constants[2];
        row49[constants[17]] = (byte)constants[2];
        row49[constants[15]] = (byte)constants[2];
        row49[constants[13]] = (byte)constants[2];
        row49[constants[11]] = (byte)constants[2];
        row49[constants[9]] = (byte)constants[2];
        row49[constants[7]] = (byte)constants[2];
        row49[constants[6]] = (byte)constants[2];
        row49[constants[5]] = (byte)constants[2];
        row49[constants[4]] = (byte)constants[2];
        row49[constants[21]] = (byte)constants[2];
        row49[constants[30]] = (byte)constants[2];
        row49[constants[22]] = (byte)constants[2];
        row49[constants[31]] = (byte)constants[2];
        row49[constants[23]] = (byte)constants[2];
        row49[constants[32]] = (byte)constants[2];
        row49[constants[24]] = (byte)constants[2];
        row49[constants[33]] = (byte)constants[3];
        row49[constants[25]] = (byte)constants[3];
        row49[constants[34]] = (byte)constants[3];
        row49[constants[26]] = (byte)constants[3];
        row49[constants[35]] = (byte)constants[3];
        row49[constants[27]] = (byte)constants[3];
        row49[constants[36]] = (byte)constants[3];
        row49[constants[28]] = (byte)constants[3];
        row49[constants[37]] = (byte)constants[3];
        row49[constants[29]] = (byte)constants[3];
        row49[constants[20]] = (byte)constants[3];
        row49[constants[38]] = (byte)constants[3];
        table[idx48] = row49;

        int idx49 = constants[54];
        byte[] row50 = new byte[constants[19]];
        // The written positions alternate between the slot-3 and slot-2 values.
        row50[constants[3]] = (byte)constants[3];
        row50[constants[2]] = (byte)constants[2];
        row50[constants[10]] = (byte)constants[3];
        row50[constants[12]] = (byte)constants[2];
        row50[constants[16]] = (byte)constants[3];
        row50[constants[18]] = (byte)constants[2];
        table[idx49] = row50;

        int idx50 = constants[55];
        byte[] row51 = new byte[constants[8]];
        row51[constants[3]] = (byte)constants[3];
        row51[constants[2]] = (byte)constants[2];
        table[idx50] = row51;

        int idx51 = constants[56];
        byte[] row52 = new byte[constants[2]];
        row52[constants[3]] = (byte)constants[3];
        table[idx51] = row52;

        int idx52 = constants[57];
        byte[] row53 = new byte[constants[10]];
        row53[constants[3]] = (byte)constants[3];
        row53[constants[2]] = (byte)constants[2];
        row53[constants[8]] = (byte)constants[8];
        table[idx52] = row53;

        int idx53 = constants[58];
        byte[] row54 = new byte[constants[10]];
        row54[constants[3]] = (byte)constants[3];
        row54[constants[2]] = (byte)constants[2];
        row54[constants[8]] = (byte)constants[8];
        table[idx53] = row54;

        int idx54 = constants[59];
        byte[] row55 = new byte[constants[8]];
        row55[constants[3]] = (byte)constants[3];
        row55[constants[2]] = (byte)constants[2];
        table[idx54] = row55;

        int idx55 = constants[60];
        byte[] row56 = new byte[constants[8]];
        row56[constants[3]] = (byte)constants[3];
        row56[constants[2]] = (byte)constants[2];
        table[idx55] = row56;
        table[constants[61]] = new byte[constants[3]];
        table[constants[62]] = new byte[constants[3]];

        int idx56 = constants[63];
        byte[] row57 = new byte[constants[14]];
        row57[constants[3]] = (byte)constants[3];
        row57[constants[2]] = (byte)constants[2];
        row57[constants[8]] = (byte)constants[8];
        row57[constants[10]] = (byte)constants[10];
        row57[constants[12]] = (byte)constants[12];
        table[idx56] = row57;

        int idx57 = constants[64];
        byte[] row58 = new byte[constants[10]];
        row58[constants[3]] = (byte)constants[3];
        row58[constants[2]] = (byte)constants[2];
        row58[constants[8]] = (byte)constants[8];
        table[idx57] = row58;

        int idx58 = constants[65];
        byte[] row59 = new byte[constants[10]];
        row59[constants[3]] = (byte)constants[3];
        row59[constants[2]] = (byte)constants[2];
        row59[constants[8]] = (byte)constants[8];
        table[idx58] = row59;
        table[constants[66]] = new byte[constants[3]];

        // Published only after every row is in place. The field is final, so this is its one
        // assignment.
        frameTable = table;

        // Sized by slot 0 to match frameTable. Each store keeps only the low 8 bits of its slot
        // value, so a size above 127 would read back negative.
        byte[] widths = new byte[constants[0]];
        widths[constants[1]] = (byte)constants[53];
        widths[constants[3]] = (byte)constants[15];
        widths[constants[2]] = (byte)constants[13];
        widths[constants[8]] = (byte)constants[42];
        widths[constants[10]] = (byte)constants[9];
        widths[constants[12]] = (byte)constants[36];
        widths[constants[14]] = (byte)constants[13];
        widths[constants[16]] = (byte)constants[36];
        widths[constants[18]] = (byte)constants[17];
        widths[constants[19]] = (byte)constants[36];
        widths[constants[17]] = (byte)constants[6];
        widths[constants[15]] = (byte)constants[36];
        widths[constants[13]] = (byte)constants[36];
        widths[constants[11]] = (byte)constants[59];
        widths[constants[9]] = (byte)constants[65];
        widths[constants[7]] = (byte)constants[5];
        widths[constants[6]] = (byte)constants[27];
        widths[constants[5]] = (byte)constants[31];
        widths[constants[4]] = (byte)constants[36];
        widths[constants[21]] = (byte)constants[24];
        widths[constants[30]] = (byte)constants[24];
        widths[constants[22]] = (byte)constants[24];
        widths[constants[31]] = (byte)constants[22];
        widths[constants[23]] = (byte)constants[24];
        widths[constants[32]] = (byte)constants[32];
        widths[constants[24]] = (byte)constants[22];
        widths[constants[33]] = (byte)constants[22];
        widths[constants[25]] = (byte)constants[22];
        widths[constants[34]] = (byte)constants[36];
        widths[constants[26]] = (byte)constants[15];
        widths[constants[35]] = (byte)constants[41];
        widths[constants[36]] = (byte)constants[13];
        widths[constants[28]] = (byte)constants[9];
        widths[constants[37]] = (byte)constants[32];
        widths[constants[29]] = (byte)constants[32];
        widths[constants[20]] = (byte)constants[24];
        widths[constants[38]] = (byte)constants[32];
        widths[constants[39]] = (byte)constants[25];
        widths[constants[40]] = (byte)constants[25];
        widths[constants[41]] = (byte)constants[40];
        widths[constants[42]] = (byte)constants[25];
        widths[constants[43]] = (byte)constants[41];
        widths[constants[44]] = (byte)constants[36];
        widths[constants[45]] = (byte)constants[43];
        widths[constants[46]] = (byte)constants[46];
        widths[constants[47]] = (byte)constants[36];
        widths[constants[48]] = (byte)constants[43];
        widths[constants[49]] = (byte)constants[36];
        widths[constants[50]] = (byte)constants[6];
        widths[constants[51]] = (byte)constants[29];
        widths[constants[52]] = (byte)constants[39];
        widths[constants[53]] = (byte)constants[54];
        widths[constants[54]] = (byte)constants[67];
        widths[constants[55]] = (byte)constants[56];
        widths[constants[56]] = (byte)constants[51];
        widths[constants[57]] = (byte)constants[41];
        widths[constants[58]] = (byte)constants[43];
        widths[constants[59]] = (byte)constants[36];
        widths[constants[60]] = (byte)constants[51];
        widths[constants[61]] = (byte)constants[17];
        widths[constants[62]] = (byte)constants[45];
        widths[constants[63]] = (byte)constants[51];
        widths[constants[64]] = (byte)constants[9];
        widths[constants[65]] = (byte)constants[16];
        widths[constants[66]] = (byte)constants[41];
        frameWidths = widths;

        // Filled for the same set of sprite ids as frameWidths. Many ids use the same slot for
        // width and height, so those cells are square.
        byte[] heights = new byte[constants[0]];
        heights[constants[1]] = (byte)constants[4];
        heights[constants[3]] = (byte)constants[15];
        heights[constants[2]] = (byte)constants[13];
        heights[constants[8]] = (byte)constants[39];
        heights[constants[10]] = (byte)constants[9];
        heights[constants[12]] = (byte)constants[36];
        heights[constants[14]] = (byte)constants[13];
        heights[constants[16]] = (byte)constants[36];
        heights[constants[18]] = (byte)constants[17];
        heights[constants[19]] = (byte)constants[36];
        heights[constants[17]] = (byte)constants[68];
        heights[constants[15]] = (byte)constants[36];
        heights[constants[13]] = (byte)constants[36];
        heights[constants[11]] = (byte)constants[39];
        heights[constants[9]] = (byte)constants[47];
        heights[constants[7]] = (byte)constants[20];
        heights[constants[6]] = (byte)constants[36];
        heights[constants[5]] = (byte)constants[31];
        heights[constants[4]] = (byte)constants[36];
        heights[constants[21]] = (byte)constants[9];
        heights[constants[30]] = (byte)constants[5];
        heights[constants[22]] = (byte)constants[7];
        heights[constants[31]] = (byte)constants[37];
        heights[constants[23]] = (byte)constants[25];
        heights[constants[32]] = (byte)constants[29];
        heights[constants[24]] = (byte)constants[37];
        heights[constants[33]] = (byte)constants[37];
        heights[constants[25]] = (byte)constants[37];
        heights[constants[34]] = (byte)constants[27];
        heights[constants[26]] = (byte)constants[15];
        heights[constants[35]] = (byte)constants[27];
        heights[constants[36]] = (byte)constants[11];
        heights[constants[28]] = (byte)constants[9];
        heights[constants[37]] = (byte)constants[7];
        heights[constants[29]] = (byte)constants[31];
        heights[constants[20]] = (byte)constants[6];
        heights[constants[38]] = (byte)constants[23];
        heights[constants[39]] = (byte)constants[25];
        heights[constants[40]] = (byte)constants[25];
        heights[constants[41]] = (byte)constants[24];
        heights[constants[42]] = (byte)constants[34];
        heights[constants[43]] = (byte)constants[69];
        heights[constants[44]] = (byte)constants[34];
        heights[constants[45]] = (byte)constants[42];
        heights[constants[46]] = (byte)constants[47];
        heights[constants[47]] = (byte)constants[36];
        heights[constants[48]] = (byte)constants[42];
        heights[constants[49]] = (byte)constants[36];
        heights[constants[50]] = (byte)constants[6];
        heights[constants[51]] = (byte)constants[20];
        heights[constants[52]] = (byte)constants[50];
        heights[constants[53]] = (byte)constants[34];
        heights[constants[54]] = (byte)constants[61];
        heights[constants[55]] = (byte)constants[56];
        heights[constants[56]] = (byte)constants[52];
        heights[constants[57]] = (byte)constants[69];
        heights[constants[58]] = (byte)constants[42];
        heights[constants[59]] = (byte)constants[36];
        heights[constants[60]] = (byte)constants[33];
        heights[constants[61]] = (byte)constants[17];
        heights[constants[62]] = (byte)constants[45];
        heights[constants[63]] = (byte)constants[51];
        heights[constants[64]] = (byte)constants[7];
        heights[constants[65]] = (byte)constants[16];
        heights[constants[66]] = (byte)constants[42];
        frameHeights = heights;
    }

    /**
     * Looks up width and height with the int argument before narrowing it to short. An id outside
     * 0..frameWidths.length-1, including a negative one, throws ArrayIndexOutOfBoundsException
     * here. Both bags start null, so until a caller attaches one, completion only sets done.
     */
    public AnimatedSprite(int posX, int posY, int spriteId) {
        this.spawnInfo = null;
        this.spawnData = null;
        // The starting count comes from a constants slot, so every sprite built by this
        // constructor begins with the same delay.
        this.delay = (byte)constants[0x46 ^ 0x47];
        this.posX = posX;
        this.posY = posY;
        this.spriteId = (short)spriteId;
        this.frameWidth = frameWidths[spriteId];
        this.frameHeight = frameHeights[spriteId];
        // update adds its step to this marker directly. A sprite updated before its first render
        // therefore advances from the marker, not from the start value that render would have set.
        this.frameIndex = constants[70];
    }

    /**
     * Sets only the bags and delay. posX, posY, spriteId, frameIndex, frameWidth and frameHeight
     * keep Java's zero defaults, so a caller must assign them. frameIndex starts at zero rather
     * than at the marker the other constructor uses.
     */
    public AnimatedSprite() {
        this.spawnInfo = null;
        this.spawnData = null;
        this.delay = (byte)constants[0x10 ^ 0x11];
    }

    /**
     * Draws the current entry by passing the entry times frameHeight to drawRegion, together with
     * the cell size and position. For example, an entry of 3 with frameHeight 16 passes 48. It can
     * also change frameIndex, so calling it is not free of side effects.
     */
    public void render(Graphics graphics) {
        // A negative id can only come from assigning spriteId after construction. The int
        // constructor's lookups reject negatives, and the no-arg constructor leaves the id at
        // zero.
        if (isNegative(this.spriteId)) {
            return;
        }
        // Replaces the constructor's marker with the start value before the row lookup below. The
        // change persists, so later updates advance from the start value.
        if (isEqual(this.frameIndex, constants[70])) {
            this.frameIndex = constants[1];
        }
        // frameIndex must lie within the sprite's row, otherwise the array read throws. update
        // keeps it inside by resetting at the row length, and frameHeight must match the id for
        // the computed offset to line up.
        GameData.drawRegion(graphics, this.spriteId, constants[1], frameTable[this.spriteId][this.frameIndex] * this.frameHeight, this.frameWidth, this.frameHeight, this.posX, this.posY, constants[8]);
    }

    // Fills the lookup table that the static initializer reads its sizes and values from.
    private static void initConstants() {
        // Slots are referenced by number throughout the class, so inserting, removing or
        // renumbering one changes every row, size and marker that reads it. The array length has
        // to cover the highest slot read, 70.
        constants = new int[71];
        // Java precedence governs these expressions: + and - bind tighter than <<, << binds
        // tighter than &, and & tighter than ^. So a ^ b << c means a ^ (b << c); check this
        // grouping before editing any entry.
        constants[0] = (0x8 ^ 0x29) << " ".length();
        // The & sits outside both shifted groups, so each group is fully computed, including its
        // own inner ^, before the two are masked together.
        constants[1] = ((0x6a ^ 0x37) << " ".length() ^ 49 + 78 - -3 + 53) << (" ".length() << " ".length()) & (((0x4d ^ 0x5a) << "   ".length() ^ 154 + 174 - 212 + 65) << (" ".length() << " ".length()) ^ -" ".length());
        constants[2] = " ".length() << " ".length();
        constants[3] = " ".length();
        constants[4] = (0x8e ^ 0x87) << " ".length();
        constants[5] = (0xa8 ^ 0xb5) << (" ".length() << " ".length()) ^ (0xc8 ^ 0xad);
        constants[6] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[7] = 0x8a ^ 0x85;
        constants[8] = "   ".length();
        constants[9] = (0x1C ^ 0xD ^ (0xC9 ^ 0xC2) << " ".length()) << " ".length();
        constants[10] = " ".length() << (" ".length() << " ".length());
        // The left operand of ^ is the whole sum, because addition binds tighter than both ^ and
        // <<.
        constants[11] = 2 + 97 - 13 + 55 ^ " ".length() << (0x28 ^ 0x2f);
        constants[12] = (0x96 ^ 0xb3) << (" ".length() << " ".length()) ^ 125 + 38 - 108 + 90;
        constants[13] = "   ".length() << (" ".length() << " ".length());
        constants[14] = "   ".length() << " ".length();
        constants[15] = (0x2d ^ 0x78) << " ".length() ^ 75 + 60 - 106 + 132;
        constants[16] = 0x34 ^ 0x31 ^ " ".length() << " ".length();
        constants[17] = ((0x6a ^ 0x5b) << (" ".length() << " ".length()) ^ 58 + 89 - 142 + 188) << " ".length();
        constants[18] = " ".length() << "   ".length();
        constants[19] = 0x29 ^ 0x20;
        constants[20] = (0x3e ^ 0x7f ^ (0xaf ^ 0xa6) << "   ".length()) << (" ".length() << " ".length());
        constants[21] = 0xdc ^ 0xad ^ (0x40 ^ 0x71) << " ".length();
        constants[22] = 0x38 ^ 0x2d;
        constants[23] = 3 ^ 0x14;
        constants[24] = (0xae ^ 0xb9) << "   ".length() ^ 79 + 148 - 197 + 131;
        constants[25] = 0x4d ^ 0x56;
        constants[26] = 0x8c ^ 0x91;
        constants[27] = 0x4a ^ 0x55;
        constants[28] = 0x15 ^ 0x6e ^ (0x5a ^ 0x77) << " ".length();
        constants[29] = 0x34 ^ 0x17;
        constants[30] = (0x47 ^ 0x42) << (" ".length() << " ".length());
        constants[31] = (0x83 ^ 0x88) << " ".length();
        constants[32] = "   ".length() << "   ".length();
        constants[33] = (78 + 23 - 22 + 124 ^ (0x19 ^ 0x7a) << " ".length()) << " ".length();
        constants[34] = (0xe ^ 0x5f ^ (0x6c ^ 0x47) << " ".length()) << (" ".length() << " ".length());
        constants[35] = (0x1a ^ 0x15) << " ".length();
        constants[36] = " ".length() << (0x26 ^ 0x11 ^ (0xae ^ 0xb7) << " ".length());
        constants[37] = ((0x97 ^ 0xbe) << (" ".length() << " ".length()) ^ 2 + 127 - -20 + 32) << " ".length();
        constants[38] = 0x25 ^ 0;
        constants[39] = (0x83 ^ 0x90) << " ".length();
        constants[40] = 0x64 ^ 0x43;
        constants[41] = (0xcf ^ 0xbc ^ (0x77 ^ 0x4c) << " ".length()) << "   ".length();
        constants[42] = (0xe9 ^ 0xc2) << (" ".length() << " ".length()) ^ 132 + 40 - 76 + 37;
        constants[43] = ((0xa8 ^ 0x87) << (" ".length() << " ".length()) ^ 103 + 43 - 0 + 23) << " ".length();
        constants[44] = 0x72 ^ 0x59;
        constants[45] = (43 + 107 - 14 + 35 ^ (0x90 ^ 0x95) << (0xc1 ^ 0xc4)) << (" ".length() << " ".length());
        constants[46] = 0x1c ^ 0x31;
        constants[47] = (0x5f ^ 0x48) << " ".length();
        constants[48] = (0x16 ^ 1) << "   ".length() ^ 6 + 48 - -41 + 56;
        constants[49] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[50] = 224 + 25 - 84 + 76 ^ "   ".length() << ("   ".length() << " ".length());
        constants[51] = (0x5c ^ 0x45) << " ".length();
        constants[52] = "   ".length() << "   ".length() ^ (0x84 ^ 0xaf);
        constants[53] = ((0xb7 ^ 0x98) << " ".length() ^ (0xcb ^ 0x98)) << (" ".length() << " ".length());
        constants[54] = (0xcb ^ 0x82) << " ".length() ^ 32 + 101 - 75 + 109;
        constants[55] = (7 ^ 0x1c) << " ".length();
        constants[56] = 0xc ^ 1 ^ (0x71 ^ 0x6c) << " ".length();
        constants[57] = (0x71 ^ 0x76) << "   ".length();
        constants[58] = 0x48 ^ 0x71;
        constants[59] = ((0x75 ^ 0x60) << "   ".length() ^ 64 + 102 - 22 + 37) << " ".length();
        constants[60] = "   ".length() << " ".length() ^ (0x20 ^ 0x1d);
        constants[61] = (0x28 ^ 0x27) << (" ".length() << " ".length());
        constants[62] = (0x8c ^ 0xa5) << " ".length() ^ (0x10 ^ 0x7f);
        constants[63] = (0xb5 ^ 0xaa) << " ".length();
        constants[64] = 0 ^ 0x61 ^ (0x7a ^ 0x55) << " ".length();
        constants[65] = " ".length() << ("   ".length() << " ".length());
        constants[66] = (0x5e ^ 0x63) << " ".length() ^ (0x65 ^ 0x5e);
        constants[67] = (0xb8 ^ 0xb3) << "   ".length();
        constants[68] = (0x25 ^ 0x4a ^ (0xb4 ^ 0x8f) << " ".length()) << (" ".length() << " ".length());
        constants[69] = (0x43 ^ 0x50) << (" ".length() << " ".length());
        // Negation of a string length, so this value is never positive. It serves as the marker
        // the int constructor stores and render checks for.
        constants[70] = -" ".length();
    }

    /**
     * Advances one step per call and handles the row end. The position follows the actor before
     * the frame check. spawnInfo is handled before spawnData, so a sprite holding both first
     * creates the follow-up effect and then applies its own bag in the same call.
     */
    public void update() {
        if (isNotNull(this.cell)) {
            this.posX = this.cell.x;
            this.posY = this.cell.y + this.offsetY;
        }
        // The step happens before the bound check, so the final entry of a row is the one render
        // sees until the next update resets the index.
        this.frameIndex += constants[3];
        // For a row of length 4, whenever the index reaches 4 or more it is reset, so >= also
        // catches a step that overshoots. For a zero-length row this test is true on every call,
        // so each update counts as a finished cycle.
        if (isAtLeast(this.frameIndex, frameTable[this.spriteId].length)) {
            this.frameIndex = constants[1];
            // Row ends that find delay above zero only count down. The completion work runs at the
            // first row end that finds delay at zero, and again at each later one, though both
            // bags are null by then.
            if (isZero(this.delay)) {
                // done is set from a fixed constants slot rather than toggled, so every finished
                // cycle leaves it with the same value.
                this.done = (constants[3] != 0);
                // Spawn the follow-up effect that carries the pending data over
                if (isNotNull(this.spawnInfo)) {
                    // Builds the effect from spawnInfo's owner, at that owner's current x and y,
                    // with spawnInfo.count as the last argument, then adds it to the shared
                    // backgroundEffects list.
                    final AnimatedSprite effect = ShotSpawner.createEffect(this.spawnInfo.owner, this.spawnInfo.owner.x, this.spawnInfo.owner.y, this.spawnInfo.count);
                    EffectList.backgroundEffects.addElement(effect);
                    // The new bag holds references to the same items, children and selected lists
                    // as spawnInfo, not copies. Whatever those lists contain when the new effect
                    // completes is what it applies.
                    effect.spawnData = new ItemBag();
                    effect.spawnData.owner = this.spawnInfo.owner;
                    effect.spawnData.items = this.spawnInfo.items;
                    effect.spawnData.children = this.spawnInfo.children;
                    effect.spawnData.selected = this.spawnInfo.selected;
                    effect.spawnData.index = this.spawnInfo.index;
                    // count is not carried over: spawnInfo.count already went to createEffect
                    // above. The new bag's count starts from the slot-1 value, which applyEffect
                    // later receives as a byte.
                    effect.spawnData.count = constants[1];
                    // Clearing the field makes the spawn happen once; later completions skip this
                    // block.
                    this.spawnInfo = null;
                }
                if (isNotNull(this.spawnData)) {
                    // items drives the loop, and children and selected are read at the same index.
                    // Both must hold at least items.size() elements, or elementAt throws
                    // ArrayIndexOutOfBoundsException.
                    for (int i = constants[1]; !isAtLeast(i, this.spawnData.items.size()); ++i) {
                        // Each element must be an Actor, or the cast throws ClassCastException.
                        final Actor actor = (Actor)this.spawnData.items.elementAt(i);
                        // children and selected hold numeric strings. A non-numeric entry makes
                        // Integer.parseInt throw NumberFormatException, which leaves spawnData set
                        // with the earlier actors already processed.
                        final int value = Integer.parseInt((String)this.spawnData.children.elementAt(i));
                        // count is narrowed to byte, so a value outside -128..127 wraps before
                        // applyEffect sees it.
                        ShotSpawner.applyEffect(this.spawnData.owner, actor, value, (byte)this.spawnData.count, this.spawnData.index);
                        // life is assigned after applyEffect returns, so the parsed selected value
                        // is what this iteration leaves on the actor.
                        actor.life = Integer.parseInt((String)this.spawnData.selected.elementAt(i));
                    }
                    // Cleared only after the loop finishes, so the bag is applied once when every
                    // entry parses.
                    this.spawnData = null;
                }
            }
            else {
                // Byte decrement with implicit narrowing: from -128 it wraps to 127. A negative
                // delay therefore runs all the way round before it reaches zero and completes.
                --this.delay;
            }
        }
    }

    /**
     * Used only by render, to spot the constructor's marker in frameIndex.
     */
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    /**
     * Used both for the row-end test and, negated, as the loop condition in update, so that loop
     * runs while i is less than the list size.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    /**
     * Only render's sprite-id guard calls this.
     */
    private static boolean isNegative(final int n) {
        return n < 0;
    }

    /**
     * Used only for the delay test that chooses between counting down and completing.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Guards cell, spawnInfo and spawnData in update; each check decides whether that branch runs
     * at all.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
}

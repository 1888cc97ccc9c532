/*
 * Scrollable view of the chat messages held in MathUtil.bubbles. leave rebuilds the wrapped line
 * list and the scroll limit, and enter calls it, so the list matches the bubbles present when the
 * screen opens. update turns pointer drags inside the panel into a clamped targetY, and turns a
 * pointer release or a key press into a highlighted line index, firstIndex. It then eases scrollY
 * toward targetY, and paint draws the lines shifted up by scrollY inside a clip, with a highlight
 * bar behind firstIndex.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class ChannelScreen extends BaseScreen
{
    // Static constants
    private static int[] constants;
    public static ChannelScreen instance;

    // Bubble settings
    public Vector items;  // TextBubble items

    // Scroll settings
    public int scrollY;
    /**
     * Scroll position that scrollY eases toward; drags set it directly and key presses recenter it
     * on firstIndex.
     */
    public int targetY;
    /**
     * Carries the easing step between frames; after each step only the bits of constants[2] are
     * kept.
     */
    public int scrollVelocity;
    /**
     * scrollY captured on the first frame of a drag, so the whole drag is measured from one fixed
     * start.
     */
    public int dragStartY;

    // Page settings
    public int totalHeight;
    /**
     * Highlighted row, counted in wrapped lines across all bubbles, not in bubbles.
     */
    public int firstIndex;
    /**
     * Largest scroll offset; paint applies scrollY as an upward shift, so this lets the last line
     * reach the visible area.
     */
    public int maxScroll;
    public int scrollDelta;

    // Drag state
    public boolean dragging;

    static {
        initConstants();
    }

    // Constructor
    public ChannelScreen()
    {
        super();
        items = new Vector();
        closeCommand = new MenuItem("Đóng", new ResetTask5(this));
    }

    public final void enter()
    {
        super.enter();
        leave();
    }

    // Rebuild the wrapped lines of every chat message
    public final void leave()
    {
        items = new Vector();
        for(int i = constants[0]; !isAtLeast(i, MathUtil.bubbles.size()); i++) {
            TextBubble bubble = (TextBubble)MathUtil.bubbles.elementAt(i);
            bubble.lines = TextUtil.body.wrap(bubble.text, Game.screenWidth - constants[1]);
            items.addElement(bubble);
            totalHeight += bubble.lines.length;
        }
        // constants[2] is the per-line pitch in the scroll and highlight math, so this is the
        // content height minus the visible list height plus a margin; a list shorter than the view
        // gives a negative value, which is clamped below.
        maxScroll = totalHeight * constants[2] - (Game.screenHeight - constants[3]) + constants[4];
        if (isNegative(maxScroll)) {
            maxScroll = constants[0];
        }
        scrollY = (targetY = constants[0]);
    }

    // Handle drag and scroll input
    public final void update()
    {
        int newY = constants[0];
        // Pointer input counts only inside the panel rectangle; the key handling further down runs
        // wherever the pointer is.
        if(isNonZero(Game.contains(constants[5], constants[5], Game.screenWidth - constants[6], Game.screenHeight - constants[3]) ? 1 : 0))
        {
            if(isNonZero(Game.pointerDragging ? 1 : 0))
            {
                if(isZero2(dragging ? 1 : 0))
                {
                    dragStartY = scrollY;
                    // Setting dragging here means dragStartY is captured once per drag and not on
                    // every move event.
                    dragging = constants[15] != 0;
                }
                if(isNonZero(Math.abs(Game.pressY - Game.pointerY)))
                {
                    targetY = dragStartY + (Game.pressY - Game.pointerY);
                    if(isNegative(targetY))
                        targetY = constants[0];
                    if(isGreater(targetY, maxScroll))
                        targetY = maxScroll;
                }
            }
            if(isNonZero(Game.pointerReleased ? 1 : 0))
            {
                // The release flag is cleared so one release is handled only once.
                Game.pointerReleased = constants[0] != 0;
                
                // Converts the release point into a row: the pointer's y plus the current targetY,
                // less the list's top offset, divided by the row pitch, then clamped to the valid
                // row range.
                firstIndex = (targetY + Game.pointerY - constants[11]) / constants[2];
                if(isGreater(firstIndex, totalHeight - constants[15]))
                    firstIndex = totalHeight - constants[15];
                if(isNegative(firstIndex))
                    firstIndex = constants[0];
                dragging = constants[0] != 0;
            }
        }

        if(isNonZero(Game.keys[constants[14]] ? 1 : 0))
        {
            // Consuming the key flag moves the highlight one row per press, not one row per frame
            // held.
            Game.keys[constants[14]] = constants[0] != 0;
            
            firstIndex += constants[15];
            if(isGreater(firstIndex, totalHeight - constants[15]))
                firstIndex = totalHeight - constants[15];
            
            // newY only marks that the highlight moved, so targetY is recentered after easing.
            newY = constants[15];
        } else if(isNonZero(Game.keys[constants[7]] ? 1 : 0))
        {
            Game.keys[constants[7]] = constants[0] != 0;
            
            firstIndex -= constants[15];
            if(isNegative(firstIndex))
                firstIndex = constants[0];
            
            newY = constants[15];
        }

        // Ease scrollY toward targetY
        if(notEqual(scrollY, targetY))
        {
            // Fixed-point easing: the gap is shifted up by constants[7] and accumulated, scrollY
            // moves by the accumulator shifted down by constants[12], and the mask keeps part of
            // it for the next frame.
            scrollDelta = targetY - scrollY << constants[7];
            scrollVelocity += scrollDelta;
            
            scrollY += scrollVelocity >> constants[12];
            scrollVelocity &= constants[2];
            
            // Clamping here also covers targets from key recentering, which are not clamped when
            // set.
            if(isNegative(scrollY))
                scrollY = constants[0];
            if(isGreater(scrollY, maxScroll))
                scrollY = maxScroll;
        }

        if(isNonZero(newY))
            targetY = firstIndex * constants[2] - (Game.screenHeight - constants[3]) / constants[16];
        
        super.update();
    }

    public final void paint(Graphics g)
    {
        Game.drawer.paint(g);
        
        GameData.drawPanel(g, constants[5], constants[5], Game.screenWidth - constants[6], Game.screenHeight - constants[3]);
        
        TextUtil.header.drawString(g, "Kênh thế giới", Game.screenWidth / constants[7], constants[8], constants[7]);
        
        // The clip keeps scrolled lines inside the list area so they do not draw over the header
        // or panel edges.
        g.setClip(constants[5], constants[9], Game.screenWidth - constants[6], Game.screenHeight - constants[10]);
        g.translate(constants[5], constants[11]);
        
        // After this translate, rows are drawn in content coordinates and scrollY alone decides
        // what shows.
        g.translate(constants[0], -scrollY);

        // The highlight uses the constants[2] pitch, while the loop below steps text by a literal
        // 15, so the two line up only when those match.
        if(isPositive(items.size()))
            GameData.drawHighlight(g, constants[12], firstIndex * constants[2] + constants[7], Game.screenWidth - constants[13], constants[2]);
        
        int ty = constants[7];
        
        for(int i = constants[0]; !isAtLeast(i, items.size()); i++) {
            TextBubble bubble = (TextBubble)items.elementAt(i);
            for(int j = constants[0]; !isAtLeast(j, bubble.lines.length); j++) {
                TextUtil.body.drawString(g, bubble.lines[j], constants[14], ty, constants[0]);
                ty += 15;
            }
        }
        
        // Translation is reset and the full-screen clip restored before super.paint, so inherited
        // drawing uses screen coordinates.
        Game.resetTranslation(g);
        g.setClip(constants[0], constants[0], Game.screenWidth, Game.screenHeight);
        super.paint(g);
    }

    public final void exit()
    {
        Game.drawer.exit();
        super.exit();
    }

    /**
     * Comparison wrappers used in place of inline operators throughout this class.
     */
    private static boolean isNonZero(int value)
    {
        return value != 0;
    }
    private static boolean isZero2(int value)
    {
        return value == 0;
    }
    private static boolean isGreater(int a, int b)
    {
        return a > b;
    }
    private static boolean isAtLeast(int a, int b)
    {
        return a >= b;
    }
    private static boolean notEqual(int a, int b)
    {
        return a != b;
    }
    private static boolean isPositive(int value)
    {
        return value > 0;
    }
    private static boolean isNegative(int value)
    {
        return value < 0;
    }
    
    /**
     * Called once from the static initializer; every constants index above reads from this table,
     * so changing one entry changes every use of that index.
     */
    private static void initConstants()
    {
        constants = new int[17];
        constants[0] = ((0xbc ^ 0xab) << " ".length() & ~((0xad ^ 0xba) << " ".length()));
        constants[1] = ((0x75 ^ 0x7e) << (" ".length() << " ".length()));
        constants[2] = (0xcc ^ 0xc3);
        constants[3] = (((68 + 49 - 35 + 45) ^ ((0x2b ^ 0x2c) << (" ".length() << (" ".length() << " ".length())))) << (" ".length() << " ".length()));
        constants[4] = (0x5e ^ 0x7d);
        constants[5] = ((((0x82 ^ 0xa7) << (" ".length() << " ".length())) ^ ((39 + 116 - 48 + 38))) << (" ".length() << " ".length()));
        constants[6] = ((("   ".length() << " ".length()) ^ "   ".length()) << "   ".length());
        constants[7] = (" ".length() << " ".length());
        constants[8] = ((0x1e ^ 0x13) << " ".length());
        constants[9] = (((0x91 ^ 0x96) ^ (" ".length() << (" ".length() << (" ".length() << " ".length())))) << " ".length());
        constants[10] = ((0x51 ^ 0x7c) << " ".length());
        constants[11] = (0x60 ^ 0x4f);
        constants[12] = " ".length() << (" ".length() << " ".length());
        constants[13] = (0x23 ^ 0x12);
        constants[14] = " ".length() << "   ".length();
        constants[15] = " ".length();
        constants[16] = (0x61 ^ 0x64);
    }
}

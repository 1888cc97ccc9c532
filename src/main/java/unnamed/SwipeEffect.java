package unnamed;

import javax.microedition.lcdui.Graphics;

public final class SwipeEffect extends Sprite2 {

     public int colorIndex;
     public int[] colors;
     public int dx;
     public int dy;
     public int endX;
     public int endY;
     public int length;
     public int radius;
     public int startX;
     public int startY;
     public int delay;
     public int lifetime = SwipeEffect.constants[0];
     private static int[] constants;


    static {
        SwipeEffect.initConstants();
    }
    
    public final void onInput(final int n) {
    }
    

    public final void update() {
        this.radius -= SwipeEffect.constants[4];
        if (isNonPositive(this.radius)) {
            if (isNonZero(Game.drawer.effects.contains(this) ? 1 : 0)) {
                Game.drawer.effects.removeElement(this);
            }
            if (isNonZero(World.effects.contains(this) ? 1 : 0)) {
                World.effects.removeElement(this);
            }
        }
    }
    
    public final void paint(final Graphics graphics) {
        if (isNegative(this.lifetime)) {
            // steep lines are thickened sideways, the others up and down
            if (isGreater(this.length, SwipeEffect.constants[16]) && !isGreaterOrEqual(this.length, SwipeEffect.constants[17])
                    || isGreater(this.length, SwipeEffect.constants[18]) && isLess(this.length, SwipeEffect.constants[19])) {
                graphics.setColor(this.colors[this.colorIndex]);
                for (int n = SwipeEffect.constants[2]; !isGreaterOrEqual(n, this.radius); ++n) {
                    graphics.drawLine(this.startX + n, this.startY, this.startX + n + this.dx, this.startY + this.dy);
                    graphics.drawLine(this.startX - n, this.startY, this.startX - n + this.dx, this.startY + this.dy);
                }
                graphics.setColor(SwipeEffect.constants[20]);
                for (int n2 = SwipeEffect.constants[2]; !isGreaterOrEqual(n2, this.radius / SwipeEffect.constants[6]); ++n2) {
                    graphics.drawLine(this.startX + n2, this.startY, this.startX + n2 + this.dx, this.startY + this.dy);
                    graphics.drawLine(this.startX - n2, this.startY, this.startX - n2 + this.dx, this.startY + this.dy);
                }
                return;
            }
            graphics.setColor(this.colors[this.colorIndex]);
            for (int n = SwipeEffect.constants[2]; !isGreaterOrEqual(n, this.radius); ++n) {
                graphics.drawLine(this.startX, this.startY + n, this.startX + this.dx, this.startY + this.dy + n);
                graphics.drawLine(this.startX, this.startY - n, this.startX + this.dx, this.startY + this.dy - n);
            }
            graphics.setColor(SwipeEffect.constants[20]);
            for (int n2 = SwipeEffect.constants[2]; !isGreaterOrEqual(n2, this.radius / SwipeEffect.constants[6]); ++n2) {
                graphics.drawLine(this.startX, this.startY + n2, this.startX + this.dx, this.startY + this.dy + n2);
                graphics.drawLine(this.startX, this.startY - n2, this.startX + this.dx, this.startY + this.dy - n2);
            }
        }
    }
    
    public SwipeEffect(final int startX, final int startY, final int n, final int n2, final int n3, final int n4, final int lifetime) {
        this.colors = new int[SwipeEffect.constants[1]];
        this.colorIndex = SwipeEffect.constants[2];
        this.colors[SwipeEffect.constants[2]] = SwipeEffect.constants[3];
        this.colors[SwipeEffect.constants[4]] = SwipeEffect.constants[5];
        this.colors[SwipeEffect.constants[6]] = SwipeEffect.constants[7];
        this.startX = startX;
        this.startY = startY;
        this.endX = n;
        this.endY = n2;
        this.dx = this.endX - startX;
        this.dy = this.endY - startY;
        this.length = FixedMath.distance(this.dx, this.dy);
        this.radius = SwipeEffect.constants[1];
        this.delay = SwipeEffect.constants[15];
        this.lifetime = lifetime;
    }
    
    public SwipeEffect(final int startX, final int startY, final int n, final int n2, final int dx, final int dy) {
        this.colors = new int[SwipeEffect.constants[1]];
        this.colorIndex = SwipeEffect.constants[2];
        this.colors[SwipeEffect.constants[2]] = SwipeEffect.constants[3];
        this.colors[SwipeEffect.constants[4]] = SwipeEffect.constants[5];
        this.colors[SwipeEffect.constants[6]] = SwipeEffect.constants[7];
        this.startX = startX;
        this.startY = startY;
        this.endX = n;
        this.endY = n2;
        this.dx = this.endX - startX;
        this.dy = this.endY - startY;
        this.length = FixedMath.distance(this.dx, this.dy);
        this.radius = SwipeEffect.constants[6];
        this.delay = SwipeEffect.constants[14];
    }
    
    public SwipeEffect(final Actor actor, final Actor actor2, final int n, final int n2, final int n3, final int colorIndex) {
        this.colors = new int[SwipeEffect.constants[1]];
        this.colorIndex = SwipeEffect.constants[2];
        this.colors[SwipeEffect.constants[2]] = SwipeEffect.constants[3];
        this.colors[SwipeEffect.constants[4]] = SwipeEffect.constants[5];
        this.colors[SwipeEffect.constants[6]] = SwipeEffect.constants[7];
        this.startX = actor.x + n;
        this.startY = actor.y + n2;
        this.endX = actor2.x;
        this.endY = actor2.y - SwipeEffect.constants[8];
        this.dx = this.endX - this.startX;
        this.dy = this.endY - this.startY;
        this.length = FixedMath.distance(this.dx, this.dy);
        this.radius = SwipeEffect.constants[9];
        this.colorIndex = colorIndex;
        actor2.reset();
        EffectList.addBackground(actor2.x, actor2.y + actor2.height - SwipeEffect.constants[10], SwipeEffect.constants[11]);
        Game.drawer.addFloatingText(new StringBuffer().append("-").append(n3).toString(), SwipeEffect.constants[2], actor2.x, actor2.y + actor2.height - SwipeEffect.constants[12], SwipeEffect.constants[4], SwipeEffect.constants[13]);
    }
    

    private static void initConstants() {
        SwipeEffect.constants = new int[21];
        SwipeEffect.constants[0] = -" ".length();
        SwipeEffect.constants[1] = "   ".length();
        SwipeEffect.constants[2] = (0x62 ^ 0x3f) & ~(0xe7 ^ 0xba);
        SwipeEffect.constants[3] = 2260186 + 355992 - 1379045 + 7133776 << " ".length();
        SwipeEffect.constants[4] = " ".length();
        SwipeEffect.constants[5] = 4658388 + 2239631 - -99661 + 1390789;
        SwipeEffect.constants[6] = " ".length() << " ".length();
        SwipeEffect.constants[7] = (43588 + 126394 - 142468 + 149105 << (" ".length() << " ".length()))
                + (464026 + 6042806 - 3748639 + 3346844)
                - (529808 + 116252 - 185380 + 263165 << (" ".length() << " ".length()))
                + (232094 + 338020 - -205299 + 1121752 << " ".length());
        SwipeEffect.constants[8] = (0x93 ^ 0x94) << (" ".length() << " ".length());
        SwipeEffect.constants[9] = "   ".length() << " ".length();
        SwipeEffect.constants[10] = (0x10 ^ 0x15) << " ".length();
        SwipeEffect.constants[11] = 0xb5 ^ 0xbe;
        SwipeEffect.constants[12] = 0x2a ^ 0x25;
        SwipeEffect.constants[13] = -"  ".length();
        SwipeEffect.constants[14] = (0xa ^ 0xf) << "   ".length();
        SwipeEffect.constants[15] = (0xae ^ 0xb7) << (" ".length() << " ".length());
        SwipeEffect.constants[16] = (0x90 ^ 0x9f) << (" ".length() << " ".length());
        SwipeEffect.constants[17] = (0x58 ^ 0x57) << "   ".length();
        SwipeEffect.constants[18] = (0x84 ^ 0x8b) << (" ".length() << (" ".length() << " ".length()));
        SwipeEffect.constants[19] = (90 + 216 - 62 + 3 ^ (0xd ^ 0x22) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        SwipeEffect.constants[20] = 15015353 + 12577659 - 13687511 + 2871714;
    }
    
    public final void updateTimers() {
        if (isNonNegative(this.lifetime)) {
            this.lifetime -= SwipeEffect.constants[4];
        }
        if (isNonNegative(this.delay)) {
            this.delay -= SwipeEffect.constants[4];
        }
        if (isNonPositive(this.delay)) {
            this.radius -= SwipeEffect.constants[4];
        }
        if (isNonPositive(this.radius)) {
            this.done = (SwipeEffect.constants[4] != 0);
        }
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    public final void onCollide(final int n, final int n2, final int n3, final int n4, final byte b, final Actor actor, final Actor actor2) {
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }
}

package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A falling damage number. It starts near the given point, speeds up each update, and leaves a
 * background effect once it passes the owner.
 */
final class Bullet extends AnimatedSprite
{
    private static int[] drawConstants;
    public Actor owner;
    public int posX2;
    public int posY2;
    public int velocityY;
    public int[] regions;
    public int damage;

    static
    {
        initDrawConstants();
    }

    public Bullet(TileAnimator animation, int x, int y, Actor shooter)
    {
        // The starting speed is 5 px per update, and update adds 2 each time, so steps run 5, 7, 9
        // (+21 after three updates).
        this.velocityY = drawConstants[0];
        // The source rectangle {x, y, w, h} is {0, 0, 24, 24}.
        this.regions = new int[drawConstants[1]];
        this.regions[drawConstants[2]] = drawConstants[3];
        this.regions[drawConstants[4]] = drawConstants[3];
        // Jitter of up to 15 px sideways and 20 px vertically around (x, y).
        this.posX2 = Game.randomRange(x - drawConstants[5], x + drawConstants[5]);
        this.posY2 = Game.randomRange(y - drawConstants[6], y + drawConstants[6]);
        this.owner = shooter;
    }

    public final void update()
    {
        this.posY2 = this.posY2 + this.velocityY;
        this.velocityY = this.velocityY + drawConstants[2];

        // This fires once posY2 passes 15 px above owner.y. Removal does not return, so the text
        // below is still drawn on that update.
        if (valueGreaterThan(this.posY2, this.owner.y - drawConstants[5]))
        {
            EffectList.backgroundEffects.removeElement(this);
            EffectList.addBackground(
                    this.posX2,
                    this.posY2 - drawConstants[0],
                    drawConstants[7]
            );
        }

        // A damage of 0 draws "MISS" instead of "-0".
        if (valueHasBitFlag(this.damage))
        {
            Game.session.addFloatingText(
                    new StringBuffer("-").append(this.damage).toString(),
                    drawConstants[8],
                    this.posX2,
                    this.posY2 - drawConstants[5],
                    drawConstants[9],
                    drawConstants[10]
            );
        }
        else
        {
            Game.session.addFloatingText(
                    "MISS",
                    drawConstants[8],
                    this.posX2,
                    this.posY2 - drawConstants[5],
                    drawConstants[9],
                    drawConstants[10]
            );
        }
    }

    public final void render(Graphics g)
    {
        if (isNotNull20(GameData.getImage(drawConstants[1])))
        {
            // Transform 5 is Sprite.TRANS_ROT90 and anchor 3 is HCENTER | VCENTER. The 24x24
            // region is drawn rotated and centred on (posX2, posY2).
            g.drawRegion(
                    GameData.getImage(drawConstants[1]),
                    this.regions[drawConstants[8]],
                    this.regions[drawConstants[9]],
                    this.regions[drawConstants[2]],
                    this.regions[drawConstants[4]],
                    drawConstants[0],
                    this.posX2,
                    this.posY2,
                    drawConstants[4]
            );
        }
    }

    private static boolean isNotNull20(Object object)
    {
        return object != null;
    }

    private static boolean valueHasBitFlag(int flag)
    {
        return flag != drawConstants[8];
    }

    private static boolean valueGreaterThan(int value, int threshold)
    {
        return value > threshold;
    }

    private static void initDrawConstants()
    {
        drawConstants = new int[11];
        drawConstants[0] = 5;
        drawConstants[1] = 1 << (1 << 1);
        drawConstants[2] = 1 << 1;
        drawConstants[3] = (2 | 1) << (2 | 1);
        drawConstants[4] = 2 | 1;
        drawConstants[5] = 15;
        drawConstants[6] = 20;
        drawConstants[7] = 30;
        // This evaluates to 0: (1 << 1) & ~6.
        drawConstants[8] = (7 ^ 6) << 1 & ~((1 ^ 2) << 1);
        drawConstants[9] = 1;
        drawConstants[10] = -2;
    }
}

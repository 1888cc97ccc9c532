/*
 * A projectile sprite that flies in a straight line from a hit point to a point on a victim actor,
 * then applies its impact. onCollide stores the damage, message and victim, fills the path arrays
 * and picks a direction frame and transform from the flight angle. update advances one path step
 * per call and, on reaching the end, shows floating text, applies target reactions, spawns impact
 * effects and sets done. paint draws the frame for the current step, so onCollide must run before
 * update or paint touch the path arrays.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Projectile or weapon effect sprite.
 * Moves along a pre-computed path and triggers effects on hit.
 */
public final class UnitSprite extends Sprite2 {

    /** Frame column index for directional image selection */
    public int frameCol;

    /** Transform for directional images */
    public int transform;

    /** Current segment index for direction lookup */
    public int segment;

    /** Target actor this projectile is heading toward */
    public Actor target;

    /** Message/effect ID to trigger on impact */
    public byte messageId;

    /** Damage value on hit */
    public int damage;

    /** Current step index along the path */
    public int pathStep;

    /** Animation frame counter */
    public byte animFrame;

    /** Pre-computed X positions along the flight path */
    public int[] xPositions;

    /** Pre-computed Y positions along the flight path */
    public int[] yPositions;

    /** Sprite type index */
    public int kind;

    /** Optional extra visual effect kind to spawn on impact (-1 = none) */
    public byte effectKind = -1;

    /** Frame dimensions per type: [0]=width, [1]=height */
    public static final byte[][] frameSizes = {
            {16, 24, 36, 24, 24, 36, 17, 28, 28, 73, 32, 14, 21, 56, 56, 42, 46, 24, 29, 32},
            {16, 24, 36, 24, 24, 36, 17, 28, 28, 73, 32, 13, 16, 54, 54, 41, 50, 24, 28, 32}
    };

    /** Angle boundary table for direction-based sprite selection */
    public static int[] segmentBounds = {
            0, 15, 37, 52, 75, 105, 127, 142, 165, 195, 217, 232, 255, 285, 307, 322, 345, 370
    };

    /** Column index for each direction segment */
    public static final byte[] frameCols = {
            0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0
    };

    /** Transform index for each direction segment */
    public static final int[] frameTransforms = {
            0, 0, 0, 7, 6, 6, 6, 2, 2, 3, 3, 4, 5, 5, 5, 1
    };

    /**
     * The kind selects both the image from GameData and the column of frameSizes, which has 20
     * columns, so kind is expected to be 0 to 19.
     */
    public UnitSprite(int type) {
        this.kind = type;
    }

    @Override
    public final void onCollide(int collideType, int hitX, int hitY, int dmgValue, byte msgId, Actor attacker, Actor victim) {
        this.messageId = msgId;
        this.target = victim;
        this.damage = dmgValue;
        // The aim point depends on collideType: 7 aims 10 px right of the victim, 8 aims 10 px
        // left and 10 px higher, and any other type aims at the victim's x, each offset down by
        // shortB.
        int xDist = 0;
        int yDist = 0;
        if(collideType == 7) {
            xDist = (victim.x + 10) - hitX;
            yDist = (victim.y + victim.shortB) - hitY;
        } else if(collideType == 8) {
            xDist = (victim.x - 10) - hitX;
            yDist = ((victim.y - 10) + victim.shortB) - hitY;
        } else {
            xDist = victim.x - hitX;
            yDist = (victim.y + victim.shortB) - hitY;
        }
        // The number of positions is the Manhattan distance over 20, with a minimum of 2. For
        // example, xDist 50 and yDist -30 give 80/20 = 4 positions, so steps 1 to 3 sit at x
        // offsets 12, 25 and 37. The point at i == pathLen is never stored, so the drawn path ends
        // one step short of the aim point.
        int pathLen = (FixedMath.abs(xDist) + FixedMath.abs(yDist)) / 20;
        if(pathLen < 2) {
            pathLen = 2;
        }
        xPositions = new int[pathLen];
        yPositions = new int[pathLen];
        // index 0 is left unset; the path starts at step 1
        int i = 1;
        while(i < pathLen) {
            xPositions[i] = hitX + ((i * xDist) / pathLen);
            yPositions[i] = hitY + ((i * yDist) / pathLen);
            i++;
        }
        // y is negated before the angle is taken. The angle is then matched against segmentBounds,
        // whose values run from 0 to 370.
        int angle = FixedMath.atan2(xDist, -yDist);
        segment = findSegment(angle);
        // segment is at most 15, so only the first 16 entries of frameCols are read, and
        // frameTransforms has exactly 16 entries.
        frameCol = frameCols[segment];
        transform = frameTransforms[segment];
    }

    @Override
    public final void paint(Graphics g) {
        Image img = GameData.getImage(kind);
        if(img != null) {
            // Kinds 16 and 18 take their sheet row from animFrame and are drawn untransformed.
            // Other kinds take the row from the direction column and apply the direction
            // transform.
            if(kind == 18 || kind == 16) {
                g.drawRegion(img, 0, animFrame * frameSizes[1][kind], frameSizes[0][kind], frameSizes[1][kind], 0, xPositions[pathStep], yPositions[pathStep], Graphics.HCENTER | Graphics.VCENTER);
                return;
            }
            // Rows are stacked vertically, so the source y is row times frame height. For kind 2
            // (36x36) with frameCol 2, the source y is 72.
            g.drawRegion(img, 0, frameCol * frameSizes[1][kind], frameSizes[0][kind], frameSizes[1][kind], transform, xPositions[pathStep], yPositions[pathStep], Graphics.HCENTER | Graphics.VCENTER);
        }
    }

    /**
     * Input is ignored by this sprite.
     */
    public final void onInput(int value) {
    }

    /**
     * Finds the direction segment index for a given angle.
     *
     * @param angle input angle value
     * @return segment index (0-15)
     */
    public static int findSegment(int angle) {
        int i = 0;
        // The scan checks 17 intervals in order, and both ends are inclusive. A boundary angle
        // such as 15 therefore matches the lower interval first. For example, angle 100 falls in
        // [75,105], giving segment 4, column 0 and transform 6.
        while(i < segmentBounds.length - 1) {
            if(angle >= segmentBounds[i] && angle <= segmentBounds[i + 1]) {
                // The last interval, 345 to 370, wraps to segment 0, the same segment as 0 to 15.
                if(i >= 16) {
                    return 0;
                }
                return i;
            }
            i++;
        }
        // An angle outside 0 to 370 also falls back to segment 0.
        return 0;
    }

    @Override
    public final void update() {
        if(this.kind == 18) {
            // Only kind 18 cycles its animation, through frames 0 to 3.
            int newFrame = (animFrame + 1) % 4;
            animFrame = (byte)newFrame;
        }
        pathStep++;
        // pathStep is clamped at the array length, so the impact block below runs on the first
        // update that reaches the end.
        if(pathStep >= xPositions.length) {
            pathStep = xPositions.length;
        }
        if(pathStep == xPositions.length) {
            UnitSprite self = this;
            // A damage of 0 or 2000000 produces no damage number.
            if(self.damage != 0 && self.damage != 2000000) {
                Game.SessionState.addFloatingText("-" + self.damage, 0, self.target.x, (self.target.y + self.target.shortB) - 15, 1, -2);
            }
            // The bounds check keeps an out-of-range messageId from indexing past
            // Labels2.labels.
            if(self.messageId != 0 && self.messageId < Labels2.labels.length) {
                Game.SessionState.addFloatingText(Labels2.labels[self.messageId], 0, self.target.x, (self.target.y + self.target.shortB) - 15, 2, -2);
            }
            self.target.phaseTimer = 2;
            // Targets with actorType 1 are cast to ChaserSprite. Message 0 resets the target and
            // spawns effect 11, while message 2 makes it flash and spawns effect 12.
            if(self.target.actorType == 1) {
                if(self.messageId == 0) {
                    ((ChaserSprite)self.target).reset();
                    EffectList.addBackground(self.target.x, (self.target.y + self.target.shortB) - 10, 11);
                } else if(self.messageId == 2) {
                    ((ChaserSprite)self.target).startFlash();
                    EffectList.addBackground(self.target.x, (self.target.y + self.target.shortB) - 10, 12);
                }
            }
            // Message 1 suppresses every kind-based impact effect and the extra effectKind
            // animation.
            if(self.messageId != 1) {
                if(self.kind == 1) {
                    EffectList.addBackground(self.target.x, (self.target.y + self.target.shortB) - 10, 9);
                }
                if(self.kind == 2) {
                    EffectList.addBackground(self.target.x - 10, self.target.y + self.target.shortB, 16);
                    EffectList.addBackground(self.target.x + 10, self.target.y + self.target.shortB, 16);
                    EffectList.addBackground(self.target.x, (self.target.y + self.target.shortB) - 10, 16);
                    EffectList.addBackground(self.target.x, (self.target.y + self.target.shortB) - 10, 16);
                }
                if(self.kind == 5) {
                    EffectList.addBackground(self.target.x, (self.target.y + self.target.shortB) - 10, 30);
                }
                if(self.kind == 7) {
                    // The same FlashEffect instance is added to both the background and foreground
                    // lists.
                    FlashEffect flash = new FlashEffect(self.target.x, self.target.y + self.target.shortB, self.transform);
                    EffectList.backgroundEffects.addElement(flash);
                    EffectList.foregroundEffects.addElement(flash);
                }
                if(self.kind == 8) {
                    EffectList.addBackground(self.target.x, (self.target.y + self.target.shortB) - 10, 11);
                }
                if(self.kind == 13) {
                    EffectList.addBackground(self.target.x, (self.target.y + self.target.shortB) - 10, 50);
                }
                if(self.kind == 18) {
                    EffectList.addBackground(self.target.x, (self.target.y + self.target.shortB) - 10, 50);
                }
                if(self.effectKind != -1) {
                    int d;
                    // The extra animation is centred half of offsetY above the target's y. Its
                    // delay is 0 for effect 30 and 1 for every other effect.
                    AnimatedSprite anim = new AnimatedSprite(self.target.x, self.target.y - (self.target.offsetY / 2), self.effectKind);
                    if(self.effectKind == 30) {
                        d = 0;
                    } else {
                        d = 1;
                    }
                    anim.delay = (byte)d;
                    EffectList.backgroundEffects.addElement(anim);
                }
            }
            // Setting done marks the sprite as finished after its single impact.
            self.done = 1 != 0;
            return;
        }
    }
}

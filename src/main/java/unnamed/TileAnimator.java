/*
 * Fires a burst of angled shots on animation tick 9, or, when timer is nonzero, adds a floating
 * damage sprite instead. The shot count scale comes from transitions at the frame set by tick, and
 * getLayer must run to refresh it. Each shot's offset and angle argument come from the static
 * tables indexed by frameIndex.
 */
package unnamed;

public final class TileAnimator extends OverlayRenderer {
    public byte frameIndex;
    public byte scale;
    public int timer;
    public int frame;
    /**
     * Extra x and y added to shot number frameIndex; nine entries, so only scales up to 9 stay
     * inside the table.
     */
    public static byte[] shadowOffsetX = new byte[9];
    public static byte[] shadowOffsetY = new byte[9];

    static {
        shadowOffsetX[0] = 0;
        shadowOffsetX[1] = 20;
        shadowOffsetX[2] = 20;
        shadowOffsetX[3] = 0;
        shadowOffsetX[4] = 0;
        shadowOffsetX[5] = 20;
        shadowOffsetX[6] = 20;
        shadowOffsetX[7] = 20;
        shadowOffsetX[8] = 20;

        shadowOffsetY[0] = 0;
        shadowOffsetY[1] = 0;
        shadowOffsetY[2] = 0;
        shadowOffsetY[3] = 20;
        shadowOffsetY[4] = 20;
        shadowOffsetY[5] = 20;
        shadowOffsetY[6] = 20;
        shadowOffsetY[7] = 20;
        shadowOffsetY[8] = 20;
    }

    /**
     * One row per direction and one column per shot in the burst; each value is a multiple of 45
     * passed to spawnAngled as its last argument.
     */
    public static short[][] frameTable;

    static {
        frameTable = new short[4][];
        frameTable[0] = new short[]{90, 315, 225, 270, 315, 225, 90, 315, 225, 315, 225, 225};
        frameTable[1] = new short[]{270, 135, 45, 90, 135, 45, 270, 135, 45, 135, 45, 45};
        frameTable[2] = new short[]{180, 45, 315, 180, 45, 315, 180, 45, 315, 45, 315, 315};
        frameTable[3] = new short[]{0, 135, 225, 0, 135, 225, 0, 135, 225, 135, 225, 225};
    }

    /**
     * n is ignored; scale starts at 1, giving a single full-damage shot until getLayer changes it.
     */
    public TileAnimator(int n) {
        scale = (byte) 1;
        timer = 0;
    }

    public final void tick(int frame) {
        this.frame = frame;
    }

    public final void onAttach(ChaserSprite obj) {
    }

    public final void resetState(Actor state) {
        super.resetState(state);
        if (state.active == 0) return;
        // Tick 16 restarts the burst count for the next cycle.
        if (state.animTimer == 16) {
            frameIndex = (byte) 0;
        }
        faceTarget(state);
        if (state.animTimer == 9) {
            // Any exception, for example an index past the tables, is caught and that tick's shot
            // is dropped.
            try {
                if (timer == 0) {
                    // Damage is split evenly across the burst unless it is 2000000: with damage
                    // 300 and scale 3, three shots of 100 each.
                    ShotSpawner.spawnAngled(4,
                            state,
                            state.target,
                            state.x + dxByDirection[state.direction] + shadowOffsetX[frameIndex],
                            state.y + dyByDirection[state.direction] + shadowOffsetY[frameIndex],
                            state.damage != 2000000 ? state.damage / scale : state.damage,
                            state.damageType,
                            frameTable[state.direction][frameIndex]);
                    frameIndex = (byte) (frameIndex + 1);
                    // step back so the next tick fires again until all shots are out
                    if (frameIndex < scale) {
                        // Rewinding to 8 means the increment below makes it 9 again, so the next
                        // call fires the next shot; with scale 3 this gives three consecutive
                        // calls at tick 9.
                        state.animTimer = (short) 8;
                    }
                } else {
                    AnimatedEffectSprite sprite = new AnimatedEffectSprite(state.x, state.y + 30, state.target, 2, true);
                    // Frames 1 through 6 leave the sprite unflipped; 0 and 7 or more flip it.
                    if (frame > 0 && frame < 7) {
                        sprite.flipped = false;
                    } else {
                        sprite.flipped = true;
                    }
                    if (state.damage != 0 && state.damage != 2000000) {
                        // The first text is the damage as a negative number, for example "-300";
                        // zero and 2000000 show none.
                        sprite.soundNames[0] = new StringBuffer("-").append(state.damage).toString();
                    }
                    if (state.damageType != 0 && state.damageType < Labels2.labels.length) {
                        sprite.soundNames[1] = Labels2.labels[state.damageType];
                    }
                    EffectList.backgroundEffects.addElement(sprite);
                }
            } catch (Exception ignored) {
            }
        }
        state.animTimer += 1;
    }

    /**
     * Reads transitions at the frame last passed to tick, stores it as the burst size and returns
     * it; frame must index into transitions.
     */
    public final int getLayer() {
        scale = (byte) transitions[frame];
        return transitions[frame];
    }

}

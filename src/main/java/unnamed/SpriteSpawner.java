/*
 * Plays a fixed pose and frame sequence driven by animTimer, and on tick 9 adds Projectile3 damage
 * effects to the background effect list. The targets come from the sprite list last handed to
 * onVectorChanged, or from the actor's target when that list is empty.
 */
package unnamed;

import java.util.Vector;

public final class SpriteSpawner extends OverlayRenderer {
    /**
     * Holds the reference passed to onVectorChanged; each element must be a GameObject or the cast
     * on tick 9 throws.
     */
    public Vector items = new Vector();

    public SpriteSpawner() {
    }

    public final void onVectorChanged(Vector vector) {
        items = vector;
    }

    public final void onAttach(ChaserSprite obj) {
    }

    public final void resetState(Actor state) {
        super.resetState(state);
        if (state.active == 0) {
            return;
        }
        // Tick 16 deactivates the actor and clears its timer and frame, ending the sequence. Ticks
        // 14–15 show pose 5 frame 7, 12–13 pose 5 frame 6, 10–11 pose 4 frame 5, and every other
        // tick pose 4 frame 4; tick 9 therefore shows pose 4 frame 4 while firing.
        if (state.animTimer == 16) {
            state.active = (byte) 0;
            state.animTimer = (short) 0;
            state.animFrame = (short) 0;
        } else if (state.animTimer >= 14 && state.animTimer < 16) {
            state.pose = (byte) 5;
            state.animFrame = (short) 7;
        } else if (state.animTimer != 13 && state.animTimer != 12) {
            if (state.animTimer != 11 && state.animTimer != 10) {
                state.pose = (byte) 4;
                state.animFrame = (short) 4;
            } else {
                state.pose = (byte) 4;
                state.animFrame = (short) 5;
            }
        } else {
            state.pose = (byte) 5;
            state.animFrame = (short) 6;
        }
        // one projectile per listed sprite, or a single one at the target when the list is empty
        if (state.animTimer == 9) {
            if (items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    GameObject sprite = (GameObject) items.elementAt(i);
                    Projectile3 projectile = new Projectile3(sprite.x, sprite.y, state.damage);
                    EffectList.backgroundEffects.addElement(projectile);
                }
            } else {
                Projectile3 projectile = new Projectile3(state.target.x, state.target.y, state.damage);
                EffectList.backgroundEffects.addElement(projectile);
            }
        }
        // The increment runs after the checks, so each call handles one tick and tick 9 fires only
        // once per pass.
        state.animTimer += 1;
    }

}

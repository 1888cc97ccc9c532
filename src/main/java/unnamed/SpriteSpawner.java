package unnamed;

import java.util.Vector;

/**
 * Each cycle runs ticks 1 to 16 and then deactivates; the spawn happens on tick 9.
 */
public final class SpriteSpawner extends Behavior {
    public Vector items = new Vector();

    public SpriteSpawner() {
    }

    public final void onVectorChanged(Vector vector) {
        // This keeps the given vector itself, so later changes to it apply to the next spawn.
        items = vector;
    }

    public final void onAttach(BaseScene obj) {
    }

    public final void resetState(Actor2 state) {
        super.resetState(state);
        if (state.active == 0) {
            return;
        }
        // Tick 16 ends the cycle. The increment below still moves the zeroed tick on to 1.
        if (state.actionTick == 16) {
            state.active = (byte) 0;
            state.actionTick = (short) 0;
            state.animFrame = (short) 0;
        } else if (state.actionTick >= 14 && state.actionTick < 16) {
            state.animState = (byte) 5;
            state.animFrame = (short) 7;
        } else if (state.actionTick != 13 && state.actionTick != 12) {
            if (state.actionTick != 11 && state.actionTick != 10) {
                state.animState = (byte) 4;
                state.animFrame = (short) 4;
            } else {
                state.animState = (byte) 4;
                state.animFrame = (short) 5;
            }
        } else {
            state.animState = (byte) 5;
            state.animFrame = (short) 6;
        }
        // one projectile per listed sprite, or a single one at the target when the list is empty
        if (state.actionTick == 9) {
            if (items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    Sprite2 sprite = (Sprite2) items.elementAt(i);
                    // Each sprite gets the full damage; it is not split across the list.
                    Projectile3 projectile = new Projectile3(sprite.x, sprite.y, state.damage);
                    Effects.list.addElement(projectile);
                }
            } else {
                Projectile3 projectile = new Projectile3(state.target.x, state.target.y, state.damage);
                Effects.list.addElement(projectile);
            }
        }
        state.actionTick += 1;
    }

}

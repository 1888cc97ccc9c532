/*
 * Fires effect 4 from the actor's position shifted by the direction offset tables, once when a
 * chaser is attached and again on animation tick 9.
 */
package unnamed;

public final class OverlayRenderer2 extends OverlayRenderer {

    public final void onAttach(ChaserSprite obj) {
        ShotSpawner.spawnEffect(4, obj, obj.owner, obj.x + dxByDirection[obj.direction], obj.y + dyByDirection[obj.direction], obj.groupId, (byte) 0);
    }

    public final void resetState(Actor state) {
        super.resetState(state);
        if (state.active == 0) {
            return;
        }
        // Active actors are turned toward their target before any shot, so the direction-indexed
        // offsets match where they face.
        faceTarget(state);
        if (state.animTimer == 9) {
            ShotSpawner.spawnEffect(4,
                    state,
                    state.target,
                    state.x + dxByDirection[state.direction],
                    state.y + dyByDirection[state.direction],
                    state.damage,
                    state.damageType);
        }
        state.animTimer += 1;
    }

}

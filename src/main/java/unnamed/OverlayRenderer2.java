package unnamed;

public final class OverlayRenderer2 extends Behavior {

    public final void onAttach(BaseScene obj) {
        // Spawns once on attach, from the tile in front of obj.
        Logger.spawn(4, obj, obj.owner, obj.x + dirX[obj.direction], obj.y + dirY[obj.direction], obj.groupId, (byte) 0);
    }

    public final void resetState(Actor2 state) {
        super.resetState(state);
        if (state.active == 0) {
            return;
        }
        faceTarget(state);
        // Only tick 9 spawns a single shot, which has no split damage.
        if (state.actionTick == 9) {
            Logger.spawn(4,
                    state,
                    state.target,
                    state.x + dirX[state.direction],
                    state.y + dirY[state.direction],
                    state.damage,
                    state.effectId);
        }
        state.actionTick += 1;
    }

}

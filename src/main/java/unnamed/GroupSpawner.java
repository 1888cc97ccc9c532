/*
 * Overlay step that, for an active actor, draws a marker and, when the actor's animation timer
 * reaches 13, queues homing effects at the actor's position: one per object in the children
 * vector, or one for the actor's target when the vector is empty.
 */
package unnamed;

import java.util.Vector;

public final class GroupSpawner extends OverlayRenderer {
	public Vector children;
	
	public void resetState(final Actor actor4) {
		super.resetState(actor4);
		if (actor4.active == 0) {
			return;
		}
		OverlayRenderer.drawMarker(actor4, 0);
		// Fires on only one tick, because the timer is incremented at the end of every active
		// call.
		if (actor4.animTimer == 13) {
			if (this.children.size() > 0) {
				for (int i = 0; i < this.children.size(); ++i) {
					final GameObject gameObject = (GameObject)this.children.elementAt(i);
					EffectList.foregroundEffects.addElement(new HomingEffect((Actor)gameObject, actor4.x, actor4.y, false));
				}
			}
			else {
				EffectList.foregroundEffects.addElement(new HomingEffect(actor4.target, actor4.x, actor4.y, false));
			}
		}
		actor4.animTimer += (short)1;
	}
	
	/**
	 * Stores the caller's vector itself rather than a copy, so later changes made through that
	 * reference show up here.
	 */
	public void onVectorChanged(final Vector children) {
		this.children = children;
	}
	
	public GroupSpawner(int i) {
        super();
        this.children = new Vector();
	}
}

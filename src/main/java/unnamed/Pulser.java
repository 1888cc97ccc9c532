/*
 * Overlay step that draws a highlight and, at timer step 13, either jumps back to step 10 to
 * repeat the pulse up to limit times (delay 0, with a target) or queues a flash effect 200 units
 * above the target (delay 1).
 */
package unnamed;

public final class Pulser extends OverlayRenderer {
	public byte limit;
	public int index;
	public int counter;
	public int delay;
	
	public void resetState(final Actor actor4) {
		super.resetState(actor4);
		if (actor4.active == 0) {
			return;
		}
		if (actor4.animTimer == 20) {
			this.counter = 0;
		}
		OverlayRenderer.drawHighlight(actor4, true, this.limit, this.delay);
		if (actor4.animTimer == 13) {
			// Repeat from step 10 until the counter reaches the limit
			if (actor4.target != null && this.delay == 0) {
				this.counter += 1;
				// With limit 3 the counter reaches 1 and 2, jumping back each time, then 3 lets
				// the timer continue, so steps 10 to 13 run three times.
				if (this.counter < this.limit) {
					actor4.animTimer = (short)10;
				}
			}
			if (this.delay == 1) {
				final FlashEffect gameObject = new FlashEffect(actor4.target.x, actor4.target.y - 200, actor4.target);
				EffectList.backgroundEffects.addElement(gameObject);
			}
		}
		actor4.animTimer += (short)1;
	}
	
	/**
	 * Also caches the selected transitions entry as limit, so tick must set index first.
	 */
	public int getLayer() {
		this.limit = (byte)OverlayRenderer.transitions[this.index];
		return OverlayRenderer.transitions[this.index];
	}
	
	public void tick(final int index) {
		this.index = index;
	}
	
	public Pulser(int i) {
        super();
        this.limit = (byte)1;
        this.delay = 0;
	}
}

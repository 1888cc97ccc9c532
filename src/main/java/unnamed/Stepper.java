/*
 * For an active actor, draws a single highlight and advances the animation timer by one.
 */
package unnamed;

public final class Stepper extends OverlayRenderer {
	
	public void resetState(final Actor actor4) {
		super.resetState(actor4);
		if (actor4.active == 0) {
			return;
		}
		OverlayRenderer.drawHighlight(actor4, false, 1, 0);
		actor4.animTimer += (short)1;
	}
}

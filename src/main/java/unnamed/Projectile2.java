/*
 * Flying effect that moves from a start point to a target in a straight line, alongside a trail
 * point that starts 30 units lower and aims at the same target. setup must run before update. Each
 * tick, update moves both points by speed along fixed-point headings. On arrival, a non-homing
 * shot moves to the session effect list and stays there for a random number of ticks, while a
 * homing shot shows its damage as floating text and adds a background effect. paint draws the
 * trail image and the sprite frame chosen by the heading's segment.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Projectile2 extends Sprite2 {
	public Projectile2(final byte sprite) {
		this.sprite = 6;
		this.life = 0;
	}

	public final void setup(final int startX, final int startY, final int damage, final int endX, final int endY, final byte speed, final boolean homing) {
		this.damage = damage;
		this.homing = homing;
		this.speed = speed;
		final int deltaX = endX - startX;
		final int deltaY = endY - startY;
		this.trailX = (this.x = (short) startX);
		this.y = (short) startY;
		this.targetX = (short) endX;
		this.targetY = (short) endY;
		this.trailY = (short) (startY + 30);
		// Screen y grows downward, so dy is negated to measure the angle with up as positive; the
		// segment picks both the frame row and the transform used in paint.
		this.segment = (byte) UnitSprite.findSegment(FixedMath.atan2(deltaX, -deltaY));
		this.heading = (short) FixedMath.atan2(endX - startX, -(endY - startY));
		// The trail heading is measured from the lowered trail start, so the trail converges on
		// the same target along its own line.
		this.trailHeading = (short) FixedMath.atan2(endX - this.trailX, -(endY - this.trailY));
	}

	public final void update() {
		// The >> 10 removes the fixed-point scale from FixedMath's cos and sin. For example, speed
		// 8 with a cosine of 512 moves 4 units in x.
		final int dx = this.speed * FixedMath.cos(this.heading) >> 10;
		final int dy = -(this.speed * FixedMath.sin(this.heading)) >> 10;
		this.x += dx;
		this.y += dy;
		final int trailDx = this.speed * FixedMath.cos(this.trailHeading) >> 10;
		final int trailDy = -(this.speed * FixedMath.sin(this.trailHeading)) >> 10;
		this.trailX += trailDx;
		this.trailY += trailDy;
		// life == 0 means the shot is still flying. It counts as arrived once it is within twice
		// its speed of the target (for example 16 units at speed 8), so a single step cannot skip
		// past the check. Both points then snap to the target and speed drops to 0.
		if (this.life == 0 && FixedMath.distance(this.targetX, this.targetY, this.x, this.y) <= this.speed << 1) {
			this.x = (this.trailX = this.targetX);
			this.y = (this.trailY = this.targetY);
			this.speed = 0;
			if (!this.homing) {
				// stays on the ground for a random number of ticks
				this.life = (byte) (GameData.random(30) + 20);
				Game.SessionState.effects.addElement(this);
				Game.SessionState.spawnAt(this.x, (short) (this.y + 10));
			} else {
				if (this.damage != 0) {
					Game.SessionState.addFloatingText("-" + this.damage, 0, this.x, this.y - 15, 1, -2);
				}
				EffectList.addBackground(this.x, this.y - 20, 12);
			}
			// Both arrival cases leave the world effect list. A grounded shot lives on only in the
			// session list until its life runs out.
			World.effects.removeElement(this);
		} else if (FixedMath.distance(this.targetX, this.targetY, this.x, this.y) > 1000) {
			World.effects.removeElement(this);
		}
		// Only grounded shots have life > 0. The countdown removes them from the session list on
		// the tick their life reaches zero.
		if (this.life > 0) {
			--this.life;
			if (this.life == 0) {
				Game.SessionState.effects.removeElement(this);
			}
		}
	}

	public final void paint(final Graphics graphics) {
		// Until the sprite image is available, nothing is drawn, not even the trail.
		if (GameData.getImage(this.sprite) == null) {
			return;
		}
		graphics.drawImage(GameData.trailImage, this.trailX, this.trailY, 17);
		final Image image = GameData.getImage(this.sprite);
		if (image != null) {
			// The source row is frameCols[segment] times the frame height. Anchor 3
			// (HCENTER|VCENTER) centres the frame on x, y, while the trail above uses 17
			// (HCENTER|TOP).
			graphics.drawRegion(image, 0, UnitSprite.frameCols[this.segment] * UnitSprite.frameSizes[1][this.sprite], UnitSprite.frameSizes[0][this.sprite], UnitSprite.frameSizes[1][this.sprite], UnitSprite.frameTransforms[this.segment], this.x, this.y, 3);
		}
	}

	public final void onInput(final int key) {
	}

	public final void onCollide(final int x1, final int y1, final int x2, final int y2, final byte kind, final Actor actor, final Actor otherActor) {
	}
	public short x;
	public short y;
	public short trailX;
	public short trailY;
	public short targetX;
	public short targetY;
	public short heading;
	public short trailHeading;
	public byte sprite;
	public byte segment;
	public byte speed;
	public byte life;
	public int damage;
	public boolean homing;
}

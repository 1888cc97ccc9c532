package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/*
 * Timed status effect attached to an actor. The change is applied when the
 * effect is created and undone once its duration (in seconds) has elapsed,
 * after which the effect removes itself from the actor.
 */
public final class SpinEffect extends AnimatedSprite
{
	public Image image;
	public int startTime;
	public int interval;
	public TimedSprite indicator;
	public Actor stage;
	public int lastTick;
	public int[] palette;
	public short savedValue;

	public SpinEffect(short spriteId, int interval, Actor stage)
	{
		this.stage = stage;
		this.spriteId = spriteId;
		this.interval = interval;
		this.startTime = (int) (System.currentTimeMillis() / 1000L);

		// Effect handling and additional treatment when applied
		switch (spriteId)
		{
			// Halve the actor value, restored when the effect ends
			case 5:
				savedValue = stage.height2;
				// Integer division truncates, so 7 becomes 3; savedValue keeps 7, so the restore
				// gives back the exact value.
				stage.height2 /= 2;
				break;

			// Recolor a snapshot of the actor with a tone palette
			case 3:
			case 4:
			{
				int[] tones;
				if (spriteId == 3)
				{
					tones = new int[] {
						0xFFFFFFFF, 0xFFD2FAFA, 0xFFB5FFFF, 0xFFA7D1FA, 0xFF8FC7FD,
						0xFF6BB6FF, 0xFF6AA9EB, 0xFF589CE4, 0xFF4A92DE, 0xFF3C84D0 };
				}
				else
				{
					tones = new int[] {
						0xFFEAE9E8, 0xFFD0CFCB, 0xFFBCBAB5, 0xFFAEABA5, 0xFFA19E97,
						0xFF99968E, 0xFF86837A, 0xFF79756B, 0xFF625E54, 0xFF535047 };
				}

				// Draw the actor into an off-screen image
				image = Image.createImage(50, 105);
				Graphics g = image.getGraphics();
				g.setColor(0xFFFF00DD);
				g.fillRect(0, 0, 50, 105);

				// Set origin so the actor's position lands at the bottom center
				g.translate(-stage.x + 25, -stage.y + 105 - 5);
				stage.drawSprite(g);

				// Obtain image pixels and make them grayscale
				image = GameData.toGrayscale(image);

				// One int for each of the 50 × 105 pixels.
				int[] aux = new int[5250];
				image.getRGB(aux, 0, 50, 0, 0, 50, 105);

				// Map each gray level (0..9) to a palette tone
				int variation = 0x1C71C7;
				for (int n = 0; n < aux.length; n++)
				{
					if (aux[n] != 0xFFFFFF)
					{
						aux[n] = tones[FixedMath.abs(aux[n] / variation)];
					}
				}

				image = Image.createRGBImage(aux, 50, 105, true);
				stage.enabled2 = true;
				break;
			}

			// Colors used for the radial points
			case 2:
				palette = new int[] { 0x6B9F38, 0x72B431, 0xF8FB03, 0x7FF60C, 0xFB0F03 };
				break;

			// DAMAGE: periodic health drain with an indicator
			case 1:
				// Back-date the last tick so the first drain happens soon
				lastTick = (int) (System.currentTimeMillis() / 1000L) - 1;
				indicator = new TimedSprite(stage.x, stage.y - 17, 22);
				break;

			case 0:
				// For the boss, the effect stays on until its duration ends.
				if (stage.id == Game.drawer.player.id)
				{
					Game.drawer.bossActive = true;
					break;
				}
				stage.effects.removeElement(this);
				break;
		}
	}

    /*
     * Updates the effect and removes it once its duration has elapsed
     */
	public final void update()
	{
		if (spriteId == 1)
		{
			// Update damage indicator position
			indicator.update();
			indicator.setPosition(stage.x, stage.y - 17);
			// The gap must exceed one whole second, so drains come every two seconds; back-dating
			// lastTick by one makes the first drain one second sooner.
			if (System.currentTimeMillis() / 1000L - lastTick > 1L)
			{
				// Save last update time
				lastTick = (int) (System.currentTimeMillis() / 1000L);

				// Drain health points
				stage.life -= 1000;
				Game.drawer.addFloatingText("-1000", 4, stage.x, stage.y - 40, 0, -1);

				// Limit health boundaries
				if (stage.life < 0) stage.life = 0;
			}
		}

		// The check uses whole seconds and is strict: started at 100 with interval 3, the effect
		// ends once the clock reads 104.
		if (System.currentTimeMillis() / 1000L - startTime > interval)
		{
			// Undo the change made when the effect was applied
			switch (spriteId)
			{
				case 0:
					Game.drawer.bossActive = false;
					break;

				case 3:
				case 4:
					stage.enabled2 = false;
					break;

				case 5:
					// This overwrites any change made to height2 while the effect was active.
					stage.height2 = savedValue;
					break;
			}

			// Remove effect
			stage.effects.removeElement(this);
		}
	}

    /*
     * Draws the effect on top of the actor
     */
	public final void render(Graphics g)
	{
		switch (spriteId)
		{
			// DAMAGE: Draw drain indicator
			case 1:
				indicator.render(g);
				break;

			// Draw points in a circle with random palette colors
			case 2:
				for (int n = 0; n < 12; n++)
				{
					// Fixed-point coords (10 fractional bits), radius 8
					int xAux = 8 * FixedMath.cos(n * 30) >> 10;
					// Negated because screen y grows downward.
					int yAux = -(8 * FixedMath.sin(n * 30)) >> 10;

					g.setColor(palette[GameData.random(5)]);
					g.fillRect(stage.x + xAux, stage.y - stage.offsetY + 4 + yAux, 1, 5);
				}
				break;

			// Draw the recolored snapshot over the actor
			case 3:
			case 4:
				g.drawImage(image, stage.x, stage.y + 5, Graphics.HCENTER | Graphics.BOTTOM);
				break;
		}
	}
}

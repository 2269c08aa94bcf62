/*
 * Holds named colours in a table filled once when the class loads; getColor gives null for a name
 * not in it.
 */
package Utils;

import java.awt.Color;
import java.util.HashMap;

/**
 * The program's colours by name.
 */
public class ColorHash {
	private static HashMap colors = new HashMap();

	static {
		colors.put("GRAPHICAL_VIEW_USED", new Color(70, 110, 180));
		colors.put("GRAPHICAL_VIEW_UNUSED", new Color(190, 235, 190));
		colors.put("GRAPHICAL_VIEW_UNUSABLE", Color.GRAY);
		colors.put("GRAPHICAL_VIEW_HIGHLIGHTED", new Color(240, 160, 40));
		colors.put("GENERAL_BKGROUND", Color.WHITE);
	}

	public static Color getColor(String key) {
		return (Color)colors.get(key);
	}

	/** Adds amount to each component of the colour, kept within 0 to 255 */
	public static Color brighterColor(Color color, int amount) {
		// Each component moves by amount and is clamped: (20,100,240) by +30 gives (50,130,255),
		// by -30 gives (0,70,210); the result is always opaque.
		return new Color(limit(color.getRed() + amount), limit(color.getGreen() + amount), limit(color.getBlue() + amount));
	}

	private static int limit(int value) {
		return Math.max(0, Math.min(255, value));
	}
}

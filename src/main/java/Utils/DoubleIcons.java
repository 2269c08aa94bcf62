/*
 * Joins two icons into one: the second starts after the first's width plus the gap, both at the
 * same top y, so 16-pixel icons with gap 2 make an icon 34 wide and as tall as the taller one.
 */
package Utils;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * Two icons drawn side by side, gap pixels apart.
 */
public class DoubleIcons implements Icon {
	private Icon first, second;
	private int gap;

	public DoubleIcons(Icon first, Icon second, int gap) {
		this.first = first;
		this.second = second;
		this.gap = gap;
	}

	@Override
	public void paintIcon(Component c, Graphics g, int x, int y) {
		first.paintIcon(c, g, x, y);
		second.paintIcon(c, g, x + first.getIconWidth() + gap, y);
	}

	@Override
	public int getIconWidth() {
		return first.getIconWidth() + gap + second.getIconWidth();
	}

	@Override
	public int getIconHeight() {
		return Math.max(first.getIconHeight(), second.getIconHeight());
	}
}

package GUI;

import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The legend of the graphical view: a swatch of color[i] beside label[i].
 */
public class GraphicalViewColorCodes extends JPanel {
	public GraphicalViewColorCodes(Color[] color, String[] label) {
		super(new GridLayout(0, 2, 5, 5));
		for (int i = 0; i < color.length; i++) {
			JLabel swatch = new JLabel();
			swatch.setOpaque(true);
			swatch.setBackground(color[i]);
			add(swatch);
			add(new JLabel(label[i]));
		}
	}
}

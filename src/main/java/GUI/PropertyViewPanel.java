package GUI;

import java.awt.GridLayout;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Shows properties, each a name and value pair, in two columns.
 */
public class PropertyViewPanel extends JPanel {
	public PropertyViewPanel(ArrayList propertyList) {
		super(new GridLayout(0, 2, 10, 5));
		for (Object property : propertyList) {
			add(new JLabel(((String[])property)[0]));
			add(new JLabel(((String[])property)[1]));
		}
	}
}

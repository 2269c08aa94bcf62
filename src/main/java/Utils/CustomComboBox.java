package Utils;

import java.util.Vector;

import javax.swing.JComboBox;

/**
 * The program's combo box.
 */
public class CustomComboBox extends JComboBox {
	public CustomComboBox(Vector items) {
		super(items);
	}
}

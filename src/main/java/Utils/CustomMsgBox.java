package Utils;

import java.awt.Frame;

import javax.swing.JOptionPane;

/**
 * A modal message box; type is a JOptionPane message type.
 */
public class CustomMsgBox {
	public CustomMsgBox(Frame parent, String message, String title, int type) {
		JOptionPane.showMessageDialog(parent, message, title, type);
	}
}

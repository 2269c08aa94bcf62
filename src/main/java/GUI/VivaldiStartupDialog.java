package GUI;

import Device.Controller;

import GUIHelper.AdapterHelper;

import java.io.IOException;

import javax.swing.SwingUtilities;

/**
 * The program's start: loads the controller file named by the argument and opens the main window.
 */
public class VivaldiStartupDialog {
	/** the main window, the parent of the message boxes */
	public static MainFrame mainScreen;

	public static void main(String[] args) throws IOException {
		final AdapterHelper adapter = new AdapterHelper(Controller.load(args[0]));
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				mainScreen = new MainFrame(adapter);
				mainScreen.setVisible(true);
			}
		});
	}
}

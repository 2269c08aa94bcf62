package GUI;

import GUIHelper.PhysicalDriveHelper;

import SASKernel.Operations.OperationDetails;

import java.awt.BorderLayout;
import java.util.Observer;

import javax.swing.JMenu;
import javax.swing.JPanel;

/**
 * Base of the panels that show one device beside the drive list. It observes the device and fills
 * the frame's Operations menu with the device's operations.
 */
public abstract class DetailPanel extends JPanel implements Observer {
	private PhysicalDriveHelper helper;
	private MainFrame frame;

	public DetailPanel(PhysicalDriveHelper helper, MainFrame frame) {
		super(new BorderLayout());
		this.helper = helper;
		this.frame = frame;
	}

	/** Renders the panel anew */
	public abstract void init();

	/** Tells the user what an operation chosen from the menu has started */
	public abstract void afterInvokation(OperationDetails op);

	/** Asked before the panel is replaced; false keeps it */
	public abstract boolean canClose();

	public abstract void gotoTab(int index);

	public abstract int getTabIndex();

	/** The submenu of the Operations menu that holds this panel's operations */
	public abstract JMenu getSubMenu(JMenu operationMenu);

	/** Adds op to the menu */
	public abstract void populateOperationMenu(JMenu operationMenu, OperationDetails op);

	/** Fills the submenu anew with the device's operations */
	public void setOperationMenu() {
		JMenu menu = getSubMenu(frame.getOperationMenu());
		menu.removeAll();
		for (Object op : helper.getOperationList())
			populateOperationMenu(menu, (OperationDetails)op);
	}
}

package GUI;

import GUIHelper.PhysicalDriveHelper;

import KernelExceptions.VKOperationFailedException;

import SASKernel.Operations.OperationDetails;

import Utils.CustomMsgBox;
import Utils.Resource;

import java.awt.GridLayout;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Lists the operations that the device allows for a drive, one radio button each.
 */
public class OperationViewPanel extends JPanel {
	private ArrayList operations;
	private JRadioButton[] buttons;

	public OperationViewPanel(PhysicalDriveHelper phy, int gap) {
		super(new GridLayout(0, 1, 0, gap));
		operations = phy.getOperationList();
		buttons = new JRadioButton[operations.size()];
		ButtonGroup group = new ButtonGroup();
		for (int i = 0; i < buttons.length; i++) {
			buttons[i] = new JRadioButton(operations.get(i).toString(), i == 0);
			group.add(buttons[i]);
			add(buttons[i]);
		}
	}

	/** The selected operation, or null when none is selected or it is disabled */
	public OperationDetails getSelectedOperation() {
		for (int i = 0; i < buttons.length; i++)
			if (buttons[i].isSelected() && buttons[i].isEnabled())
				return (OperationDetails)operations.get(i);
		return null;
	}

	public void invokeOperation() {
		OperationDetails op = getSelectedOperation();
		if (op != null)
			invoke(op);
	}

	public void disableSelectedOperation() {
		for (JRadioButton button : buttons)
			if (button.isSelected())
				button.setEnabled(false);
	}

	public void setSelectedOperation(int index) {
		buttons[index].setSelected(true);
	}

	/** Runs op on the device; when the device refuses, the exception becomes its param and the user is told why */
	public static void invoke(OperationDetails op) {
		ArrayList args = op.getArgs();
		op.setParam(args);
		try {
			((PhysicalDriveHelper)args.get(1)).replaceBy((PhysicalDriveHelper)args.get(2));
		} catch (VKOperationFailedException e) {
			op.setParam(e);
			new CustomMsgBox(VivaldiStartupDialog.mainScreen, e.getMessage(), Resource.getString("MSG_OPERATION_FAILED_TITLE", "Operation Failed"), JOptionPane.ERROR_MESSAGE);
		}
	}
}

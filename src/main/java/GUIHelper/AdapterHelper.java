/*
 * Wraps one controller and builds one helper per drive and per VD once, in the controller's order,
 * so the getters return the same arrays on each call and GUI lists keep that order. Drive helpers
 * get this adapter as parent, their way to sibling drives and to the controller.
 */
package GUIHelper;

import Device.Controller;

/**
 * The controller as the GUI sees it: the parent of its drive and virtual disk helpers.
 */
public class AdapterHelper {
	private Controller controller;
	private PhysicalDriveHelper[] physicalDrives;
	private LogicalDriveHelper[] logicalDrives;

	public AdapterHelper(Controller controller) {
		this.controller = controller;
		physicalDrives = new PhysicalDriveHelper[controller.drives.size()];
		for (int i = 0; i < physicalDrives.length; i++)
			physicalDrives[i] = new PhysicalDriveHelper(this, controller.drives.get(i));
		logicalDrives = new LogicalDriveHelper[controller.vds.size()];
		for (int i = 0; i < logicalDrives.length; i++)
			logicalDrives[i] = new LogicalDriveHelper(controller.vds.get(i));
	}

	public Controller getDeviceObject() {
		return controller;
	}

	public PhysicalDriveHelper[] getPhysicalDrives() {
		return physicalDrives;
	}

	public LogicalDriveHelper[] getLogicalDrives() {
		return logicalDrives;
	}
}

package GUIHelper;

import Device.VirtualDisk;

/**
 * A virtual disk as the GUI sees it.
 */
public class LogicalDriveHelper {
	private VirtualDisk vd;

	public LogicalDriveHelper(VirtualDisk vd) {
		this.vd = vd;
	}

	public VirtualDisk getDeviceObject() {
		return vd;
	}

	/** Class-path name of the VD icon */
	public String getIcon() {
		return "vd.png";
	}

	/** Class-path name of the icon of a VD that is not optimal */
	public String getStatusIcon() {
		return "vd_degraded.png";
	}

	@Override
	public String toString() {
		return vd.name + " (RAID " + vd.raid + ")";
	}
}

package GUIHelper;

import Device.Drive;

import KernelExceptions.VKOperationFailedException;

import KernelServices.NotifyObject;

import SASKernel.Operations.OperationDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Observable;
import java.util.Observer;

import javax.swing.SwingUtilities;

/**
 * A physical drive as the GUI sees it. It observes the device's drive and hands each event on to
 * its own observers as a NotifyObject, on the Swing thread.
 */
public class PhysicalDriveHelper extends Observable implements Observer {
	private AdapterHelper parent;
	private Drive drive;

	public PhysicalDriveHelper(AdapterHelper parent, Drive drive) {
		this.parent = parent;
		this.drive = drive;
		drive.addObserver(this);
	}

	public AdapterHelper getParent() {
		return parent;
	}

	public Drive getDeviceObject() {
		return drive;
	}

	/** The drive's properties as name and value pairs */
	public ArrayList getPropertyList() {
		ArrayList list = new ArrayList();
		list.add(new String[] {"Name", drive.name});
		list.add(new String[] {"Size", drive.size + " GB"});
		list.add(new String[] {"State", drive.state});
		return list;
	}

	/**
	 * An online drive can be replaced by each unconfigured drive. The arguments of a replace are
	 * the adapter, this drive and the destination.
	 */
	public ArrayList getOperationList() {
		ArrayList list = new ArrayList();
		if (drive.state.equals("Online"))
			for (PhysicalDriveHelper dest : parent.getPhysicalDrives())
				if (dest.drive.state.equals("Unconfigured"))
					list.add(new OperationDetails(34275584, "Replace by " + dest, new ArrayList(Arrays.asList(parent, this, dest))));
		return list;
	}

	public String getCopyBackPDText() {
		return "Physical drive " + drive.name + " (" + drive.size + " GB)";
	}

	/** Has the device copy this drive to dest, which then takes its place */
	public void replaceBy(PhysicalDriveHelper dest) throws VKOperationFailedException {
		try {
			parent.getDeviceObject().replace(drive, dest.drive);
		} catch (IllegalArgumentException e) {
			throw new VKOperationFailedException(e.getMessage());
		}
	}

	@Override
	public void update(Observable observable, final Object code) {
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				setChanged();
				notifyObservers(new NotifyObject((Integer)code));
			}
		});
	}

	@Override
	public String toString() {
		return drive.name;
	}
}

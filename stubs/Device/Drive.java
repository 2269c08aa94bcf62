package Device;

import java.util.Observable;

/**
 * Stand-in for a physical drive of the RAID controller, a device that is not rebuilt here.
 * Sizes are in GB. Its events reach its observers as Integer codes.
 */
public class Drive extends Observable {
	public String name, state;
	public int size;
	/** the space that the controller keeps for itself on the drive */
	public int reserved;

	public Drive(String name, int size, String state) {
		this.name = name;
		this.size = size;
		this.state = state;
		reserved = size / 50;
	}

	/** Sends an event code to the observers */
	public void event(int code) {
		setChanged();
		notifyObservers(code);
	}
}

package Device;

import java.util.LinkedHashMap;

/**
 * Stand-in for a virtual disk of the RAID controller: its RAID level, its state (3 = optimal)
 * and the GB that it uses on each member drive.
 */
public class VirtualDisk {
	public String name;
	public int raid, state;
	public LinkedHashMap<Drive, Integer> used = new LinkedHashMap<Drive, Integer>();

	public VirtualDisk(String name, int raid, int state) {
		this.name = name;
		this.raid = raid;
		this.state = state;
	}

	public int getState() {
		return state;
	}

	/** The GB used on the drive, 0 when it is no member */
	public int getUsed(Drive drive) {
		return used.getOrDefault(drive, 0);
	}
}

package Device;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Stand-in for the RAID controller, a device that is not rebuilt here. It loads its drives and
 * virtual disks from a text file and carries out the replace operation as a copyback.
 */
public class Controller {
	/** event codes: the copyback started (a code the detail panel filters), and ended */
	public static final int COPYBACK_STARTED = 1056768 + 103, COPYBACK_DONE = 1056768 + 104;
	public ArrayList<Drive> drives = new ArrayList<Drive>();
	public ArrayList<VirtualDisk> vds = new ArrayList<VirtualDisk>();

	/** Reads the lines "drive NAME GB STATE" and "vd NAME RAID STATE DRIVE:GB ..."; others are skipped */
	public static Controller load(String file) throws IOException {
		Controller controller = new Controller();
		HashMap<String, Drive> byName = new HashMap<String, Drive>();
		for (String line : Files.readAllLines(Paths.get(file))) {
			String[] word = line.trim().split("\\s+");
			if (word[0].equals("drive")) {
				byName.put(word[1], new Drive(word[1], Integer.parseInt(word[2]), word[3]));
				controller.drives.add(byName.get(word[1]));
			}
			else if (word[0].equals("vd")) {
				VirtualDisk vd = new VirtualDisk(word[1], Integer.parseInt(word[2]), Integer.parseInt(word[3]));
				for (int i = 4; i < word.length; i++)
					vd.used.put(byName.get(word[i].split(":")[0]), Integer.parseInt(word[i].split(":")[1]));
				controller.vds.add(vd);
			}
		}
		return controller;
	}

	/**
	 * Copies src to the unconfigured dst. After a short while dst takes the place of src in its
	 * VDs and src becomes unconfigured.
	 */
	public void replace(final Drive src, final Drive dst) {
		int used = 0;
		for (VirtualDisk vd : vds)
			used += vd.getUsed(src);
		if (!dst.state.equals("Unconfigured"))
			throw new IllegalArgumentException(dst.name + " is not unconfigured.");
		if (dst.size < used)
			throw new IllegalArgumentException(dst.name + " is smaller than the " + used + " GB used on " + src.name + ".");
		src.state = dst.state = "Copyback";
		src.event(COPYBACK_STARTED);
		dst.event(COPYBACK_STARTED);
		new Timer(true).schedule(new TimerTask() {
			@Override
			public void run() {
				for (VirtualDisk vd : vds)
					if (vd.used.containsKey(src))
						vd.used.put(dst, vd.used.remove(src));
				dst.state = "Online";
				src.state = "Unconfigured";
				src.event(COPYBACK_DONE);
				dst.event(COPYBACK_DONE);
			}
		}, 3000);
	}
}

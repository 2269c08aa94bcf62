package GUI;

import Device.Drive;

import GUIHelper.LogicalDriveHelper;
import GUIHelper.PhysicalDriveHelper;

import Utils.ColorHash;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * Draws the drive's space from left to right: what each VD uses, what is available and what is
 * reserved, in the colours of the legend.
 */
public class PhysicalDriveGraphicalView extends JPanel {
	private PhysicalDriveHelper phy;
	private LogicalDriveHelper highLighted = null;

	public PhysicalDriveGraphicalView(PhysicalDriveHelper phy) {
		this.phy = phy;
		setPreferredSize(new Dimension(300, 40));
	}

	/** Highlights the regions that the VD uses; null clears the highlight */
	public void highLightLogicalDrive(LogicalDriveHelper ld) {
		highLighted = ld;
		repaint();
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Drive drive = phy.getDeviceObject();
		int x = 0, available = drive.size - drive.reserved;
		for (LogicalDriveHelper ld : phy.getParent().getLogicalDrives()) {
			int used = ld.getDeviceObject().getUsed(drive);
			available -= used;
			x = fill(g, x, used * getWidth() / drive.size, ColorHash.getColor(ld == highLighted ? "GRAPHICAL_VIEW_HIGHLIGHTED" : "GRAPHICAL_VIEW_USED"));
		}
		x = fill(g, x, available * getWidth() / drive.size, ColorHash.brighterColor(ColorHash.getColor("GRAPHICAL_VIEW_UNUSED"), -30));
		fill(g, x, getWidth() - x, ColorHash.getColor("GRAPHICAL_VIEW_UNUSABLE"));
	}

	/** Fills a region width pixels wide from x on, and returns where the next one starts */
	private int fill(Graphics g, int x, int width, Color color) {
		if (width > 0) {
			g.setColor(color);
			g.fillRect(x, 0, width, getHeight());
			g.setColor(Color.BLACK);
			g.drawRect(x, 0, width - 1, getHeight() - 1);
		}
		return x + width;
	}
}

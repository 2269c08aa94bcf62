/*
 * Builds the main window for one controller: banner, VD table, drive list and, in the centre, the
 * chosen drive's detail panel. Each settled list selection goes to showDrive, which lets the shown
 * panel veto closing, carries its tab index over to a new panel for the chosen drive and has that
 * panel refill its operations in the shared Operations menu.
 */
package GUI;

import GUIHelper.AdapterHelper;
import GUIHelper.LogicalDriveHelper;
import GUIHelper.PhysicalDriveHelper;

import Utils.Resource;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The main window: the banner, the controller's physical drives, its VD table, the Operations
 * menu and the detail panel of the chosen drive.
 */
public class MainFrame extends JFrame {
	public static Dimension SCREEN_SIZE = Toolkit.getDefaultToolkit().getScreenSize();
	public static boolean fullAccess = true;

	private JMenu operationMenu = new JMenu(Resource.getString("MENU_OPERATIONS", "Operations"));
	private DetailPanel detailPanel = null;

	public MainFrame(AdapterHelper adapter) {
		super(Resource.getString("MAIN_TITLE", "RAID Controller"));
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		BrandingInterface branding = new RWCBrandingPanel();
		add(branding.getBannerPanel(), BorderLayout.NORTH);

		LogicalDriveHelper[] vds = adapter.getLogicalDrives();
		Object[][] rows = new Object[vds.length][1];
		for (int i = 0; i < vds.length; i++)
			rows[i][0] = vds[i];
		JTable vdTable = new JTable(rows, new Object[] {Resource.getString("VD_TABLE_TEXT", "Virtual Disks")});
		// With no editor for Object cells, no cell edit can start, so the table is read-only.
		vdTable.setDefaultEditor(Object.class, null);
		vdTable.getColumnModel().getColumn(0).setCellRenderer(new VDTableRenderer());
		vdTable.setPreferredScrollableViewportSize(new Dimension(300, 100));
		add(new JScrollPane(vdTable), BorderLayout.SOUTH);

		operationMenu.add(new JMenu("Physical Drive"));
		JMenuBar menuBar = new JMenuBar();
		menuBar.add(operationMenu);
		setJMenuBar(menuBar);

		final JList drives = new JList(adapter.getPhysicalDrives());
		drives.addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				// Skips a drag's interim events and a cleared selection.
				if (!e.getValueIsAdjusting() && drives.getSelectedValue() != null)
					showDrive((PhysicalDriveHelper)drives.getSelectedValue());
			}
		});
		add(new JScrollPane(drives), BorderLayout.WEST);
		// Fires the listener at once, so the first drive's panel exists before pack sizes the
		// window.
		drives.setSelectedIndex(0);
		pack();
	}

	public JMenu getOperationMenu() {
		return operationMenu;
	}

	/** Replaces the detail panel by the drive's, on the tab that the old one showed */
	private void showDrive(PhysicalDriveHelper phy) {
		int tab = 0;
		if (detailPanel != null) {
			// A veto returns before anything is removed, so the old panel and its menu entries
			// stay.
			if (!detailPanel.canClose())
				return;
			// Read before removal: with the old panel on tab 1, the new drive's panel opens on tab
			// 1.
			tab = detailPanel.getTabIndex();
			remove(detailPanel);
		}
		detailPanel = new PhysicalDriveDetailPanel(phy, this);
		detailPanel.gotoTab(tab);
		detailPanel.setOperationMenu();
		add(detailPanel, BorderLayout.CENTER);
		validate();
		repaint();
	}
}

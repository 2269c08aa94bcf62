/*
 * Exercises the GUI end to end over the controller file loaded in setUp, whose drives and VDs give
 * the expected names, sizes and counts. Each test gets a fresh adapter and frame and reaches
 * components by searching the frame's tree for the first of a type. Actions that open message
 * boxes go through clickThrough, which collects their texts in boxes; tests that wait on device
 * events flush the Swing queue with an empty invokeAndWait, since helpers pass events on with
 * invokeLater.
 */
package GUI;

import static org.junit.Assert.*;

import Device.Controller;
import Device.Drive;

import GUIHelper.AdapterHelper;

import KernelExceptions.VKOperationFailedException;

import SASKernel.Operations.OperationDetails;

import Utils.ColorHash;
import Utils.DoubleIcons;
import Utils.Resource;

import java.awt.*;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.*;

import org.junit.Before;
import org.junit.Test;

/**
 * One test a job of the program, joined as its start joins it, over the sample controller file.
 */
public class JobsTest {
	private static final String REPLACE = "Physical drive PD0 (500 GB) will be\nreplaced by Physical drive PD3 (600 GB).";
	private AdapterHelper adapter;
	private MainFrame frame;
	private ArrayList<String> boxes = new ArrayList<String>();

	@Before
	public void setUp() throws Exception {
		MainFrame.SCREEN_SIZE = new Dimension(1024, 768);
		adapter = new AdapterHelper(Controller.load("stubs/controller.txt"));
		frame = new MainFrame(adapter);
	}

	/**
	 * Depth first in component order, returning the first match or null; each non-matching child
	 * is searched as a Container, which every Swing component is.
	 */
	static <T> T find(Container container, Class<T> type) {
		for (Component c : container.getComponents()) {
			T found = type.isInstance(c) ? type.cast(c) : find((Container)c, type);
			if (found != null)
				return found;
		}
		return null;
	}

	/**
	 * Every child must be a JLabel; each text gets one following space, hence the trailing space
	 * in the expected property string.
	 */
	static String texts(Container container) {
		String texts = "";
		for (Component c : container.getComponents())
			texts += ((JLabel)c).getText() + " ";
		return texts;
	}

	/** Runs the action on the Swing thread, closing each message box that it shows and keeping its text */
	private void clickThrough(Runnable action) throws Exception {
		// A Swing timer fires on the event thread, and a modal dialog opened inside the action
		// keeps pumping events, so the timer can dispose it and let invokeAndWait return.
		Timer closer = new Timer(100, e -> {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing()) {
					boxes.add(find((JDialog)w, JOptionPane.class).getMessage().toString());
					w.dispose();
				}
		});
		closer.start();
		SwingUtilities.invokeAndWait(action);
		closer.stop();
	}

	private JButton goButton() {
		return find(find(frame, OperationViewPanel.class).getParent(), JButton.class);
	}

	private JMenu driveMenu() {
		return (JMenu)frame.getOperationMenu().getItem(0);
	}

	private static Color pixel(JComponent view, int x) {
		// Paints into an off-screen 300 by 40 image and reads row 20, so colours are checked
		// without showing the window.
		BufferedImage image = new BufferedImage(300, 40, BufferedImage.TYPE_INT_RGB);
		view.setSize(300, 40);
		view.paint(image.getGraphics());
		return new Color(image.getRGB(x, 20));
	}

	@Test
	public void startShowsBannerDrivesVdsMenuAndFirstDrive() {
		assertNotNull(find(frame, Utils.ImagePanel.class));
		// The file yields 5 drives and 2 VDs; PD0 is online and two drives are unconfigured, hence
		// two replace items.
		assertEquals(5, find(frame, JList.class).getModel().getSize());
		assertEquals(2, find(frame, JTable.class).getRowCount());
		assertEquals(2, driveMenu().getItemCount());
		assertTrue(texts(find(frame, PropertyViewPanel.class)).contains("PD0"));
	}

	@Test
	public void bannerKeepsImageSizeAndScalesOnSmallScreens() {
		RWCBrandingPanel branding = new RWCBrandingPanel();
		branding.getBannerPanel();
		assertEquals(new Dimension(600, 88), branding.getBanner().getPreferredSize());
		MainFrame.SCREEN_SIZE = new Dimension(800, 600);
		branding.getBannerPanel();
		assertEquals(new Dimension(600, 70), branding.getBanner().getPreferredSize());
		branding.getBannerPanel(1);
		assertEquals(new Dimension(80, 88), branding.getBanner().getPreferredSize());
	}

	@Test
	public void vdTableAddsStatusIconToVdsNotOptimal() {
		JTable table = find(frame, JTable.class);
		assertTrue(((JLabel)table.prepareRenderer(table.getCellRenderer(0, 0), 0, 0)).getIcon() instanceof ImageIcon);
		assertTrue(((JLabel)table.prepareRenderer(table.getCellRenderer(1, 0), 1, 0)).getIcon() instanceof DoubleIcons);
	}

	@Test
	public void choosingDriveClosesOldPanelAndKeepsItsTab() {
		PhysicalDriveDetailPanel old = find(frame, PhysicalDriveDetailPanel.class);
		old.gotoTab(1);
		find(frame, JList.class).setSelectedIndex(2);
		PhysicalDriveDetailPanel shown = find(frame, PhysicalDriveDetailPanel.class);
		assertNotSame(old, shown);
		assertEquals(1, shown.getTabIndex());
		// Drive 0's helper is left with no observers, so the replaced panel no longer follows it.
		assertEquals(0, adapter.getPhysicalDrives()[0].countObservers());
		assertTrue(texts(find(shown, PropertyViewPanel.class)).contains("PD2"));
	}

	@Test
	public void propertiesTabShowsDriveProperties() {
		assertEquals("Name PD0 Size 500 GB State Online ", texts(find(frame, PropertyViewPanel.class)));
	}

	@Test
	public void mapShowsSpaceAndHighlightsChosenVd() {
		PhysicalDriveGraphicalView view = find(frame, PhysicalDriveGraphicalView.class);
		JComboBox selector = find(frame, JComboBox.class);
		// PD0 is 500 GB with 10 reserved (500 / 50) and 450 used, so the used regions span about
		// 270 of 300 pixels, the 40 free GB about 24 more and the reserved part the last 6: hence
		// x 285 is free and 297 reserved.
		selector.setSelectedIndex(2);
		assertEquals(ColorHash.getColor("GRAPHICAL_VIEW_USED"), pixel(view, 60));
		assertEquals(ColorHash.getColor("GRAPHICAL_VIEW_HIGHLIGHTED"), pixel(view, 200));
		assertEquals(ColorHash.brighterColor(ColorHash.getColor("GRAPHICAL_VIEW_UNUSED"), -30), pixel(view, 285));
		assertEquals(ColorHash.getColor("GRAPHICAL_VIEW_UNUSABLE"), pixel(view, 297));
		selector.setSelectedIndex(0);
		assertEquals(ColorHash.getColor("GRAPHICAL_VIEW_USED"), pixel(view, 200));
	}

	@Test
	public void goReplacesDriveAndReportsIt() throws Exception {
		clickThrough(() -> goButton().doClick());
		assertEquals(1, boxes.size());
		assertTrue(boxes.get(0).startsWith(REPLACE));
		// The copyback is still running: the controller's 3 second timer has not yet made PD3
		// online.
		assertEquals("Copyback", adapter.getPhysicalDrives()[3].getDeviceObject().state);
		OperationViewPanel ops = find(frame, OperationViewPanel.class);
		assertNull(ops.getSelectedOperation());
	}

	@Test
	public void menuRunsOperationAndReportsIt() throws Exception {
		clickThrough(() -> driveMenu().getItem(0).doClick());
		assertEquals(1, boxes.size());
		assertTrue(boxes.get(0).startsWith(REPLACE));
	}

	@Test
	public void refusedReplaceKeepsExceptionAndShowsNoReplaceMessage() throws Exception {
		OperationViewPanel ops = find(frame, OperationViewPanel.class);
		// Index 1 replaces PD0 by PD4, smaller than PD0's 450 used GB; replace throws, replaceBy
		// wraps the error, and invoke stores it as param and shows its message, both from Go and
		// from the menu.
		ops.setSelectedOperation(1);
		OperationDetails op = ops.getSelectedOperation();
		clickThrough(() -> goButton().doClick());
		clickThrough(() -> driveMenu().getItem(1).doClick());
		assertEquals(Arrays.asList("PD4 is smaller than the 450 GB used on PD0.", "PD4 is smaller than the 450 GB used on PD0."), boxes);
		assertTrue(op.getParam() instanceof VKOperationFailedException);
		// PD3 is unconfigured, so its panel lists no operation and Go adds no box.
		find(frame, JList.class).setSelectedIndex(3);
		clickThrough(() -> goButton().doClick());
		assertEquals(2, boxes.size());
	}

	@Test
	public void panelRendersAnewOnUnfilteredCodesOnly() throws Exception {
		Drive drive = adapter.getPhysicalDrives()[0].getDeviceObject();
		// The state changes without an event, so only a re-render can show it: the first code is
		// expected to leave Online and both menu items, the second to show Failed and empty the
		// menu, as a failed drive has no operations.
		drive.state = "Failed";
		drive.event(1056768 + 276);
		SwingUtilities.invokeAndWait(() -> { });
		assertTrue(texts(find(frame, PropertyViewPanel.class)).contains("Online"));
		assertEquals(2, driveMenu().getItemCount());
		drive.event(1056768 + 1);
		SwingUtilities.invokeAndWait(() -> { });
		assertTrue(texts(find(frame, PropertyViewPanel.class)).contains("Failed"));
		assertEquals(0, driveMenu().getItemCount());
	}

	@Test
	public void mnemonicSplitsOffTheCharacterAfterAmpersand() {
		assertArrayEquals(new String[] {"Select Disk", "D"}, Resource.getResourceMnemonic("Select &Disk"));
		assertArrayEquals(new String[] {"Go"}, Resource.getResourceMnemonic("Go"));
		assertArrayEquals(new String[] {"Go&"}, Resource.getResourceMnemonic("Go&"));
	}

	@Test
	public void brighterColorStaysWithinRange() {
		// 240 + 30 clamps to 255 and 20 - 30 to 0.
		assertEquals(new Color(50, 130, 255), ColorHash.brighterColor(new Color(20, 100, 240), 30));
		assertEquals(new Color(0, 70, 210), ColorHash.brighterColor(new Color(20, 100, 240), -30));
	}
}

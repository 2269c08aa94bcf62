package GUI;

import GUIHelper.AdapterHelper;
import GUIHelper.LogicalDriveHelper;
import GUIHelper.PhysicalDriveHelper;

import KernelExceptions.VKOperationFailedException;

import KernelServices.NotifyObject;

import SASKernel.Operations.OperationDetails;

import Utils.ColorHash;
import Utils.CustomComboBox;
import Utils.CustomMsgBox;
import Utils.CustomTabbedPane;
import Utils.Resource;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Detail view for one physical drive: a properties tab plus a drive/virtual-disk map with a
 * selector and an operation list. It observes the drive and rebuilds itself on most notifications.
 */
public class PhysicalDriveDetailPanel extends DetailPanel {
	
	private CustomTabbedPane tabbedPane = new CustomTabbedPane();
	private JPanel propertiesTab = new JPanel();
	private JPanel graphicalTab = new JPanel();

	private PhysicalDriveGraphicalView graphicalView;
	private JComboBox logicalDriveSel = null;
	private OperationViewPanel opView;
	private PhysicalDriveHelper phy;
	private String[] mnemonics;

	/**
	 * Constructor for the physicaldrive detail panel. It initializes and shows the panel
	 * @param 
	 *	phy physical drive for which the panel is being created
	 *	frame main frame in which the panel would be shown
	 */
	public PhysicalDriveDetailPanel(PhysicalDriveHelper phy, MainFrame frame) {
		super(phy, frame);

		this.phy = phy;

		tabbedPane.addTab(Resource.getString("PROPERTY_TAB_TEXT", "Properties"),
								null,
								new JScrollPane(propertiesTab),
								Resource.getString("PROPERTY_TAB_TEXT", "Properties"));
		tabbedPane.addTab(Resource.getString("GRAPHICAL_TAB_TEXT", "Graphical View"), null, new JScrollPane(graphicalTab), Resource.getString("GRAPHICAL_TAB_TEXT", "Graphical View"));
		
		// The first render runs before the panel is registered as an observer, so it does not
		// depend on a notification.
		init();

  		// add the current frame as the Observer for the physicaldrive object
		// rendering depends on the physicaldrive state and the operations
		// possible, therefore, adding the detailpanel (a.k.a this) as
		// an observer of physicaldrive
		phy.addObserver(this);	
    }




    /**
     * This function initializes the physical drive detail panel
     */
    @Override
    public void init()
    {
		// init() is also called from update(), so both tabs are cleared first. Otherwise every
		// notification would add another copy of their contents.
		propertiesTab.removeAll();
		graphicalTab.removeAll();

		// populate the selection of the logical drive in readiness for the GV selection
		populateLogicalDriveCombo(((AdapterHelper)phy.getParent()).getLogicalDrives());

		// Attach the property tab component to the main panel
		propertiesTab.setLayout(new BorderLayout());
		// Adding the same tabbedPane again on each rebuild is harmless, because AWT first removes
		// a component from a parent it already belongs to.
		add(tabbedPane, BorderLayout.CENTER);
		PropertyViewPanel pv = new PropertyViewPanel(phy.getPropertyList());
		propertiesTab.add(pv, BorderLayout.NORTH);
		
		// add the graphical panel for the physical drive-logical drive mapping
		graphicalView = new PhysicalDriveGraphicalView(phy);
		// Gaps scale from a 1024x768 reference with integer division. For example, on 1280x1024
		// the gaps are 1280*40/1024 = 50 and 1024*20/768 = 26.
		graphicalTab.setLayout(new FlowLayout(FlowLayout.CENTER, MainFrame.SCREEN_SIZE.width * 40 / 1024, MainFrame.SCREEN_SIZE.height * 20 / 768));
		graphicalTab.add(graphicalView);

		// add the color-code legend and logical drive selector to combo
		Color[] color = new Color[4];
		// color[i] and label[i] form one legend entry, so both arrays must keep the same order and
		// length.
		color[0] = ColorHash.getColor("GRAPHICAL_VIEW_USED");
		color[1] = ColorHash.brighterColor(ColorHash.getColor("GRAPHICAL_VIEW_UNUSED"), -30);
		color[2] = ColorHash.getColor("GRAPHICAL_VIEW_UNUSABLE");
		color[3] = ColorHash.getColor("GRAPHICAL_VIEW_HIGHLIGHTED");

		String[] label = new String[4];
		label[0] = Resource.getString("LEGEND_USED_TEXT", "Configured");
		label[1] = Resource.getString("LEGEND_UNUSED_TEXT", "Available");
		label[2] = Resource.getString("LEGEND_UNUSABLE_TEXT", "Reserved");
		label[3] = Resource.getString("LEGEND_HIGHLIGHTED_TEXT", "Selected VD");

		JPanel vdPanel = new JPanel(new BorderLayout(0, 20));
		vdPanel.add(new GraphicalViewColorCodes(color, label), BorderLayout.NORTH);
		
 		// The resource splits into display text at [0] and an optional mnemonic character at [1].
 		// The mnemonic is applied only when both are present. The array is reused for the Go
 		// button below.
 		mnemonics = Resource.getResourceMnemonic(Resource.getString("LABEL_SELECT_VIRTUAL_DISK_TEXT", "Select Virtual Disk"));
		JLabel selectLabel = new JLabel(mnemonics[0]);
		if(mnemonics.length == 2)
			selectLabel.setDisplayedMnemonic(mnemonics[1].charAt(0));
		// logicalDriveSel was rebuilt by populateLogicalDriveCombo at the top of init. This must
		// stay after that call, or the label and panel would get the previous combo or null.
		selectLabel.setLabelFor(logicalDriveSel);

 		JPanel selectPanel = new JPanel(new BorderLayout());
		selectPanel.add(selectLabel, BorderLayout.NORTH);
		selectPanel.add(logicalDriveSel, BorderLayout.CENTER);
		vdPanel.add(selectPanel, BorderLayout.CENTER);

		graphicalTab.add(vdPanel);
		
		// listener to take care of the logical drive selection and highlight it
		// in the graphical panel
		logicalDriveSel.addItemListener(new ItemListener() {
			// Index 0 is the placeholder string, not a LogicalDriveHelper, and -1 means no
			// selection. The cast is reached only for index 1 and above.
			@Override
			public void itemStateChanged(ItemEvent e) {
				// check if the selected index of the combo is the 1st item i.e --Select one--
				// if it is, highlight nothing
				if(logicalDriveSel.getSelectedIndex() <= 0)
					graphicalView.highLightLogicalDrive(null);
				else {
					// if not, get the selected logical drive object and then
					// highlight the regions on the view that are corresponding to
					// the selected logical drive
					graphicalView.highLightLogicalDrive((LogicalDriveHelper)logicalDriveSel.getSelectedItem());
				}
			}
		});
		
		// place the panel containing the operation list along with a combo for possible operations
		opView = new OperationViewPanel(phy, 15);

		JPanel opPanel = new JPanel();
		opPanel.setLayout(new BorderLayout());
		opPanel.add(opView, BorderLayout.CENTER);

		// add the go button for the operation
		JPanel buttonPanel = new JPanel(new FlowLayout());
		mnemonics = Resource.getResourceMnemonic(Resource.getString("BUTTON_OPERATION_GO", "Go"));
		JButton goButton = new JButton(mnemonics[0]);
		if(mnemonics.length == 2)
			goButton.setMnemonic(mnemonics[1].charAt(0));
		goButton.setPreferredSize(new Dimension(MainFrame.SCREEN_SIZE.width * 120 / 1024, MainFrame.SCREEN_SIZE.height * 30 / 768));
		goButton.setToolTipText(Resource.getString("BUTTON_OPERATION_GO_DSC", "Go"));

		// assign a listener to the Go button to invoke the selected operation
		goButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				
					// The selection is captured before invoking, so the check below tests the
					// operation that was chosen when Go was pressed.
					OperationDetails opObject = opView.getSelectedOperation();
													
					// invoke the operation
					opView.invokeOperation();
					
					//If there is no error than only pop up the message
					if (opObject != null && opObject.getOpcode() == 34275584) {
																					
						// The parameter holds either a VKOperationFailedException or a list. Only
						// the list case reports the replacement.
						Object opErrorObj = opObject.getParam();
																				
						if(! (opErrorObj instanceof VKOperationFailedException) && opErrorObj instanceof ArrayList){
															
							ArrayList vkOperationParam = (ArrayList)opObject.getParam();
													
							if(vkOperationParam != null && vkOperationParam.size() > 0){
								// Element 2 of the parameter list is read as the drive that
								// replaces this one.
								PhysicalDriveHelper  destPDHelper = (PhysicalDriveHelper)vkOperationParam.get(2);
								
								if(destPDHelper != null){
									System.out.println("destPDHelper: "+ destPDHelper);							
							        String displayMsg = phy.getCopyBackPDText()+ " " + Resource.getString("MSG_REPLACE_BY", "will be\nreplaced by") + " " + destPDHelper.getCopyBackPDText();
							        displayMsg += Resource.getString("MSG_REPLACE_BY1", ".\n\nThis may take some time. Go to the show\nprogress option to view the progress of this\nreplacement or abort the operation.");
				            		
				            		// The text and title here match afterInvokation, so changes to
				            		// one should be made to both.
				            		new CustomMsgBox(VivaldiStartupDialog.mainScreen, displayMsg, Resource.getString("MSG_REPLACE_PHYSICAL_DISK_INFO_TITLE", "Replace Physical Drive"), JOptionPane.INFORMATION_MESSAGE);
									
									//To reflect status of current physical drive
									opView.disableSelectedOperation();
									// After the replacement is announced, the operation is
									// disabled and the selector returns to its first entry.
									opView.setSelectedOperation(0);							
								}	
							}					
						}	
					}				
			}
		});

		buttonPanel.add(goButton);
		opPanel.add(buttonPanel, BorderLayout.SOUTH);
		graphicalTab.add(opPanel);

		// without any operation, drop the extra tab when full access is available
		if(phy.getOperationList().size() == 0) {
			// Tab 1 is removed only when exactly three tabs exist and full access is on. Selection
			// then returns to tab 0 so it does not point at the removed tab.
			if((tabbedPane.getTabCount() == 3) && MainFrame.fullAccess) {
				tabbedPane.removeTabAt(1);
				tabbedPane.setSelectedIndex(0);
			}
		}
		else {
			if((tabbedPane.getTabCount() != 3) && MainFrame.fullAccess) {
			}
		}

		// Components were removed and re-added at runtime, so the layout must be revalidated and
		// repainted to show them.
		this.validate();
		this.repaint();
    }
	
	/**
	 * afterInvokation()
	 * For Copyback case , I need to check if the operation is the physical disk replace operation
	 * if yes, I will display message that src drive is going to be replaced by destination drive
	 * 
	 */	       
    @Override
    public void afterInvokation(OperationDetails opObject){
	  	System.out.println("In physical drive afterInvokation");
  	   // The dialog appears only for this opcode and only when the parameter is a list rather than
  	   // a failure exception.
  	   if ( opObject != null && opObject.getOpcode() == 34275584) {
			Object opErrorObj = opObject.getParam();
														
			if(! (opErrorObj instanceof VKOperationFailedException) && opErrorObj instanceof ArrayList){
												
				ArrayList vkOperationParam = (ArrayList)opObject.getParam();
										
				if(vkOperationParam != null && vkOperationParam.size() > 0){
					PhysicalDriveHelper  destPDHelper = (PhysicalDriveHelper)vkOperationParam.get(2);
					
					if(destPDHelper != null){
						System.out.println("destPDHelper: "+ destPDHelper);							
				        String displayMsg = phy.getCopyBackPDText()+ " " + Resource.getString("MSG_REPLACE_BY", "will be\nreplaced by") + " " + destPDHelper.getCopyBackPDText();
				        displayMsg += Resource.getString("MSG_REPLACE_BY1", ".\n\nThis may take some time. Go to the show\nprogress option to view the progress of this\nreplacement or abort the operation.");
	            		
	            		new CustomMsgBox(VivaldiStartupDialog.mainScreen, displayMsg, Resource.getString("MSG_REPLACE_PHYSICAL_DISK_INFO_TITLE", "Replace Physical Drive"), JOptionPane.INFORMATION_MESSAGE );
													
					}	
				}					
			}	
		}	
	}	
		
	/**
	 * This function creates a combo box with the name of the logical drives as the entry 
	 * for pick list and assigns class helper object for each entry
	 */
	private void populateLogicalDriveCombo(LogicalDriveHelper lvHelper[]) {
		Vector itemList = new Vector();
		// The placeholder always sits at index 0, and the selection listener relies on that. With
		// no logical drives, the combo holds only the placeholder.
		itemList.add(Resource.getString("COMBO_SELECTLDRIVE_TEXT", "-- Select Virtual Disk (VD) --"));
		
		for(int i=0; i<lvHelper.length; i++)
			itemList.add(lvHelper[i]);
		// create the logicaldrive selection combo with the items in the items[] array
		logicalDriveSel = new CustomComboBox(itemList);
		logicalDriveSel.setBackground(ColorHash.getColor("GENERAL_BKGROUND"));
		logicalDriveSel.setPreferredSize(new Dimension(MainFrame.SCREEN_SIZE.width * 120 / 1024, 20));
		logicalDriveSel.setToolTipText(Resource.getString("LOGICAL_DRIVE_DSC", "Logical Drive"));
	}
	
    @Override
    public boolean canClose() {
		   	// Detaching stops a closed panel from receiving notifications and rebuilding itself.
		   	// Closing is always allowed.
		   	phy.deleteObserver(this);
			return true;
    }

	@Override
	public void gotoTab(int index) {
		tabbedPane.setSelectedIndex(index);
	}
	
	@Override
	public int getTabIndex() {
		return tabbedPane.getSelectedIndex();
	}
	
	/**
	 * A physical drive detail panel is an observer of the physical drive so that any
	 * change in the state/configuration of the physicaldrive is notified to the panel
	 * and hence, the rendering could be updated. Some notification codes do not
	 * need a re-rendering, therefore filter them out from reaching the
	 * update method of the detailpanel to avoid un-necessary processing
	 */
	@Override
	public void update(Observable observable, Object notify) {
		// The notification must be a NotifyObject; any other type throws ClassCastException here.
		NotifyObject notifyObj = (NotifyObject)notify;
		// Codes are matched as offsets from a base value. The listed offsets are ignored without a
		// re-render.
		switch(notifyObj.getNotifyCode() - 1056768) {
			case 84 :
			case 94 :
			case 103 :
			case 113 :
			case 276 :
			case 279 :
				break;
			default : 
				// physicaldrive object changed state, so update and repaint the panel
				init();
				setOperationMenu();
				
				this.validate();
				this.repaint();
		}
	}
	
	

	/**
	 * Get the JmenuItem corresponding to submenu for physical drive in all operations menu
	 */
	@Override
	public JMenu getSubMenu(JMenu operationMenu) {
		int count = operationMenu.getItemCount();
		JMenu pdMenu = null;

		for(int i=0; i<count; ++i) {
			pdMenu = (JMenu)operationMenu.getItem(i);
			// The match is on the literal menu text, and every item is cast to JMenu. With no
			// match, the last item examined is returned, or null for an empty menu.
			if(pdMenu.getText().trim().equals("Physical Drive"))
				return pdMenu;
		}
		
		return pdMenu;
	}

	/**
	 * Populate the operation menu for physical drive
	 */
	@Override
	public void populateOperationMenu(JMenu operationMenu, OperationDetails op) {
		if(operationMenu == null)
			return;
		JMenuItem item = new JMenuItem(op.toString());
		item.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				OperationViewPanel.invoke(op);
				afterInvokation(op);
			}
		});
		operationMenu.add(item);
	}
}

package GUI;

import GUIHelper.LogicalDriveHelper;

import Utils.DoubleIcons;

import java.awt.Component;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/*
* This class is responsible for adding the base icon and the status icon
* showed in VD Table.
*
*/
public class VDTableRenderer extends DefaultTableCellRenderer
{
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		// Cells in this column must hold LogicalDriveHelper values.
		LogicalDriveHelper ld = (LogicalDriveHelper)value;
		// The superclass returns one shared label for all cells, so every branch below sets an
		// icon. Otherwise a previous row's icon would remain.
		JLabel label = (JLabel)super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		
		Image baseIconImg = Toolkit.getDefaultToolkit().getImage(ClassLoader.getSystemResource(ld.getIcon()));
		ImageIcon baseIcon = new ImageIcon(baseIconImg);
						
		//If the VD is Optimal we would not Render Status.
		if(ld.getDeviceObject().getState() == 3)
		{
			label.setIcon(baseIcon);
		}
		else
		{
			Image statusIconImg = Toolkit.getDefaultToolkit().getImage(ClassLoader.getSystemResource(ld.getStatusIcon()));
			ImageIcon statusIcon = new ImageIcon(statusIconImg);
			// Non-matching states draw the status icon together with the base icon.
			DoubleIcons icons = new DoubleIcons(baseIcon, statusIcon, 1);
			label.setIcon(icons);
		}
		
		return label;
	}
}

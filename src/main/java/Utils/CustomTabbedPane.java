package Utils;

import javax.swing.JTabbedPane;

/**
 * The program's tabbed pane.
 */
public class CustomTabbedPane extends JTabbedPane {
}

package GUI;

import Utils.ImagePanel;

import javax.swing.JPanel;

/**
 * Builds the banner of the main window.
 */
public interface BrandingInterface {
	/** The banner at a fixed size */
	JPanel getBannerPanel(int type);

	/** The banner at its image's size */
	JPanel getBannerPanel();

	/** The banner that was made last */
	ImagePanel getBanner();

	JPanel getSmallBanner();
}

package Utils;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * A panel that draws an image from the class path, scaled to the panel's size when asked.
 */
public class ImagePanel extends JPanel {
	private Image image;
	private boolean scaled;

	public ImagePanel(String imageName, boolean scaled, boolean opaque, boolean bordered) {
		image = new ImageIcon(ClassLoader.getSystemResource(imageName)).getImage();
		this.scaled = scaled;
		setOpaque(opaque);
		if (bordered)
			setBorder(BorderFactory.createEtchedBorder());
	}

	/** The image's own size */
	public Dimension getDimension() {
		return new Dimension(image.getWidth(null), image.getHeight(null));
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (scaled)
			g.drawImage(image, 0, 0, getWidth(), getHeight(), this);
		else
			g.drawImage(image, 0, 0, this);
	}
}

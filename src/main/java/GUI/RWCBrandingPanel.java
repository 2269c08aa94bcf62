/*
 * Builds the banner panels for a branding implementation. Each getBannerPanel call creates a new
 * JPanel that wraps an ImagePanel loaded from the RWC2_BANNER_IMAGE resource, with banner35.png as
 * the default. Both are stored in fields, so getBanner returns the image from the most recent
 * call. getSmallBanner supplies an empty panel.
 */
package GUI;

import Utils.ImagePanel;
import Utils.Resource;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;

public class RWCBrandingPanel implements BrandingInterface{
	
	/**
	 * Replaced on every getBannerPanel call and null until the first one.
	 */
	private ImagePanel banner = null;
	private JPanel bannerPanel = null;
	
	/**
	 * Returns a panel holding the banner image with a fixed size
	 * 	
	 * @param type banner type
	 */
	@Override
	public JPanel getBannerPanel(int type){

		bannerPanel = new JPanel(new BorderLayout()) ;
		// Only type 0 also gives the image a BorderLayout; both branches fix the preferred size at
		// 80 by 88.
		if(type == 0){
			
			banner = new ImagePanel(Resource.getString("RWC2_BANNER_IMAGE","banner35.png"), true, true, false);
			banner.setLayout(new BorderLayout());
			
			Dimension dim = new Dimension(80, 88);
			
			banner.setPreferredSize(dim);
			bannerPanel.add(banner, BorderLayout.CENTER);
		}
		else {

			banner = new ImagePanel(Resource.getString("RWC2_BANNER_IMAGE","banner35.png"), true, true, false);
			Dimension dim = new Dimension(80, 88);
			
			banner.setPreferredSize(dim);
			bannerPanel.add(banner, BorderLayout.CENTER);
		}
		return bannerPanel;
	}
	
	/**
	 * Here the banner height is scaled down on small screens
	 * @see GUI.BrandingInterface#getBannerPanel()
	 */
	@Override
	public JPanel getBannerPanel() {

		bannerPanel = new JPanel(new BorderLayout()) ;
			
		banner = new ImagePanel(Resource.getString("RWC2_BANNER_IMAGE","banner35.png"), true, true, false);
		banner.setLayout(new BorderLayout());
		
		int screenFactorNum = 1;
		int screenFactorDen = 1;
		
		// Below 700 pixels of screen height the banner height drops to four fifths, so 100 becomes
		// 100*4/5 = 80. Multiplying before dividing keeps the integer result exact.
		if(MainFrame.SCREEN_SIZE.height < 700){
			screenFactorNum = 4;
			screenFactorDen = 5;
		}
			
		banner.setPreferredSize(new Dimension((int)banner.getDimension().getWidth(), (int)banner.getDimension().getHeight() * screenFactorNum/screenFactorDen));
		bannerPanel.add(banner, BorderLayout.CENTER);
			
		return bannerPanel;
	}
	
	@Override
	public ImagePanel getBanner() {
		return banner;
	}
	
	/**
	 * Returns small Jpanel
	 * Here it is blank JPanel
	 * 
	 */
	@Override
	public JPanel getSmallBanner() {
		return new JPanel();
	}
	
}

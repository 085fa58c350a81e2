package Samsung.ApiVersion;

import javax.microedition.lcdui.Image;

/**
 * The category list: a SidCanvasList that also gives an item's label.
 */
public class SidTopicLST extends SidCanvasList {

	public SidTopicLST(VQuotation midlet, String title, String[] items, Image[] icons) {
		super(midlet, title, items, icons);
	}

	public String getListItem(int index) {
		return items[index];
	}
}

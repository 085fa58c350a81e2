package Samsung.ApiVersion;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A list drawn on a Canvas: the title, then a row for each item with its icon, the selected row
 * highlighted. UP and DOWN move the selection. A missing icon leaves its row without one.
 */
public class SidCanvasList extends Canvas {

	String[] items;
	Image[] icons;
	int selected = 0;

	public SidCanvasList(VQuotation midlet, String title, String[] items, Image[] icons) {
		setTitle(title);
		this.items = items;
		this.icons = icons;
	}

	public int getSelectedIndex() {
		return selected;
	}

	protected void keyPressed(int keyCode) {
		int action = getGameAction(keyCode);
		if (action == UP && selected > 0) {
			selected--;
		} else if (action == DOWN && selected < items.length - 1) {
			selected++;
		}
		repaint();
	}

	protected void paint(Graphics g) {
		int rowHeight = g.getFont().getHeight() + 4;
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0x000000);
		g.drawString(getTitle(), getWidth() / 2, 2, Graphics.TOP | Graphics.HCENTER);
		for (int k = 0; k < items.length; k++) {
			int y = (k + 1) * rowHeight;
			g.setColor(0x000000);
			if (k == selected) {
				g.setColor(0x3366CC);
				g.fillRect(0, y, getWidth(), rowHeight);
				g.setColor(0xFFFFFF);
			}
			int x = 4;
			if (icons != null && icons[k] != null) {
				g.drawImage(icons[k], x, y + rowHeight / 2, Graphics.VCENTER | Graphics.LEFT);
				x += icons[k].getWidth() + 4;
			}
			g.drawString(items[k], x, y + 2, Graphics.TOP | Graphics.LEFT);
		}
	}
}

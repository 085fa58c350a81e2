/*
 * Paints an array of strings on a white screen, wrapping each at spaces to the width less a
 * 4-pixel margin on each side, with 2 extra pixels between strings.
 */
package Samsung.ApiVersion;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Paints its lines one under another, each word-wrapped to the screen width.
 */
public class TextCanvas extends Canvas {

	String[] lines;

	public TextCanvas(SidCanvasList list, String[] lines) {
		this.lines = lines;
	}

	protected void paint(Graphics g) {
		Font font = g.getFont();
		int width = getWidth() - 8;
		int y = 2;
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0x000000);
		for (int k = 0; k < lines.length; k++) {
			String row = "";
			// The added space means every word, the last one included, ends at a space, so indexOf
			// never returns -1 here.
			String rest = lines[k].trim() + " ";
			while (rest.length() > 0) {
				int space = rest.indexOf(' ');
				String word = rest.substring(0, space);
				rest = rest.substring(space + 1);
				// A word wider than an empty row still goes on that row alone.
				if (row.length() > 0 && font.stringWidth(row + " " + word) > width) {
					g.drawString(row, 4, y, Graphics.TOP | Graphics.LEFT);
					y += font.getHeight();
					row = word;
				} else {
					row = row.length() > 0 ? row + " " + word : word;
				}
			}
			g.drawString(row, 4, y, Graphics.TOP | Graphics.LEFT);
			y += font.getHeight() + 2;
		}
	}
}

package Samsung.ApiVersion;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

/**
 * Shows the title of the screen that follows it, and makes that screen current 3 s after it is
 * shown.
 */
public class SplashScreen extends Canvas implements Runnable {

	Display display;
	Displayable next;

	public SplashScreen(Display display, Displayable next, VQuotation midlet) {
		this.display = display;
		this.next = next;
	}

	protected void showNotify() {
		new Thread(this).start();
	}

	public void run() {
		try {
			Thread.sleep(3000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		display.setCurrent(next);
	}

	protected void paint(Graphics g) {
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0x000000);
		g.drawString(next.getTitle(), getWidth() / 2, getHeight() / 2, Graphics.BASELINE | Graphics.HCENTER);
	}
}

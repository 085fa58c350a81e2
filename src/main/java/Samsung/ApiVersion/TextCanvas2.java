package Samsung.ApiVersion;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

/**
 * Shows the title and one tip of a category, with commands for the next and previous tip, back
 * to the category list and to the main menu.
 */
public class TextCanvas2 extends TextCanvas implements CommandListener {

	VQuotation midlet;
	Vector tips;
	String title;
	int index;
	Command next = new Command("Next", Command.OK, 1);
	Command prev = new Command("Prev", Command.SCREEN, 2);
	Command back = new Command("Back", Command.BACK, 1);
	Command menu = new Command("Main Menu", Command.SCREEN, 3);

	public TextCanvas2(VQuotation midlet, Vector tips, int index, String title) {
		super(null, null);
		this.midlet = midlet;
		this.tips = tips;
		this.title = title;
		show(index);
		addCommand(next);
		addCommand(prev);
		addCommand(back);
		addCommand(menu);
		setCommandListener(this);
	}

	void show(int tip) {
		index = tip;
		lines = new String[] { title, (String) tips.elementAt(tip) };
		repaint();
	}

	public void commandAction(Command c, Displayable displayable) {
		if (c == next && index < tips.size() - 1) {
			show(index + 1);
		} else if (c == prev && index > 0) {
			show(index - 1);
		} else if (c == back) {
			midlet.LST_PACK_INIT();
		} else if (c == menu) {
			midlet.LST_MAINMENU();
		}
	}
}

/*
 * The helpers find the screen on show through MIDletBridge and fire commands and keys through its
 * DisplayAccess. Because the emulator acts on its own threads, each helper polls every 10 ms until
 * the expected screen or selection appears, and fails after a bounded number of tries. The static
 * midlet found at launch is shared by every test, so each test relies on the one before it leaving
 * the main menu on show.
 */
package Samsung.ApiVersion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Vector;
import java.util.function.Predicate;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.DisplayAccess;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.device.ui.CommandUI;

/**
 * Starts the real MIDlet once in MicroEmulator, headless, and uses it as a person would. The tests
 * run in name order, each from the main menu and back to it; the exit runs last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class VQuotationTest {

	/**
	 * Set once in launch, from the MIDlet that the emulator started.
	 */
	static VQuotation midlet;
	static final String[] MENU = { "Start", "Info", "Terms", "Exit" };
	static final String[] CATEGORIES = { "Body", "Face", "Hand and Feet", "Lips", "General Tips" };

	/**
	 * Null until the emulator has a MIDlet running, so polling can begin before start-up ends.
	 */
	static DisplayAccess display() {
		MIDletAccess access = MIDletBridge.getMIDletAccess();
		return access == null ? null : access.getDisplayAccess();
	}

	static Displayable current() {
		return display() == null ? null : display().getCurrent();
	}

	/** Waits until the current screen is one that the test expects, and returns it. */
	static Displayable await(Predicate<Displayable> expected) throws InterruptedException {
		// At most 1000 tries of 10 ms, about 10 s; the failure message names the screen shown
		// instead.
		for (int tries = 0; !expected.test(current()); tries++) {
			assertTrue("unexpected " + current(), tries < 1000);
			Thread.sleep(10);
		}
		return current();
	}

	/** Presses the soft key or menu entry with this label on the current screen. */
	static void press(String label) {
		// The first command whose label matches is fired with the current screen as its source; no
		// match fails the test.
		Vector commands = display().getCurrentUI().getCommandsUI();
		for (int k = 0; k < commands.size(); k++) {
			Command command = ((CommandUI) commands.elementAt(k)).getCommand();
			if (command.getLabel().equals(label)) {
				display().commandAction(command, current());
				return;
			}
		}
		fail("no " + label + " on " + current());
	}

	static void key(int gameAction, int selectedAfter) throws InterruptedException {
		SidCanvasList list = (SidCanvasList) current();
		// The key code comes from the canvas itself; the loop then waits until the selection
		// equals selectedAfter, which at an end is the unchanged index.
		display().keyPressed(list.getKeyCode(gameAction));
		for (int tries = 0; list.getSelectedIndex() != selectedAfter; tries++) {
			assertTrue("selection " + list.getSelectedIndex(), tries < 500);
			Thread.sleep(10);
		}
	}

	/**
	 * One key at a time, each awaited, so the selection never overshoots index.
	 */
	static void select(SidCanvasList list, int index) throws InterruptedException {
		while (list.getSelectedIndex() < index) {
			key(Canvas.DOWN, list.getSelectedIndex() + 1);
		}
		while (list.getSelectedIndex() > index) {
			key(Canvas.UP, list.getSelectedIndex() - 1);
		}
	}

	/**
	 * On the main menu, Next opens the selected entry.
	 */
	static void menuEntry(int index) throws InterruptedException {
		select(assertMainMenu(), index);
		press("Next");
	}

	static SidCanvasList assertMainMenu() throws InterruptedException {
		return (SidCanvasList) await(screen -> screen == midlet.LST_MAIN1);
	}

	@BeforeClass
	public static void launch() throws InterruptedException {
		// Runs on its own thread so launch can go on to wait for the splash; with the system class
		// loader the MIDlet's classes are the test's own, so the cast and the static VservManager
		// flag are shared.
		new Thread(() -> Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system",
				"Samsung.ApiVersion.VQuotation" })).start();
		await(SplashScreen.class::isInstance);
		midlet = (VQuotation) MIDletBridge.getCurrentMIDlet();
	}

	@Test
	public void test1LaunchShowsMainMenuAfterSplash() throws InterruptedException {
		assertMainMenu();
		assertEquals("Dry Skin Tips", midlet.LST_MAIN1.getTitle());
		assertArrayEquals(MENU, midlet.LST_MAIN1.items);
		// Set by the ad stub's showAtStart just before it starts the app.
		assertTrue(VservManager.startMainApp);
	}

	@Test
	public void test2MainMenuKeysStopAtTheEnds() throws InterruptedException {
		assertMainMenu();
		// UP at entry 0 and the second DOWN at entry 3 show the selection stops at both ends of
		// the four entries.
		key(Canvas.UP, 0);
		key(Canvas.DOWN, 1);
		key(Canvas.DOWN, 2);
		key(Canvas.DOWN, 3);
		key(Canvas.DOWN, 3);
		key(Canvas.UP, 2);
	}

	@Test
	public void test3StartOpensCategories() throws InterruptedException {
		menuEntry(0);
		SidTopicLST categories = (SidTopicLST) await(SidTopicLST.class::isInstance);
		assertEquals("Select Tips Category", categories.getTitle());
		assertArrayEquals(CATEGORIES, categories.items);
		press("Prev");
		assertMainMenu();
	}

	/**
	 * Opens the category at that index and walks its tips: Prev on the first tip keeps index 0,
	 * and count presses of Next, one more than needed, stop at count - 1.
	 */
	static void assertTips(int category, String title, int count, String firstTip) throws InterruptedException {
		menuEntry(0);
		select((SidCanvasList) await(SidTopicLST.class::isInstance), category);
		press("Next");
		TextCanvas2 tips = (TextCanvas2) await(TextCanvas2.class::isInstance);
		assertArrayEquals(new String[] { title, firstTip }, tips.lines);
		assertEquals(count, midlet.v1.size());
		press("Prev");
		assertEquals(0, tips.index);
		for (int k = 0; k < count; k++) {
			press("Next");
		}
		assertEquals(count - 1, tips.index);
		assertEquals(midlet.v1.lastElement(), tips.lines[1]);
		// Back returns to the category list, whose Next reopens the tips; Main Menu then ends
		// where each test must end.
		press("Back");
		await(screen -> screen == midlet.LST_PACK);
		press("Next");
		await(TextCanvas2.class::isInstance);
		press("Main Menu");
		assertMainMenu();
	}

	@Test
	public void test4CategoryShowsTipsFromItsFile() throws InterruptedException {
		assertTips(0, "Body", 5, "Take short, lukewarm showers; hot water strips the skin of its natural oils.");
		assertTips(3, "Lips", 3, "Use a lip balm with petroleum jelly or beeswax several times a day.");
	}

	static void assertText(int entry, String okLabel, String first) throws InterruptedException {
		menuEntry(entry);
		TextCanvas text = (TextCanvas) await(TextCanvas.class::isInstance);
		// Only the start of the first line is checked.
		assertTrue(text.lines[0], text.lines[0].startsWith(first));
		press(okLabel);
		assertMainMenu();
	}

	@Test
	public void test5InfoAndTermsReturnToMenu() throws InterruptedException {
		assertText(1, "Ok", "This application (Version 1.1)");
		assertText(2, "Ok", "This is a proprietary mobile application");
	}

	@Test
	public void test6UrlGoesToThePhone() throws InterruptedException {
		final Vector messages = new Vector();
		// Collects every text the emulator reports; urlCall should report the URL it was given.
		Message.addListener((level, title, text, throwable) -> messages.addElement(text));
		midlet.urlCall("http://localhost/tips");
		for (int tries = 0; !messages.toString().contains("URL: http://localhost/tips"); tries++) {
			assertTrue(messages.toString(), tries < 500);
			Thread.sleep(10);
		}
	}

	@Test
	public void test7IconsMayBeMissing() {
		// Painting into an offscreen image checks that both a null icon array and an array of null
		// icons paint without an exception.
		Image screen = Image.createImage(176, 208);
		new SidCanvasList(midlet, "t", new String[] { "a", "b" }, null).paint(screen.getGraphics());
		new SidCanvasList(midlet, "t", new String[] { "a", "b" }, new Image[2]).paint(screen.getGraphics());
	}

	@Test
	public void test8PrevRestartsThroughSplash() throws InterruptedException {
		// Prev on the main menu must give the event thread back within 1 s, then the app passes
		// through the splash to the main menu.
		long start = System.currentTimeMillis();
		press("Prev");
		assertTrue("Prev held the event thread", System.currentTimeMillis() - start < 1000);
		await(SplashScreen.class::isInstance);
		assertMainMenu();
	}

	@Test
	public void test9ExitAsksThenEnds() throws InterruptedException {
		// No first keeps the app running; the second pass answers Yes and waits until the emulator
		// no longer runs this MIDlet.
		assertText(3, "No", "Do you want to exit the application?");
		menuEntry(3);
		await(TextCanvas.class::isInstance);
		press("Yes");
		for (int tries = 0; MIDletBridge.getCurrentMIDlet() == midlet; tries++) {
			assertTrue(tries < 500);
			Thread.sleep(10);
		}
	}
}

/*
 * Runs a MIDP application that shows categories of dry-skin tips, with an ad shown around it.
 * Until the static flag VservManager.startMainApp is set, startApp builds a config table and shows
 * a start ad instead of the app. Once the flag is set, startMainApp shows a splash that leads to
 * the main menu. One commandAction dispatches the commands of all screens: the menu opens the tip
 * categories, an info text, the terms text or an exit prompt. Choosing a category loads a text
 * resource into v1 and shows it in a TextCanvas2, and confirming exit builds a second config table
 * and shows an end ad.
 */
package Samsung.ApiVersion;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

public class VQuotation extends MIDlet implements CommandListener {

	List LST_QA, LST_SCREEN1;

	Command exit,back,ok,okQA,ans,back2,main,CMD_NXT_A,CMD_back_QA;
	private Command CMD_LST_MAIN_OK;
	private Command CMD_LST_MAIN_BACK;
	private Command CMD_EXIT;
	private Command CMD_DISCLAIM_OK;
	private Command CMD_PACK_OK;
	private Command  CMD_PACK_BACK;
	private Command CMD_QUES_OK;
	private Command CMD_QUES_BACK;
	private Command Desc_OK;
	private Command Info_OK;
	private Command Exit_OK;
	private Command Exit_NO;
	Display DISP;
	/**
	 * v1 receives the lines loaded for the chosen category. v2 is only ever cleared alongside v1.
	 */
	Vector v1, v2;
	String Tips[];
	Form FRM_ANS, FRM_DISCLAIM, FRM_ABOUT;

	Image logo, IMG_ARROW, IMG_ABOUT;
	int i, j, f = 0;
	Display d;
	SidCanvasList LST_MAIN1;
	SidTopicLST LST_PACK;
	QuestionLst LST_QUES;
	public VQuotation mInter;

	Image[] images, image2;
	Display d1 = d;

	String Title;
	TextCanvas textCanvas;
	int dipper = 0;
	/**
	 * Passed as the first argument to every TextCanvas built here. constructorMainApp sets it to
	 * null, and nothing else in this class assigns it.
	 */
	SidCanvasList msc_ = null;

	/**
	 * Shared by startApp and the exit branch of commandAction, and rebuilt from scratch before
	 * each ad call.
	 */
	static Hashtable configHashTable = null;

	/**
	 * Relies on d, LST_MAIN1 and FRM_DISCLAIM from constructorMainApp. The splash gets LST_MAIN1
	 * as the screen that follows it and times itself, so the calling thread returns at once.
	 */
	protected void startMainApp() {

		d1 = d;
		LST_MAIN1.setCommandListener(this);
		FRM_DISCLAIM.setCommandListener(this);
		mInter = this;

		try {
			d.setCurrent(new SplashScreen(d, LST_MAIN1, mInter));
		} catch (Exception ex) {

			ex.printStackTrace();
		}

	}

	protected void pauseMainApp()

	{

	}

	protected void destroyApp(boolean unconditional) {
	}

	/**
	 * Commands are compared by identity, and each is a distinct object from initCommand, so at
	 * most one branch acts per call even though the tests are split into separate if chains.
	 * CMD_QUES_OK matches an empty branch and changes nothing.
	 */
	public void commandAction(Command c, Displayable displayable) {
		if (c == CMD_LST_MAIN_OK) {
			System.out.println("OK PRESSED");
			System.out.println("index-----" + LST_MAIN1.getSelectedIndex());
			openSelectedEntry();
		}

		if (c == CMD_LST_MAIN_BACK) {
			// Re-enters startApp. Once the ad flag is set, this runs startMainApp again, so the
			// splash is shown anew.
			startApp();
		}

		if (c == CMD_DISCLAIM_OK) {
			d.setCurrent(LST_MAIN1);
		}

		if (c == CMD_PACK_OK) {
			System.out.println("in cmd pack ok");
			INIT_QUES_LST();
		} else if (c == CMD_PACK_BACK) {

			d.setCurrent(LST_MAIN1);

		} else if (c == Desc_OK) {

			d.setCurrent(LST_MAIN1);
		}

		 else if (c == Info_OK) {

				d.setCurrent(LST_MAIN1);
			}
		
		if (c == CMD_QUES_OK) {

			
		} else if (c == CMD_QUES_BACK) {
			d.setCurrent(LST_PACK);

		}
		else if(c==Exit_OK)
		{
			// Same keys as the start configuration, but staticAdTemplate names staticAd_end.txt.
			configHashTable = new Hashtable();
			configHashTable.put("staticAdOnlyOnFailure", "false");
			configHashTable.put("zoneId", "YOUR_ZONE_ID"); 
			
			configHashTable.put("viewMandatory", "true");
			
			// Image that can be used
			configHashTable.put("staticAdResource", "Your_Resource_Name.Extention"); 
				
			// add supported screen size
			configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90"); 
			
			configHashTable.put("staticAdPosition","0");
			configHashTable.put("staticAdTemplate", "staticAd_end.txt");
			
			configHashTable.put("showAds", "true");

			// Initializing Vserv Manager class
			VservManager ad = new VservManager(this, configHashTable);
		
			// Calling showAtEnd method of VservManager 
			 ad.showAtEnd();
		}
		else if(c==Exit_NO)
		{
			System.out.println("test");
			d.setCurrent(LST_MAIN1);
		}
	}

	/**
	 * Indexes 0 to 3 follow the label order built in constructorMainApp: Start, Info, Terms, Exit.
	 * Any other index does nothing.
	 */
	public void openSelectedEntry() {

		if (LST_MAIN1.getSelectedIndex() == 0) {

			tips_Packs();
			Thread t = new Thread(new Runnable() {
				public void run() {
					System.out.println("entered in RUN . . . .");
				}
			});
			t.start();
		}

		if (LST_MAIN1.getSelectedIndex() == 1) {
			createInfo();
		}

		if (LST_MAIN1.getSelectedIndex() == 2) {

			System.out.println("entered in Disclaimer");
			createDisclaim();

		}
		if (LST_MAIN1.getSelectedIndex() == 3) {

			createExit();

		}

	}

	/**
	 * If the device has no handler for the URL, the exception is printed and the current screen
	 * stays.
	 */
	public void urlCall(String url) {

		try {
			platformRequest(url);
		} catch (ConnectionNotFoundException ex) {

			ex.printStackTrace();
		}

	}

	public void createInfo()
	{
		Vector infoVector = new Vector();
		infoVector.addElement("This application (Version 1.1) is owned and developed by Nova Apps as a Freelancer.");
		infoVector.addElement("For further details, please send your comments/ suggestions on support@apps.example");
				
		// TextCanvas takes a String array, so the vector's lines are copied out in order.
		// createDisclaim and createExit use the same loop.
		String[] infoString = new String[infoVector.size()];
		for (int vectorToString = 0; vectorToString < infoVector.size(); vectorToString++) {
			infoString[vectorToString] = (String) infoVector
					.elementAt(vectorToString);
		}
		TextCanvas infoCanvas = new TextCanvas(msc_, infoString);
		// Info_OK returns to the main menu through commandAction.
		infoCanvas.addCommand(Info_OK);
		infoCanvas.setCommandListener(this);
		d.setCurrent(infoCanvas);
	}
	public void createDisclaim() {
		Vector disclaimerVector = new Vector();
		disclaimerVector
				.addElement("This is a proprietary mobile application product owned and made");
		disclaimerVector
				.addElement("available by Nova Apps as a Freelancer ");
		disclaimerVector.addElement("user of this application. For more information please contact on below mentioned email id:");
		
		disclaimerVector.addElement("support@apps.example");
		
		
		String[] disclaimerString = new String[disclaimerVector.size()];
		for (int vectorToString = 0; vectorToString < disclaimerVector.size(); vectorToString++) {
			disclaimerString[vectorToString] = (String) disclaimerVector
					.elementAt(vectorToString);
		}
		TextCanvas disclaimerCanvas = new TextCanvas(msc_, disclaimerString);
		disclaimerCanvas.addCommand(Desc_OK);
		disclaimerCanvas.setCommandListener(this);
		d.setCurrent(disclaimerCanvas);
	}

	public void createExit() {
		Vector exitVector = new Vector();
		exitVector.addElement("Do you want to exit the application?");
				
		String[] exitString = new String[exitVector.size()];
		for (int vectorToString = 0; vectorToString < exitVector.size(); vectorToString++) {
			exitString[vectorToString] = (String) exitVector
					.elementAt(vectorToString);
		}
		TextCanvas exitCanvas = new TextCanvas(msc_, exitString);
		// Yes leads to the end ad in commandAction, and No returns to the main menu.
		exitCanvas.addCommand(Exit_OK);
		exitCanvas.addCommand(Exit_NO);
		exitCanvas.setCommandListener(this);
		d.setCurrent(exitCanvas);
	}

	private void tips_Packs() {

		System.out.println("Entered in Tips Packs of Dry Skin");

		// The order of these labels must match the cases in INIT_QUES_LST, which picks the
		// resource by index. For example, index 2 loads Hand and Feet.txt.
		String[] items = { "Body", "Face", "Hand and Feet","Lips","General Tips" };
		CreateImage(items.length);
		LST_PACK = new SidTopicLST(this, "Select Tips Category", items, image2);
		LST_PACK.addCommand(CMD_PACK_OK);
		LST_PACK.addCommand(CMD_PACK_BACK);
		LST_PACK.setCommandListener(this);

		LST_PACK_INIT();

	}

	public void LST_PACK_INIT() {
		d.setCurrent(LST_PACK);
	}

	public void LST_MAINMENU() {
		d.setCurrent(LST_MAIN1);
	}

	public void INIT_QUES_LST() {

		System.out.println("in init ques lst");
		// Both vectors are emptied first so lines from an earlier category don't carry into the
		// new one.
		v1.removeAllElements();
		v2.removeAllElements();
		int index = LST_PACK.getSelectedIndex();
		System.out.println("Indes is----" + index);
		String filename;
		System.out.println("Elemrnt at index-" + LST_PACK.getListItem(index));
		filename = LST_PACK.getListItem(index) + "Q.txt";
		System.out.println("33333333333" + filename);

		

		switch (index) {
		case 0:
			Title = "Body";
			new Helper().builder("Body.txt", v1);

			break;
		case 1:
			Title = "Face";
			new Helper().builder("Face.txt", v1);

			break;
		case 2:
			Title = "Hand and Feet";
			new Helper().builder("Hand and Feet.txt", v1);

			break;
		case 3:
			Title = "Lips";
			new Helper().builder("Lips.txt", v1);

			break;
		case 4:
			Title = "General Tips";
			new Helper().builder("General Tips.txt", v1);

			break;
		// An index outside 0 to 4 leaves v1 empty and keeps the Title of the last category.
		default:
			break;

		}

		System.out.println("before init answer");
		initAnswer();

	}

	public void initAnswer() {

		System.out.println("in init answer");
		// Starts the text view at position 0 of v1, with Title as its heading.
		TextCanvas2 ANSWER = new TextCanvas2(this, v1, 0, Title);
		System.out.println("second step");
		d.setCurrent(ANSWER);
	

		System.out.println("third step");
		

	}

	

	/**
	 * Builds one icon per list item, so the array length matches the label count passed by
	 * tips_Packs. A failed load is printed and leaves that slot null.
	 */
	public void CreateImage(int index) {
		image2 = new Image[index];

		for (int k = 0; k < index; k++) {
			try {
				image2[k] = Image.createImage("/categorylist.png");
			} catch (Exception e) {

				e.printStackTrace();
			}
		}
	}

	public void initCommand() {
		// Each command is created once here and then matched by identity in commandAction, so this
		// must run before any screen adds them. constructorMainApp calls it first.
		CMD_LST_MAIN_OK = new Command("Next", Command.OK, 1);
		CMD_LST_MAIN_BACK = new Command("Prev", Command.BACK, 1);
		CMD_DISCLAIM_OK = new Command("Back", Command.BACK, 1);

		CMD_PACK_OK = new Command("Next", Command.OK, 1);
		CMD_PACK_BACK = new Command("Prev", Command.BACK, 23);

		Desc_OK = new Command("Ok", Command.OK, 2);
		Info_OK = new Command("Ok", Command.OK, 2);
		Exit_OK = new Command("Yes", Command.EXIT, 2);
		Exit_NO = new Command("No", Command.OK, 2);
		
		CMD_QUES_OK = new Command("Ok", Command.BACK, 1);
		CMD_QUES_BACK = new Command("Back", Command.EXIT, 23);
	}

	@Override
	protected void pauseApp() {

		// Until the ad flag is set, the app screens have not been started, so a pause does
		// nothing.
		if (!VservManager.startMainApp)
			return;
		pauseMainApp();
	}

	/**
	 * Builds the main menu, commands, display handle and vectors that startMainApp and
	 * commandAction use. The counters and msc_ are reset here as well.
	 */
	public void constructorMainApp() {
		i = 0;
		j = 0;
		dipper = 0;
		f = 0;
		msc_ = null;
		String[] ss = { "Start", "Info", "Terms","Exit" };

		initCommand();
		// If any of the four icons fails to load, the array is never assigned. images then keeps
		// its prior value, which is null on the first run, when it is passed to SidCanvasList.
		try {

			// image for menu items
			images = new Image[] {
					(Image.createImage("/menulist.png")),
					(Image.createImage("/menulist.png")),
					(Image.createImage("/menulist.png")),
					(Image.createImage("/menulist.png"))
					};

			Image.createImage("/categorylist.png");
		} catch (Exception e) {
			e.printStackTrace();
		}

		LST_MAIN1 = new SidCanvasList(this, "Dry Skin Tips", ss, images);
		LST_MAIN1.addCommand(CMD_LST_MAIN_OK);
		LST_MAIN1.addCommand(CMD_LST_MAIN_BACK);

		d = Display.getDisplay(this);
		v1 = new Vector();
		v2 = new Vector();
		FRM_DISCLAIM = new Form("Terms");

		// This back command is handled in commandAction and returns to LST_MAIN1.
		FRM_DISCLAIM.addCommand(CMD_DISCLAIM_OK);
	}

	@Override
	protected void startApp() {

		// Once the flag is set, each startApp call, including a resume after pause and the menu's
		// Prev command, goes straight to startMainApp.
		if (VservManager.startMainApp) {
			startMainApp();
			return;
		}
		// Stops the start ad from being built and shown twice if startApp is called again before
		// the flag is set.
		if (isStartInstanceRunning)
			return;
		isStartInstanceRunning = true;
		configHashTable = new Hashtable();
		configHashTable.put("staticAdOnlyOnFailure", "false");
		configHashTable.put("staticAdTemplate", "staticAd_start.txt");
		configHashTable.put("zoneId", "YOUR_ZONE_ID");
		
		configHashTable.put("viewMandatory", "true");
		configHashTable.put("staticAdPosition", "0");
		// Image that can be used
		configHashTable.put("staticAdResource", "Your_Resource_Name.Extention"); 
			
		// add supported screen size
		configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90"); 
		
		configHashTable.put("showAds", "true");

		// Initializing Vserv Manager class
		VservManager ad = new VservManager(this, configHashTable);
	
		// Calling showAtStart method of VservManager 
		 ad.showAtStart();
	}
	/**
	 * Static, so it outlives a single startApp call. Nothing in this class sets it back to false.
	 */
	static boolean isStartInstanceRunning = false;

}

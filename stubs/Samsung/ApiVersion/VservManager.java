/*
 * Stand-in for the ad SDK's VservManager, an ad service that is not rebuilt here. It shows no ad:
 * at start it hands over to the app's own start-up, at the end it ends the MIDlet.
 */
package Samsung.ApiVersion;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {

	public static boolean startMainApp = false;

	VQuotation midlet;

	public VservManager(MIDlet midlet, Hashtable config) {
		this.midlet = (VQuotation) midlet;
	}

	public void showAtStart() {
		startMainApp = true;
		midlet.constructorMainApp();
		midlet.startMainApp();
	}

	public void showAtEnd() {
		midlet.notifyDestroyed();
	}
}

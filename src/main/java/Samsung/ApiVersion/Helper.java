package Samsung.ApiVersion;

import java.io.InputStreamReader;
import java.util.Vector;

/**
 * Reads a text resource of the jar, one tip a line.
 */
public class Helper {

	/**
	 * Adds each non-empty line of the resource "/" + fileName (UTF-8) to out.
	 */
	public void builder(String fileName, Vector out) {
		try {
			InputStreamReader reader = new InputStreamReader(getClass().getResourceAsStream("/" + fileName), "UTF-8");
			StringBuffer line = new StringBuffer();
			int c;
			do {
				c = reader.read();
				if (c == '\n' || c == -1) {
					String tip = line.toString().trim();
					if (tip.length() > 0) {
						out.addElement(tip);
					}
					line.setLength(0);
				} else {
					line.append((char) c);
				}
			} while (c != -1);
			reader.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

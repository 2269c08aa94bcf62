package Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The program's texts, read from Resource.properties on the class path where it is present.
 */
public class Resource {
	private static Properties strings = new Properties();

	static {
		InputStream in = ClassLoader.getSystemResourceAsStream("Resource.properties");
		try {
			if (in != null)
				strings.load(in);
		} catch (IOException e) {
		}
	}

	public static String getString(String key, String defaultText) {
		return strings.getProperty(key, defaultText);
	}

	/** Splits "Te&xt" into the text without '&' at [0] and the mnemonic character "x" at [1] */
	public static String[] getResourceMnemonic(String text) {
		int i = text.indexOf('&');
		if (i < 0 || i == text.length() - 1)
			return new String[] {text};
		return new String[] {text.substring(0, i) + text.substring(i + 1), text.substring(i + 1, i + 2)};
	}
}

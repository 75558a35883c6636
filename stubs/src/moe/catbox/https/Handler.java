// Stand-in for the file hosts: an https link opens stubs/files/<path>.
package moe.catbox.https;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public class Handler extends URLStreamHandler {
	@Override
	protected URLConnection openConnection(URL url) throws IOException {
		return new URL("file:stubs/files" + url.getPath()).openConnection();
	}
}

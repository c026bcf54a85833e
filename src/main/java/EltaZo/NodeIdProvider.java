package EltaZo;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Provides the value which identifies this execution environment.
 */
class NodeIdProvider {
	/**
	 * Derives the node id from the local host name and the user name, so the same host and user
	 * always give the same id.
	 * @return The node id, in upper case
	 */
	static String getNodeId() {
		String host;
		try {
			host = InetAddress.getLocalHost().getHostName();
		} catch (UnknownHostException e) {
			host = "localhost";
		}
		String user = SystemProperties.getProperty("user.name", "");
		return UUID.nameUUIDFromBytes((host + "/" + user).getBytes(StandardCharsets.UTF_8)).toString().toUpperCase();
	}
}

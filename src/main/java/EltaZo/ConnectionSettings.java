package EltaZo;

import java.util.Properties;

/**
 * The connection settings parsed out of a connection URL, read as any connection Properties.
 */
public class ConnectionSettings extends Properties {
}

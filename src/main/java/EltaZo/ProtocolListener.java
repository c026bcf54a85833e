package EltaZo;

/**
 * Callback interface for protocol events.
 */
public interface ProtocolListener {
	/**
	 * Reports an error.
	 * @param code The error code
	 * @param message The description of the error
	 */
	void reportError(String packetIdentifier, int code, String message);

	/**
	 * Writes a record.
	 */
	void writeRecord(String blockIdentifier, String text, boolean dataFlag, long blockSize, String characterSet);

	/**
	 * Sets a mode.
	 */
	void setMode(int operationIdentifier);

	/**
	 * Sets a parameter value.
	 */
	void setParameter(int operationIdentifier, String parameterValue);

	/**
	 * Sets a binary value under the given label.
	 */
	void setBinaryValue(String labelString, byte[] value);

	/**
	 * Sets a string value.
	 */
	void setStringValue(int operationIdentifier, String parameterValue);

	/**
	 * Sends a packet.
	 */
	void sendPacket(byte[] blockIdentifier, String text, String dataFlag, String recordSeparator, boolean[] sizeFlag);

	/**
	 * Notifies a status message.
	 */
	void notifyStatus(String message);

	/**
	 * Resets the state.
	 */
	void resetState(int statusType);

	/**
	 * Writes a block of data.
	 */
	void writeBlock(int recordSize, long scriptLength, int rowCount, byte[] data);
}

package com.fennovan.fz.free.common;

/**
 * Packet fields in little-endian order (low byte first), as the game and ranking servers send
 * them. Reads are signed, like the Java types they return.
 */
public class LittleEndianByteHandler {

	public static byte[] intToByte(int value) {
		return new byte[] { (byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24) };
	}

	public static byte[] shortToByte(short value) {
		return new byte[] { (byte) value, (byte) (value >> 8) };
	}

	public static int byteToInt(byte[] buf, int offset) {
		return (buf[offset] & 0xff) | ((buf[offset + 1] & 0xff) << 8)
				| ((buf[offset + 2] & 0xff) << 16) | (buf[offset + 3] << 24);
	}

	public static short byteToShort(byte[] buf, int offset) {
		return (short) ((buf[offset] & 0xff) | (buf[offset + 1] << 8));
	}
}

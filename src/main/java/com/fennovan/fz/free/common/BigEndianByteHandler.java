package com.fennovan.fz.free.common;

/**
 * Big-endian order (high byte first), the order DataInputStream.readInt reads back.
 */
public class BigEndianByteHandler {

	public static byte[] intToByte(int value) {
		return new byte[] { (byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value };
	}
}

package com.kt.olleh.manager.purchase;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

// Stand-in for the market library's AES helper: AES/CBC/PKCS5Padding through javax.crypto, key
// and iv made from the given strings (UTF-8, cut or zero-padded to 16 bytes), Base64 text.
public class AES {
	private final SecretKeySpec key;
	private final IvParameterSpec iv;

	public AES(String key, String iv) {
		this.key = new SecretKeySpec(to16(key), "AES");
		this.iv = new IvParameterSpec(to16(iv));
	}

	private static byte[] to16(String s) {
		byte[] src = s.getBytes(StandardCharsets.UTF_8);
		byte[] out = new byte[16];
		System.arraycopy(src, 0, out, 0, Math.min(src.length, 16));
		return out;
	}

	/** Returns the Base64 cipher text, or null if text is null or cannot be encrypted. */
	public String encrypt(String text) {
		if (text == null)
			return null;
		try {
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, key, iv);
			return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			return null;
		}
	}

	/** Returns the plain text, or null if text is null or not valid cipher text for this key. */
	public String decrypt(String text) {
		if (text == null)
			return null;
		try {
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, key, iv);
			return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			return null;
		}
	}
}

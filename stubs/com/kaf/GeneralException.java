package com.kaf;

// Stand-in for the copy-protection library's checked exception.
public class GeneralException extends Exception {
	public GeneralException(String message) {
		super(message);
	}
}

package com.fennovan.fz.free.common;

/**
 * Touch box given by two corners, (x1, y1) top left and (x2, y2) bottom right, both inside the
 * box (CUtil.CheckTouchPosition compares with <= on both sides).
 */
public class CRECT {
	private int x1;
	private int y1;
	private int x2;
	private int y2;

	public CRECT() {
	}

	public CRECT(int x1, int y1, int x2, int y2) {
		this.x1 = x1;
		this.y1 = y1;
		this.x2 = x2;
		this.y2 = y2;
	}

	public int getX1() { return x1; }
	public int getY1() { return y1; }
	public int getX2() { return x2; }
	public int getY2() { return y2; }

	public void setX1(int x1) { this.x1 = x1; }
	public void setY1(int y1) { this.y1 = y1; }
	public void setX2(int x2) { this.x2 = x2; }
	public void setY2(int y2) { this.y2 = y2; }
}

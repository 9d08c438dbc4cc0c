package com.fennovan.fz.free.image;

/**
 * 1-bit crater masks drawn by GamePlay.DrawByteArc. A mask for size r is r rows of r + r/2
 * pixels, each row ((w-1)/8)+1 shorts holding 8 pixels in the low bits, bit 0 leftmost.
 * Slot tankID*4 is the general crater, +2 the special one, and 52 + 2*n the missile tank's nuke
 * warhead n; each odd slot is the border of the slot before it, 2 px larger.
 */
public class ImageArc {

	// byGeneralRange and bySpecialRange of each tank: keep equal to assets/charcatet.mmf.
	static final int[] GENERAL_RANGE = { 28, 24, 30, 26, 32, 50, 22, 26, 24, 28, 30, 28, 26 };
	static final int[] SPECIAL_RANGE = { 24, 30, 34, 22, 26, 30, 20, 28, 30, 40, 36, 28, 24 };
	static final int NUKE_TANK = 5;

	public short[][] arcList = new short[60][];

	public static final short[] arcBuf0 = make(0), arcBuf1 = make(1), arcBuf2 = make(2), arcBuf3 = make(3);
	public static final short[] arcBuf4 = make(4), arcBuf5 = make(5), arcBuf6 = make(6), arcBuf7 = make(7);
	public static final short[] arcBuf8 = make(8), arcBuf9 = make(9), arcBuf10 = make(10), arcBuf11 = make(11);
	public static final short[] arcBuf12 = make(12), arcBuf13 = make(13), arcBuf14 = make(14), arcBuf15 = make(15);
	public static final short[] arcBuf16 = make(16), arcBuf17 = make(17), arcBuf18 = make(18), arcBuf19 = make(19);
	public static final short[] arcBuf20 = make(20), arcBuf21 = make(21), arcBuf22 = make(22), arcBuf23 = make(23);
	public static final short[] arcBuf24 = make(24), arcBuf25 = make(25), arcBuf26 = make(26), arcBuf27 = make(27);
	public static final short[] arcBuf28 = make(28), arcBuf29 = make(29), arcBuf30 = make(30), arcBuf31 = make(31);
	public static final short[] arcBuf32 = make(32), arcBuf33 = make(33), arcBuf34 = make(34), arcBuf35 = make(35);
	public static final short[] arcBuf36 = make(36), arcBuf37 = make(37), arcBuf38 = make(38), arcBuf39 = make(39);
	public static final short[] arcBuf40 = make(40), arcBuf41 = make(41), arcBuf42 = make(42), arcBuf43 = make(43);
	public static final short[] arcBuf44 = make(44), arcBuf45 = make(45), arcBuf46 = make(46), arcBuf47 = make(47);
	public static final short[] arcBuf48 = make(48), arcBuf49 = make(49), arcBuf50 = make(50), arcBuf51 = make(51);
	public static final short[] arcBuf52 = make(52), arcBuf53 = make(53), arcBuf54 = make(54), arcBuf55 = make(55);
	public static final short[] arcBuf56 = make(56), arcBuf57 = make(57), arcBuf58 = make(58), arcBuf59 = make(59);

	// The size DiggingEarth draws slot n with.
	static int size(int n)
	{
		int r;
		if (n >= 52)
			r = GENERAL_RANGE[NUKE_TANK] * (100 - (n - 52) / 2 * 20) / 100;
		else if (n % 4 < 2)
			r = GENERAL_RANGE[n / 4];
		else
			r = SPECIAL_RANGE[n / 4];
		return r + n % 2 * 2;
	}

	// A filled ellipse touching the edges of its w x h box.
	static short[] make(int n)
	{
		int h = size(n);
		int w = h + h / 2;
		int stride = ((w - 1) / 8) + 1;
		short[] arc = new short[h * stride];
		for (int row = 0; row < h; row++) {
			int dy = (2 * row + 1 - h) * w;
			for (int col = 0; col < w; col++) {
				int dx = (2 * col + 1 - w) * h;
				if (dx * dx + dy * dy <= w * w * h * h)
					arc[row * stride + col / 8] |= 1 << (col % 8);
			}
		}
		return arc;
	}
}

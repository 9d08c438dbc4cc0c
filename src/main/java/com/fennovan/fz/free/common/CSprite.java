/*
 * Plain data holders for a sprite: a header with size, origin and frame count, and an array of
 * records each holding an id, a position, a layer and a frame, plus row, frame and repeat
 * counters.
 */
package com.fennovan.fz.free.common;

public class CSprite {
	public class CSpriteHeader{
		public int	Dummy;
		public int   nWidth;
		public int   nHeight;
		public int   nOrgX;		// Sprite의 기준 x좌표		
		public int   nOrgY;
		public int   nFrame;		// 전체 애니메이션 Frame 수		
	}
	
	public class CSpriteData{
		public int	nID;
		public int nPosX;
		public int nPosY;		
		public byte nLayer;
		public byte nFrame;
	}
	public CSpriteHeader sprHeader;
	public CSpriteData[] sprData;

	public static final int SpriteHeaderSize = 12;
	public static final int SpriteDataSize = 8;
	public int	nRow;
	public int nFrame;
	public int nRepeat;
}

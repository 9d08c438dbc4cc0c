/*
 * Small integer helpers for the game: a random source seeded from the clock, with the seed stored
 * in m_fz.g_lSeed; whole-degree sine, cosine and tangent read from lookup tables; an
 * angle-from-vector search; inclusive rectangle hit tests; and integer square root, byte-swap and
 * digit-count routines.
 */
package com.fennovan.fz.free.common;

import android.util.Log;

import com.fennovan.fz.free.FortressZero;

import java.util.Random;

public class CUtil {

	FortressZero m_fz;
	Random m_rand;
	
	public class  SNOWINFO
	{
		public int x;
		public int y;              // 눈송이가 그려질 위치
		public int nImageNum;         // 눈송이 번호
		public int cnt;
	};	
	
	/**
	 * Both edges are inclusive, so a point lying exactly on x1, x2, y1 or y2 counts as inside.
	 */
	public boolean	CheckTouchPosition(FortressZero.RECT2 coor, int x, int y)
	{
	   if (x >= coor.x1 && x <= coor.x2)
	      if(y >= coor.y1 && y <= coor.y2)
	         return true;
	   else
	      return false;
	   return false;
	}
	
	public boolean	CheckTouchPosition(CRECT coor, int x, int y)
	{
	   if (x >= coor.getX1() && x <= coor.getX2())
	      if(y >= coor.getY1() && y <= coor.getY2())
	         return true;
	   else
	      return false;
	   return false;
	}
	
	public CUtil(FortressZero fz)
	{
		m_fz = fz;
		// The seed is kept on m_fz, and a Random built from the same seed yields the same
		// sequence.
		m_fz.g_lSeed = System.currentTimeMillis();
		Log.i("CUtil","seed:"+m_fz.g_lSeed);
		// seed set
        m_rand = new Random(m_fz.g_lSeed);     
	}
	
	public int getRandomTank()
	{
		return MakeRand(0, 12);
	}
	// random number between start and end, inclusive
	public int  MakeRand(int start, int end)
	{
		// Both bounds are included, so MakeRand(0, 12) yields 13 possible values, 0 through 12.
		return (m_rand.nextInt(end+1-start)+start);
	}

	public boolean	LoadStr(String st, String[] strIn, int nCnt) {
		return true;
	}
	
	int[] m_nSin = {
		0, 18, 36, 54, 71, 89, 107, 125, 143, 160, 178, 195, 
		213, 230, 248, 265, 282, 299, 316, 333, 350, 367, 
		384, 400, 416, 433, 449, 465, 481, 496, 512, 527, 
		543, 558, 573, 587, 602, 616, 630, 644, 658, 672, 
		685, 698, 711, 724, 737, 749, 761, 773, 784, 796, 
		807, 818, 828, 839, 849, 859, 868, 878, 887, 896, 
		904, 912, 920, 928, 935, 943, 949, 956, 962, 968, 
		974, 979, 984, 989, 994, 998, 1002, 1005, 1008, 
		1011, 1014, 1016, 1018, 1020, 1022, 1023, 1023, 
		1024, 1024
	};
	
	/**
	 * Folds any angle into 0 to 359, mirrors it into the table range of 0 to 90, and divides the
	 * entry by 10. For example, Sin(150) reads m_nSin[30], which is 512, and returns 51, and
	 * Sin(-30) becomes 330 and returns -51.
	 */
	public int Sin(int nAngle)
	{
		int nDegree;
		nDegree = nAngle;
		if(Math.abs(nDegree) >= 360)
		{
			nDegree %= 360;
		}
		
		if(nDegree < 0)
		{
			nDegree += 360;
		}
		if(nDegree < 90)
		{
			return m_nSin[nDegree]/10;
		}
		else if(nDegree < 180)
		{
			return m_nSin[180-nDegree]/10;
		}
		else if(nDegree < 270)
		{
			return -(m_nSin[nDegree-180]/10);
		}
		else
		{
			return -(m_nSin[360-nDegree]/10);
		}		
			
	}
	
	public int Cos(int nAngle)
	{
		 // Cos(0) becomes Sin(90), which reads the last entry, 1024, and returns 102.
		 return Sin(nAngle+90);
	}
	
	int[] m_nTan = { 
		0, 18, 36, 54, 72, 90, 108, 126, 144, 162, 181, 199, 218, 
		236, 255, 274, 294, 313,  333, 353, 373, 393, 414, 
		435, 456, 477, 499, 522, 544, 568, 591, 615, 640, 
		665, 691, 717, 744, 772, 800, 829, 859, 890, 922, 
		955, 989,1024,1060,1098,1137,1178,1220,1265,1311, 
		1359,1409,1462,1518,1577,1639,1704,1774,1847,1926, 
		2010,2100,2196,2300,2412,2534,2668,2813,2974,3152, 
		3349,3571,3822,4107,4435,4818,5268,5807,6465,7286, 
		8340,9743,11704,14644,19539,29324,58665,Integer.MAX_VALUE
	};
	
	/**
	 * Folds the angle into 0 to 179. Up to 90 it reads m_nTan directly; above 90 it negates the
	 * mirrored entry, so Tan(135) returns -m_nTan[45], which is -1024.
	 */
	public int Tan(int nAngle)
	{
		int nDegree;
		nDegree = nAngle;
		if(Math.abs(nDegree) >= 180)
		{
			nDegree %= 180;
		}
		
		if(nDegree < 0)
		{
			nDegree += 180;
		}
		if(nDegree <= 90)
		{
			return m_nTan[nDegree];
		}
		else
		{
			return -(m_nTan[180-nDegree]);
		}
	}
	
	/**
	 * Binary-searches m_nTan for the degree whose entry range holds |y/x| (integer division). It
	 * then mirrors the result when x is negative and negates it when y is negative. When x is 0,
	 * it gives 90, -90 or 0 from the sign of y.
	 */
	public int GetAngle2(int x, long y)
	{
		int nAngle = 0;
		
		if(x != 0)
		{
			long nTan = Math.abs(y/x);
			int s = 0;
			int e = 90;
			
			while( nAngle < 90 )
			{
				nAngle = (s+e)>>1;
				if (nTan >= m_nTan[nAngle] && nTan < m_nTan[nAngle+1])
					break;
				else if (nTan < m_nTan[nAngle])
					e = nAngle;
				else if (nTan >= m_nTan[nAngle+1])
					s = nAngle;
			}
			
			if(x < 0)
				nAngle = 180 - nAngle;
					
			if(y < 0)
				nAngle = -nAngle;
			
		}
		else
		{
			if(y > 0)
				nAngle = 90;
			else if(y < 0)
				nAngle = -90;
			else
				nAngle = 0;
		}
		
		return nAngle;
	}

	public void	DrawShift(int nYPos, int i) {
		
	}

	public void	DrawRevers() {
		
	}
	

	/**
	 * Finds the floor of the square root by counting up; for example, 10 stops at i = 4 and
	 * returns 3.
	 */
	public int _Sqrt(int n)
	{
		int i;

		if( n <= 0 )
			return 0;

		i=0;
		do
		{
			i++;
		}while(i*i <= n);

		return (i-1);
	}
	
	/**
	 * Swaps the two bytes of a 16-bit value, so 0x1234 becomes 0x3412.
	 */
	public int ntohs(char Num)
	{
		int Tmp=0;
		char r;
		char Tmp1 = (char) (((Num) & 0xff00) >> 8);
		char Tmp2 = (char) ((Num) & 0x00ff);
		r = (char) (((Tmp2) & 0x00ff) << 8 | ((Tmp1) & 0x00ff));
		Tmp = r;
		return Tmp;
	}
	
	/**
	 * Reverses the four bytes, so 0x12345678 becomes 0x78563412.
	 */
	public int ntohi(int Num)
	{
		int r, Tmp = 0;
        char Tmp1 = (char) (((Num) & 0x000000ff) >> 0);
        char Tmp2 = (char) (((Num) & 0x0000ff00) >> 8);
        char Tmp3 = (char) (((Num) & 0x00ff0000) >> 16);
        char Tmp4 = (char) (((Num) & 0xff000000) >> 24);
        r = (((Tmp1) & 0x000000ff) << 24 | ((Tmp2) & 0x000000ff) << 16
                | ((Tmp3) & 0x000000ff) << 8 | (Tmp4) & 0x000000ff);
        Tmp = r;
        return Tmp;
	}
	
	public int IntLen(long x)
	{
		return (int)Math.log10(x)+1;
	}
	/**
	 * Counts decimal digits by comparing against growing powers of ten, so 999 returns 3 and 1000
	 * returns 4.
	 */
	public int IntLen2(int x)
	{
		int nCnt=1, i=0;
		while(i<15)
		{
			nCnt *= 10;
			if(x < nCnt)
				return i+1;
			i++;
		}
		return i+1;
	}
}
